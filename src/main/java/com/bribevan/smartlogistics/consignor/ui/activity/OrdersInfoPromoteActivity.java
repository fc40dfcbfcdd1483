/*
 * Shows one consignor order in detail: reads the order ID from the launching intent, asks
 * OrdersViewModel for the order, and fills the text fields, timeline list, subsidy banner and ship
 * or carrier cards from the returned bean. An AMap view plots the origin and target wharves, and
 * ShipServicesViewModel results redraw it with either a dotted history track or the ship's latest
 * position and heading. initData registers every LiveData observer before issuing any request, and
 * managePromoteUserOrdersResult stores the bean in mDataBean, which the click handlers, map
 * markers and money labels all read afterwards. Confirming unload or receipt, and pull-to-refresh,
 * each re-request the order so the screen is rebuilt from fresh data.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrdersInfoTimeLinesPromoteAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.PromoteUserOrdersResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.ScreenUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.ShipServicesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AMapLocationListener so that a location client started by loadLocation reports back
 * through onLocationChanged on this activity.
 */
public class OrdersInfoPromoteActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.map_container)
    MapContainer map_container;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Looked up by ID in onCreate rather than bound by ButterKnife, because its lifecycle calls
     * have to start from onCreate's savedInstanceState; aMap is the map object taken from it and
     * is cleared and redrawn by every showLocation* method.
     */
    private MapView mMapView;
    AMap aMap;

    @BindView(R.id.map)
    WebView map;

    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;

    @BindView(R.id.tbv_banner)
    TextBannerView tbvBanner;
    @BindView(R.id.tbv_banner_ll)
    LinearLayout tbv_banner_ll;

    @BindView(R.id.content_margin_top2)
    LinearLayout content_margin_top2;
    //地图相关
    MyLocationStyle myLocationStyle;
    /**
     * Location client and its options; they stay null unless loadLocation runs, which is why
     * onDestroy null-checks mlocationClient.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mlocationClient;

    private NewsMessageViewModel mNewsMessageViewModel;

    private DashboardViewModel dashboardViewModel;

    private OrdersViewModel mOrdersViewModel;

    private ShipServicesViewModel mShipServicesViewModel;

    private String mState;

    /**
     * -1 means no usable order ID; every request method checks for it and stops, and
     * getIntentForSerializable falls back to it when the extra cannot be read.
     */
    private long mOrderID = -1;

    /**
     * Status from the previous order response, starting at -1 so the first response always counts
     * as a status change.
     */
    private int oldStat = -1;

    /**
     * Set to true whenever the order status changes; the first gates the origin-to-target map
     * redraw at the end of managePromoteUserOrdersResult, the second gates the
     * latest-ship-position request, and each is cleared once used so same-status refreshes skip
     * that work.
     */
    private boolean isShowLocationIdentOngoing = true;
    private boolean isManageShipxyGetShipLatestResult = true;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Left_Txt)
    TextView navigationBarUI_Left_Txt;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;

    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_id2)
    TextView order_id2;

    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu2)
    TextView order_statu2;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.assignedView)
    ImageView assignedView;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_ship_root)
    LinearLayout order_ship_root;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_people_num_name)
    TextView order_people_num_name;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.confirm_type)
    TextView confirm_type;
    @BindView(R.id.next_time_info)
    TextView next_time_info;

    @BindView(R.id.notify_unload_root)
    LinearLayout notify_unload_root;

    @BindView(R.id.notify_ton_root)
    LinearLayout notify_ton_root;

    @BindView(R.id.order_confirm_ton)
    Button order_confirm_ton;

    @BindView(R.id.order_confirm_unload)
    Button order_confirm_unload;
    @BindView(R.id.order_confirm_cancel)
    Button order_confirm_cancel;
    @BindView(R.id.order_confirm_evaluate)
    Button order_confirm_evaluate;

    @BindView(R.id.order_add_pallet)
    Button order_add_pallet;

    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_ship_name_text)
    TextView order_ship_name_text;
    @BindView(R.id.order_ship_text)
    TextView order_ship_text;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;
    @BindView(R.id.order_pay_money)
    Button order_pay_money;

    @BindView(R.id.order_unpub_root)
    LinearLayout order_unpub_root;


    @BindView(R.id.order_per_root)
    LinearLayout order_per_root;


    @BindView(R.id.evaluate_root)
    LinearLayout evaluate_root;

    @BindView(R.id.order_evaluate)
    Button order_evaluate;
    @BindView(R.id.order_look_evaluate)
    Button order_look_evaluate;
    /**
     * Each flag records that the matching button or row has already played its slide-in animation,
     * so later show calls only toggle visibility without animating again.
     */
    private boolean isShowUnload;
    private boolean isShowTon;
    private boolean isShowCancel;
    private boolean isShowEvaluate;
    private boolean showPayMoney;
    private boolean isShowUnpub;
    private boolean isShowPreOrder;

    @BindView(R.id.shipinfo_name_cn)
    TextView shipinfo_name_cn;
    @BindView(R.id.shipinfo_ship_name)
    TextView shipinfo_ship_name;
    @BindView(R.id.shipinfo_mmsi)
    TextView shipinfo_mmsi;
    @BindView(R.id.shipinfo_type)
    TextView shipinfo_type;
    @BindView(R.id.shipinfo_ton)
    TextView shipinfo_ton;

    @BindView(R.id.shipinfo_depth)
    TextView shipinfo_depth;

    @BindView(R.id.shipinfo_draft)
    TextView shipinfo_draft;

    @BindView(R.id.shipinfo_position)
    TextView shipinfo_position;
    @BindView(R.id.shipinfo_cabin)
    TextView shipinfo_cabin;
    @BindView(R.id.order_ship_info_root)
    LinearLayout order_ship_info_root;
    @BindView(R.id.shipinfo_monitor)
    TextView shipinfo_monitor;

    @BindView(R.id.order_user_image)
    ImageView order_user_image;
    @BindView(R.id.order_user_preson_name)
    TextView order_user_preson_name;
    @BindView(R.id.order_user_statu1)
    TextView order_user_statu1;

    @BindView(R.id.coverDevice_txt)
    TextView coverDevice_txt;

    @BindView(R.id.cockpitFloor_txt)
    TextView cockpitFloor_txt;

    @BindView(R.id.holdDepth_txt)
    TextView holdDepth_txt;

    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    @BindView(R.id.pallet_unload_time)
    TextView pallet_unload_time;

    @BindView(R.id.pallet_section_ton)
    TextView pallet_section_ton;
    @BindView(R.id.pallet_section_money)
    TextView pallet_section_money;

    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;

    @BindView(R.id.pallet_servicet)
    TextView pallet_servicet;

    @BindView(R.id.pallet_servicet_root)
    LinearLayout pallet_servicet_root;

    @BindView(R.id.pallet_wk_root)
    LinearLayout pallet_wk_root;

    @BindView(R.id.pallet_yfk_root)
    LinearLayout pallet_yfk_root;

    @BindView(R.id.pallet_bt_root)
    LinearLayout pallet_bt_root;


    @BindView(R.id.pallet_fwf_root)
    LinearLayout pallet_fwf_root;

    @BindView(R.id.pallet_yfk)
    TextView pallet_yfk;
    @BindView(R.id.pallet_wk)
    TextView pallet_wk;
    @BindView(R.id.pallet_bt)
    TextView pallet_bt;
    @BindView(R.id.pallet_fwf)
    TextView pallet_fwf;
    @BindView(R.id.order_tips)
    TextView order_tips;

    @BindView(R.id.settlement_root)
    LinearLayout settlement_root;
    @BindView(R.id.settlement_text)
    TextView settlement_text;
    /**
     * Latest order bean from the server; null until the first successful response, so click
     * handlers that read it return early until then.
     */
    private PromoteUserOrdersResult.DataBean mDataBean;
    @BindView(R.id.order_unpub_cancel)
    Button order_unpub_cancel;
    @BindView(R.id.order_unpub_pay)
    Button order_unpub_pay;
    /**
     * Popup returned by AppUtils.showPopwindowTips; both its buttons set it back to null after
     * acting.
     */
    private PopupWindow dialog;

    /**
     * Routes every bound click through one switch; several IDs share a branch, for example both
     * unpublished-pay and pay-money open PaymentActivity, and both cancel buttons open the same
     * confirmation popup.
     */
    @OnClick({ R.id.order_per_cancel, R.id.order_per_pay, //
            R.id.order_unpub_cancel, R.id.order_unpub_pay, R.id.order_pay_money, //
            R.id.order_phone, R.id.order_info, R.id.order_evaluate, //
            R.id.navigationBarUI_Left, R.id.order_confirm_cancel, R.id.order_confirm_evaluate, //
            R.id.order_confirm_unload, R.id.order_confirm_ton, R.id.order_unload, //
            R.id.order_add_pallet, R.id.navigationBarUI_Right_Image, R.id.order_look_evaluate ,
            R.id.notify_unload_root , R.id.order_user_info,R.id.order_user_phone,R.id.navigationBarUI_Right_Image1,
            R.id.notify_ton_root, R.id.order_top, R.id.evaluate_root })
    public void onClick(View view) {
        // Drops a tap that AppUtils.isFastClick reports as too soon after the previous one, so a
        // double tap cannot open two screens or two popups.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.order_user_phone:
                showConForPhone();
                break;
            case R.id.evaluate_root:
                showEvaluateInfo();
                break;
            case R.id.order_unpub_pay:
            case R.id.order_pay_money:
                // PaymentActivity gets the order ID plus this class's name, which lets it tell
                // which screen launched it.
                AppUtils.jumpActivity(mActivity, PaymentActivity.class, mOrderID, false, OrdersInfoPromoteActivity.class.getName());
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.order_user_info:
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_per_pay:
                showPerOrderUI();
                break;
            case R.id.order_per_cancel:
            case R.id.order_unpub_cancel:
                showCancelOrderUI();
                break;
            case R.id.order_info:
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_confirm_unload:
            case R.id.notify_unload_root:
                showConfirmUnloadUI();
                break;
            case R.id.notify_ton_root:
            case R.id.order_confirm_ton:
                // Weighing confirmation needs only the order ID, so it can open even before
                // mDataBean has loaded, unlike the branches that go through jumpActivity.
                AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, mOrderID);
                break;
            case R.id.order_confirm_evaluate:
                showEvaluate();
                break;
            case R.id.order_phone:
                showPopwindowForPhone();
                break;
            case R.id.order_confirm_cancel:
                showCancelOrderUI();
                break;
            case R.id.order_top:
                // Copies the order number currently shown in order_id, which
                // managePromoteUserOrdersResult fills from the bean ID.
                AppUtils.copyTextViewContent(mActivity, order_id);
                break;
            case R.id.order_evaluate:
                jumpActivity(EvaluateBoatmanActivity.class);
                break;
            case R.id.order_look_evaluate:
                jumpActivity(CommentDetailsActivity.class);
                break;
            case R.id.navigationBarUI_Right_Image:
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话", "确认需要联系客服帮助您么！", "12300000000");
                break;
            case R.id.navigationBarUI_Right_Image1:
                // Renders the whole scroll view, including content scrolled off screen, into a
                // bitmap and shares it through AppUtils.sharedToWXWithBitmap; the listener
                // callbacks are left empty, so share results are not reported back here.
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
            case R.id.order_add_pallet:

                jumpActivity(CommonPalletAddActivity.class);
                break;
        }

    }

    /**
     * Offers a call to the consignor's mobile number; a missing bean, consignor or empty number
     * ends quietly with no popup.
     */
    private void showConForPhone() {
        if (mDataBean == null) {
            return;
        }
        PromoteUserOrdersResult.DataBean.ConsignorBean consignor = mDataBean.getConsignor();

        if (consignor == null) {
            return;
        }

        String tel = consignor.getMobile();

        if (StringUtils.isEmpty(tel)) {
            return;
        }

        AppUtils.showPopwindowForPhone(mActivity, mInflater, tel, "是否联系该用户");
    }

    /**
     * Opens the evaluation screen with two longs in one bundle, keyed by class name: the order ID
     * under EvaluateBoatmanActivity's name and the carrier ID under this class's name, so the
     * receiver must read the same keys.
     */
    private void showEvaluate() {
        if (mDataBean == null) {
            return;
        }
        PromoteUserOrdersResult.DataBean.CarrierBean transporter = mDataBean.getCarrier();

        if (transporter == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoPromoteActivity.class.getName(), transporter.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    /**
     * Same bundle layout as showEvaluate, with the order ID keyed by EvaluateBoatmanInfoActivity's
     * name, for viewing an existing evaluation.
     */
    private void showEvaluateInfo() {
        if (mDataBean == null) {
            return;
        }

        PromoteUserOrdersResult.DataBean.CarrierBean transporter = mDataBean.getCarrier();

        if (transporter == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoPromoteActivity.class.getName(), transporter.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

    /**
     * Asks for confirmation before reporting the unload; only the confirm button sends the
     * request, whose success observer then reloads the order.
     */
    private void showConfirmUnloadUI() {
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "是否确定已卸货？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getOrdersUnLoadingResult();
                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });

    }

    /**
     * Confirmation popup for cancelling; on confirm it hands the order ID and a kind string to
     * CancelOrderActivity.
     */
    private void showCancelOrderUI() {
        d("------mDataBean.getStatus():" + mDataBean.getStatus());
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "是否确定取消订单？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppObj appObj = new AppObj();
                appObj.id = mOrderID;
                // Status 30 or 31 marks the cancellation as "pallet"; any other status sends
                // "order". Example: status 31 gives "pallet", status 34 gives "order".
                appObj.str = mDataBean.getStatus() == 30 || mDataBean.getStatus() == 31 ? "pallet" : "order";
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);

                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });

    }

    /**
     * Sends the received request straight away with no popup; the result observer reloads the
     * order afterwards.
     */
    private void showPerOrderUI() {
        getCnorOrderIdReceivedResult();
    }

    /**
     * Offers a call to the carrier's mobile number, with the same early exits as showConForPhone.
     */
    private void showPopwindowForPhone() {
        if (mDataBean == null) {
            return;
        }
        PromoteUserOrdersResult.DataBean.CarrierBean transporter = mDataBean.getCarrier();

        if (transporter == null) {
            return;
        }

        String tel = transporter.getMobile();

        if (StringUtils.isEmpty(tel)) {
            return;
        }

        AppUtils.showPopwindowForPhone(mActivity, mInflater, tel, "是否联系该用户");
    }

    /**
     * Starts the given screen with the transporter's ID, not the carrier's; nothing opens until
     * the order and its transporter are known, and a missing bean is logged.
     */
    private void jumpActivity(Class c) {

        if (mDataBean == null) {
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }


        PromoteUserOrdersResult.DataBean.TransporterBean transporter = mDataBean.getTransporter();

        if (transporter == null) {
            return;
        }

        AppUtils.jumpActivity(mActivity, c, transporter.getId());

    }

    /**
     * Inflates the layout with the window dim flag set; initView clears that flag 200 ms later, so
     * the screen opens dimmed and then brightens.
     */
    @Override
    public View getContentView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersinfoperomote, null);

    }

    /**
     * Creates the three view models and sets up the title bar; the view models must exist here
     * because initData observes them right after.
     */
    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this)
                .get(NewsMessageViewModel.class);

        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setVisibility(View.GONE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_info));
        navigationBarUI_Left_Txt.setText(getString(R.string.order_info));
        navigationBarUI_Left_Txt.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.order_customer);


        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mShipServicesViewModel = ViewModelProviders.of(this).get(ShipServicesViewModel.class);
        map_container.setScrollView(scrollView);

        initRefreshLayout();

        // Restores full window alpha and removes the dim flag added in getContentView once the
        // delay has passed.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        }, 200);

        // Pushes the refresh layout and the second content block down by the status bar height, as
        // the status bar is not hidden for this screen.
        topMargin(statusHeight, mSmartRefreshLayout);
        topMargin(statusHeight, content_margin_top2);
    }

    /**
     * Pull-to-refresh reloads the order; load-more is turned off and its listener does nothing.
     */
    private void initRefreshLayout() {

        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getPromoteUserOrdersResult();

                // Closes the refresh spinner after 800 ms whatever the request's outcome; the new
                // data arrives separately through the LiveData observer.
                refreshLayout.finishRefresh(800, true);

            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


            }
        });
    }

    /**
     * The map view is found after super.onCreate, so the layout has to be attached by then, and it
     * receives savedInstanceState so AMap can restore its own state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMapView = (MapView) findViewById(R.id.mapView);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
    }

    /**
     * Draws a history track: start and end markers from the first and last list entries, a camera
     * fitted to those two points, then the dotted polyline through every point. The list must hold
     * at least one entry, since get(0) is read without a check.
     */
    private void showLocationIdent(List<LatLng> list) {

        aMap.clear();


        // Positions the camera on the first point at zoom 15, tilt 0 and bearing 30; the bounds
        // move below replaces this view right after.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(list.get(0), 15, 0, 30));
        aMap.moveCamera(update);

        drawMarkers(list.get(0), R.mipmap.app_loca);

        drawMarkers(list.get(list.size() - 1), R.mipmap.app_loca2);

        // Bounds hold only the first and last points, so track points lying further out can fall
        // outside the fitted view.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(list.get(0));
        builder.include(list.get(list.size() - 1));

        LatLngBounds bounds = builder.build();

        // Fits the bounds with 40 pixels of padding so the markers stay clear of the map edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

        aMap.addPolyline(
                new PolylineOptions().setDottedLine(true)//setDottedLine  是否是画虚线
                        .addAll(list)
                        .width(5)
                        .color(Color.argb(255, 1, 1, 1)));

    }

    /**
     * Same camera and markers as showLocationIdent but with no polyline; used to show just the
     * origin and target wharves.
     */
    private void showLocationIdentOngoing(List<LatLng> list) {

        aMap.clear();


        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(list.get(0), 15, 0, 30));
        aMap.moveCamera(update);

        drawMarkers(list.get(0), R.mipmap.app_loca);

        drawMarkers(list.get(list.size() - 1), R.mipmap.app_loca2);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(list.get(0));
        builder.include(list.get(list.size() - 1));

        LatLngBounds bounds = builder.build();

        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

    }
    /**
     * Redraws origin, target and, when ship is not null, the ship flag rotated by angle; the
     * fitted bounds grow to include the ship so all three stay visible.
     */
    private void showLocationIdentOngoing2(LatLng start,LatLng end,LatLng ship,double angle) {

        aMap.clear();
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(start, 15, 0, 30));
        aMap.moveCamera(update);

        drawMarkers(start, R.mipmap.app_loca);

        drawMarkers(end, R.mipmap.app_loca2);

        if (ship != null) {
            drawMarkers(ship, R.mipmap.app_flag, true,angle);
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(start);
        builder.include(end);
        if (ship != null) {
            builder.include(ship);
        }
        LatLngBounds bounds = builder.build();

        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

    }


    /**
     * Builds the marker icon from a view rendered by getMyView, so the wharf name and icon appear
     * on the map; the 0.5, 1.0 anchor puts the bottom centre of the icon on the coordinate.
     */
    public void drawMarkers(LatLng latLng, int resId) {

        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromView(getMyView(resId)))
                .draggable(true)
                .anchor(0.5f, 1.0f);

        aMap.addMarker(markerOption);

    }
    /**
     * app_loca selects the start layout; any other resource ID selects the end layout. Names come
     * from order_start and order_end and wharf types from mDataBean, so both must be filled before
     * any marker is drawn.
     */
    protected View getMyView(int resId) {
        View view = null;
        if (R.mipmap.app_loca == resId){
            view = mInflater.inflate(R.layout.gaode_location_start,null);
            TextView viewById = view.findViewById(R.id.wharf_name);
            String text = ""+order_start.getText().toString() ;
            // Names longer than 10 characters become their first 9 plus "...": a 12-character name
            // turns into 9 characters and "...", while a 10-character name stays whole.
            text = text.length()> 10 ? text.substring(0,9)+"...": text;

            viewById.setText(text);
            AppUtils.setWharfIconToTextView(viewById,mDataBean.getOriginWharfType());
        }else{
            view = mInflater.inflate(R.layout.gaode_location_end,null);
            TextView viewById = view.findViewById(R.id.wharf_name);
            String text = ""+order_end.getText().toString();
            text = text.length()> 10 ? text.substring(0,9)+"...": text;
            viewById.setText(text);
            AppUtils.setWharfIconToTextView(viewById,mDataBean.getTargetWharfType());
        }
        return view;
    }

    /**
     * Bitmap-icon marker decoded straight from the resource; isInfo opens the marker's info window
     * once it is added.
     */
    public void drawMarkers(LatLng latLng, int resId, boolean isInfo) {

        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resId)))
                .draggable(true)
                .anchor(0.5f, 1.0f);

        Marker marker = aMap.addMarker(markerOption);
        if (isInfo) {
            marker.showInfoWindow();
        }
    }
    /**
     * Same as the three-argument version but rotates the marker by rotateAngle, narrowed to float
     * for setRotateAngle.
     */
    public void drawMarkers(LatLng latLng, int resId, boolean isInfo,double rotateAngle) {

        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resId)))
                .draggable(true)
                .anchor(0.5f, 1.0f);

        Marker marker = aMap.addMarker(markerOption);

        // Applies the rotation after the marker is added to the map.
        marker.setRotateAngle((float)rotateAngle);
        if (isInfo) {
            marker.showInfoWindow();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are checked for null: the map view can be missing if onCreate failed early, and the
        // location client only exists after loadLocation.
        if (null != mMapView)
            mMapView.onDestroy();
        if (null != mlocationClient)
            mlocationClient.onDestroy();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView needs these lifecycle forwards to resume and pause its own rendering.
        mMapView.onResume();
    }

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
        // Lets the map view save its state into the same bundle that onCreate later passes back to
        // it.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Observers are registered before any request goes out so the first responses are not missed;
     * then location permission is requested, the order ID is read, and the order is fetched, in
     * that order, since the fetch checks the ID.
     */
    @Override
    public void initData() {

        // 200000 is the success code handled by managePromoteUserOrdersResult; 421300 and 421301
        // both open LoginActivity; any other code shows its message in a centred alert.
        mOrdersViewModel.getPromoteUserOrdersResult().observe(this, new Observer<PromoteUserOrdersResult>() {
            @Override
            public void onChanged(@Nullable PromoteUserOrdersResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000://成功
                        managePromoteUserOrdersResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }

            }
        });

        // Unload result: on success the order is reloaded so the screen reflects the new status.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(@Nullable OrdersUnLoadingResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000://成功
                        manageOrdersUnLoadingResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // Received result: on success the order is reloaded the same way.
        mOrdersViewModel.getCnorOrderIdReceivedResult().observe(this, new Observer<CnorOrderIdReceivedResult>() {
            @Override
            public void onChanged(@Nullable CnorOrderIdReceivedResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000://成功
                        manageCnorOrderIdReceivedResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        // History track result; unlike the order observers there is no default branch, so other
        // codes are ignored without any alert.
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult().observe(this, new Observer<ShipxyGetShipHistorTrackResult>() {
            @Override
            public void onChanged(@Nullable ShipxyGetShipHistorTrackResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000://成功
                        manageShipxyGetShipHistorTrackResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                }
            }
        });

        // Latest ship position result, likewise silent on codes other than success and the two
        // login codes.
        mShipServicesViewModel.getShipxyGetShipLatestResult().observe(this, new Observer<ShipxyGetShipLatestResult>() {
            @Override
            public void onChanged(@Nullable ShipxyGetShipLatestResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000://成功
                        manageShipxyGetShipLatestResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                }
            }
        });

        // The order ID must be read before getPromoteUserOrdersResult, or the ID check there would
        // see -1 and show an ID error.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
        getPromoteUserOrdersResult();
    }

    /**
     * Requests order details unless the ID is -1, in which case an alert is shown instead; the
     * result reaches the first observer registered in initData.
     */
    private void getPromoteUserOrdersResult() {

        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }

        mOrdersViewModel.getPromoteUserOrdersResult(mOrderID);
    }

    /**
     * Stores the bean, fills every field, resets all action buttons and sections to hidden, then
     * re-enables parts by status and starts ship-position requests. The origin-to-target map is
     * drawn last and only when the status has changed since the previous response.
     */
    private void managePromoteUserOrdersResult(PromoteUserOrdersResult result) {
        if (result == null || result.getData() == null) {
            return;
        }
        mDataBean = result.getData();

        // Both gates open only on a status change: first load goes -1 to, say, 34, so both are
        // true; a later refresh that still returns 34 leaves them false and skips the map redraw
        // and the latest-position request.
        isManageShipxyGetShipLatestResult =  (oldStat != mDataBean.getStatus());
        isShowLocationIdentOngoing = isManageShipxyGetShipLatestResult;
        oldStat = mDataBean.getStatus();

        order_id.setText(mDataBean.getId() + "");
        order_id2.setText(mDataBean.getId() + "");
        order_statu.setText(mDataBean.getStatuStr());
        order_statu2.setText(mDataBean.getStatuStr());
        order_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        AppUtils.setWharfIconToTextView(order_start,mDataBean.getOriginWharfType());
        order_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        AppUtils.setWharfIconToTextView(order_end,mDataBean.getTargetWharfType());
        order_goods.setText(mDataBean.getCargoCatgName());
        order_people_num.setText(StringUtils.formatMoney2(mDataBean.getFreightPerTon()) + "元");

        final String start = mDataBean.getPlanLoadingBeginTime();

        String end = mDataBean.getPlanLoadingEndTime();

        if (StringUtils.isEmpty(start)) {
            order_time.setText("---");
        } else {
            // Only the text before the first space is kept, so "D T" becomes "D", and the line
            // reads "D 至 E". A time without a space is kept whole, and a missing end shows "---".
            order_time.setText(StringUtils.datePart(start) + " 至 " + StringUtils.datePart(end));
        }

        // Period line is the type label, the day count and "天", e.g. a label plus 7 gives "<label>
        // 7天".
        confirm_type.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");

        pallet_order_time.setText(mDataBean.getCreateTime());

        String remark = mDataBean.getRemark();

        order_tips.setText(StringUtils.isEmpty(remark) ? "无" : remark);

        // Service fee is appended as a raw double, without formatMoney, so the digits depend on
        // Double.toString.
        double mbServiceFee = mDataBean.getServiceFeeTotalAmount();

        pallet_servicet.setText(mbServiceFee + "元");

        // A new layout manager and adapter are set on each response, so the timeline list is
        // rebuilt from the latest timelines every time.
        List<PromoteUserOrdersResult.DataBean.TimelinesBean> timelines = result.getData().getTimelines();

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(manager);
        final OrdersInfoTimeLinesPromoteAdapter adapter = new OrdersInfoTimeLinesPromoteAdapter(this.mContext, timelines);
        industrynews_list.setAdapter(adapter);

        cockpitFloor_txt.setText(mDataBean.getCockpitFloorStr());
        coverDevice_txt.setText(mDataBean.getCoverDeviceStr());

        float holdDepth = mDataBean.getHoldDepth();

        // Zero or negative depths show "未知"; otherwise the float is printed with " 米", e.g. 3.5
        // becomes "3.5 米".
        holdDepth_txt.setText(holdDepth <= 0 ? "未知" : holdDepth + " 米");

        // Falls back to "待定" when there is no transporter or its name is empty.
        order_ship_text.setText(mDataBean.getTransporter() == null || StringUtils.isEmpty(mDataBean.getTransporter().getName()) ? "待定" : mDataBean.getTransporter().getName());

        order_ship_name_text.setText("接单船舶");

        // assigned == 2 shows the badge, and the ship label then reads "指派船舶" only when status is
        // 31.
        if (mDataBean.getAssigned() == 2) {
            assignedView.setVisibility(View.VISIBLE);
            assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
            order_ship_name_text.setText(mDataBean.getStatus() == 31 ? "指派船舶" : "接单船舶");
        } else {
            assignedView.setVisibility(View.GONE);
        }

        // Everything status-driven is switched off first so that state left over from an earlier
        // response does not linger; the switches below turn parts back on.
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

        // Integer division keeps the call icon only for statuses 30 to 39: 34 / 10 is 3 so it
        // shows, while 10 / 10 is 1 so it becomes invisible and cannot be tapped.
        if (mDataBean.getStatus() / 10 != 3) {
            order_phone.setVisibility(View.INVISIBLE);
            order_phone.setClickable(false);
        } else {
            order_phone.setVisibility(View.VISIBLE);
            order_phone.setClickable(true);
        }

        // Deposit and remaining rows are refreshed on every response; the subsidy banner is built
        // only once.
        showSubsidy(mDataBean);

        // Status 10 asks for the ship's history track and shows the unload time or "待定"; statuses
        // 32 to 36 ask for the latest ship position, which getShipxyGetShipLatestResult limits to
        // once per status change.
        switch (mDataBean.getStatus()) {
            case 10:
                getShipxyGetShipHistorTrackResult(mDataBean);
                final String unloadingTime = mDataBean.getUnloadingTime();
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime) ? "待定" : unloadingTime);
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;
        }

        // For these statuses the ton and money sections switch from plan to actual values; other
        // statuses keep the plan labels set during the reset above.
        switch (mDataBean.getStatus()) {
            case 10:
            case 34:
            case 35:
            case 36:
                showTonSection(true);
                showMoneySection(true);
                break;
        }

        showShipInfo();
        showShipInfoCon();


        // This synchronous draw comes before any ship-service response, so a history track or ship
        // position arriving later clears it and draws its own view.
        if (!isShowLocationIdentOngoing) {
            return;
        }
        isShowLocationIdentOngoing = false;
        // 地图
        List<LatLng> list = new ArrayList<>();
        list.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        list.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));


        showLocationIdentOngoing(list);
    }

    /**
     * Fills deposit and remaining payment rows, then builds the subsidy text and scrolling banner
     * from the subsidy items.
     */
    private void showSubsidy(PromoteUserOrdersResult.DataBean dataBean) {


        if (dataBean == null) {
            return;
        }

        // 预付款
        double depositAmount = mDataBean.getDepositAmount();

        // Visibility tests exactly 0 while the text tests <= 0: 0 hides the row, -5 shows it with
        // "未支付", 300 shows the formatted amount and "元".
        pallet_yfk_root.setVisibility(depositAmount == 0 ? View.GONE : View.VISIBLE);
        pallet_yfk.setText(depositAmount <= 0 ? "未支付" : StringUtils.formatMoney(depositAmount) + "元");

        // 尾款
        double remainingAmount = mDataBean.getRemainingAmount();

        pallet_wk_root.setVisibility(remainingAmount == 0 ? View.GONE : View.VISIBLE);

        pallet_wk.setText(remainingAmount <= 0 ? "未支付" : StringUtils.formatMoney(remainingAmount) + "元");


        // Once the banner row is visible, later responses leave the subsidy text and banner
        // unchanged, so subsidy changes after the first build are not shown.
        if (tbv_banner_ll.getVisibility() == View.VISIBLE) {
            return;
        }


        List<PromoteUserOrdersResult.DataBean.SubsidyItemsBean> subsidyItems = dataBean.getSubsidyItems();

        if (subsidyItems == null || subsidyItems.size() == 0) {
            return;
        }

        // Two outputs are built in one pass: an HTML string for pallet_bt, and one plain sentence
        // per item for the banner.
        StringBuffer buffer = new StringBuffer();

        List<String> strings = new ArrayList<>();

        for (int i = 0; i < subsidyItems.size(); i++) {
            PromoteUserOrdersResult.DataBean.SubsidyItemsBean bean = subsidyItems.get(i);
            String start = "本订单" + bean.getClientTypeStr() + "帮扶计划,补贴";
            String center = bean.getTypeStr();
            String end = StringUtils.formatMoney2(bean.getSubsidyAmount()) + "元";

            strings.add(start + center + end);
            // Items after the first are separated by <br>, so two items give "A:X补贴Y元<br>B:X补贴Y元"
            // with each client type label coloured.
            if (i != 0) {
                buffer.append("<br>");
            }
            buffer.append("<font color='#FBA300' >" + bean.getClientTypeStr() + ":</font>");
            buffer.append(center);
            buffer.append("补贴");
            buffer.append(end);
        }

        pallet_bt_root.setVisibility(View.VISIBLE);

        AppUtils.setTextWithHtml(pallet_bt, buffer.toString());

        // Marking the row visible here is also what makes the early return above skip later
        // rebuilds.
        tbv_banner_ll.setVisibility(View.VISIBLE);

        Drawable drawable = getDrawable(R.mipmap.order_notify);

        tbvBanner.setDatasWithDrawableIcon(strings, drawable, 12, 3);
        tbvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {

            @Override
            public void onItemClick(String data, int position) {
            }
        });

    }


    /**
     * Sets visibility, and only the first time it is shown slides the pay button up from 1000
     * pixels below over 700 ms; hiding never clears the flag.
     */
    private void showPayMoney(boolean show) {
        order_pay_money.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || showPayMoney) {
            return;
        }
        showPayMoney = true;
        ViewAnimator
                .animate(order_pay_money)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Plain visibility switch with no animation.
     */
    private void showEvaluateRoot(boolean show) {
        evaluate_root.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Same show-once slide-up pattern for the unpublished-order action row.
     */
    private void showUnpub(boolean show) {
        order_unpub_root.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowUnpub) {
            return;
        }
        isShowUnpub = true;
        ViewAnimator
                .animate(order_unpub_root)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Same show-once slide-up pattern for the pre-order action row.
     */
    private void showPreOrder(boolean show) {
        order_per_root.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowPreOrder) {
            return;
        }
        isShowPreOrder = true;
        ViewAnimator
                .animate(order_per_root)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Both the unload notice and button follow the show flag; on the first show the notice slides
     * in from the left while fading in, and the button slides up, each over 700 ms.
     */
    private void showUnload(boolean show) {
        notify_unload_root.setVisibility(show ? View.VISIBLE : View.GONE);
        order_confirm_unload.setVisibility(show ? View.VISIBLE : View.GONE);

        if (!show || isShowUnload) {
            return;
        }
        isShowUnload = true;
        ViewAnimator
                .animate(notify_unload_root)
                .translationX(-1000, 0)
                .alpha(0, 1)
                .duration(700)
                .start();
        ViewAnimator
                .animate(order_confirm_unload)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Same pattern as showUnload for the weighing notice and button, guarded by isShowTon.
     */
    private void showTon(boolean show) {
        order_confirm_ton.setVisibility(show ? View.VISIBLE : View.GONE);
        notify_ton_root.setVisibility(show ? View.VISIBLE : View.GONE);

        if (!show || isShowTon) {
            return;
        }

        isShowTon = true;
        ViewAnimator
                .animate(notify_ton_root)
                .translationX(-1000, 0)
                .alpha(0, 1)
                .duration(700)
                .start();
        ViewAnimator
                .animate(order_confirm_ton)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Show-once slide-up for the cancel button.
     */
    private void showCancel(boolean show) {
        order_confirm_cancel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowCancel) {
            return;
        }
        isShowCancel = true;
        ViewAnimator
                .animate(order_confirm_cancel)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Show-once slide-up for the evaluate button.
     */
    private void showEvaluate(boolean show) {
        order_confirm_evaluate.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowEvaluate) {
            return;
        }
        isShowEvaluate = true;
        ViewAnimator
                .animate(order_confirm_evaluate)
                .translationY(1000, 0)
                .duration(700)
                .start();
    }

    /**
     * Chooses plan or actual quantity text, and also sets the unit in the per-unit freight label;
     * it reads mDataBean without a check, so it must run after the bean is stored.
     */
    private void showTonSection(boolean show) {

        // getFreightCalcMode returns an object that may be null; null or any value other than 2
        // gives 吨位 and 吨, and 2 gives 柜数 and 柜.
        String center = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode()==2 ? "柜数" : "吨位";
        String right = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode()==2 ? "柜" : "吨";

        pallet_section_ton.setText((show ? "实际" : "计划") + center);
        String real_ton = StringUtils.formatMoney2(mDataBean.getWeight()) + right;
        String plan_ton = mDataBean.getCargoWeightName() ;


        // Plan text comes as a ready string from the bean, while actual text is the formatted
        // weight plus unit, e.g. weight 120 in mode 2 gives the formatted number followed by 柜.
        pallet_real_ton.setText(!show ? plan_ton : real_ton);

        order_people_num_name.setText("每" + right + "运费");
    }

    /**
     * Actual freight is the formatted total; plan freight is one formatted amount when min equals
     * max, otherwise the raw min and max joined by "~" without formatMoney2.
     */
    private void showMoneySection(boolean show) {
        pallet_section_money.setText(show ? "实际运费" : "计划运费");

        String real_cost = StringUtils.formatMoney2(mDataBean.getFreightTotalAmount()) + "元";
        String plan_cost ;
        if (mDataBean.getPlanMinAmount() == mDataBean.getPlanMaxAmount()) {
            plan_cost = StringUtils.formatMoney2(mDataBean.getPlanMaxAmount()) + "元";
        } else {
            plan_cost = mDataBean.getPlanMinAmount() + "~" + mDataBean.getPlanMaxAmount() + "元";
        }
        order_money.setText(!show ? plan_cost : real_cost);
    }

    /**
     * The info card is hidden first and reappears only when a carrier exists; carrier fields fill
     * even without a transporter, and ship details need a transporter too.
     */
    private void showShipInfo() {

        order_ship_info_root.setVisibility(View.GONE);

        if (mDataBean == null) {
            return;
        }

        PromoteUserOrdersResult.DataBean.CarrierBean carrier = mDataBean.getCarrier();

        if (carrier == null) {
            return;
        }

        order_ship_root.setVisibility(View.VISIBLE);
        order_ship_info_root.setVisibility(View.VISIBLE);

        GlideUtils.loadImageToImageViewCrop(mContext, carrier.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_image);

        order_preson_name.setText(carrier.getNickname());

        order_statu1.setText(carrier.getStarRating() + "");


        PromoteUserOrdersResult.DataBean.TransporterBean transporter = mDataBean.getTransporter();

        if (transporter == null) {
            return;
        }

        order_ship_name.setText(transporter.getName());

        PromoteUserOrdersResult.DataBean.TransporterBean transporter1 = mDataBean.getTransporter();

        if (transporter1 == null) {
            return;
        }
        shipinfo_name_cn.setText(transporter1.getAlias());
        shipinfo_mmsi.setText(transporter1.getMmsi() + "");
        shipinfo_ton.setText(transporter1.getDwct() + "吨");
        shipinfo_depth.setText(transporter1.getHoldDepth() + "米");
        shipinfo_draft.setText(transporter1.getFullDraft() + "米");

        shipinfo_position.setText(transporter1.getCockpitFloorStr());

        shipinfo_cabin.setText(transporter1.getCoverDeviceStr());
        shipinfo_type.setText(transporter1.getShipTypeStr());
    }
    /**
     * Fills the consignor card; a missing consignor leaves the card's previous content unchanged.
     */
    private void showShipInfoCon() {
        if (mDataBean == null) {
            return;
        }
        PromoteUserOrdersResult.DataBean.ConsignorBean consignor = mDataBean.getConsignor();

        if (consignor == null) {
            return;
        }

        GlideUtils.loadImageToImageViewCrop(mContext, consignor.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, order_user_image);

        order_user_preson_name.setText(consignor.getNickname());

        order_user_statu1.setText(consignor.getStarRating() + "");
    }

    /**
     * Keeping the status bar is why initView offsets content by statusHeight.
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * Reads the ID extra stored under this class's name; any failure during the read or the cast
     * to long, such as a missing or differently typed value, leaves mOrderID at -1.
     */
    private void getIntentForSerializable() {

        try {
            mOrderID = (long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoPromoteActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;

        }
    }

    /**
     * Success response for the received request; the order is reloaded to pick up the new status.
     */
    private void manageCnorOrderIdReceivedResult(CnorOrderIdReceivedResult result) {
        if (result == null) {
            return;
        }

        getPromoteUserOrdersResult();

    }

    //确认卸货
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult result) {
        // Success response for the unload request; reloading the order rebuilds the buttons for
        // the new status.
        if (result == null) {
            return;
        }


        getPromoteUserOrdersResult();
    }

    /**
     * Sends the received request for this order; an ID of -1 is only logged, with no alert.
     */
    private void getCnorOrderIdReceivedResult() {

        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }


        mOrdersViewModel.getCnorOrderIdReceivedResult(mOrderID);
    }

    //确认卸货
    private void getOrdersUnLoadingResult() {

        // Sends the unload request with an empty OrdersUnLoadingAsk body; an ID of -1 is only
        // logged.
        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }


        mOrdersViewModel.getOrdersUnLoadingResult(mOrderID, new OrdersUnLoadingAsk());
    }

    /**
     * Asks for fine and coarse location; granting does nothing further here, while deferring or
     * refusing shows the same reminder alert.
     */
    private void requestPermissionsAndLoadLocation() {

        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Stops the client after the first error-free fix that carries a city name; errors and empty
     * cities leave it running at its interval.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getCity();//城市信息

                if (StringUtils.isEmpty(city)) {
                    return;
                }
                mlocationClient.stopLocation();
            }
        }
    }

    //*************************************定位*****************************************
    private void loadLocation() {
        //初始化client
        this.mlocationClient = new AMapLocationClient(this);
        // Battery-saving mode with a 2000 ms interval; this activity is the listener, so fixes
        // arrive in onLocationChanged until it stops the client.
        this.mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // 启动定位
        mlocationClient.startLocation();

    }
    //*************************************WebView*****************************************

    private void loadMap() {

        // Sets up the WebView named map with JavaScript, DOM storage, zoom and wide-viewport
        // fitting, then loads a page into it.
        WebSettings webSettings = map.getSettings();


        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//JS支持打开新的窗口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setBuiltInZoomControls(true);// 显示SupportZoom 缩放控件
        webSettings.setUseWideViewPort(true);// 适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);// 缩放到全屏
        webSettings.setAppCacheEnabled(true);// 使用 Application cache APIs
        webSettings.setDomStorageEnabled(true);    //开启 DOM storage API 功能
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setUseWideViewPort(true);//设置此属性,支持<meta>的viewport属性
        webSettings.setJavaScriptEnabled(true);  //设置支持JS
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS可以开启新窗口
        // JavaScript alerts are shown as native dialogs that cannot be dismissed; result.confirm
        // on OK lets the page continue, and returning true tells the WebView the alert was
        // handled.
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(mActivity)
                        .setTitle("Alert")    //标题
                        .setMessage(message)  //消息栏
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }
        });


        // Exposes an AndroidtoJs instance to page scripts under the name "test", so pages can call
        // test.hello.
        map.addJavascriptInterface(new AndroidtoJs(), "test");//AndroidtoJS类对象映射到js的test对象

        // Links are loaded in the same WebView instead of handing them to another app.
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
        // Colour 0 is fully transparent, so the layout beneath shows through until the page
        // paints.
        map.setBackgroundColor(0); // 设置背景色
        map.loadUrl("https://www.baidu.com");
    }

    public class AndroidtoJs {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String str) {
            // The passed string is ignored; each call prints and shows the same fixed message.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
    //*************************************船舶轨迹*****************************************
    private void manageShipxyGetShipHistorTrackResult(ShipxyGetShipHistorTrackResult result) {
        // Turns the track points into LatLngs in server order and draws them with
        // showLocationIdent; an empty or missing list returns without drawing, leaving the
        // origin-to-target view.
        if (result == null) {
            return;
        }

        List<ShipxyGetShipHistorTrackResult.DataBean> mData = result.getData();

        if (null == mData || 0 == mData.size()) {
            d(" null == mData || 0 == mData.size() ");
            return;
        }

        // 地图
        List<LatLng> list = new ArrayList<>();


        for (int i = 0; i < mData.size(); i++) {
            ShipxyGetShipHistorTrackResult.DataBean data = mData.get(i);
            list.add(new LatLng(data.getLat(), data.getLon()));
        }

        // Short tracks are padded with the order's origin first and target last: one point becomes
        // origin, point, target, and two points become four entries, so the markers still sit on
        // the wharves.
        if (list.size() < 3) {
            list.add(0, new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
            list.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        }

        showLocationIdent(list);
    }


    /**
     * Asks for the transporter's track between the order's create time and end time, keyed by the
     * transporter's MMSI value.
     */
    private void getShipxyGetShipHistorTrackResult(PromoteUserOrdersResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        PromoteUserOrdersResult.DataBean.TransporterBean mTransporterBean = dataBean.getTransporter();

        if (mTransporterBean == null) {
            return;
        }

        mShipServicesViewModel.getShipxyGetShipHistorTrackResult(mTransporterBean.getMmsi(), dataBean.getCreateTime(), dataBean.getEndTime());

    }
    //*************************************船舶经纬度*****************************************
    private void manageShipxyGetShipLatestResult(ShipxyGetShipLatestResult result) {
        // Uses only the first entry of the response as the ship's position.
        if (result == null) {
            return;
        }

        List<ShipxyGetShipLatestResult.DataBean> mData = result.getData();

        if (null == mData || 0 == mData.size()) {
            return;
        }

        ShipxyGetShipLatestResult.DataBean data = mData.get(0);//船舶经纬度获取

        if (null == data) {
            return;
        }

        // Rotation is 360 minus hdg divided by 100: an hdg of 9000 gives 90 and a rotation of
        // 270.0, and 0 gives 360.0.
        showLocationIdentOngoing2(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()),//起点
                new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()),//终点
                new LatLng(data.getLat(), data.getLon()),//船舶经纬度
                360.0 - data.getHdg()/100.0);


    }


    /**
     * Requires a transporter and a non-empty MMSI, then sends at most one request per status
     * change.
     */
    private void getShipxyGetShipLatestResult(PromoteUserOrdersResult.DataBean.TransporterBean transporterBean) {
        if (transporterBean == null) {
            d("transporter 为空");
            return;
        }
        String mmsi = transporterBean.getMmsi();
        if (StringUtils.isEmpty(mmsi)) {
            d("mmsi 为空");
            return;
        }

        if (!isManageShipxyGetShipLatestResult) {
            return;
        }

        // The gate closes before the request is sent, so a failed or ignored response is not
        // retried until the status changes again.
        isManageShipxyGetShipLatestResult = false;

        mShipServicesViewModel.getShipxyGetShipLatestResult(mmsi);
    }
}
