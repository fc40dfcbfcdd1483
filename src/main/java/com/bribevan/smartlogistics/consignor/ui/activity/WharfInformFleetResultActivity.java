/*
 * Shows the outcome screen after a fleet has been notified. initData reads an AppObj passed
 * through the launching intent and keeps its object as the order record. initView sets up a white
 * navigation bar titled 通知车队 whose back icon closes the screen. Of the two buttons, one simply
 * finishes; the other opens OrdersInfoActivity for the stored order's id, or shows an alert toast
 * when no order was received.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;

/**
 * 码头通知车队结果页面
 */
public class WharfInformFleetResultActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_wharf_berth_inform_fleet_result, null);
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
        getIntentForSerializable();
    }

    @OnClick({R.id.result_jump_appointinfo, R.id.result_jump_orderinfo})
    public void onClick(View view) {
        // Drops the tap when AppUtils.isFastClick reports a rapid repeat, on top of the binding's
        // own debouncing listener.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.result_jump_appointinfo://预约详情
                finish();
                break;
            case R.id.result_jump_orderinfo://订单详情
                // mDataBean stays null when the intent carried no AppObj or the AppObj's object
                // was null. In that case the toast replaces the jump.
                if (mDataBean == null) {
                    ToastUtils.showCenterAlertDef("数据异常，请重试！");
                    return;
                }
                // The order id is turned into a Long before it is handed to the order details
                // screen.
                AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(mDataBean.getId()), true);
                break;
            default:
                break;
        }
    }

    private AppObj appObj;
    private OrdersInfoResult.DataBean mDataBean;

    private void getIntentForSerializable() {
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WharfInformFleetResultActivity.class);
        if (appObj == null) return;
        // The cast throws ClassCastException if the passed object is of another type; a null
        // object just leaves mDataBean null.
        mDataBean = (OrdersInfoResult.DataBean) appObj.object;
        if (mDataBean == null) return;

        d("添加车队-结果界面：" + mDataBean.toString());

    }

    private void initNavBar() {
        navigationBar.isStatusBarTextColorBlack(true).isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back).setNavText(null, "通知车队", "")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar sjNavigationBar) {
                        finish();
                    }
                });
    }
}
