/*
 * Shows one web page in a WebView under a navigation bar. The single intent extra may be a String,
 * used as the address, or a news row, whose title becomes the heading. For any extra other than a
 * String, the address comes from the "url" string extra instead. Nothing loads when no address is
 * found.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.RealTimeInfo;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

/**
 * 行业资讯: one news page, given as a url ("url" extra or the url itself) or as a news row.
 */
public class IndustryInfoActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_industryinfo, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // Read as Object because callers pass either type; the instanceof checks below decide how
        // it is used.
        Object info = AppUtils.getIntentForSerializable(mActivity, IndustryInfoActivity.class);
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, R.color.whiteColor)
                .isStatusBarTextColorBlack(true)
                .setTextCenter(info instanceof RealTimeInfo.DataBean.RowsBean ? ((RealTimeInfo.DataBean.RowsBean) info).getTitle() : "行业资讯")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // A news row is not used as an address, so that case also falls back to the "url" extra.
        String url = info instanceof String ? (String) info : getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void initData() {
    }
}
