/*
 * Wallet security menu screen: it inflates a fixed layout with two entries, one to set the
 * security password and one to change it. Each entry opens its screen through
 * AppUtils.jumpActivity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

/**
 * Wallet security: leads to setting or changing the security password.
 */
public class SecurityPasswordActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_securitypassword, null);
    }

    @Override
    public void initView() {
        // Both entries pass the same true flag to jumpActivity.
        findViewById(R.id.securitypassword_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class, true);
            }
        });
        findViewById(R.id.securitypassword_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class, true);
            }
        });
    }

    /**
     * Left empty because the screen shows only fixed entries and needs no data.
     */
    @Override
    public void initData() {
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
