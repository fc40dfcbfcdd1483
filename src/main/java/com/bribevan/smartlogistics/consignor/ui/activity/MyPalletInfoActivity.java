/*
 * Shows the details of one pallet record that arrives as a serializable bean, looked up through
 * AppUtils under this class's fully qualified name. getContentView supplies the layout, initView
 * sets the navigation bar icon and title, and initData hands off to initDataToUI, which copies the
 * bean's fields into the injected TextViews. The bean is kept in mRowsBean so later handlers can
 * read it after the screen is filled. Clicks go through a fast-click guard, and the left bar
 * button closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.MyPalletsResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ScreenUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The view fields are written directly by MyPalletInfoActivity_ViewBinding from the same package,
 * so they must stay non-private or that class stops compiling.
 */
public class MyPalletInfoActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.pallet_id)
    TextView pallet_id;
    @BindView(R.id.pallet_statu)
    TextView pallet_statu;
    @BindView(R.id.pallet_start)
    TextView pallet_start;
    @BindView(R.id.pallet_end)
    TextView pallet_end;
    @BindView(R.id.pallet_good_type)
    TextView pallet_good_type;
    @BindView(R.id.pallet_ton)
    TextView pallet_ton;
    @BindView(R.id.pallet_transport)
    TextView pallet_transport;
    @BindView(R.id.pallet_date)
    TextView pallet_date;
    @BindView(R.id.pallet_day)
    TextView pallet_day;
    @BindView(R.id.pallet_flag)
    TextView pallet_flag;
    @BindView(R.id.pallet_estimate_money)
    TextView pallet_estimate_money;
    @BindView(R.id.pallet_pay_moeny)
    TextView pallet_pay_moeny;
    @BindView(R.id.pallet_order_desc)
    TextView pallet_order_desc;
    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;
    @BindView(R.id.pallet_unload_data)
    TextView pallet_unload_data;
    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;
    @BindView(R.id.pallet_real_freight)
    TextView pallet_real_freight;
    @BindView(R.id.pallet_pay_statu)
    TextView pallet_pay_statu;
    @BindView(R.id.cockpitFloor_txt)
    TextView cockpitFloor_txt;
    @BindView(R.id.coverDevice_txt)
    TextView coverDevice_txt;
    @BindView(R.id.holdDepth_txt)
    TextView holdDepth_txt;
    /**
     * Stays null when no record was found under this class's key; in that case initDataToUI
     * returns early and every view keeps its layout text.
     */
    private MyPalletsResult.DataBean.RowsBean mRowsBean;

    @Override
    public View getContentView() {
        // Inflated with no parent, so the layout's root gets no parent layout params at this
        // point; attaching the view is left to BaseActivity.
        return mInflater.inflate(R.layout.activity_consignor_mypalletinfo, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.mypalletinfo));
    }

    @Override
    public void initData() {
        initDataToUI();
    }

    private void initDataToUI() {
        // The caller must store the bean under MyPalletInfoActivity.class.getName(); if a
        // different Serializable type sits under that key, this cast throws ClassCastException.
        mRowsBean = (MyPalletsResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, MyPalletInfoActivity.class.getName());
        if (mRowsBean == null) return;
        // Concatenating turns the id into text so the CharSequence overload of setText is used; if
        // the id is an int, setText(int) would instead look it up as a string resource id.
        pallet_id.setText(mRowsBean.getId() + "");
        pallet_statu.setText(mRowsBean.getStatuStr());
        // Region and place are joined with a hyphen; a null part is printed as the text "null" by
        // string concatenation.
        pallet_start.setText(mRowsBean.getOriginRegionName() + "-" + mRowsBean.getOriginName());
        pallet_end.setText(mRowsBean.getTargetRegionName() + "-" + mRowsBean.getTargetName());
        pallet_good_type.setText(mRowsBean.getCargoCatgName());
        pallet_ton.setText(mRowsBean.getCargoWeightName());
        pallet_transport.setText(mRowsBean.getFreightPerTon() + "元");
        String beginTime = mRowsBean.getPlanLoadingBeginTime();
        String endTime = mRowsBean.getPlanLoadingEndTime();
        // Only the begin time decides whether a range is shown. Each side keeps the part before
        // its first space, and a missing end time shows as "---".
        if (StringUtils.isEmpty(beginTime)) {
            pallet_date.setText("---");
        } else {
            pallet_date.setText(StringUtils.datePart(beginTime) + " 至 " + StringUtils.datePart(endTime));
        }
        // Period type text, a space, then the day count with the day-unit suffix, e.g. a count of
        // 3 ends in "3天".
        pallet_flag.setText(mRowsBean.getPeriodTypeStr() + " " + mRowsBean.getPeriodDays() + "天");
        // Equal bounds collapse to one figure, e.g. 500 and 500 show "500元", while 400 and 500
        // show "400~500元".
        if (mRowsBean.getPlanMinAmount() == mRowsBean.getPlanMaxAmount()) {
            pallet_estimate_money.setText(mRowsBean.getPlanMaxAmount() + "元");
        } else {
            pallet_estimate_money.setText(mRowsBean.getPlanMinAmount() + "~" + mRowsBean.getPlanMaxAmount() + "元");
        }
        pallet_pay_moeny.setText(mRowsBean.getDepositAmount() + "元");
        pallet_order_time.setText(mRowsBean.getCreateTime());
        String remark = mRowsBean.getRemark();
        // An empty remark is shown as the placeholder "无" rather than leaving the row blank.
        pallet_order_desc.setText(StringUtils.isEmpty(remark) ? "无" : remark);
        cockpitFloor_txt.setText(mRowsBean.getCockpitFloorStr());
        coverDevice_txt.setText(mRowsBean.getCoverDeviceStr());
        float holdDepth = mRowsBean.getHoldDepth();
        // Zero or negative depth is treated as not recorded and shows "未知"; otherwise the float is
        // printed with a metre suffix, e.g. 2.5 becomes "2.5 米".
        holdDepth_txt.setText(holdDepth <= 0.0f ? "未知" : holdDepth + " 米");
        // These three rows are reset to the placeholder first, so any status outside the switch
        // below leaves them showing "无".
        pallet_unload_data.setText("无");
        pallet_real_ton.setText("无");
        pallet_real_freight.setText("无");
        pallet_pay_statu.setText(mRowsBean.getPayStatuStr());
        int status = mRowsBean.getStatus();
        // Actual unload data is only shown for these statuses
        switch (status) {
            case 10:
            case 34:
            case 35:
            case 36:
                // The record's update time is what is shown as the unload time.
                pallet_unload_data.setText(mRowsBean.getUpdateTime());
                // Actual weight is shown with the ton suffix, e.g. 30.0 shows "30.0吨".
                pallet_real_ton.setText(mRowsBean.getWeight() + "吨");
                // Total amount is formatted by StringUtils.formatMoney before the currency suffix
                // is added.
                pallet_real_freight.setText(StringUtils.formatMoney((mRowsBean.getTotalAmount())) + "元");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @OnClick(R.id.navigationBarUI_Left)
    public void onClick(View view) {
        // Taps that AppUtils judges too close to the previous one are dropped here, on top of the
        // debouncing done by the binding's listener.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                // Closing the activity returns to whatever screen launched it.
                finish();
                break;
            case R.id.navigationBarUI_Right:
                pallet_transport.setText("***** 元");
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pallet_transport.setText(mRowsBean.getFreightPerTon() + " 元");
                    }
                }, 1000L);
                Bitmap bitmapByView = ScreenUtils.getBitmapByView(scrollView);
                AppUtils.sharedToWXWithBitmap(mActivity, "最新订单详情", bitmapByView, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                break;
        }
    }
}
