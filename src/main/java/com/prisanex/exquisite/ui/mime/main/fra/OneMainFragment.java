/*
 * Builds the first main tab: a pager of four WallpaperFragment pages under a tab bar, a horizontal
 * strip of randomly picked wallpapers, and shortcut buttons for categories, albums, search and the
 * exhibition list. initView creates the pages and the strip adapter, and bindEvent wires the
 * clicks. showList fills the strip from a list passed in. listAda is shared by the adapter and the
 * tap handler and is only changed in place. A strip tap first goes through an event call on
 * VTBEventMgr, and the details screen opens when its callback fires.
 */
package com.prisanex.exquisite.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.ui.adapter.MainWallpaperAdapter;
import com.prisanex.exquisite.ui.adapter.MyAdapter;
import com.prisanex.exquisite.ui.mime.album.AlbumListActivity;
import com.prisanex.exquisite.ui.mime.classification.ClassificationActivity;
import com.prisanex.exquisite.ui.mime.classification.ClassificationDetailsActivity;
import com.prisanex.exquisite.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prisanex.exquisite.ui.mime.search.SearchActivity;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tabLayout)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.con_title_search)
    ConstraintLayout conSearch;
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.container)
    FrameLayout container;
    private MainWallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;
    /**
     * fragmentList and mTitle are paired by index: entry i of one is the page labelled by entry i
     * of the other.
     */
    private List<Fragment> fragmentList;
    /**
     * The pages are kept in fields, so a later initView on the same instance reuses them instead
     * of creating new ones.
     */
    private WallpaperFragment oneF;
    private WallpaperFragment twoF;
    private WallpaperFragment threeF;
    private WallpaperFragment fourF;
    private List<String> mTitle;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        mTitle = new ArrayList<String>();
        fragmentList = new ArrayList<Fragment>();
        // Each page gets a type string that WallpaperFragment uses to choose its query; "hot"
        // draws random entries from the wallpaper data.
        if (oneF == null) oneF = WallpaperFragment.newInstance("hot");
        if (twoF == null)
            twoF = WallpaperFragment.newInstance("new_wallpaper_data");
        if (threeF == null)
            threeF = WallpaperFragment.newInstance("biaoqing_bao_data");
        if (fourF == null)
            fourF = WallpaperFragment.newInstance("touxiang_wallpaper_data");
        // Titles and pages are appended alternately, so the two lists stay in the same order
        // across all four tabs.
        mTitle.add("热门");
        fragmentList.add(oneF);
        mTitle.add("壁纸");
        fragmentList.add(twoF);
        mTitle.add("表情");
        fragmentList.add(threeF);
        mTitle.add("头像");
        fragmentList.add(fourF);
        // The pages are nested in this fragment, so its child manager holds them.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);
        vp.setAdapter(adapter);
        // The tab bar takes one tab per page and its labels from the pager adapter.
        tab.setupWithViewPager(vp);
        // An existing listAda is kept, so entries placed by an earlier showList appear once the
        // adapter below is built on that list.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The field is set through this because the pager adapter above is a local variable with
        // the same name.
        this.adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_new, false);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        recycler.setLayoutManager(manager);
        recycler.setAdapter(this.adapter);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this tab as viewed each time the fragment resumes.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        ivOne.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
        ivThree.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        conSearch.setOnClickListener(this);
        ivClass.setOnClickListener(this);
        // adapter is set in initView, so initView must have run before this.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The details screen opens only inside eventFinish, so it waits for the event
                // manager's callback; position is the value captured at tap time.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startDetails(listAda.get(position));
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_one: //壁纸
                startClass("new_wallpaper_data");
                break;
            case R.id.iv_two: //头像
                startClass("touxiang_wallpaper_data");
                break;
            // Opens the album list for the same data type that iv_one uses for its category
            // screen.
            case R.id.iv_three:
                startAlbum("new_wallpaper_data");
                break;
            case R.id.iv_more://更多
                Bundle bundle = new Bundle();
                bundle.putString("startType", "exhibition");
                skipAct(ExhibitionCollectionActivity.class, bundle);
                break;
            case R.id.con_title_search:
                //搜索
                skipAct(SearchActivity.class);
                break;
            case R.id.iv_class:
                //分类
                skipAct(ClassificationActivity.class);
                break;
        }
    }

    /**
     * startAlbum and startClass both send the type under the key "type", but to different screens.
     */
    private void startAlbum(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(AlbumListActivity.class, bundle);
    }

    private void startClass(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(ClassificationDetailsActivity.class, bundle);
    }

    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }


    /**
     * A null lists changes nothing. Otherwise listAda is emptied and, if lists has entries, filled
     * with 31 random picks (i runs 0 through 30) drawn with replacement; a source of 5 items still
     * yields 31 entries, with repeats. An empty source leaves the strip empty.
     */
    public void showList(List<WallpaperEntity> lists) {
        if (lists != null) {
            if (listAda == null) {
                listAda = new ArrayList<>();
            } else {
                listAda.clear();
            }
            if (lists != null && lists.size() > 0) {
                //随机抽取条目，可能重复
                for (int i = 0; i <= 30; i++) {
                    int index = new Random().nextInt(lists.size());
                    listAda.add(lists.get(index));
                }
            }
            // adapter is null before initView; the picks stay in listAda and the adapter built
            // later reads them.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
