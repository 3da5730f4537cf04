/*
 * Builds the class list from WallpaperDao.getWallpaperClassCovers for the type. On each selection
 * it refills one shared grid list from getWallpaperInClass. Both adapters hold their lists by
 * reference, so select only mutates and notifies. Tapping a grid item passes that WallpaperEntity,
 * serialized, as the "wallpaperDetails" extra to WallpaperDetailsActivity.
 */
package com.prisanex.exquisite.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.MainWallpaperAdapter;
import com.prisanex.exquisite.ui.adapter.WallpaperTitleAdapter;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the classes of the "type" extra beside a two-column grid of the selected class. The
 * "classes" extra, when given, is selected first; otherwise the first class is.
 */
public class ClassificationDetailsActivity extends WrapperBaseActivity {

    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private WallpaperDao dao;
    /**
     * Kept from the intent so that select queries the same type each time.
     */
    private String type;
    private List<WallpaperEntity> listTitle;
    private List<WallpaperEntity> list;
    private WallpaperTitleAdapter titleAdapter;
    private MainWallpaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification_details);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        type = getIntent().getStringExtra("type");
        String classes = getIntent().getStringExtra("classes");
        // The toolbar title follows the type extra: two known type strings get their own titles,
        // and any other value, null included, gets the wallpaper title.
        initToolBar("touxiang_wallpaper_data".equals(type) ? "头像" : "biaoqing_bao_data".equals(type) ? "表情" : "壁纸");

        // One entry per class, its first wallpaper, in stored order
        listTitle = dao.getWallpaperClassCovers(type);
        // Class names are kept in the same order as listTitle, so indexOf gives the row to select.
        List<String> titleClasses = new ArrayList<>();
        for (WallpaperEntity entity : listTitle) {
            titleClasses.add(entity.getClasses());
        }
        rvTitle.setLayoutManager(new LinearLayoutManager(mContext));
        titleAdapter = new WallpaperTitleAdapter(mContext, listTitle, R.layout.item_wallpaper_title);
        rvTitle.setAdapter(titleAdapter);

        list = new ArrayList<>();
        recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        recycler.addItemDecoration(new ItemDecorationPading(10));
        // Avatars and stickers use the square item, every other type the wallpaper item.
        if ("biaoqing_bao_data".equals(type) || "touxiang_wallpaper_data".equals(type)) {
            adapter = new MainWallpaperAdapter(mContext, list, R.layout.item_main_wallpaper_two, false);
        } else {
            adapter = new MainWallpaperAdapter(mContext, list, R.layout.item_main_wallpaper, false);
        }
        recycler.setAdapter(adapter);

        // The guard keeps select from indexing an empty listTitle when the type has no classes;
        // the grid then stays empty.
        if (listTitle.size() > 0) {
            // A class not in the list gives -1, which max turns into 0. For example, a class on
            // the third row gives 2.
            int selePosition = Math.max(0, titleClasses.indexOf(classes));
            rvTitle.scrollToPosition(selePosition);
            select(selePosition);
        }
    }

    @Override
    public void bindEvent() {
        titleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a class row reselects it even if it is already selected, reloading the
                // grid.
                select(position);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("wallpaperDetails", list.get(position));
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Marks the class at position and fills the grid with that class's wallpapers.
     */
    private void select(int position) {
        // The selection is stored in the title adapter and every row redraws against the new
        // position.
        titleAdapter.setSelePosition(position);
        titleAdapter.notifyDataSetChanged();
        list.clear();
        // Only non-local rows of this type and class are shown, in stored order.
        list.addAll(dao.getWallpaperInClass(type, listTitle.get(position).getClasses(), false));
        adapter.notifyDataSetChanged();
    }
}
