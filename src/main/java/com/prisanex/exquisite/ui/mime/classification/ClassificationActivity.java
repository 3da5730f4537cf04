/*
 * Fills a three-column grid once in initView from WallpaperDao class covers. A tap becomes a
 * launch carrying the tapped row's type and class as the "type" and "classes" extras. bindEvent
 * sets its listener on the adapter that initView creates, so initView must have run first.
 */
package com.prisanex.exquisite.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.common.VtbConstants;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.WallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one cover per class of each of the three types, and opens ClassificationDetailsActivity on
 * that class when tapped.
 */
public class ClassificationActivity extends WrapperBaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private WallpaperDao dao;
    private List<WallpaperEntity> list;
    private WallpaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
    }

    @Override
    public void initView() {
        initToolBar("分类");
        dao = new WallpaperDao(mContext);
        // The adapter is given this list itself, so the later addAll calls need only
        // notifyDataSetChanged.
        list = new ArrayList<>();
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.addItemDecoration(new ItemDecorationPading(4));
        adapter = new WallpaperAdapter(mContext, list, R.layout.item_main_wallpaper_three);
        recycler.setAdapter(adapter);

        // Covers are appended type by type, so grid positions run through all classes of
        // JINGTAINEW, then BIAOQING, then TOUXIANG. A class name shared by two types shows twice,
        // once per type.
        list.addAll(dao.getWallpaperClassCovers(VtbConstants.JINGTAINEW));
        list.addAll(dao.getWallpaperClassCovers(VtbConstants.BIAOQING));
        list.addAll(dao.getWallpaperClassCovers(VtbConstants.TOUXIANG));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter shows, so the extras match the tapped
                // cover.
                bundle.putString("type", list.get(position).getVtbType());
                bundle.putString("classes", list.get(position).getClasses());
                skipAct(ClassificationDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
