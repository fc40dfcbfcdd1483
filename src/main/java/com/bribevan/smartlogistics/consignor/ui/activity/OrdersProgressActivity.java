/*
 * Shows the progress screen for one consignor order: order details fetched from the server, a map
 * that follows the device's own location, and a bottom sheet holding a list of news items.
 * initData drives the flow. It registers the observer for order details, asks for location
 * permission, fills the list, and then reads the order row passed in the intent. That row's id
 * feeds a signed details request, and the observer either renders the answer or opens the login
 * screen. The location client exists only after permission is granted, and the bottom sheet's last
 * state is kept in mState so the back key can collapse it first.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.IndustryNewsAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.IndustryNewsBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own location listener, so the client built in loadLocation delivers its fixes
 * straight to onLocationChanged.
 */
public class OrdersProgressActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_ship_root)
    android.widget.RelativeLayout order_ship_root;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    /**
     * The AMap MapView needs each activity lifecycle call forwarded to it, which onCreate,
     * onResume, onPause, onSaveInstanceState and onDestroy below do.
     */
    @BindView(R.id.mapView)
    MapView mMapView;
    AMap aMap;
    MyLocationStyle myLocationStyle;
    /**
     * Built and started only inside loadLocation; onLocationChanged calls stopLocation on it once
     * a fix with a city arrives.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    private NewsMessageViewModel mNewsMessageViewModel;
    private DashboardViewModel dashboardViewModel;
    private OrdersViewModel mOrdersViewModel;

    @BindView(R.id.map)
    WebView map;
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;

    ProfileResult mProfileResult;

    /**
     * The order row handed over through the intent. getIntentForSerializable sets it at the end of
     * initData, and both the details request and the ship-information jump do nothing while it is
     * null.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    private BottomSheetBehavior behavior;

    private View bottomSheet;

    /**
     * Text label of the sheet's last reported state, such as "STATE_EXPANDED". It stays null until
     * the first callback, and a state not listed in the switch stores the string "null";
     * onBackPressed compares against it.
     */
    private String mState;


    @OnClick({
            R.id.navigationBarUI_Left,
            R.id.navigationBarUI_Right,
            2131362650,
            R.id.order_info,
            R.id.order_phone
    })
    public void onClick(View view) {
        // When AppUtils.isFastClick reports a repeated quick tap, the click is dropped, so one
        // double tap cannot open two screens or two popups.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                showPopwindow();
                break;
            case R.id.order_info:
                jumpShipInformationActivity();
                break;
            case R.id.order_phone:
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13000000000");
                break;
            default:
                break;
        }
    }

    /**
     * Opens ShipInformationActivity with the current order row as its payload; before the intent
     * row has been read, a tap is only logged.
     */
    private void jumpShipInformationActivity() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * Inflates a fresh menu view on each call and anchors the popup to the right navigation icon.
     * Each item dismisses the popup before starting its activity, so the menu is not left open
     * behind the new screen.
     */
    private void showPopwindow() {
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);

        view.findViewById(R.id.order_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });

        view.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class);

            }
        });

        view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windown.dismiss();

                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);

            }
        });
    }

    @Override
    public View getContentView() {
        // The dim flag is added to the window before the layout is inflated and returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_176));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        // Must run after the layout is in place, because it looks up bottom_sheet and fab by id.
        initBottomSheetBehavior();
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                String state = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        state = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        state = "STATE_SETTLING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        state = "STATE_HIDDEN";
                        // Hidden is never kept: the sheet is pushed back to collapsed, so a swipe
                        // down past the peek height still leaves it visible at the bottom.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + state);
                // Stored after the switch, so a hide is recorded as STATE_HIDDEN; the collapse
                // requested above arrives as its own later callback and overwrites it.
                mState = state;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only ever expands the sheet; collapsing is left to dragging and to
                // the back key.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is a bound field, so it must already be bound once super.onCreate returns. The
        // map's own onCreate receives the saved bundle so it can restore its state.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // The location layer refreshes the position every 2000 ms and draws it with the app_loca
        // icon.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(mCurrentMarker);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // the client only exists once location permission was granted
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
        // The observer is registered first so that it is already in place when the request started
        // at the end of this method posts its result.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult ordersInfoResult) {
                // A null value is only logged, and the screen keeps its layout defaults.
                if (null == ordersInfoResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // Code 200000 fills the screen. Codes 421300 and 421301 both open LoginActivity.
                // Any other code is passed whole to ToastUtils for display.
                switch (ordersInfoResult.getCode()) {
                    case 200000:
                        manageOrdersInfoResult(ordersInfoResult);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                        break;
                }
            }
        });

        // The permission prompt starts here; the location client is created only from its grant
        // callback.
        requestPermissionsAndLoadLocation();
        List<IndustryNewsBean> data = new ArrayList<>();
        // Twenty items are built locally for i from 0 to 19. The last argument is true for even i,
        // so items 0, 2 and so on up to 18 get true.
        for (int i = 0; i < 20; i++) {
            data.add(new IndustryNewsBean("Title-->" + i, "https://www.baidu.com/", i, i % 2 == 0));
        }
        LinearLayoutManager layoutManagerNews = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layoutManagerNews);
        IndustryNewsAdapter industryNewsAdapter = new IndustryNewsAdapter(mContext, data);
        industrynews_list.setAdapter(industryNewsAdapter);
        industryNewsAdapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The tapped item's getMsg value is both shown in a toast and passed on as the
                // "url" extra to IndustryInfoActivity.
                ToastUtils.showCenterAlertDef(mContext, data.get(pos).getMsg());
                Bundle bundle = new Bundle();
                bundle.putString("url", data.get(pos).getMsg());
                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, bundle);
            }
        });
        // Runs last, after the observer exists. It sets mRowsBean and, when a row is present,
        // starts the details request.
        this.getIntentForSerializable();
    }

    /**
     * Builds the signed header map and asks the view model for this order's details by id; the
     * answer comes back through the observer registered in initData. Any empty value stops the
     * request with a log line, and nothing is sent.
     */
    private void getOrdersInfoResult() {
        if (null == mRowsBean) {
            return;
        }
        long id = mRowsBean.getId();
        String content_type = "application/json";
        if (StringUtils.isEmpty(content_type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Access-Id, Nonce-Str and Token go in first and Sign is computed over those three before
        // it is added, so the signature never covers itself. Adding Sign earlier would change what
        // getSign receives.
        Map<String, String> mPostParameters = new HashMap<String, String>(2);
        mPostParameters.put("Access-Id", access_id);
        mPostParameters.put("Nonce-Str", nonce_str);
        mPostParameters.put("Token", token);
        String sign = StringUtils.getSign(mPostParameters);
        mPostParameters.put("Sign", sign);
        mOrdersViewModel.getOrdersInfoResult(id, mPostParameters);
    }

    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        if (null == ordersInfoResult || null == ordersInfoResult.getData())
            return;

        OrdersInfoResult.DataBean dataBean = ordersInfoResult.getData();

        // The order number is shown after the order_text_78 prefix.
        order_id.setText(getString(R.string.order_text_78) + dataBean.getOrderNo());
        order_statu.setText(dataBean.getStatuStr());
        order_statu1.setText("5");
        order_start.setText(dataBean.getOriginName());
        order_end.setText(dataBean.getTargetName());
        String planLoadingBeginTime = dataBean.getPlanLoadingBeginTime();
        String planLoadingEndTime = dataBean.getPlanLoadingEndTime();
        // Only the begin time is checked. Once it is non-empty, each time is cut at its first space
        // if it has one, and an empty end time shows as "---". For "A B" and "C D" this gives "A 至
        // C".
        if (StringUtils.isEmpty(planLoadingBeginTime)) {
            order_time.setText("---");
        } else {
            order_time.setText(StringUtils.datePart(planLoadingBeginTime) + " 至 " + StringUtils.datePart(planLoadingEndTime));
        }
        order_goods.setText(dataBean.getCargoCatgName());
        // The amount is shown after the yen sign exactly as returned, with no formatting.
        order_money.setText("￥" + dataBean.getTotalAmount());
        // Appending "" hands setText a string; if getPeriodDays returns an int, passing it bare
        // would make setText treat it as a string resource id.
        order_day.setText(dataBean.getPeriodDays() + "");
        // A null remark shows as empty text instead of the word "null" that concatenation would
        // produce.
        order_tips.setText(dataBean.getRemark() == null ? "" : dataBean.getRemark() + "");
    }

    private void getIntentForSerializable() {
        // Reads the extra stored under this class's name. A missing row leaves mRowsBean null, and
        // the screen then shows no details.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        getOrdersInfoResult();
    }

    private void requestPermissionsAndLoadLocation() {
        // A grant starts loadLocation. A deferred or refused request shows the same toast, and no
        // location client is created.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                loadLocation();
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
     * Stops the client at the first fix that has error code 0 and a non-empty city. Fixes with an
     * error, or without a city, are ignored, and polling continues every 2000 ms.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == 0) {

                String city = location.getCity();
                if (StringUtils.isEmpty(city)) {
                    return;
                }
                mlocationClient.stopLocation();
            }
        }
    }

    private void loadLocation() {
        // Uses battery-saving mode with one fix every 2000 ms. The listener and the option are set
        // before startLocation so that the first fix uses them and reaches onLocationChanged.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void loadMap() {
        WebSettings webSettings = map.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        });
        map.addJavascriptInterface(new AndroidtoJs(), "test");
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        map.setBackgroundColor(0);
        map.loadUrl("https://www.baidu.com");
    }



    @Override
    public void onBackPressed() {
        // While the sheet is expanded, back collapses it instead of closing the screen. In any
        // other recorded state, or before any state has been reported, the default back handling
        // runs.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    public class AndroidtoJs {

        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
