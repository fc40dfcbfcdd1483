/*
 * Shows one consignor order's detail screen. It reads the order ID from the intent, requests the
 * order detail and its timeline with signed headers, and rebuilds the whole screen from each
 * detail result. The detail handler first hides every action bar, then shows the ones that fit the
 * numeric status and starts side requests for berth info, insurance status and ship position.
 * One-shot flags are re-armed only when the status differs from the last one seen (_oldStatu), so
 * polling does not repeat those side requests. A timer runs from onResume to onStop, and
 * pull-to-refresh does the same reload; the AMap 2D map gets its lifecycle from the activity and
 * shows the route ends plus either the live ship or its past track.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.consignor.adapter.OrdersInfoTimeLinesAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInsuranceResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderStatusResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.consignor.bean.SubsidiesResult;
import com.bribevan.smartlogistics.consignor.bean.WharfInfoResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.interfaces.IPopwindowDismiss;
import com.bribevan.smartlogistics.consignor.ui.fragment.OrderInfoFragment;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.bribevan.smartlogistics.consignor.ui.view.ObservableScrollView;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBarStyleShare;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.DisposableUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.ScreenUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.TimeUtil;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.InsuranceViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.ShipServicesViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.WharfBerthViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 订单详情
 */
public class OrdersInfoActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Passed to showUploadingVideoDialog as its type. With this value the dialog's OK button sends
     * the unloading request; with ORDER_SINGLE_LOOK_UNLOAD_FLAG it opens the video player instead.
     */
    private static final int ORDER_CONFIRM_UNLOAD_FLAG = 1;
    private static final int ORDER_SINGLE_LOOK_UNLOAD_FLAG = 2;
    @BindView(R.id.tbv_banner)
    TextBannerView tbvBanner;
    @BindView(R.id.tbv_banner_ll)
    LinearLayout tbv_banner_ll;
    @BindView(R.id.map_container)
    MapContainer map_container;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.show_wharf_ll)
    LinearLayout show_wharf_ll;
    @BindView(R.id.assignedView)
    ImageView assignedView;
    @BindView(R.id.wharf_status)
    TextView wharf_status;
    @BindView(R.id.order_unpub_root)
    LinearLayout order_unpub_root;
    @BindView(R.id.pallet_unload_time)
    TextView pallet_unload_time;
    @BindView(R.id.cockpitFloor_txt)
    TextView cockpitFloor_txt;
    @BindView(R.id.coverDevice_txt)
    TextView coverDevice_txt;
    @BindView(R.id.holdDepth_txt)
    TextView holdDepth_txt;
    @BindView(R.id.root_1)
    LinearLayout root_1;
    @BindView(R.id.root_2)
    LinearLayout root_2;
    @BindView(R.id.root_3)
    LinearLayout root_3;
    @BindView(R.id.wharf_berth_ll)
    LinearLayout wharf_berth_ll;
    @BindView(R.id.price_diff_root)
    LinearLayout price_diff_root;
    @BindView(R.id.price_inu_root)
    LinearLayout price_inu_root;
    @BindView(R.id.insurance_yes_ll)
    RelativeLayout insurance_yes_ll;
    @BindView(R.id.insurance_yes_statu)
    TextView insurance_yes_statu;
    @BindView(R.id.confirm_type)
    TextView confirm_type;
    @BindView(R.id.insurance_no_ll)
    RelativeLayout insurance_no_ll;
    @BindView(R.id.pallet_jh_ton)
    TextView pallet_jh_ton;
    @BindView(R.id.pallet_jh_ll)
    LinearLayout pallet_jh_ll;
    @BindView(R.id.wharf_time_ll)
    LinearLayout wharf_time_ll;
    @BindView(R.id.pallet_jh_text)
    TextView pallet_jh_text;
    @BindView(R.id.wharf_start_ll)
    LinearLayout wharf_start_ll;
    @BindView(R.id.wharf_price_ll)
    LinearLayout wharf_price_ll;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.pallet_bt_root)
    LinearLayout pallet_bt_root;
    @BindView(R.id.pallet_bt)
    TextView pallet_bt;
    @BindView(R.id.wharf_start)
    TextView wharf_start;
    @BindView(R.id.horizontalScrollView)
    ObservableScrollView horizontalScrollView;
    @BindView(R.id.shared_ll)
    Button shared_ll;
    @BindView(R.id.paid_balance_payment_root)
    LinearLayout paid_balance_payment_root;
    @BindView(R.id.order_pay_money_root)
    RelativeLayout order_pay_money_root;
    @BindView(R.id.pallet_wk_root)
    LinearLayout pallet_wk_root;
    @BindView(R.id.pallet_wk)
    TextView pallet_wk;
    @BindView(R.id.pallet_yfk_root)
    LinearLayout pallet_yfk_root;
    @BindView(R.id.pallet_yfk)
    TextView pallet_yfk;
    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;
    @BindView(R.id.pallet_section_ton)
    TextView pallet_section_ton;
    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;
    @BindView(R.id.pallet_section_money)
    TextView pallet_section_money;
    @BindView(R.id.pallet_mo_ll)
    LinearLayout pallet_mo_ll;
    @BindView(R.id.pallet_mo_ton)
    TextView pallet_mo_ton;
    @BindView(R.id.price_diff_name)
    TextView price_diff_name;
    @BindView(R.id.order_people_num_name)
    TextView order_people_num_name;
    @BindView(R.id.order_ship_text)
    TextView order_ship_text;
    @BindView(R.id.price_inu)
    TextView price_inu;
    @BindView(R.id.price_diff)
    TextView price_diff;
    @BindView(R.id.pallet_fwf_root)
    LinearLayout pallet_fwf_root;
    @BindView(R.id.pallet_fwf)
    TextView pallet_fwf;
    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;
    @BindView(R.id.order_ship_name_text)
    TextView order_ship_name_text;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_ship_root)
    RelativeLayout order_ship_root;
    @BindView(R.id.order_unpub_pay)
    Button order_unpub_pay;
    @BindView(R.id.order_unpub_cancel)
    Button order_unpub_cancel;
    @BindView(R.id.order_per_root)
    LinearLayout order_per_root;
    @BindView(R.id.order_confirm_cancel_root)
    LinearLayout order_confirm_cancel_root;
    @BindView(R.id.order_confirm_ton_root)
    LinearLayout order_confirm_ton_root;
    @BindView(R.id.order_confirm_unload_root)
    LinearLayout order_confirm_unload_root;
    @BindView(R.id.order_confirm_evaluate_root)
    LinearLayout order_confirm_evaluate_root;
    //评价的根布局
    @BindView(R.id.order_my_comment_root)
    LinearLayout order_my_comment_root;
    @BindView(R.id.evaluate_root)
    LinearLayout evaluate_root;
    @BindView(R.id.order_evaluate)
    Button order_evaluate;
    @BindView(R.id.order_reshipment_root)
    LinearLayout order_reshipment_root;
    @BindView(R.id.freightTv)
    TextView freightTv;
    @BindView(R.id.freightDesTv)
    TextView freightDesTv;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.wharf_price)
    TextView wharf_price;
    @BindView(R.id.wharf_time)
    TextView wharf_time;
    @BindView(R.id.wharf_berth)
    TextView wharf_berth;
    @BindView(R.id.settlement_root)
    LinearLayout settlement_root;
    @BindView(R.id.settlement_text)
    TextView settlement_text;


    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;

    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.navigationBar)
    SJNavigationBarStyleShare navigationBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created only in loadLocation, so it can still be null when onDestroy runs; onDestroy checks
     * for that before releasing it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private List<Fragment> mFragmentArrayList = new ArrayList<>();
    MyLocationStyle myLocationStyle;
    AMap aMap;
    private MapView mMapView;
    /**
     * Screen width read once when the activity is constructed. The horizontal scroller treats it
     * as the width of one page, so page i starts at x = width * i.
     */
    private int width = ScreenUtils.getScreenWidth();
    private DashboardViewModel dashboardViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private WharfBerthViewModel mWharfBerthViewModel;
    private OrdersViewModel mOrdersViewModel;
    private ShipServicesViewModel mShipServicesViewModel;
    private InsuranceViewModel mInsuranceViewModel;
    /**
     * Order ID taken from the intent in getIntentForSerializable. Every request method returns
     * early when it is null or -1.
     */
    private Long mOrderID;
    /**
     * Declared but not read or written by any code in this class.
     */
    private String mState;
    /**
     * Built once, on the first call to getobserverWharfInfoResult, and reused on every later call.
     */
    private Observer<WharfInfoResult> observerWharfInfoResult;
    /**
     * Set to true by manageOrdersInfoResult on every status change. It is cleared right after the
     * policy update is sent, so the update goes out once per status.
     */
    private boolean isSecureOrderUpdate = true;
    /**
     * Latest order detail. It is null until the first successful detail response and is replaced
     * on each later one; most UI and click handlers read from it.
     */
    private OrdersInfoResult.DataBean mDataBean;
    /**
     * First berth record from the last non-empty berth response. It is read when the berth status
     * link is tapped and shows anything other than "预约".
     */
    private WharfInfoResult.DataBean mWharfInfoResultBean;
    private PopupWindow pWharfBerthAppointment;
    private String imagePath;
    private PopupWindow videoPopupWindow;

    @OnClick({R.id.insurance_yes_ll,
            R.id.wharf_status_ll,
            R.id.order_confirm_ton4,
            R.id.order_confirm_evaluate,
            R.id.order_confirm_unload2,
            R.id.order_confirm_unload,
            R.id.order_evaluate,
            R.id.order_confirm_cancel,
            R.id.order_confirm_ton2,
            R.id.order_confirm_ton3,
            R.id.order_confirm_ton,
            R.id.paid_balance_payment,
            R.id.my_comment_video,
            R.id.my_comment_pound_list,
            R.id.order_reshipment,
            R.id.order_unpub_cancel,
            R.id.order_id,
            R.id.order_top,
            R.id.order_ship_name,
            R.id.order_unpub_pay,
            R.id.insurance_no_ll,
            R.id.order_pay_money,
            R.id.evaluate_root,
            R.id.show_my_comment,
            R.id.order_look_evaluate,
            R.id.order_per_pay,
            R.id.order_phone,
            R.id.order_agreement_ll,
            R.id.tbv_banner_close,
            R.id.order_per_cancel,
            R.id.shared_ll,
            R.id.order_add_pallet})
    public void onClick(View view) {
        // Rapid repeat taps are dropped here, before any case runs, so one tap cannot open a
        // screen or send a request twice.
        if (AppUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.wharf_status_ll:
                // initNoDataView sets the text "预约" when no berth record exists. Any other text
                // comes from the server's berth order status, and then the result screen opens
                // using the stored berth record's ID.
                if (wharf_status.getText().toString().equals("预约")) {//预约
                    // Booking is allowed only while the order status is 32. For any other status
                    // the toast below is shown and no screen opens.
                    if (mDataBean.getStatus() == 32) {
                        AppObj appObj = new AppObj();
                        appObj.id = mDataBean.getId();
                        appObj.object = mDataBean;
                        AppUtils.jumpActivity(mActivity, WharfBerthAppointmentActivity.class, appObj);
                    } else {
                        ToastUtils.showCenterAlertDef("船东已上传磅，无法预约");
                    }
                } else {//查看预约结果
                    AppObj appObj = new AppObj();
                    appObj.id = mWharfInfoResultBean.getId();
                    appObj.object = mDataBean;
                    AppUtils.jumpActivity(mActivity, WharfBerthAppointmentResultActivity.class, appObj);
                }
                break;
            case R.id.tbv_banner_close:
                // This flag makes showSubsidy return early on every later poll, so a closed
                // subsidy banner is never filled and shown again while this activity lives.
                isSubsidyBannerClosed = true;
                tbv_banner_ll.setVisibility(View.GONE);
                break;
            case R.id.insurance_no_ll://购买保险
                AppUtils.jumpActivity(mActivity, ConfirmOrderInsuranceActivity.class, mDataBean.getId(), false, OrdersInfoActivity.class.getName());
                break;
            case R.id.order_confirm_ton4://查看磅单列表
                // Uses jumpBdActivity with an extra argument of 1, unlike the plain jumpActivity
                // used by the other pound-list buttons below.
                AppUtils.jumpBdActivity(mActivity, ConfirmWeightingListActivity.class, mOrderID, 1);
                AppUtils.umBuriedPointStatistics("Click_orderdetails_viewpoundlist_button");
                break;
            case R.id.evaluate_root://显示评价内容
            case R.id.show_my_comment://显示我的评价内容
                showEvaluateInfo();
                AppUtils.umBuriedPointStatistics("Click_orderdetails_viewevaluation_button");
                break;
            case R.id.order_confirm_unload2://点击卸货
            case R.id.my_comment_video://点击查看我的视频
                AppUtils.umBuriedPointStatistics("Click_orderdetails_viewunloadingvideo_button");
                // The unloading-video case and the confirm-unload dialog share the same evidence
                // checks. The first entry of getUnloadingEvidences is the video address.
                if (mDataBean == null) {
                    ToastUtils.showCenterAlertDef("订单数据异常");
                    return;
                }
                List<String> mUnloadingEvidences = mDataBean.getUnloadingEvidences();
                // With no evidence the unloading request is still sent and the loading spinner
                // shown. The unloading observer closes the spinner on any non-null result and, on
                // success, reloads the order detail.
                if (mUnloadingEvidences == null || mUnloadingEvidences.size() < 1) {
                    ToastUtils.showCenterAlertDef("对方未上传视频");
                    getOrdersUnLoadingResult();
                    AppUtils.showLoading(mActivity);
                    return;
                }
                String mVideoImageUrl = mUnloadingEvidences.get(0);
                if (StringUtils.isEmpty(mVideoImageUrl)) {
                    ToastUtils.showCenterAlertDef("对方未上传视频");
                    getOrdersUnLoadingResult();
                    AppUtils.showLoading(mActivity);
                    return;
                }

                // Opens the preview in view-only mode, so its OK button opens the player rather
                // than confirming unloading.
                showUploadingVideoDialog(mVideoImageUrl, ORDER_SINGLE_LOOK_UNLOAD_FLAG);
                break;
            case R.id.order_confirm_unload://弹窗-确认是否卸货
                showConfirmUnloadUI();
                AppUtils.umBuriedPointStatistics("Click_orderdetails_the_confirm_unloading_button");
                break;
            case R.id.order_confirm_evaluate://评价
                showEvaluate();
                AppUtils.umBuriedPointStatistics("Click_orderdetails_evaluation_button");
                break;
            case R.id.paid_balance_payment://查看磅单列表
            case R.id.my_comment_pound_list://查看磅单列表
            case R.id.order_confirm_ton2://查看磅单列表
            case R.id.order_confirm_ton3://查看磅单列表
            case R.id.order_confirm_ton://查看磅单列表
                AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, mOrderID);
                AppUtils.umBuriedPointStatistics("Click_orderdetails_viewpoundlist_button");
                break;
            case R.id.order_pay_money://去付款
            case R.id.order_unpub_pay://未发布的去付款
                AppUtils.jumpActivity(mActivity, PaymentActivity.class, mOrderID, false, OrdersInfoActivity.class.getName());
                break;
            case R.id.order_confirm_cancel://弹窗-确认是否取消
                showCancelOrderUI();
                break;
            case R.id.order_per_cancel://取消订单
            case R.id.order_unpub_cancel://未发布的订单取消
                showCancelOrderUI();
                break;
            case R.id.order_per_pay://接单
                showPerOrderUI();
                AppUtils.umBuriedPointStatistics("Click_orderdetails_acceptorder_button");
                break;
            case R.id.order_phone://呼叫联系人
                showPopwindowForPhone();
                break;
            case R.id.order_evaluate:
                jumpActivity(EvaluateBoatmanActivity.class);
                break;
            case R.id.order_look_evaluate:
                jumpActivity(CommentDetailsActivity.class);
                break;
            case R.id.order_id:
                // Copies the raw numeric ID, while the order_top case copies whatever text
                // order_id currently shows.
                if (mDataBean == null) return;

                AppUtils.copyTextViewContent("" + mDataBean.getId());
                break;
            case R.id.order_top:
                AppUtils.copyTextViewContent(mActivity, order_id);
                break;
            case R.id.order_ship_name://进入详情
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_reshipment://快速发货
                if (mDataBean == null) return;
                // The event is posted 400 ms after the jump, so it goes out after
                // ConfirmOrderActivity has been started, not before. It carries the current detail
                // bean for a quick re-release.
                AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class, true);
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventBusBean("ConfirmOrderActivity-->fastReleaseInfo", mDataBean));
                    }
                }, 400);

                break;
            case R.id.order_add_pallet://填写托单
                jumpActivity(CommonPalletAddActivity.class);
                break;
            case R.id.order_agreement_ll://查看订单协议
                AppObj appObj = new AppObj();
                appObj.str = "订单协议";
                appObj.object = "https://agreement.example/privacy/206.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
                break;

            case R.id.shared_ll:
                //分享
                shareMin();
                break;

            case R.id.insurance_yes_ll://查看保险详情
                AppObj appObj2 = new AppObj();
                // Passes the policy ID and the freight calculation mode to the insurance detail
                // screen.
                appObj2.id = mDataBean.getInsuranceId();
                appObj2.index = mDataBean.getFreightCalcMode();
                AppUtils.jumpActivity(mActivity, ConfirmOrderInsuranceInfoActivity.class, appObj2, false, OrdersInfoActivity.class.getName());
                break;
        }
    }


    /**
     * 关闭泊位预约UI
     */
    private void closeWharfBerthAppointment() {
        // Does nothing when no popup is open. Clearing the field lets later calls and the dismiss
        // callback find it empty.
        if (null == pWharfBerthAppointment) return;

        pWharfBerthAppointment.dismiss();
        pWharfBerthAppointment = null;
    }

    /**
     * Set once by showWharfBerthAppointment and never reset. initNoDataView can run on every poll,
     * so this keeps the booking popup to at most one showing per activity instance.
     */
    private boolean showWharfBerthAppointment;

    private void showWharfBerthAppointment() {
        if (showWharfBerthAppointment) return;
        showWharfBerthAppointment = true;

        //布局
        View inflate = mInflater.inflate(R.layout.popwindow_wharf_berth, null);
        // The popup's start label copies the origin text already shown on the page, so
        // manageOrdersInfoResult must have filled order_start before this runs.
        TextView appointment_start = inflate.findViewById(R.id.appointment_start);
        appointment_start.setText(order_start.getText().toString());
        inflate.findViewById(R.id.appointment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWharfBerthAppointment();
            }
        });
        inflate.findViewById(R.id.appointment_berth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //泊位预约
                closeWharfBerthAppointment();
                AppObj obj = new AppObj();
                obj.object = mDataBean;
                AppUtils.jumpActivity(mActivity, WharfBerthAppointmentActivity.class, obj);
            }
        });
        // The dismiss callback clears the field, so dismissing by tapping outside and then calling
        // closeWharfBerthAppointment cannot dismiss the same popup twice.
        pWharfBerthAppointment = AppUtils.showCustomPopupView(mActivity, inflate, Gravity.CENTER, true, new IPopwindowDismiss() {
            @Override
            public void onDismiss() {
                pWharfBerthAppointment = null;
            }
        });
    }

    /**
     * 分享
     */
    private void shareMin() {
        // Shares only the first entry whose type is "wxmp" and returns right after it. Null
        // entries and entries with an empty type are skipped; if no entry matches, nothing happens
        // and no message is shown.
        if (mDataBean == null) return;
        List<OrdersResult.DataBean.RowsBean.SharesBean> shares = mDataBean.getShares();
        if (shares == null || shares.size() == 0) return;

        for (int i = 0; i < shares.size(); i++) {
            OrdersResult.DataBean.RowsBean.SharesBean sharesBean = shares.get(i);
            //只处理小程序分享项
            if (sharesBean == null || StringUtils.isEmpty(sharesBean.getShareType()))
                continue;
            if (!"wxmp".equals(sharesBean.getShareType())) continue;
            AppUtils.shareMin(mActivity, sharesBean.getDefaultUrl(), sharesBean.getImgUrl(), sharesBean.getTitle(), sharesBean.getDescription(), sharesBean.getTargetUrl(), sharesBean.getAppId(), sharesBean.getVersionType(), new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    // Only a share error gives feedback; start, result and cancel callbacks are
                    // left empty.
                    ToastUtils.showCenterAlertDef("分享失败，请重试！");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            return;
        }
    }

    /**
     * 显示评价界面
     */
    private void showEvaluate() {
        // Opens the evaluation screen with two keys in one bundle: the order ID under
        // EvaluateBoatmanActivity's class name and the carrier ID under this activity's class
        // name. With no detail or no carrier, nothing happens.
        if (mDataBean == null) return;
        OrdersInfoResult.DataBean.CarrierBean carrier = mDataBean.getCarrier();
        if (carrier == null) return;
        Bundle bundle = new Bundle();

        bundle.putLong(EvaluateBoatmanActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), carrier.getId());

        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    /**
     * 查看评价信息
     */
    private void showEvaluateInfo() {
        // Same bundle layout as showEvaluate, but the order ID key is
        // EvaluateBoatmanInfoActivity's class name, and it opens the read-only evaluation view.
        if (mDataBean == null) return;
        OrdersInfoResult.DataBean.CarrierBean carrier = mDataBean.getCarrier();
        if (carrier == null) return;

        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), carrier.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

    private PopupWindow dialog;

    /**
     * 弹窗-确认是否卸货
     */
    private void showConfirmUnloadUI() {
        // Both buttons clear the dialog field. On confirm, the same evidence checks as the
        // unloading-video click run, then the preview opens in confirm mode, whose OK sends the
        // unloading request.
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "查看卸货视频，确认是否已卸货？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
                if (mDataBean == null) {
                    ToastUtils.showCenterAlertDef("订单数据异常");
                    return;
                }
                List<String> mUnloadingEvidences = mDataBean.getUnloadingEvidences();
                if (mUnloadingEvidences == null || mUnloadingEvidences.size() < 1) {
                    ToastUtils.showCenterAlertDef("对方未上传视频");
                    getOrdersUnLoadingResult();
                    AppUtils.showLoading(mActivity);
                    return;
                }
                String mVideoImageUrl = mUnloadingEvidences.get(0);
                if (StringUtils.isEmpty(mVideoImageUrl)) {
                    ToastUtils.showCenterAlertDef("对方未上传视频");
                    getOrdersUnLoadingResult();
                    AppUtils.showLoading(mActivity);
                    return;
                }
                showUploadingVideoDialog(mVideoImageUrl, ORDER_CONFIRM_UNLOAD_FLAG);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }

    /**
     * 弹窗-确认是否取消
     */
    private void showCancelOrderUI() {
        // Reads mDataBean without a null check, so it relies on the cancel buttons being shown
        // only after a detail result has arrived.
        d("------mDataBean.getStatus():" + mDataBean.getStatus());

        View inflate = mInflater.inflate(R.layout.popwindow_cancel_order, null);
        AppUtils.setTextWithHtml((TextView) inflate.findViewById(R.id.content), "是否确认取消订单，如对订单有疑问，请联系客服!");
        inflate.findViewById(R.id.close).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The click listeners run only after showCustomPopupView has stored the popup in
                // dialog, so the field is set when they dismiss it.
                dialog.dismiss();
                dialog = null;
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                dialog = null;

                //此处进入订单取消页面
                AppObj appObj = new AppObj();
                // The cancel screen gets the order ID, the current status and a kind string:
                // "pallet" for statuses 30 and 31, "order" otherwise. For example, status 32 sends
                // "order".
                appObj.id = mOrderID;
                appObj.index = mDataBean.getStatus();
                appObj.str = (mDataBean.getStatus() == 30 || mDataBean.getStatus() == 31) ? "pallet" : "order";
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);
            }
        });
        inflate.findViewById(R.id.confirm).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });
        //弹窗样式，此弹窗有点不同
        dialog = AppUtils.showCustomPopupView(mActivity, inflate, Gravity.BOTTOM, true);
    }

    /**
     * 接单
     */
    private void showPerOrderUI() {
        // Sends the receive-confirmation request at once, with no confirm dialog. Its success
        // handler reloads the order detail.
        getCnorOrderIdReceivedResult();
    }

    /**
     * 点击电话图标，显示联系点击弹窗
     */
    private void showPopwindowForPhone() {
        // The popup is shown only when the carrier has a non-empty mobile number; otherwise the
        // tap does nothing.
        if (mDataBean == null) return;
        OrdersInfoResult.DataBean.CarrierBean carrier = mDataBean.getCarrier();
        if (carrier == null) return;
        String mobile = carrier.getMobile();
        if (StringUtils.isEmpty(mobile)) return;
        AppUtils.showPopwindowForPhone(mActivity, mInflater, StringUtils.isEmpty(mobile) ? "10000000000" : mobile);
    }

    /**
     * 显示泊位预约
     */
    private void showWharfBerth() {
        // Opened from the second right-hand nav icon. Unlike showWharfBerthAppointment it has no
        // one-time guard and keeps no reference, so each tap opens a new popup.
        if (mDataBean == null) return;
        //布局
        View inflate = mInflater.inflate(R.layout.popwindow_wharf_berth, null);
        TextView order_start = inflate.findViewById(R.id.order_start);
        order_start.setText(this.order_start.getText().toString());
        inflate.findViewById(R.id.appointment_berth).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //泊位预约
                AppObj obj = new AppObj();
                obj.object = mDataBean;
                AppUtils.jumpActivity(mActivity, WharfBerthAppointmentActivity.class, obj);
            }
        });

        AppUtils.showCustomPopupView(mActivity, inflate, Gravity.CENTER, true);
    }

    /**
     * Opens the given screen with the transporter's ID. It does nothing when there is no detail
     * yet, or when the order has no transporter.
     */
    private void jumpActivity(Class c) {
        if (mDataBean == null) {
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }
        OrdersInfoResult.DataBean.TransporterBean transporter = mDataBean.getTransporter();
        if (transporter == null) return;
        AppUtils.jumpActivity(mActivity, c, transporter.getId());
    }

    @Override
    public View getContentView() {
        // Dims the window before the layout is inflated; initView clears the flag and restores
        // full alpha 200 ms later.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        // Berth rows are hidden before any data arrives. The view models created below are used by
        // initData and every request method.
        initWharBerthUI();
        AppUtils.umBuriedPointStatistics("Enter_orderdetails_page");
        initScrollView();
        intNavBar();
        initViewPager();
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        mWharfBerthViewModel = ViewModelProviders.of(this).get(WharfBerthViewModel.class);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mShipServicesViewModel = ViewModelProviders.of(this).get(ShipServicesViewModel.class);
        mInsuranceViewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);
        map_container.setScrollView(scrollView);
        initRefreshLayout();
        AppUtils.postDelayed(new Runnable() {//移除这里的加载动画
            @Override
            public void run() {
                //恢复窗口透明度，去掉背景变暗
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        }, 200);
        // Both price rows start hidden; showAssignViews shows them again only for assigned orders
        // that have a broker freight price.
        price_inu_root.setVisibility(View.GONE);
        price_diff_root.setVisibility(View.GONE);
        topMargin(tbv_banner_ll);
    }

    private void initScrollView() {
        // Each of the three page roots is set to exactly the screen width, which keeps the scroll
        // offsets width * index lined up with page starts.
        root_1.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
        root_2.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
        root_3.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));

        horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift the lift X is compared with the X stored on press. A lower X
                // moves to the next page, capped at 2; otherwise it moves to the previous page,
                // floored at 0. For example, on page 1, pressing at 600 and lifting at 200 goes to
                // page 2 and scrolls to 2 * width.
                if (event.getAction() == MotionEvent.ACTION_UP) {// 抬起
                    d("抬起");
                    if (event.getX() < scrollX) {//右滑动
                        int currentItem = order_viewpager.getCurrentItem() + 1;
                        if (currentItem >= 2) {
                            currentItem = 2;
                        }
                        order_viewpager.setCurrentItem(currentItem);
                        horizontalScrollView.scrollTo(width * currentItem, 0);
                    } else {//左滑动
                        int currentItem = order_viewpager.getCurrentItem() - 1;
                        if (currentItem <= 0) {
                            currentItem = 0;
                        }
                        order_viewpager.setCurrentItem(currentItem);
                        horizontalScrollView.scrollTo(width * currentItem, 0);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
                    d("按下");
                    // Stores the press position; the lift branch compares against it.
                    scrollX = event.getX();
                } else {// 移动
                    d("移动");
                }
                // Returning false leaves the event unconsumed, so the scroll view still gets its
                // normal touch handling.
                return false;
            }
        });
    }

    private void initViewPager() {
        mFragmentArrayList.clear();
        // Three fragments fill the pager's three tabs. top_arr below gives exactly three titles,
        // indexed by tab position.
        mFragmentArrayList.add(OrderInfoFragment.getInstance());
        mFragmentArrayList.add(OrderInfoFragment.getInstance());
        mFragmentArrayList.add(OrderInfoFragment.getInstance());
        OrderFragmentAdapter orderFragmentAdapter = new OrderFragmentAdapter(getSupportFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(orderFragmentAdapter);
        //设置Tablayout和ViewPager关联, 由于我们设置了自定义View，应该加入false，否则会在item中显示小圆点
        tabLayout.setupWithViewPager(order_viewpager, false);
        String[] top_arr = {"货盘信息", "运费明细", "物流信息"};
        //给Tab设置布局
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
            View customView = tabLayout.getTabAt(i).getCustomView();
            ((TextView) customView.findViewById(R.id.tv_top_item)).setText(top_arr[i]);
        }
        // The first tab is styled by hand because the selection listener is added afterwards and
        // is not called for the selection that setupWithViewPager already made.
        View customView = tabLayout.getTabAt(0).getCustomView();
        TextView view = (TextView) customView.findViewById(R.id.tv_top_item);
        view.setTextColor(AppUtils.getColor(R.color.tab_select));
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        //监听选中
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                TextView view = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setTextColor(AppUtils.getColor(R.color.tab_select));
                view.invalidate();
                // Keeps the horizontal info scroller on the same page as the tab. For example,
                // with a width of 1080 and tab 2, it scrolls to x = 2160.
                horizontalScrollView.scrollTo(width * tab.getPosition(), 0);
                selectPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                TextView view = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setTextColor(AppUtils.getColor(R.color.tab_normal));
                view.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        // Scrolls back to the first page after 200 ms, once layout has settled, then records the
        // first tab's analytics event.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.scrollTo(width * 0, 0);
            }
        }, 200);
        selectPage(0);
    }

    /**
     * Only records an analytics event for each of the three tabs; any other position does nothing.
     */
    private void selectPage(int position) {
        switch (position) {
            case 0:
                AppUtils.umBuriedPointStatistics("Click_orderdetails_palletinformation_tab");
                break;
            case 1:
                AppUtils.umBuriedPointStatistics("Click_orderdetails_freightinformation_tab");
                break;
            case 2:
                AppUtils.umBuriedPointStatistics("Click_orderdetails_transportationinformation_tab");
                break;
        }
    }

    /**
     * 设置导航栏
     */
    private void intNavBar() {
        navigationBar
                .isStatusBarTextColorBlack(true)//沉浸状态栏，字体黑色
                .isStartusBarHideAndBgColor(true, R.color.transparent)//状态栏隐藏，配合布局android:fitsSystemWindows=true状态栏字体自适应黑白，与浅色、深色页面切换
                .setNavText(null, null, null, null)//设置文字
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))//设置顶部导航栏背景颜色
                .setTextLeftIcon(R.mipmap.app_orderinfo_1, 45)
                .setTextRightIcon(R.mipmap.app_orderinfo_3, 45)//设置右上角图标
                .setTextRight2Icon(R.mipmap.app_orderinfo_2, 45)//设置右上角图标
                .setToggleBackgroundWithNestedScrollView(scrollView)//设置当顶部导航栏会与布局内容重叠时，滑动到顶部时设置背景颜色
                .setNavToggleBackgroundColor(AppUtils.getColor(R.color.white))
                .setOnClickLeft(share -> {
                    // The left icon closes the screen.
                    finish();
                })//左边图标点击
                //下面两个是右边两个icon点击
                .setOnClickRight(share -> {
                    AppUtils.umBuriedPointStatistics("Click_orderdetails_share");
                    // Hides both price rows before the share popup opens 150 ms later.
                    price_inu_root.setVisibility(View.GONE);
                    price_diff_root.setVisibility(View.GONE);
                    AppUtils.postDelayed(() -> {
                        AppUtils.showSharePop(mActivity, mInflater, getWindow().getDecorView(), "wx", true);
                    }, 150);
                })
                .setOnClickRight2(share -> {
                    // The second right-hand icon opens the berth booking popup in showWharfBerth.
                    showWharfBerth();
                });
    }


    /**
     * X coordinate of the last finger press on the horizontal scroller.
     */
    private float scrollX;


    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Only pull-down refresh is used; the load-more listener below is empty and load-more is
        // turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the last status to -1 makes the next detail result count as a status
                // change. That re-arms the one-shot policy update, ship position request and map
                // redraw.
                _oldStatu = -1;//初始化俩次返回
                getOrdersInfoResult();
                getCnorOrderIdTimelinesResult();
                // The spinner closes after 800 ms whether or not the two requests have answered.
                refreshlayout.finishRefresh(800, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.mapView);
        // The map view is created with the saved state here. Its other lifecycle calls are
        // forwarded from onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
    }


    /**
     * 此方法需要和getOrdersInfoResult()调用，否则没有数据
     *
     * @param latLngs
     */
    private void showLocationIdent(List<LatLng> latLngs) {
        // Needs at least one point: the first point gets the start marker and the last gets the
        // end marker. The camera is fitted to those two with 40 px padding, and a dotted polyline
        // is drawn through every point. The completed-order track handler uses it.
        aMap.clear();
        //第二个参数表示级别，越大地图越详细
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLngs.get(0), 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        //起点
        drawMarkers(latLngs.get(0), R.mipmap.app_loca);
        //终点
        drawMarkers(latLngs.get(latLngs.size() - 1), R.mipmap.app_loca2);
        //最后将所有的坐标包含在 LatLngBounds 对象中，设置到相机视图中
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngs.get(0));
        builder.include(latLngs.get(latLngs.size() - 1));

        // 位置缩放
        LatLngBounds bounds = builder.build();//位置缩放
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
        aMap.addPolyline((new PolylineOptions())
                .setDottedLine(true)//设置是否显示虚线
                .addAll(latLngs)//传入集合LatLng类型
                .width(5)//设置线宽
                .color(Color.argb(255, 1, 1, 1)));//设置颜色
    }

    /**
     * 进行中
     *
     * @param latLngs
     */
    private void showLocationIdentOngoing(List<LatLng> latLngs) {
        // Same markers and camera fit as showLocationIdent, but no polyline is drawn.
        aMap.clear();
        //第二个参数表示级别，越大地图越详细
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLngs.get(0), 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        //起点
        drawMarkers(latLngs.get(0), R.mipmap.app_loca);
        //终点
        drawMarkers(latLngs.get(latLngs.size() - 1), R.mipmap.app_loca2);
        //最后将所有的坐标包含在 LatLngBounds 对象中，设置到相机视图中
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngs.get(0));
        builder.include(latLngs.get(latLngs.size() - 1));
        // 位置缩放
        LatLngBounds bounds = builder.build();//位置缩放
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

    }

    /**
     * 进行中
     *
     * @param org         起点
     * @param end         终点
     * @param ship        船舶位置，可为空
     * @param rotateAngle 船舶图标旋转角度
     */
    private void showLocationIdentOngoing2(LatLng org, LatLng end, LatLng ship, double rotateAngle) {
        // Clears the map, then places start and end markers and, when ship is not null, a rotated
        // ship marker. The first camera move to the origin at zoom 15 is overridden by the final
        // bounds move.
        aMap.clear();
        //第二个参数表示级别，越大地图越详细
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(org, 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        //起点
        drawMarkers(org, R.mipmap.app_loca);
        //终点
        drawMarkers(end, R.mipmap.app_loca2);
        //最后将所有的坐标包含在 LatLngBounds 对象中，设置到相机视图中
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(org);
        builder.include(end);
        // The ship is added to the bounds only when it is known, so the final view always contains
        // the origin and the target, and the ship when there is one.
        if (null != ship) {
            drawMarkers(ship, R.mipmap.app_flag, true, rotateAngle);
            builder.include(ship);
        }
        // 位置缩放
        LatLngBounds bounds = builder.build();//位置缩放
        // Pads the fitted bounds by 100 px on every side, which keeps the markers clear of the map
        // edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100, 100, 100, 100));
    }

    /**
     * 设置标注
     *
     * @param latLng
     * @param res
     */
    public void drawMarkers(LatLng latLng, int res) {

        // The icon is drawn from an inflated label view. The anchor at (0.5, 1) puts the bottom
        // center of the icon on the coordinate.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)//经纬度,
                // 前者为纬度，后者为经度
                //我们可以使用 BitmapDescriptorFactory 来创建 BitmapDescriptor
                //对象，这个对象代表一个地图上的图标。使用 MarkerOptions
                //对象的 icon 方法设置图标。
                .icon(BitmapDescriptorFactory.fromView(getMyView(res)))
                .draggable(true)
                .anchor(0.5f, 1f);//水平中间-->底部
        aMap.addMarker(markerOption);
    }


    /**
     * Uses the start label layout only for R.mipmap.app_loca; every other resource gets the end
     * label layout. It reads mDataBean for the wharf type, so it must run after a detail result.
     */
    protected View getMyView(int res) {
        View inflate;
        if (R.mipmap.app_loca == res) {
            inflate = mInflater.inflate(R.layout.gaode_location_start, null);
            TextView name = inflate.findViewById(R.id.wharf_name);
            String contentOrg = "" + order_start.getText().toString();
            // Names longer than 10 characters are cut to their first 9 plus "...". For example, a
            // 12-character name shows as 9 characters and an ellipsis, while a 10-character name
            // shows whole.
            name.setText(contentOrg.length() > 10 ? (contentOrg.substring(0, 9) + "...") : contentOrg);
            AppUtils.setWharfIconToTextView(name, mDataBean.getOriginWharfType());
        } else {
            inflate = mInflater.inflate(R.layout.gaode_location_end, null);
            TextView name = inflate.findViewById(R.id.wharf_name);
            String contentEnd = "" + order_end.getText().toString();
            name.setText(contentEnd.length() > 10 ? (contentEnd.substring(0, 9) + "...") : contentEnd);
            AppUtils.setWharfIconToTextView(name, mDataBean.getTargetWharfType());
        }
        return inflate;
    }


    /**
     * 设置标注
     *
     * @param latLng
     * @param res    进行中
     */
    public void drawMarkers(LatLng latLng, int res, boolean onlyShow) {
        // Uses the image resource directly as the marker icon, with a fixed snippet. It opens the
        // info window only when onlyShow is true.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)//经纬度,
                // 前者为纬度，后者为经度
                .snippet("船在这里")
                //我们可以使用 BitmapDescriptorFactory 来创建 BitmapDescriptor
                //对象，这个对象代表一个地图上的图标。使用 MarkerOptions
                //对象的 icon 方法设置图标。
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), res)))
                .draggable(true)
                .anchor(0.5f, 1f);//水平中间-->底部
        Marker marker = aMap.addMarker(markerOption);
        if (onlyShow) marker.showInfoWindow();
    }

    /**
     * 设置标注
     *
     * @param latLng
     * @param res    进行中
     */
    public void drawMarkers(LatLng latLng, int res, boolean onlyShow, double rotateAngle) {
        // Same as the three-argument version but without a snippet. The marker is also rotated by
        // rotateAngle degrees before its info window is shown.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)//经纬度,
                // 前者为纬度，后者为经度
                //我们可以使用 BitmapDescriptorFactory 来创建 BitmapDescriptor
                //对象，这个对象代表一个地图上的图标。使用 MarkerOptions
                //对象的 icon 方法设置图标。
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), res)))
                .draggable(true)
                .anchor(0.5f, 1f);//水平中间-->底部
        Marker marker = aMap.addMarker(markerOption);
        marker.setRotateAngle((float) rotateAngle);
        if (onlyShow) marker.showInfoWindow();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each resource is released only if it was created.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resetting the last status re-arms the one-shot work for the first poll after returning.
        // startTimer does nothing if a timer is already running.
        mMapView.onResume();
        _oldStatu = -1;//初始化俩次返回
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops while the screen is not visible; onResume starts a new timer.
        stopTimer();
    }

    private void startTimer() {
        // The null check keeps a second timer from starting while one runs. stopTimer clears the
        // field, so a later start is possible.
        if (null != mDisposableUtils) return;
        // Constructed with 0 and 3. Its callback re-requests both the detail and the timeline.
        mDisposableUtils = new DisposableUtils(0, 3, new DisposableUtils.IDisposableUtils() {
            @Override
            public void run() {
                getOrdersInfoResult();
                getCnorOrderIdTimelinesResult();
            }
        });
    }

    private void stopTimer() {
        if (null == mDisposableUtils) return;

        mDisposableUtils.stopTimer();
        mDisposableUtils = null;
    }

    private DisposableUtils mDisposableUtils;


    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);
        if (null == eventBusBean) return;
        // This activity handles two messages: one links a new insurance policy to the order, the
        // other is received but does nothing.
        switch (eventBusBean.getMsg()) {
            case "OrdersInfoActivity-->setInsuranceId":
                set_insuranceId(eventBusBean);//获得保单ID
                break;
            case "OrdersInfoActivity-->cancelInsurance":
                cancel_insuranceId(eventBusBean);
                break;
        }
    }

    /**
     * 取消保险购买界面
     *
     * @param eventBusBean
     */
    private void cancel_insuranceId(EventBusBean eventBusBean) {
    }

    /**
     * 关联订单和保险单
     *
     * @param eventBusBean
     */
    private void set_insuranceId(EventBusBean eventBusBean) {
        // The event's object must be a Long policy ID; a null ID sends no request. On success the
        // buy-insurance entry is hidden.
        Long mId = (Long) eventBusBean.getObj();
        if (null == mId) return;
        mOrdersViewModel.getOrdersInsuranceResult(mOrderID, mId);
    }


    @Override
    public void initData() {
        // Every result observer below uses the same pattern: code 200000 goes to its handler,
        // 421300 and 421301 open LoginActivity, and other codes show a toast. The two
        // ship-position observers show no toast.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageOrdersInfoResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        // This second detail stream is only logged: body and error body are printed and the screen
        // is not changed.
        mOrdersViewModel.getOrdersInfoResult2().observe(this, new Observer<Response<OrdersInfoResult>>() {
            @Override
            public void onChanged(Response<OrdersInfoResult> result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                if (null != result.body()) GXLogUtils.getInstance().d("2result.body()，" + result.body().toString());
                if (null != result.errorBody()) {
                    try {
                        GXLogUtils.getInstance().d("2result.body()，" + result.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mOrdersViewModel.getSubsidiesResult().observe(this, new Observer<SubsidiesResult>() {
            @Override
            public void onChanged(SubsidiesResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageSubsidiesResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mOrdersViewModel.getCnorOrderIdTimelinesResult().observe(this, new Observer<CnorOrderIdTimelinesResult>() {

            @Override
            public void onChanged(CnorOrderIdTimelinesResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageCnorOrderIdTimelinesResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {

            @Override
            public void onChanged(OrdersUnLoadingResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // The spinner is closed before the code is checked, so it ends on any non-null
                // unloading response, including an error.
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageOrdersUnLoadingResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mOrdersViewModel.getCnorOrderIdReceivedResult().observe(this, new Observer<CnorOrderIdReceivedResult>() {

            @Override
            public void onChanged(CnorOrderIdReceivedResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageCnorOrderIdReceivedResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mOrdersViewModel.getOrdersInsuranceResult().observe(this, new Observer<OrdersInsuranceResult>() {

            @Override
            public void onChanged(OrdersInsuranceResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageOrdersInsuranceResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        mInsuranceViewModel.getSecureOrderUpdateResult().observe(this, new Observer<SecureOrderUpdateResult>() {

            @Override
            public void onChanged(SecureOrderUpdateResult result) {
                if (null == result) {
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageSecureOrderUpdateResult(result);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        mShipServicesViewModel.getShipxyGetShipHistorTrackResult().observe(this, new Observer<ShipxyGetShipHistorTrackResult>() {

            @Override
            public void onChanged(ShipxyGetShipHistorTrackResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageShipxyGetShipHistorTrackResult(result);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        break;
                }
            }
        });
        mShipServicesViewModel.getShipxyGetShipLatestResult().observe(this, new Observer<ShipxyGetShipLatestResult>() {
            @Override
            public void onChanged(ShipxyGetShipLatestResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageShipxyGetShipLatestResult(result);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        break;
                }
            }
        });
        mInsuranceViewModel.getSecureOrderStatusResult().observe(this, new Observer<SecureOrderStatusResult>() {

            @Override
            public void onChanged(SecureOrderStatusResult result) {
                if (null == result) {
                    return;
                }
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageSecureOrderStatusResult(result);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // The ID must be read from the intent before the two requests. Both methods show a toast
        // and stop when mOrderID is null or -1.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
        getOrdersInfoResult();
        getCnorOrderIdTimelinesResult();
    }

    /**
     * 获取订单时间线
     */
    private void getCnorOrderIdTimelinesResult() {
        // An ID that is null or -1 stops the request with a toast.
        if (null == mOrderID || -1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        long longValue = mOrderID;
        String mContent_Type = "application/json";
        if (StringUtils.isEmpty(mContent_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String mAccess_Id = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(mAccess_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // The header map holds three values, then the signature computed from them.
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", mAccess_Id);
        header.put("Nonce-Str", nonce_Str);
        header.put("Token", token);
        // The signature is computed before Sign is added to the map, so the signature covers only
        // Access-Id, Nonce-Str and Token.
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);

        mOrdersViewModel.getCnorOrderIdTimelinesResult(longValue, header);

    }

    /**
     * @param result
     */
    private void manageCnorOrderIdTimelinesResult(CnorOrderIdTimelinesResult result) {
        if (null == result) {
            return;
        }
        List<CnorOrderIdTimelinesResult.DataBean> mData;
        mData = result.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layoutManager);
        // A new adapter is built for each result, so each poll replaces the whole timeline list.
        OrdersInfoTimeLinesAdapter recyclerAdapter = new OrdersInfoTimeLinesAdapter(mContext, mData);
        industrynews_list.setAdapter(recyclerAdapter);
    }

    /**
     * 获取订单详情
     */
    private void getOrdersInfoResult() {
        // Same ID check and signed-header steps as the timeline request, sent to the detail
        // endpoint.
        if (null == mOrderID || -1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        long longValue = mOrderID;
        String mContent_Type = "application/json";
        if (StringUtils.isEmpty(mContent_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String mAccess_Id = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(mAccess_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", mAccess_Id);
        header.put("Nonce-Str", nonce_Str);
        header.put("Token", token);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);

        mOrdersViewModel.getOrdersInfoResult(longValue, header);

    }

    private void getSecureOrderStatusResult() {
        // Called on every detail result, with no one-shot flag, so the policy status is re-fetched
        // each poll while an insurance ID exists.
        if (null == mDataBean.getInsuranceId()) return;

        mInsuranceViewModel.getSecureOrderStatusResult(mDataBean.getInsuranceId());
    }

    /**
     * 处理保单状态
     *
     * @param result
     */
    private void manageSecureOrderStatusResult(SecureOrderStatusResult result) {
        if (null == result || null == result.getData()) return;

        int status = result.getData().getStatus();
        String str = "";
        // Status 2 shows "已投保". Status 1 and any other value show "已受理".
        switch (status) {
            case 1:
                str = "已受理";
                break;
            case 2:
                str = "已投保";
                break;
            default:
                str = "已受理";
                break;
        }

        insurance_yes_statu.setText(str);
    }

    private void getSecureOrderUpdateResult() {
        // Builds the policy update from the current detail. Transporter ID and MMSI are set only
        // when there is a transporter; weight and loading time only when a weight is known.
        if (null == mDataBean) {
            d("dev请求---更新保单 , 数据异常");
            return;
        }
        if (null == mDataBean.getInsuranceId()) return;

        SecureOrderUpdateAsk secureOrderUpdateAsk = new SecureOrderUpdateAsk();
        if (null != mDataBean.getTransporter()) {
            secureOrderUpdateAsk.setTransporterId(mDataBean.getTransporter().getId());
            secureOrderUpdateAsk.setMmsi(mDataBean.getTransporter().getMmsi());
        }
        secureOrderUpdateAsk.setId(mDataBean.getInsuranceId());
        if (null != mDataBean.getWeight()) {
            secureOrderUpdateAsk.setWeight(mDataBean.getWeight());
            // The loading time is the moment this update is built, not a time taken from the
            // order.
            secureOrderUpdateAsk.setLoadingTime(TimeUtil.getTime(System.currentTimeMillis()));
        }
        secureOrderUpdateAsk.setOrderId(mDataBean.getId());
        secureOrderUpdateAsk.setCargoName(mDataBean.getCargoCatgName());
        // Place names are sent as region and name joined by "-", the same form shown on the page.
        secureOrderUpdateAsk.setOriginName(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        secureOrderUpdateAsk.setTargetName(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        mInsuranceViewModel.getSecureOrderUpdateResult(secureOrderUpdateAsk);
    }

    /**
     * 关联保单成功后隐藏购买保险入口
     *
     * @param result
     */
    private void manageOrdersInsuranceResult(OrdersInsuranceResult result) {
        if (null == result) return;
        // Any success hides the buy-insurance entry. The next detail result shows or hides it
        // again from the order's insurance ID.
        insurance_no_ll.setVisibility(View.GONE);
    }

    /**
     * 处理补贴接口
     */
    private void manageSubsidiesResult(SubsidiesResult result) {
    }

    /**
     * Status from the previous detail result. -1 marks "none yet", and onResume and
     * pull-to-refresh reset it so the next result counts as a change.
     */
    private int _oldStatu = -1;
    private boolean isShowLocationIdentOngoing = true;
    private boolean isManageShipxyGetShipLatestResult = true;
    /**
     * Set to false for status 10 and true for status 36 in manageOrdersInfoResult, before
     * showSubsidyGift reads it. Other statuses keep the last value.
     */
    private boolean isShowSubsidyGift;
    private boolean isSubsidyBannerClosed;
    private boolean isGetobserverWharfInfoResult = true;


    /**
     * 处理订单信息接口
     *
     * @param result
     */
    private void manageOrdersInfoResult(OrdersInfoResult result) {
        if (null == result || null == result.getData()) return;
        mDataBean = result.getData();

        //查看状态是否有变
        isManageShipxyGetShipLatestResult =
                isShowLocationIdentOngoing =
                        isSecureOrderUpdate =
                                isGetobserverWharfInfoResult =
                                        (_oldStatu != mDataBean.getStatus());
        _oldStatu = mDataBean.getStatus();


        //接单船舶名称-专管员状态下
        order_ship_text.setText(mDataBean.getTransporter() == null || StringUtils.isEmpty(mDataBean.getTransporter().getName()) ? "待定" : mDataBean.getTransporter().getName());
        order_ship_name_text.setText("接单船舶");

        AppUtils.setTextWithHtml(order_id, "<u>" + mDataBean.getId() + "</u>");
        order_statu.setText(mDataBean.getStatuStr());
        order_start.setText("" + mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        AppUtils.setWharfIconToTextView(order_start, mDataBean.getOriginWharfType());
        order_end.setText("" + mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        AppUtils.setWharfIconToTextView(order_end, mDataBean.getTargetWharfType());
        wharf_start.setText(order_start.getText());
        AppUtils.setWharfIconToTextView(wharf_start, mDataBean.getOriginWharfType());
        order_goods.setText(mDataBean.getCargoCatgName());
        order_people_num.setText("" + StringUtils.formatMoney(mDataBean.getFreightPerTon()) + "元");
        String startTime = mDataBean.getPlanLoadingBeginTime();
        String endTime = mDataBean.getPlanLoadingEndTime();
        // Only the start time is checked. When it exists, both dates are shown joined by " 至 ".
        if (StringUtils.isEmpty(startTime)) {
            order_time.setText("---");
        } else
        {
            order_time.setText("" + StringUtils.datePart(startTime) + " 至 " + StringUtils.datePart(endTime));
        }
        order_day.setText("" + mDataBean.getPeriodDays() + "天");
        confirm_type.setText("" + mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天"
        );
        order_money.setText("" + StringUtils.formatMoney(mDataBean.getTotalAmount()) + "元");
        //设置提交托单的时间
        pallet_order_time.setText(mDataBean.getCreateTime());
        //设置备注
        String remark = mDataBean.getRemark();
        order_tips.setText(StringUtils.isEmpty(remark) ? "无" : remark);

        cockpitFloor_txt.setText(mDataBean.getCockpitFloorStr());
        coverDevice_txt.setText(mDataBean.getCoverDeviceStr());
        float holdDepth = mDataBean.getHoldDepth();
        // A depth of zero or less shows "未知". For example, 3.5 shows "3.5 米".
        holdDepth_txt.setText(holdDepth <= 0 ? "未知" : (holdDepth + " 米"));

        // Runs before the resets below. It hides the share button and price rows, then shows them
        // again for assigned orders or status 31.
        showAssignViews();

        //隐藏全部布局
        insurance_no_ll.setVisibility(View.GONE);
        insurance_yes_ll.setVisibility(View.GONE);

        order_ship_root.setVisibility(View.GONE);
        showUnload(false);
        showUnpub(false);
        showPreOrder(false);
        showTon(false);
        showCancel(false);
        showPayMoney(false);
        showEvaluate(false);
        showEvaluateRoot(false);
        showTonSection(false);
        showMoneySection(false);
        showPaidBalancePayment(false);
        showReshipment(false);
        // The berth lookup is sent on every detail result.
        getobserverWharfInfoResult();

        // Integer division groups the statuses by their tens digit. For example, 36 / 10 = 3 shows
        // the phone icon, while 10 / 10 = 1 and 2 / 10 = 0 hide it.
        int mROrderStatus = mDataBean.getStatus() / 10;
        if (mROrderStatus != 3) {
            order_phone.setVisibility(View.GONE);
            order_phone.setClickable(false);
        } else {
            order_phone.setVisibility(View.VISIBLE);
            order_phone.setClickable(true);
        }
        // For statuses 30 to 35 and 37, the buy-insurance entry shows when there is no policy, and
        // the policy update is sent once per status change. Every other status, including 36,
        // hides the share button.
        switch (mDataBean.getStatus()) {
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 37:
                insurance_no_ll.setVisibility(null == mDataBean.getInsuranceId() ? View.VISIBLE : View.GONE);
                if (isSecureOrderUpdate) {
                    getSecureOrderUpdateResult();//更新保单
                    isSecureOrderUpdate = false;
                }
                break;
            default:
                shared_ll.setVisibility(View.GONE);
                break;
        }
        // The policy details entry shows exactly when a policy ID exists, for every status.
        insurance_yes_ll.setVisibility(null == mDataBean.getInsuranceId() ? View.GONE : View.VISIBLE);
        getSecureOrderStatusResult();

        switch (mDataBean.getStatus()) {
            case 10://完成
                isShowSubsidyGift = false;
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                // 2 shows the evaluate bar and 1 shows the existing-evaluation section. Any other
                // value keeps the server's status text and shows neither.
                int cnorCommented = mDataBean.getCnorCommented();
                if (2 == cnorCommented) {//待评价
                    order_statu.setText("待评价");
                    showEvaluate(true);
                } else if (1 == cnorCommented) {//已评价
                    order_statu.setText("已评价");
                    showEvaluateRoot(true);
                }

                String sp = mDataBean.getUnloadingTime();
                pallet_unload_time.setText(StringUtils.isEmpty(sp) ? "待定" : sp);

                //停止刷新
                stopTimer();
                //历史运动轨迹
                getShipxyGetShipHistorTrackResult(mDataBean);
                break;
            // Statuses 2 and 21 to 24 stop polling and show only the reshipment bar.
            case 2:
            case 21:
            case 22:
            case 23:
            case 24:
                //停止刷新
                stopTimer();
                order_ship_root.setVisibility(View.GONE);
                showReshipment(true);
                break;
            case 30:
                order_ship_root.setVisibility(View.GONE);//信息
                showUnpub(true);
                break;
            case 31:
                order_ship_root.setVisibility(View.GONE);
                showCancel(true);
                break;
            case 32:
                order_ship_root.setVisibility(View.VISIBLE);
                showCancel(true);
                //刷新船舶经纬度
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;

            case 33:
                order_ship_root.setVisibility(View.VISIBLE);
                showTon(true);
                //刷新船舶经纬度
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;
            case 34:
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                //刷新船舶经纬度
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                //等待付款的显示
                showPayMoney(true);
                // The balance display is filled only for status 34, together with the pay button.
                showCarriage();
                break;
            case 35:
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                //刷新船舶经纬度
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                //支付尾款
                showPaidBalancePayment(true);
                break;
            case 36://待确认卸货
                isShowSubsidyGift = true;
                order_ship_root.setVisibility(View.VISIBLE);
                showTonSection(true);
                showMoneySection(true);
                //显示确认卸货
                showUnload(true);
                //刷新船舶经纬度
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;

            case 37:
                order_ship_root.setVisibility(View.VISIBLE);//信息
                showPreOrder(true);
                break;
            default://其它在中间状态
                order_ship_root.setVisibility(View.GONE);
                break;
        }


        // These run after the switch, so isShowSubsidyGift already reflects the current status
        // when the gift popup is considered.
        showSubsidy(mDataBean);
        showSubsidyGift(mDataBean);

        //设置船舶信息
        showShipInfo();
        // The map is redrawn with only the origin and target once per status change. A ship
        // position or track response that arrives later redraws it again with the ship or the
        // track.
        if (!isShowLocationIdentOngoing) {
            return;
        }
        isShowLocationIdentOngoing = false;
        //设置经纬度--进行中
        List<LatLng> endpoint = new ArrayList<>();
        endpoint.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        endpoint.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        showLocationIdentOngoing2(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()),
                new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()), null, 0);
    }

    /**
     * Visibility follows isShow on every call. The slide-up from 1000 px plays only the first time
     * it is shown in this activity, because the flag is never reset.
     */
    private void showReshipment(boolean isShow) {
        order_reshipment_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !showReshipment) {
            showReshipment = true;
            ViewAnimator
                    .animate(order_reshipment_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * Each of these records whether its bar's slide-in animation has already played. Polling keeps
     * toggling the bars, so without them the animation would play again on each detail result.
     */
    private boolean isShowUnpub;
    private boolean isShowPreOrder;
    private boolean isShowUnload;
    private boolean isShowTon;
    private boolean isShowCancel;
    private boolean isShowEvaluate;
    private boolean showEvaluateRoot;
    private boolean showPayMoney;
    private boolean showPaidBalancePayment;
    private boolean showReshipment;
    /**
     * The gift popup currently shown; it is cleared in its own dismiss callback.
     */
    private PopupWindow windowSubsidyGift;

    /**
     * 指派和接单船舶-托单专管员
     */
    final void showAssignViews() {
        // Resets the share button and price rows, then shows them again as the order allows.
        if (null == mDataBean) return;

        assignedView.setVisibility(View.GONE);
        price_inu_root.setVisibility(View.GONE);
        price_diff_root.setVisibility(View.GONE);
        shared_ll.setVisibility(View.GONE);

        // Assigned value 2 shows the badge. Status 31 labels the ship row "指派船舶"; every other
        // status labels it "接单船舶".
        if (mDataBean.getAssigned() == 2) {
            assignedView.setVisibility(View.VISIBLE);
            assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
            order_ship_name_text.setText(mDataBean.getStatus() == 31 ? "指派船舶" : "接单船舶");
            if (mDataBean.getBrokerFreightPerTon() != null) {
                price_inu_root.setVisibility(View.VISIBLE);
                price_diff_root.setVisibility(View.VISIBLE);
                price_inu.setText(StringUtils.formatMoney(mDataBean.getBrokerFreightPerTon().doubleValue()) + "元");
                // The difference row is the order's freight per unit minus the broker's freight
                // per unit. For example, 50 minus 45 shows a difference of 5.
                price_diff.setText(StringUtils.formatMoney(mDataBean.getFreightPerTon() - mDataBean.getBrokerFreightPerTon().doubleValue()) + "元");
            }
        } else if (mDataBean.getStatus() == 31)
            shared_ll.setVisibility(mDataBean.getShares() == null || mDataBean.getShares().size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 视频预览
     *
     * @param mVideoImageUrl
     */
    private void showUploadingVideoDialog(String mVideoImageUrl, int type) {
        // An empty address stops with a toast. Any open preview is dismissed first, so only one
        // preview exists at a time.
        if (StringUtils.isEmpty(mVideoImageUrl)) {
            ToastUtils.showCenterAlertDef("视频地址异常");
            d("视频地址异常");
            return;
        }
        if (null != videoPopupWindow) {
            videoPopupWindow.dismiss();
            videoPopupWindow = null;
        }
        //布局
        View inflate = mInflater.inflate(R.layout.dialog_video2, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView okBtn = inflate.findViewById(R.id.btn_pop_ok);
        RelativeLayout playVideo = inflate.findViewById(R.id.btn_pop_show);
        // The OK label and action depend on type. ORDER_CONFIRM_UNLOAD_FLAG sends the unloading
        // request with a spinner; ORDER_SINGLE_LOOK_UNLOAD_FLAG opens the player with the same
        // address.
        okBtn.setText(getString(type == ORDER_CONFIRM_UNLOAD_FLAG ? R.string.confirm_the_unloading : R.string.view_the_video));
        inflate.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != videoPopupWindow) {
                    videoPopupWindow.dismiss();
                    videoPopupWindow = null;
                }
            }
        });
        okBtn.setOnClickListener(v -> {
            if (type == ORDER_CONFIRM_UNLOAD_FLAG) {
                if (null != videoPopupWindow) {
                    videoPopupWindow.dismiss();
                    videoPopupWindow = null;
                }
                //调用有效接口，点击确认是否卸货
                getOrdersUnLoadingResult();
                AppUtils.showLoading(mActivity);
            } else if (type == ORDER_SINGLE_LOOK_UNLOAD_FLAG) {//查看
                if (null != videoPopupWindow) {
                    videoPopupWindow.dismiss();
                    videoPopupWindow = null;
                }
                AppUtils.jumpActivity(mActivity, VideoPlayerActivity.class, mVideoImageUrl);
            }
        });
        // Tapping the cover always opens the player, whichever type the dialog was opened with.
        playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看
                if (null != videoPopupWindow) {
                    videoPopupWindow.dismiss();
                        videoPopupWindow = null;
                }
                AppUtils.jumpActivity(mActivity, VideoPlayerActivity.class, mVideoImageUrl);
            }
        });
        inflate.findViewById(R.id.btn_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != videoPopupWindow) {
                    videoPopupWindow.dismiss();
                    videoPopupWindow = null;
                }
            }
        });
        // The cover image is loaded from the same address that the player receives.
        AppUtils.loadCover((ImageView) inflate.findViewById(R.id.playVideo), mVideoImageUrl, mContext);

        // The stored popup is what each button dismisses and clears.
        videoPopupWindow = AppUtils.showCustomPopupView(mActivity, inflate, Gravity.BOTTOM, true);
    }

    /**
     * 显示剩余支付金额界面
     */
    private void showPaidBalancePayment(boolean isShow) {
        // Same first-show-only slide-in as showReshipment, for the balance payment bar.
        paid_balance_payment_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !showPaidBalancePayment) {
            showPaidBalancePayment = true;
            ViewAnimator
                    .animate(paid_balance_payment_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示去付款界面
     */
    private void showPayMoney(boolean isShow) {
        // Same first-show-only slide-in, for the pay-now bar used at status 34.
        order_pay_money_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !showPayMoney) {
            showPayMoney = true;
            ViewAnimator
                    .animate(order_pay_money_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示结余
     */
    private void showCarriage() {
        // The amount and its note show only when the remaining amount is above zero. For example,
        // 0 hides both and 120 shows the amount.
        if (null == mDataBean) return;
        double remainingAmount = mDataBean.getRemainingAmount();

        freightTv.setVisibility(remainingAmount > 0 ? View.VISIBLE : View.GONE);
        freightTv.setText("￥" + StringUtils.formatMoney(mDataBean.getRemainingAmount()) + "元");

        freightDesTv.setVisibility(remainingAmount > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * 显示我的评论界面
     */
    private void showEvaluateRoot(boolean isShow) {
        // Same first-show-only slide-in, for the section showing the consignor's own evaluation.
        order_my_comment_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !showEvaluateRoot) {
            showEvaluateRoot = true;
            ViewAnimator
                    .animate(order_my_comment_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }


    /**
     * 显示未发布订单操作栏
     */
    private void showUnpub(boolean isShow) {
        // Same first-show-only slide-in, for the bar with pay and cancel for status 30.
        order_unpub_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowUnpub) {
            isShowUnpub = true;
            ViewAnimator
                    .animate(order_unpub_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示接单操作栏
     */
    private void showPreOrder(boolean isShow) {
        // Same first-show-only slide-in, for the accept bar shown at status 37.
        order_per_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowPreOrder) {
            isShowPreOrder = true;
            ViewAnimator
                    .animate(order_per_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示确认卸货操作栏
     */
    private void showUnload(boolean isShow) {
        // Same first-show-only slide-in, for the confirm-unloading bar at status 36.
        order_confirm_unload_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowUnload) {
            isShowUnload = true;
            ViewAnimator
                    .animate(order_confirm_unload_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示磅单操作栏
     */
    private void showTon(boolean isShow) {
        // Same first-show-only slide-in, for the pound-list bar at status 33.
        order_confirm_ton_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowTon) {
            isShowTon = true;
            ViewAnimator
                    .animate(order_confirm_ton_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }


    /**
     * 显示取消订单操作栏
     */
    private void showCancel(boolean isShow) {
        // Same first-show-only slide-in, for the cancel bar at statuses 31 and 32.
        order_confirm_cancel_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowCancel) {
            isShowCancel = true;
            ViewAnimator
                    .animate(order_confirm_cancel_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }

    /**
     * 显示评价操作栏
     */
    private void showEvaluate(boolean isShow) {
        // Same first-show-only slide-in, for the evaluate bar of a completed order that is waiting
        // for evaluation.
        order_confirm_evaluate_root.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && !isShowEvaluate) {
            isShowEvaluate = true;
            ViewAnimator
                    .animate(order_confirm_evaluate_root)
                    .translationY(1000, 0)
                    .duration(700)
                    .start();
        }
    }


    /**
     * 设置吨位区域显示、用于吨位加载之用  （两处）
     */
    private void showTonSection(boolean isRealTon) {//实际吨
        // Freight mode 2 uses container labels ("柜数"/"柜"); any other or missing mode uses ton
        // labels ("吨位"/"吨"). For example, mode 2 with weight 3 shows "3柜" when isRealTon is true.
        String title1 = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode().intValue() == 2 ? "柜数" : "吨位";
        String title2 = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode().intValue() == 2 ? "柜" : "吨";
        pallet_section_ton.setText((isRealTon ? "实际" : "计划") + title1);
        pallet_jh_text.setText("实际" + title1);
        // A missing weight shows "待定". When isRealTon is false the main row shows the planned
        // cargo weight name and the separate actual-weight row stays visible.
        String realTon = mDataBean.getWeight() == null ? "待定" : (StringUtils.formatMoney2(mDataBean.getWeight()) + title2);
        String jTon = mDataBean.getCargoWeightName();
        pallet_real_ton.setText(isRealTon ? realTon : jTon);

        pallet_jh_ll.setVisibility(isRealTon ? View.GONE : View.VISIBLE);
        pallet_jh_ton.setText(realTon);

        //重新设置标题
        price_diff_name.setText("每" + title2 + "运费差价");
        order_people_num_name.setText("每" + title2 + "运费");
    }

    /**
     * 补贴显示问题
     */
    private void showSubsidy(OrdersInfoResult.DataBean mDataBean) {
        // The parameter hides the field of the same name; callers pass the current detail.
        if (null == mDataBean) return;

        double depositAmount = mDataBean.getDepositAmount();
        //已付款
        pallet_yfk_root.setVisibility(depositAmount == 0 ? View.GONE : View.VISIBLE);
        pallet_yfk.setText((depositAmount <= 0 ?
                "未支付" :
                (StringUtils.formatMoney(depositAmount) + "元")));
        //尾款
        double remainingAmount = mDataBean.getRemainingAmount();
        pallet_wk_root.setVisibility(remainingAmount == 0 ? View.GONE : View.VISIBLE);
        pallet_wk.setText(remainingAmount <= 0 ? "未支付" :
                        StringUtils.formatMoney(remainingAmount) + "元"
        );
        //固定显示逻辑 && 补贴项
        if (tbv_banner_ll.getVisibility() == View.VISIBLE || isSubsidyBannerClosed) return;
        // This point is reached only while the banner is hidden. Once filled below, later polls
        // stop at the check above. After the close button hides it, it stays hidden.
        List<OrdersInfoResult.DataBean.SubsidyItemsBean> subsidyItems = mDataBean.getSubsidyItems();
        // The banner is filled only when the order has at least one subsidy item.
        if (null == subsidyItems || subsidyItems.size() < 1) return;
        List<String> listData = new ArrayList<>();
        for (int i = 0; i < subsidyItems.size(); i++) {
            OrdersInfoResult.DataBean.SubsidyItemsBean subsidyItemsBean = subsidyItems.get(i);
            String typeStr = subsidyItemsBean.getTypeStr();
            String t = "";
            // Mode 1 shows a percentage and mode 2 a fixed amount; any other mode leaves the value
            // part empty.
            if (1 == subsidyItemsBean.getComputeMode()) {
                t = StringUtils.formatMoney2(subsidyItemsBean.getComputePercent().floatValue()) + "%";
            } else if (2 == subsidyItemsBean.getComputeMode()) {
                t = StringUtils.formatMoney2(subsidyItemsBean.getComputeAmount().floatValue()) + "元";
            }
            // Each item adds the same line twice, so even a single item gives the banner two
            // entries.
            listData.add("本订单已参加航运帮扶计划,补贴" + typeStr + t);
            listData.add("本订单已参加航运帮扶计划,补贴" + typeStr + t);
            double intValue = subsidyItemsBean.getSubsidyAmount().floatValue();
            // Each pass overwrites the subsidy row, so after the loop it shows the last item's
            // amount and is hidden when that amount is zero.
            pallet_bt_root.setVisibility(intValue == 0 ? View.GONE : View.VISIBLE);
            pallet_bt.setText(StringUtils.formatMoney(intValue) + "元");

        }

        // The banner is shown once filled, which makes the check at the top return early on later
        // polls.
        tbv_banner_ll.setVisibility(View.VISIBLE);
        getDrawable(R.mipmap.order_notify);
        tbvBanner.setDatas(listData);//提示补贴券

    }

    /**
     * 显示补贴礼包弹窗，每个订单只显示一次
     */
    private void showSubsidyGift(OrdersInfoResult.DataBean mDataBean) {

        // Shows the gift only when the order has subsidy items, isShowSubsidyGift is set (status
        // 36), no gift popup is open, and this order's ID is not yet marked in shared preferences.
        if (null == mDataBean) return;

        if (null == mDataBean.getSubsidyItems() || mDataBean.getSubsidyItems().size() == 0) return;
        d(isShowSubsidyGift + " , " + (null != windowSubsidyGift) + " , " + SharedPrefHelper.getInstance().getBoolean(mDataBean.getId() + "", false));
        if (!isShowSubsidyGift) return;
        if (null != windowSubsidyGift || SharedPrefHelper.getInstance().getBoolean(mDataBean.getId() + "", false)) return;
        // The order ID is marked before the delayed popup appears, so the gift is not shown again
        // for this order, even in a later launch or if the screen closes within the delay.
        SharedPrefHelper.getInstance().putBoolean(mDataBean.getId() + "", true);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                windowSubsidyGift = AppUtils.showSubsidyGift(mActivity, R.mipmap.order_suf);
                // Closing the gift restores full window alpha, removes the dim flag and clears the
                // field so a later check sees no popup open.
                windowSubsidyGift.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);
                        if (null != windowSubsidyGift) {
                            windowSubsidyGift = null;
                        }
                    }
                });
            }
        }, 1000);

        // The vibration happens right away, about a second before the popup appears.
        AppUtils.showShock();
    }

    /**
     * Equal planned minimum and maximum show one amount; otherwise a range. For example, 800 and
     * 1000 show "800~1000元", while 900 and 900 show a single 900. An actual figure uses the total
     * amount instead.
     */
    private void showMoneySection(boolean isRealTon) {
        pallet_section_money.setText(isRealTon ? "实际运费" : "计划运费");
        String realTon = StringUtils.formatMoney(mDataBean.getTotalAmount()) + "元";
        String jTon = mDataBean.getPlanMinAmount() == mDataBean.getPlanMaxAmount() ?
                (StringUtils.formatMoney(mDataBean.getPlanMaxAmount()) + "元"
                ) :
                (StringUtils.formatMoney2(mDataBean.getPlanMinAmount()) + "~" + StringUtils.formatMoney2(mDataBean.getPlanMaxAmount()) + "元"
                );
        order_money.setText("" + (isRealTon ? realTon : jTon));
        pallet_mo_ll.setVisibility(isRealTon ? View.GONE : View.VISIBLE);
        // A remaining amount of exactly zero shows "待定".
        pallet_mo_ton.setText(mDataBean.getRemainingAmount() == 0 ? "待定" : (StringUtils.formatMoney(mDataBean.getRemainingAmount()) + "元"));

    }

    /**
     * 显示船舶信息
     */
    private void showShipInfo() {
        // The carrier is needed before anything is shown. With a carrier but no transporter, the
        // avatar and contact name update and the ship name keeps its previous text.
        if (null == mDataBean) return;
        OrdersInfoResult.DataBean.CarrierBean carrier = mDataBean.getCarrier();
        if (null == carrier) return;
        GlideUtils.loadImageToImageViewCrop(mContext, carrier.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_image);
        order_preson_name.setText("联系人：" + carrier.getNickname());
        OrdersInfoResult.DataBean.TransporterBean transporter = mDataBean.getTransporter();
        if (null == transporter) return;
        order_ship_name.setText(transporter.getName());
    }

    private void getIntentForSerializable() {
        try {
            // The ID is stored in the intent under this class's name. A missing or wrongly typed
            // value leaves mOrderID null, and every request then stops.
            mOrderID = (Long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = null;
        }
    }


    /**
     * 处理OrdersUnLoadingResult
     *
     * @param result
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult result) {
        // A successful unloading response triggers a detail reload so the new status redraws the
        // screen.
        if (null == result) return;
        getOrdersInfoResult();
    }

    /**
     * 处理CnorOrderIdReceivedResult
     *
     * @param result
     */
    private void manageCnorOrderIdReceivedResult(CnorOrderIdReceivedResult result) {
        // A successful receive response reloads the detail in the same way.
        if (null == result) return;
        getOrdersInfoResult();
    }

    /**
     * 确认接货
     */
    private void getCnorOrderIdReceivedResult() {
        // An invalid ID is only logged here, unlike the detail and timeline requests, which also
        // show a toast.
        if (null == mOrderID || -1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        mOrdersViewModel.getCnorOrderIdReceivedResult(mOrderID);
    }

    /**
     * 获得卸货接口
     */
    private void getOrdersUnLoadingResult() {
        if (null == mOrderID || -1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        // The unloading request is sent with an empty request body.
        mOrdersViewModel.getOrdersUnLoadingResult(mOrderID, new OrdersUnLoadingAsk());
    }

    private void requestPermissionsAndLoadLocation() {
        // Both location permissions are requested together. Refusing, or choosing to be asked
        // later, shows the same toast; granting does nothing further here.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {

            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 获取经纬度回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is accepted only with error code 0 and a non-empty city; then the client stops, so
        // later fixes are not delivered.
        if (aMapLocation == null) return;
        //判断是否为空
        if (aMapLocation.getErrorCode() != 0 || StringUtils.isEmpty(aMapLocation.getCity())) return;

        mlocationClient.stopLocation();
    }

    private void loadLocation() {
        // Sets this activity as the listener, battery-saving mode and a 2000 ms interval, then
        // starts the client. Fixes continue until onLocationChanged stops it.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    private void manageShipxyGetShipHistorTrackResult(ShipxyGetShipHistorTrackResult result) {
        if (null == result) return;
        final List<ShipxyGetShipHistorTrackResult.DataBean> mData = result.getData();
        // Nothing is drawn when the track has no points.
        if (null == mData || 0 == mData.size()) {
            d(" null == mData || 0 == mData.size() ");
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            ShipxyGetShipHistorTrackResult.DataBean dataBean = mData.get(i);
            latLngs.add(new LatLng(dataBean.getLat(), dataBean.getLon()));
        }

        // Short tracks are padded with the order's origin in front and target at the end. For
        // example, 2 track points become 4, with origin first and target last; 3 or more points
        // are drawn as they are.
        if (latLngs.size() < 3) {
            latLngs.add(0, new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
            latLngs.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        }
        //设置经纬度
        showLocationIdent(latLngs);
    }

    /**
     * Asks for the ship's track by the transporter's MMSI, from the order's creation time to its
     * end time. With no transporter, nothing is sent.
     */
    private void getShipxyGetShipHistorTrackResult(OrdersInfoResult.DataBean dataBean) {
        if (null == dataBean) return;
        OrdersInfoResult.DataBean.TransporterBean transporter = dataBean.getTransporter();
        if (null == transporter) return;
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult(transporter.getMmsi(), dataBean.getCreateTime(), dataBean.getEndTime());
    }

    /**
     * 处理获取实时船舶数据的接口
     *
     * @param result
     */
    private void manageShipxyGetShipLatestResult(ShipxyGetShipLatestResult result) {
        // Only the first position in the response is used. The map is redrawn with origin, target
        // and the ship, rotated by 360 minus the heading divided by 100. For example, a heading of
        // 9000 gives 90 and a rotation of 270.
        if (null == result) return;
        List<ShipxyGetShipLatestResult.DataBean> mData = result.getData();
        if (null == mData || 0 == mData.size()) return;
        ShipxyGetShipLatestResult.DataBean dataBean = mData.get(0);
        if (null == dataBean) return;
        if (null == mDataBean) return;
        //设置经纬度--进行中
        showLocationIdentOngoing2(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()),
                new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()),
                new LatLng(dataBean.getLat(), dataBean.getLon()), 360.0 - dataBean.getHdg() / 100.0);

    }

    /**
     * 获取被分配船舶的最新经纬度
     *
     * @param transporter
     */
    private void getShipxyGetShipLatestResult(OrdersInfoResult.DataBean.TransporterBean transporter) {
        // The flag is checked only after the transporter and MMSI checks pass, so a missing MMSI
        // does not use up the once-per-status request.
        if (null == transporter) {
            d("transporter 为空");
            return;
        }
        String mmsi = transporter.getMmsi();
        if (StringUtils.isEmpty(mmsi)) {
            d("mmsi 为空");
            return;
        }

        if (!isManageShipxyGetShipLatestResult) return;

        isManageShipxyGetShipLatestResult = false;

        mShipServicesViewModel.getShipxyGetShipLatestResult(mmsi);
    }


    private void getSecureOrderCancelResult() {
        // Sends the policy ID both as the call argument and, as a string, in the request body;
        // without a policy ID nothing is sent.
        if (null == mDataBean || null == mDataBean.getInsuranceId()) return;

        SecureOrderCancelAsk secureOrderCancelAsk = new SecureOrderCancelAsk();
        secureOrderCancelAsk.setId("" + mDataBean.getInsuranceId().toString());

        mInsuranceViewModel.getSecureOrderCancelResult(mDataBean.getInsuranceId(), secureOrderCancelAsk);
    }

    /**
     * 取消保单处理
     *
     * @param result
     */
    private void manageSecureOrderCancelResult(SecureOrderCancelResult result) {
    }

    /**
     * 更新保单处理
     *
     * @param result
     */
    private void manageSecureOrderUpdateResult(SecureOrderUpdateResult result) {
    }

    /**
     * Hides the berth number, time and price rows. manageobserverWharfInfoResult shows each again
     * only when its value exists.
     */
    private void initWharBerthUI() {
        wharf_berth_ll.setVisibility(View.GONE);
        wharf_time_ll.setVisibility(View.GONE);
        wharf_price_ll.setVisibility(View.GONE);
    }

    /**
     * 泊位数据
     */
    private void getobserverWharfInfoResult() {

        // Called on every detail result. The same observer object is attached to the LiveData that
        // the view model returns for this order's ID.
        if (null == mDataBean) return;
        Long order_pt = mDataBean.getId();
        if (null == observerWharfInfoResult) observerWharfInfoResult = new Observer<WharfInfoResult>() {
            @Override
            public void onChanged(WharfInfoResult result) {
                switch (result.getCode()) {
                    case 200000://成功操作
                        manageobserverWharfInfoResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// code != 200000
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        };
        mWharfBerthViewModel.getWharfInfoResult(order_pt).observe(this, observerWharfInfoResult);

    }

    /**
     * 处理泊位信息
     *
     * @param result
     */
    private void manageobserverWharfInfoResult(WharfInfoResult result) {
        // A null or empty berth response goes to initNoDataView, which may offer booking;
        // otherwise the first record fills the rows.
        if (null == result || null == result.getData()) {
            initNoDataView();
            return;
        }
        List<WharfInfoResult.DataBean> mData = result.getData();
        if (mData.size() <= 0) {
            initNoDataView();
            return;
        }
        show_wharf_ll.setVisibility(View.VISIBLE);

        WharfInfoResult.DataBean dataBean = mData.get(0);
        if (null == dataBean) return;
        // Stored for the berth status click, which opens the result screen with this record's ID.
        mWharfInfoResultBean = dataBean;

        if (StringUtils.isEmpty(dataBean.getWharfBerthSn())) {
            wharf_berth_ll.setVisibility(View.GONE);
        } else {
            wharf_berth_ll.setVisibility(View.VISIBLE);
            wharf_berth.setText(dataBean.getBerthTypeName() + "  " + dataBean.getWharfBerthSn());
        }

        if (StringUtils.isEmpty(dataBean.getWorkStartTime())) {
            wharf_time_ll.setVisibility(View.GONE);
        } else {
            wharf_time_ll.setVisibility(View.VISIBLE);
            wharf_time.setText(dataBean.getWorkStartTime());
        }

        if (null == dataBean.getBerthUnitPrice()) {
            wharf_price_ll.setVisibility(View.GONE);
        } else {
            wharf_price_ll.setVisibility(View.VISIBLE);
            // The unit price is shown per ton.
            wharf_price.setText(StringUtils.formatMoney3(dataBean.getBerthUnitPrice().doubleValue()) + "元/吨");
        }

        // Any text other than "预约" makes the berth status click open the booking result screen.
        wharf_status.setText(dataBean.getOrderStatusDesc());
    }

    private void initNoDataView() {
        initWharBerthUI();
        // Booking is offered only when the order status is 32 and the origin wharf type is 1. The
        // popup opens after 1000 ms and is then blocked by its one-time flag; otherwise the berth
        // section is hidden.
        if (mDataBean.getStatus() == 32 && 1 == mDataBean.getOriginWharfType()) {
            //显示预约
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    show_wharf_ll.setVisibility(View.VISIBLE);
                    showWharfBerthAppointment();
                }
            }, 1000);
            // This text is what onClick checks to choose the booking screen over the result
            // screen.
            wharf_status.setText("预约");

        } else
            show_wharf_ll.setVisibility(View.GONE);
    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
