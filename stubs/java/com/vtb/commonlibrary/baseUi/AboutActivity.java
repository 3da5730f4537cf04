// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the about screen.
package com.vtb.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vtb.commonlibrary.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.AppConfigInfo;

/**
 * The app's icon, name and version from AppConfigInfo.
 */
public class AboutActivity extends WrapperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        TextView text = findViewById(R.id.tv_page_text);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setCompoundDrawablesWithIntrinsicBounds(0, AppConfigInfo.app_icon, 0, 0);
        text.setText(AppConfigInfo.APP_NAME + "\n版本 " + AppConfigInfo.VERSION);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
