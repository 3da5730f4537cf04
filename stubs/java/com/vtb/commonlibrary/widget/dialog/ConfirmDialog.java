// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): holds the listener of DialogUtil's confirm dialog.
package com.vtb.commonlibrary.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
