/*
 * Shows one switch that turns push messages on or off for this device. The switch reads the stored
 * "app_message" flag inverted, and each toggle writes the inverse back before resuming or stopping
 * JPush, so the flag and the push state change together.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;

import cn.jpush.android.api.JPushInterface;

/**
 * 消息通知: the pref "app_message" is true when push is switched off; ZeusApplication then stops
 * JPush at every start.
 */
public class MessageNotifyActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_messagenotify, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("消息通知")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        CompoundButton notify_switch = findViewById(R.id.notify_switch);
        // The read is inverted: with no stored value, the default false shows the switch checked,
        // so push counts as on until the user turns it off.
        notify_switch.setChecked(!SharedPrefHelper.getInstance().getBoolean("app_message", false));
        notify_switch.setOnCheckedChangeListener((button, checked) -> {
            // Checked writes false and unchecked writes true, the same inversion used when the
            // switch was filled.
            SharedPrefHelper.getInstance().putBoolean("app_message", !checked);
            if (checked) {
                JPushInterface.resumePush(mContext);
            } else {
                JPushInterface.stopPush(mContext);
            }
        });
    }

    @Override
    public void initData() {
    }
}
