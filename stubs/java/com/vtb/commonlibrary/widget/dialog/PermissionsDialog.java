// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the first-run privacy dialog.
package com.vtb.commonlibrary.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.vtb.commonlibrary.R;

/**
 * Agree and decline close the dialog and call back; the two links call back and leave it open.
 */
public class PermissionsDialog extends AppCompatDialog {

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_dialog_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_dialog_agreement).setOnClickListener(v -> callback.onXieyi());
    }

    public interface Callback {
        void onYes();

        void onNo();

        /**
         * The privacy policy link.
         */
        void onYinsi();

        /**
         * The user agreement link.
         */
        void onXieyi();
    }
}
