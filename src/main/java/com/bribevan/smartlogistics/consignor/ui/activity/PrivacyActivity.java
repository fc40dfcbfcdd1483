/*
 * Shows the privacy page in a WebView, with a back button in the navigation bar. initView() sets
 * the bar's back icon and title. initData() loads a fixed page address. onClick() closes the
 * activity when the back area is tapped, ignoring taps that AppUtils.isFastClick() reports as too
 * quick.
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

public class PrivacyActivity extends BaseActivity
{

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

    @OnClick(
            {
                    R.id.navigationBarUI_Left
            })
    public void onClick(View view)
    {
        if (AppUtils.isFastClick())
        {
            return;
        }

        // The switch has one case only, so a click from any view other than the back area does
        // nothing.
        switch (view.getId())
        {
            case R.id.navigationBarUI_Left:
            {
                finish();
                break;
            }
        }
    }

    @Override
    public View getContentView()
    {
        // Inflates the layout with a null root, so the view comes back unattached for the caller
        // to place.
        return mInflater.inflate(R.layout.activity_consignor_privacy, null);
    }

    @Override
    public void initView()
    {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.welcom_text_81));
    }

    @Override
    public void initData()
    {
        webView.loadUrl("https://app.example/privacy/22.html");
    }

    @Override
    public boolean isHideStatusBar()
    {
        return false;
    }
}
