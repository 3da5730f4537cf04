// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the privacy policy and user agreement screen.
package com.vtb.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vtb.commonlibrary.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

/**
 * Shows the text the "type" extra names, with the "replayCompanyName" and "replayAppName" extras
 * filled in.
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
    }

    @Override
    public void initView() {
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        TextView text = findViewById(R.id.tv_page_text);
        if (PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"))) {
            initToolBar("用户协议");
            text.setText(String.format("欢迎使用%2$s。本协议是您与%1$s之间使用%2$s的约定：请合法使用%2$s及其中的图片，"
                    + "不得用于侵犯他人权利的用途。继续使用即表示您同意本协议。", company, app));
        } else {
            initToolBar("隐私政策");
            text.setText(String.format("%2$s由%1$s提供。%2$s只在您的设备上保存浏览、下载和收藏记录，不收集您的个人信息；"
                    + "存储权限仅用于保存您下载的图片。如有疑问，请联系%1$s。", company, app));
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
