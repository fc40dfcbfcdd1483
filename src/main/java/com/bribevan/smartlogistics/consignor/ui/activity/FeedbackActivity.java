/*
 * Collects free text from one input box and submits it through FeedbackViewModel, tagged with the
 * Android client type, the OS release and the app type "CNOR". initView reads an optional title
 * from the intent and wires the submit button. That title both names the screen and prefixes the
 * submitted text. feedback() builds the request and observes the ViewModel's answer. Success shows
 * a toast and closes the screen; failure passes the result to a toast and keeps the text for
 * another try.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.FeedbackAsk;
import com.bribevan.smartlogistics.consignor.bean.FeedbackResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.FeedbackViewModel;

/**
 * 意见反馈. Opened with a title (such as "申请注销账号") the text is sent as a request of that kind.
 */
public class FeedbackActivity extends BaseActivity {

    private EditText feedback_content;
    /**
     * Optional title from the intent. Null means plain feedback; otherwise it heads both the
     * navigation bar and the submitted text.
     */
    private String title;

    private FeedbackViewModel mFeedbackViewModel;
    /**
     * Built on the first submit and reused by every later submit, so repeated taps do not create
     * new listeners.
     */
    private ObserverResponseBase<FeedbackResult> observerFeedbackResult;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_feedback, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // When the intent carries no extra, title stays null and the default heading "意见反馈" is
        // used.
        title = (String) AppUtils.getIntentForSerializable(mActivity, FeedbackActivity.class);
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter(title == null ? "意见反馈" : title)
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        feedback_content = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            // Submits only when AppUtils.isFastClick() returns false, so taps it flags as too
            // quick send nothing.
            if (!AppUtils.isFastClick()) feedback();
        });
        mFeedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
    }

    @Override
    public void initData() {
    }

    private void feedback() {
        // Empty input stops here with a prompt, and no request is made.
        if (StringUtils.isEditTextEmpty(feedback_content)) {
            ToastUtils.showCenterAlertDef("请输入内容");
            return;
        }
        String content = feedback_content.getText().toString().trim();
        FeedbackAsk ask = new FeedbackAsk();
        ask.setClientType("ANDROID");
        ask.setClientOs(Build.VERSION.RELEASE);
        ask.setAppType("CNOR");
        // With a title, the text is joined using a full-width colon: title "申请注销账号" and input "
        // hello " become "申请注销账号：hello", since the input was trimmed above.
        ask.setContent(title == null ? content : title + "：" + content);
        if (observerFeedbackResult == null) {
            observerFeedbackResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<FeedbackResult>() {
                @Override
                public void success(FeedbackResult result) {
                    ToastUtils.showCenterAlertDef("提交成功");
                    finish();
                }

                @Override
                public void fail(FeedbackResult result) {
                    ToastUtils.showCenterAlertDef(result);
                }
            });
        }
        // Each submit asks the ViewModel for a result LiveData built from this request and
        // observes it with the shared observer, bound to this activity's lifecycle.
        mFeedbackViewModel.getFeedbackResult(ask).observe(this, observerFeedbackResult);
    }
}
