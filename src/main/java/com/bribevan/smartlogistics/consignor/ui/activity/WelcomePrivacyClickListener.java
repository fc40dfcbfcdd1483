/*
 * Click listener that opens PrivacyActivity, using the mActivity field of the WelcomeActivity it
 * was given, read at click time rather than when the listener is created.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.consignor.utils.AppUtils;

class WelcomePrivacyClickListener implements View.OnClickListener {

    final WelcomeActivity welcomeActivity;

    WelcomePrivacyClickListener(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.jumpActivity(welcomeActivity.mActivity, PrivacyActivity.class);
    }
}
