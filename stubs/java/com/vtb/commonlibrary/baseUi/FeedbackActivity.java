// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the feedback screen.
package com.vtb.commonlibrary.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.vtb.commonlibrary.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

/**
 * Empty feedback is refused with a toast; otherwise the screen thanks the user and closes.
 */
public class FeedbackActivity extends WrapperBaseActivity {
    private EditText etFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        etFeedback = findViewById(R.id.et_feedback);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.btn_feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
            showToast("请输入反馈内容");
            return;
        }
        showToast("感谢您的反馈");
        finish();
    }
}
