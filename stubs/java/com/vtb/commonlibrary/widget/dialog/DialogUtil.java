// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): dialogs.
package com.vtb.commonlibrary.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    /**
     * Shows msg with 确定 (confirm) and 取消 (cancel).
     */
    public static void showConfirmRreceiptDialog(Context context, String msg, ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
