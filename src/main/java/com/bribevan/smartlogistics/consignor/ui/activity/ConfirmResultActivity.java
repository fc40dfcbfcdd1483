/*
 * Shows the payment success screen with a back button in the title bar: initData reads an order id
 * passed in the intent, and the click handler either closes the screen, opens the evaluation
 * screen for that id, or goes to the main tab screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

public class ConfirmResultActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    /**
     * -1 marks a missing or unreadable order id and is still passed on unchanged by
     * jumpOrdersInfoActivity.
     */
    private long orderID = -1L;
    private int payCatg;

    @OnClick({ R.id.navigationBarUI_Left, R.id.pay_show_order, R.id.pay_back })
    public void onClick(View view) {
        // Returns before any navigation when AppUtils.isFastClick reports true, on top of the
        // debouncing listener in the binding.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.pay_show_order:
                jumpOrdersInfoActivity();
                break;
            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                break;
        }
    }

    private void jumpOrdersInfoActivity() {
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, orderID, true);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_paysuc, null);
    }


    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.pay_suc));
    }

    @Override
    public void initData() {
        try {
            // If the call returns null, unboxing it into the long orderID throws
            // NullPointerException, and a non-Long value throws ClassCastException; both land in
            // the catch and leave -1.
            orderID = (Long) AppUtils.getIntentForSerializable(mActivity, ConfirmResultActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            orderID = -1L;
        }
    }
}
