/*
 * A main tab with only a layout: it sets up no views, binds no events and handles no clicks.
 */
package com.prisanex.exquisite.ui.mime.main.fra;

import android.view.View;

import com.vtb.commonlibrary.base.BaseFragment;
import com.prisanex.exquisite.R;

public  class TwoMainFragment extends BaseFragment {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
        // No view id is handled, so any click ends with no effect.
        switch (v.getId()) {
        }
    }
}
