/*
 * Shows the user agreement in a WebView that initData loads, under a bar titled 用户协议 whose back
 * image closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

/**
 * Shows the user agreement in a WebView under a navigation bar whose only action is back.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_agreement, null);
    }

    @Override
    public void initView() {
        ImageView back = findViewById(R.id.navigationBarUI_Left_Image);
        back.setBackgroundResource(R.mipmap.app_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that AppUtils.isFastClick flags as too quick is ignored; only an unflagged
                // tap closes the screen.
                if (!AppUtils.isFastClick()) finish();
            }
        });
        ((TextView) findViewById(R.id.navigationBarUI_Center_Title)).setText("用户协议");
    }

    @Override
    public void initData() {
        ((WebView) findViewById(R.id.webView)).loadUrl("https://app.example/agreement.html");
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
