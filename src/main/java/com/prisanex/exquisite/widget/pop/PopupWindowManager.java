/*
 * Binds the popup window base to an activity by storing it as mContext.
 */
package com.prisanex.exquisite.widget.pop;

import android.app.Activity;

import com.vtb.commonlibrary.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity activity) {
        this.mContext = activity;
    }

}
