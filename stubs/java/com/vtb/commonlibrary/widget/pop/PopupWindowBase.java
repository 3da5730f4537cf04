// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the base popup.
package com.vtb.commonlibrary.widget.pop;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {
    protected Activity mContext;
}
