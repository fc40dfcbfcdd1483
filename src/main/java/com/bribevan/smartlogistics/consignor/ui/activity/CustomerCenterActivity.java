/*
 * Shows one fixed web page in a WebView under a navigation bar with a back button and a title. The
 * BaseActivity hooks it overrides supply the layout, set up the bar, and start loading the page in
 * initData.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

public class CustomerCenterActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Only the left bar area is bound here. It returns early when AppUtils.isFastClick is true;
     * otherwise it finishes the activity.
     */
    @OnClick(R.id.navigationBarUI_Left)
    public void onClick(View v) {
        // 双击快速点击，只执行第一个点击的事件
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left: {
                finish();
                break;
            }
            default:
                break;
        }

    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied here.
        return mInflater.inflate(R.layout.activity_consignor_customercenter, null);
    }

    @Override
    public void initView() {
        // The back icon is set as a background, so it stretches to fill the view.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_137));
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        // The URL is hard-coded and no WebView settings are changed here, so the page loads with
        // the platform defaults, including JavaScript disabled.
        webView.loadUrl("https://portal.example/privacy/25.html");
    }
}
