/*
 * Shows a network settings screen. Its button opens the system wireless settings through
 * Settings.ACTION_WIRELESS_SETTINGS, and its back button closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

/**
 * 网络设置: the connection failed; leads to the phone's network settings.
 */
public class ConfigureNetworkActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_configurenetwork, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("网络设置")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        // The system settings open as a separate activity without finishing this one, so this
        // screen is still there when the user comes back.
        findViewById(R.id.configurenetwork_settings).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
    }

    @Override
    public void initData() {
    }
}
