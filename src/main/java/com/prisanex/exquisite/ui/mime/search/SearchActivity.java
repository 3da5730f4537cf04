/*
 * Links SearchRecordsDao history and hot entries with WallpaperDao keyword queries. initView seeds
 * hot records from class covers when none exist, builds one SearchShowFragment per TYPES entry,
 * and ties them to the tabs. Every search, typed or tapped, goes through search, which records the
 * keyword, refreshes the history chips and pushes each type's matches into its page. Fragment i of
 * fragmentList, tab title i and TYPES[i] stay aligned.
 */
package com.prisanex.exquisite.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.prisanex.exquisite.R;
import com.prisanex.exquisite.common.VtbConstants;
import com.prisanex.exquisite.entitys.SearchRecordsEntity;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.adapter.FlowAdapter;
import com.prisanex.exquisite.ui.adapter.MyAdapter;
import com.prisanex.exquisite.ui.adapter.SearchHotAdapter;
import com.prisanex.exquisite.ui.mime.search.fra.SearchShowFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Search screen: history chips and hot searches above one result page per type.
 */
public class SearchActivity extends WrapperBaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.tabLayout)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager vp;

    // The result types, in the order of the tabs
    private static final String[] TYPES = {VtbConstants.JINGTAINEW, VtbConstants.BIAOQING, VtbConstants.TOUXIANG};

    private WallpaperDao dao;
    private SearchRecordsDao recordsDao;
    private List<SearchRecordsEntity> listHistory;
    private List<SearchRecordsEntity> listHot;
    private FlowAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        dao = new WallpaperDao(mContext);
        recordsDao = new SearchRecordsDao(mContext);

        // The history adapter holds this list, so showHistory refills it in place.
        listHistory = new ArrayList<>();
        rvHistory.setLayoutManager(new GridLayoutManager(mContext, 4));
        historyAdapter = new FlowAdapter(mContext, listHistory, R.layout.item_flow);
        rvHistory.setAdapter(historyAdapter);
        showHistory();

        // With no hot records yet, up to ten distinct classes of the stored wallpapers become
        // hot records, so each hot entry finds something.
        if (recordsDao.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_HOT).size() == 0) {
            // LinkedHashSet keeps first-seen order and drops repeats, so a class shared by two
            // types becomes one hot record.
            Set<String> classes = new LinkedHashSet<>();
            for (String type : TYPES) {
                for (WallpaperEntity entity : dao.getWallpaperClassCovers(type)) {
                    // The cap is checked before each add and repeats do not grow the set, so with
                    // 12 distinct classes the first ten in type order are kept.
                    if (classes.size() < 10) {
                        classes.add(entity.getClasses());
                    }
                }
            }
            for (String name : classes) {
                // These are stored under the hot type, so they stay out of the history list, which
                // reads the ordinary type.
                recordsDao.insertOrUp(VtbConstants.SEARCHTYPE_HOT, name);
            }
        }
        // The hot list is read after seeding, so the first visit already shows the seeded entries.
        listHot = recordsDao.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_HOT);
        rvHot.setLayoutManager(new LinearLayoutManager(mContext));
        hotAdapter = new SearchHotAdapter(mContext, listHot, R.layout.item_search_hot);
        rvHot.setAdapter(hotAdapter);

        fragmentList = new ArrayList<>();
        for (String type : TYPES) {
            fragmentList.add(SearchShowFragment.newInstance(type));
        }
        // Titles follow TYPES order, so tab i labels the results for TYPES[i].
        vp.setAdapter(new MyAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList("壁纸", "表情", "头像")));
        // All three pages are kept, so each one receives its results.
        vp.setOffscreenPageLimit(TYPES.length - 1);
        tab.setupWithViewPager(vp);
    }

    @Override
    public void bindEvent() {
        tvSearch.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        historyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a chip searches its stored name again, which also passes it back through
                // insertOrUp.
                search(listHistory.get(position).getVtbName());
            }
        });
        hotAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                search(listHot.get(position).getVtbName());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
            case R.id.tv_clear:
                // Only ordinary records are deleted; hot records stay.
                recordsDao.deleteAll(VtbConstants.SEARCHTYPE_ORDINARY);
                showHistory();
                break;
        }
    }

    /**
     * Stores the keyword as a record and gives each page its type's wallpapers matching it.
     */
    private void search(String keyword) {
        // A keyword that is empty after trimming is refused before anything is stored or queried.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Writing the keyword into the field makes a tapped chip look as if it had been typed.
        etSearch.setText(keyword);
        // The keyword is stored before showHistory, so it appears in the refreshed chips.
        recordsDao.insertOrUp(VtbConstants.SEARCHTYPE_ORDINARY, keyword);
        showHistory();
        // The cast holds because fragmentList contains only SearchShowFragment. Each page is
        // handed the new result list, so earlier results are replaced, and a type with no match
        // gets an empty list.
        for (int i = 0; i < TYPES.length; i++) {
            ((SearchShowFragment) fragmentList.get(i)).setList(dao.getWallpaperInSearch(TYPES[i], keyword));
        }
    }

    /**
     * Reloads ordinary records into the list the adapter holds, in the order the DAO returns them.
     */
    private void showHistory() {
        listHistory.clear();
        listHistory.addAll(recordsDao.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_ORDINARY));
        historyAdapter.notifyDataSetChanged();
    }
}
