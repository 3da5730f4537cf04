// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): toasts.
package com.vtb.commonlibrary.utils;

import android.widget.Toast;

import com.vtb.commonlibrary.base.VTBApplication;

public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(VTBApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
