/*
 * Shows a two-column grid of wallpapers whose contents depend on the "startType" intent extra.
 * "new" and "exhibition" fill it with a random sample of stored "new_wallpaper_data" rows, while
 * "collection", "records" and "download" load the matching lists from WallpaperDao. listAda is the
 * list handed to the adapter and is filled in place, with each fill followed by
 * notifyDataSetChanged. bindEvent uses the adapter built in initView, so initView must run first;
 * a tap opens the details screen for the tapped wallpaper.
 */
package com.prisanex.exquisite.ui.mime.exhibition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.CollectionEntity;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.WallpaperAdapter;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
* 最新/推荐/我的收藏/浏览记录/下载记录
* */
public class ExhibitionCollectionActivity extends WrapperBaseActivity {
    @BindView(R.id.rv_all)
    RecyclerView recycler;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private WallpaperDao waDao;
    private WallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;
    /**
     * Read only by the "collection" branch, which calls getName and getVtbTime on it, so that
     * branch needs the "collectionEntity" extra to be present.
     */
    private CollectionEntity collectionEntity;//收藏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_collection);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recycler.setLayoutManager(manager);
        //设置item间距
        recycler.addItemDecoration(new ItemDecorationPading(4));

        listAda = new ArrayList<>();
        // listAda starts empty and is later filled by start, never replaced, so the adapter keeps
        // working from this same reference.
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_three);
        recycler.setAdapter(adapter);

        // A startType matching none of the branches in start leaves the grid empty and sets no
        // toolbar title there.
        String startType = getIntent().getStringExtra("startType");
        collectionEntity = (CollectionEntity) getIntent().getSerializableExtra("collectionEntity");

        start(startType);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes listAda, which holds the items the adapter was notified
                // about, so the tap maps to the wallpaper shown at that cell.
                startDetails(listAda.get(position));
            }
        });
    }

    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {

    }

    //最新/推荐/我的收藏/浏览记录/下载记录
    @SuppressLint("SetTextI18n")
    private void start(String startType) {
        // "new" and "exhibition" differ only in the toolbar title; both draw the same kind of
        // random sample through setList.
        if ("new".equals(startType)) {//最新
            initToolBar("最新");
            setList();
        } else if ("exhibition".equals(startType)) {//推荐
            initToolBar("推荐");
            setList();
        } else if ("collection".equals(startType)) {//我的收藏
            initToolBar("我的收藏");
            llName.setVisibility(View.VISIBLE);
            tvName.setText(collectionEntity.getName());
            // Cleared first so the grid holds only this query's result.
            listAda.clear();
            // Wallpapers are looked up by the collection's vtbTime turned into a string.
            listAda.addAll(waDao.getWallpaperInCollectionOnAll(String.valueOf(collectionEntity.getVtbTime())));
            adapter.notifyDataSetChanged();
            // Counted after loading, so it matches the number of cells shown.
            tvCount.setText(listAda.size()+"张图片");
        } else if ("records".equals(startType)) {//浏览记录
            initToolBar("浏览记录");
            listAda.clear();
            listAda.addAll(waDao.getWallpaperInBrowseRecords());
            adapter.notifyDataSetChanged();
        } else if ("download".equals(startType)) {//下载记录
            initToolBar("下载记录");
            listAda.clear();
            listAda.addAll(waDao.getWallpaperInDownLoad());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends 51 picks, because i runs from 0 through 50, each taken at random with replacement.
     * Duplicates can therefore appear: with 3 stored rows, the grid still gets 51 cells drawn from
     * those 3. A null or empty query result leaves the list and adapter untouched.
     */
    private void setList() {
        List<WallpaperEntity> dataAll = waDao.getWallpaperInType("new_wallpaper_data", false);
        if (dataAll != null && dataAll.size() > 0) {
            for (int i = 0; i <= 50; i++) {
                int random = new Random().nextInt(dataAll.size());
                listAda.add(dataAll.get(random));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
