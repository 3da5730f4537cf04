/*
 * Shows WallpaperEntity search results in a three-column grid, with a warning panel when the list
 * is empty, and opens WallpaperDetailsActivity when an item is tapped. The load key travels in the
 * argument Bundle and is read in initView to choose the item layout. setList may run before or
 * after the view exists. listAda is the one list the adapter holds, so later updates refill it in
 * place. bindEvent uses adapter, so it depends on initView having run first.
 */
package com.prisanex.exquisite.ui.mime.search.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.ui.adapter.MainWallpaperAdapter;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchShowFragment extends BaseFragment {

    @BindView(R.id.rv_all)
    RecyclerView recycler;
    @BindView(R.id.ll_search_warn)
    LinearLayout llWarn;

    /**
     * The adapter keeps this same list, so setList clears and refills it rather than replacing it,
     * and the grid sees new items after notifyDataSetChanged.
     */
    private List<WallpaperEntity> listAda;
    private MainWallpaperAdapter  adapter;
    private String                load;

    public static SearchShowFragment newInstance(String load) {
        return new SearchShowFragment(load);
    }

    /**
     * Used when the system rebuilds the fragment; load then comes back from its arguments.
     */
    public SearchShowFragment() {
    }

    /**
     * Keeping load in the arguments lets the value survive when the system recreates the fragment
     * through the empty constructor.
     */
    public SearchShowFragment(String load) {
        Bundle args = new Bundle();
        args.putString("load", load);
        setArguments(args);
    }

    @Override
    public void initView() {
        load = getArguments().getString("load");
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(4));

        // Keeps any list that setList filled before the view existed, and creates an empty one
        // only if nothing was set.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Only "new_wallpaper_data" picks item_main_wallpaper. Any other key, including null,
        // picks item_expression.
        if ("new_wallpaper_data".equals(load)) {
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper, true);
        } else {
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_expression, true);
        }
        recycler.setAdapter(adapter);

        showWarn();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_search_show;
    }

    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The entity goes under "wallpaperDetails", the key WallpaperDetailsActivity reads
                // back with getSerializableExtra.
                bundle.putSerializable("wallpaperDetails", listAda.get(position));
                bundle.putString("detailsType", listAda.get(position).getVtbType());
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });

    }

    /**
     * A null list leaves the current items in place but still notifies the adapter. Example: five
     * items clear the old list, are added, hide the warning and refresh the grid.
     */
    public void setList(List<WallpaperEntity> list) {
        if (list != null) {
            if (listAda == null) {
                listAda = new ArrayList<>();
            } else {
                listAda.clear();
            }
            listAda.addAll(list);
            showWarn();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showWarn() {
        // llWarn is null until the views are bound, so a setList before initView skips this, and
        // initView's own call applies the warning later.
        if (llWarn != null) {
            if (listAda.size() > 0) {
                llWarn.setVisibility(View.GONE);
            } else {
                llWarn.setVisibility(View.VISIBLE);
            }
        }
    }

}
