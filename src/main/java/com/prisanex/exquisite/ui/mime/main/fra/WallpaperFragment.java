/*
 * Shows one category of wallpapers in a two-column grid, with the category taken from the fragment
 * arguments. initView reads the type, loads matching entries from WallpaperDao into listAda, and
 * builds an adapter whose item layout depends on the type. bindEvent then attaches the tap handler
 * that opens the details screen. The list is refilled in place on each initView.
 */
package com.prisanex.exquisite.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.MainWallpaperAdapter;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WallpaperFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private List<WallpaperEntity> listAda;
    private MainWallpaperAdapter adapter;
    private WallpaperDao dao;
    /**
     * Filled from the arguments in initView rather than in the constructor, so it is set again
     * after a rebuild.
     */
    private String type;

    public static WallpaperFragment newInstance(String type) {
        return new WallpaperFragment(type);
    }

    /**
     * Used when the system rebuilds the fragment; the type then comes back from its arguments.
     */
    public WallpaperFragment() {
    }

    /**
     * The type is kept in the arguments, so a fragment rebuilt by the system gets it again.
     */
    public WallpaperFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

    @Override
    public void initView() {
        // Expects the "type" argument stored by the one-argument constructor.
        type = getArguments().getString("type");
        if (dao == null) {
            dao = new WallpaperDao(mContext);
        }
        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        // initView runs again each time the pager rebuilds this page's view, so the list is emptied
        // before the query results are added.
        if (listAda == null) {
            listAda = new ArrayList<>();
        } else {
            listAda.clear();
        }
        // The sticker and avatar types load their own data with the second item layout. "hot" and
        // any other type read new_wallpaper_data with the first layout, so "new_wallpaper_data"
        // and an unknown string both give the full wallpaper list.
        if ("biaoqing_bao_data".equals(type)) {
            listAda.addAll(dao.getWallpaperInType("biaoqing_bao_data", false));
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_two, false);
        } else if ("touxiang_wallpaper_data".equals(type)) {
            listAda.addAll(dao.getWallpaperInType("touxiang_wallpaper_data", false));
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_two, false);
        } else {
            // "hot" draws 41 random entries (i runs 0 through 40) with replacement, so duplicates
            // can appear; a null or empty result leaves the grid empty.
            if ("hot".equals(type)) {
                List<WallpaperEntity> list = dao.getWallpaperInType("new_wallpaper_data", false);
                if (list != null && list.size() > 0) {
                    //随机抽取条目，可能重复
                    for (int i = 0; i <= 40; i++) {
                        int index = new Random().nextInt(list.size());
                        listAda.add(list.get(index));
                    }
                }
            } else {
                listAda.addAll(dao.getWallpaperInType("new_wallpaper_data", false));
            }
            // Each initView creates a new adapter bound to the same listAda.
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper, false);
        }
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Relies on initView having already created adapter.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The details screen opens only after eventFinish, and the entry is then looked up
                // in listAda by the tapped position.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startDetails(listAda.get(position));
                    }
                });
            }
        });
    }

    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {

    }
}
