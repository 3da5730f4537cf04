package com.prisanex.exquisite.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages with titles, index i of titles labelling index i of the fragments, for a TabLayout.
 */
public class MyAdapter extends MainAdapter {
    private List<String> mTitle;

    public MyAdapter(FragmentManager fm, List<Fragment> mFragmentList, List<String> mTitle) {
        super(fm, mFragmentList);
        this.mTitle = mTitle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
