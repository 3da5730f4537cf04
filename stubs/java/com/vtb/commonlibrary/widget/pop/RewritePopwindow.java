// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the share panel.
package com.vtb.commonlibrary.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vtb.commonlibrary.R;

/**
 * A panel at the bottom of the screen whose entries ll_qq and ll_wechat send their clicks to the
 * listener.
 */
public class RewritePopwindow extends PopupWindowBase {

    public RewritePopwindow(Activity context, View.OnClickListener itemsOnClick) {
        mContext = context;
        View view = context.getLayoutInflater().inflate(R.layout.pop_share, null);
        view.findViewById(R.id.ll_qq).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.ll_wechat).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
