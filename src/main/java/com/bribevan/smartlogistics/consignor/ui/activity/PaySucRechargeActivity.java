/*
 * Shows the recharge-success screen with the recharged amount and method read from the intent's
 * AppObj, and animates its content panel open shortly after start. The pay_again button finishes
 * this activity, and the pay_back button jumps to the wallet screen. The transparent navigation
 * bar is titled 充值, and its back icon also finishes the activity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

public class PaySucRechargeActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.pay_content_root)
    RelativeLayout pay_content_root;
    @BindView(R.id.recharge_money)
    TextView recharge_money;
    @BindView(R.id.recharge_type)
    TextView recharge_type;
    private int payCatg;

    @OnClick({R.id.pay_again, R.id.pay_back})
    public void onClick(View v) {
        // Returns early when AppUtils.isFastClick reports a rapid repeated tap.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.pay_again:
                this.finish();
                break;
            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_paysuc_recharge, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        initNavBar();
    }

    @Override
    public void initData() {
        // Posted before the data is read, so the panel still animates when no AppObj was passed.
        // After a 500 ms delay it grows from 0 to MathUtils.dp2px(240) in height over 1000 ms.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimator.animate(pay_content_root)
                        .height(0, MathUtils.dp2px(240))
                        .duration(1000)
                        .start();
            }
        }, 500);
        AppObj data = (AppObj) AppUtils.getIntentForSerializable(mActivity, PaySucRechargeActivity.class);
        // Without an AppObj, both labels keep their layout text.
        if (data == null) return;
        // A null amount or an empty type shows --. Otherwise the amount is ￥ followed by
        // StringUtils.formatMoney of the value.
        this.recharge_money.setText(data.aDouble == null ? "--" : "￥" + StringUtils.formatMoney(data.aDouble));
        this.recharge_type.setText(StringUtils.isEmpty(data.str) ? "--" : data.str);
    }

    /**
     * 初始化导航栏
     */
    private void initNavBar() {
        // The left icon only finishes the activity, like pay_again.
        navigationBar.isStatusBarTextColorBlack(false).isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("充值").setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar mNavigationBar) {
                        PaySucRechargeActivity.this.finish();
                    }
                });
    }
}
