// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): a screen with a title bar.
package com.vtb.commonlibrary.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vtb.commonlibrary.R;

/**
 * Puts the page below a title bar, which stays hidden until initToolBar is called.
 */
public abstract class WrapperBaseActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_wrapper_base, null);
        getLayoutInflater().inflate(layoutResID, root);
        setContentView(root);
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    /**
     * Shows the bar with the title; its back control finishes the screen.
     */
    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_tool_bar_title)).setText(title);
        findViewById(R.id.tv_tool_bar_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_tool_bar).setVisibility(View.VISIBLE);
    }
}
