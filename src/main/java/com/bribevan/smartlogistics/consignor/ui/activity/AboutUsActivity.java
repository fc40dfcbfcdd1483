/*
 * Shows a static about screen: a navigation bar titled 关于我们 (About us) whose left icon finishes
 * the activity, and a text line built from the app name and the installed version name. initData
 * is empty because nothing is loaded.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_aboutus, null);
    }

    /**
     * Returning false keeps the system status bar shown for this screen.
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * The version line is the app_name string, then " V", then AppUtils.getVersionName, all joined
     * into one text.
     */
    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("关于我们")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        ((TextView) findViewById(R.id.aboutus_version)).setText(getString(R.string.app_name) + " V" + AppUtils.getVersionName(mContext));
    }

    @Override
    public void initData() {
    }
}
