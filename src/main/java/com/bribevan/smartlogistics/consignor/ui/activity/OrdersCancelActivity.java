/*
 * Shows one order's details over a native AMap map that displays the device's location dot, with a
 * draggable bottom sheet that holds a clickable list and a navigation bar with a menu. Startup
 * runs in order: onCreate wires the map, initView binds the bar, the bottom sheet and the
 * ViewModels, and initData registers the order-info observer, asks for location permission, fills
 * the list and finally reads the order passed in the intent to start a signed fetch. The
 * ViewModel's result comes back through the observer, which fills the text views or redirects to
 * login. The bottom-sheet callback records its state in mState, which onBackPressed reads so that
 * back collapses an expanded sheet before it leaves.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Implements AMapLocationListener so the location client built in loadLocation can deliver fixes
 * to onLocationChanged on this same activity.
 */
public class OrdersCancelActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;

    /**
     * The view ID is newsmessage_list, but the field name says industry news; initData gives it a
     * vertical LinearLayoutManager and generated items.
     */
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_confirm_ton)
    Button order_again;
    ProfileResult mProfileResult;
    private OrdersViewModel mOrdersViewModel;

    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_ship_root)
    android.widget.RelativeLayout order_ship_root;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_people_num)
    TextView order_people_num;


    /**
     * The isFastClick guard drops a tap that follows another too quickly, so a double tap cannot
     * open two screens or two popups.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.order_phone, R.id.order_info,R.id.order_confirm_ton})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                showPopwindowForMenu();
                break;
            case R.id.order_info:
                jumpShipInformationActivity();
                break;

            case R.id.order_phone:
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13000000000");
                break;
        }
    }

    /**
     * Depends on mRowsBean, which getIntentForSerializable sets at the end of initData; if the
     * intent carried no order, the tap is only logged and the screen stays put.
     */
    private void jumpShipInformationActivity() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * The sheet view and its behavior are kept as fields because the FAB listener, the state
     * callback and onBackPressed all drive the same behavior instance.
     */
    private View bottomSheet;

    private BottomSheetBehavior behavior;

    @BindView(R.id.mapView)
    MapView mMapView;
    AMap aMap;
    /**
     * Name of the last bottom-sheet state written by the callback; it is null until the first
     * state change, so a back press before any drag finishes the activity normally.
     */
    private String mState;

    /**
     * Inflates a new menu layout on each call and hides the change and cancel entries; the service
     * entry dismisses the popup before it opens the customer center, so the popup does not stay
     * behind that screen.
     */
    private void showPopwindowForMenu() {
        View view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, navigationBarUI_Right_Image, false, false);
        view.findViewById(R.id.order_change).setVisibility(View.GONE);
        view.findViewById(R.id.order_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });
    }

    @Override
    public View getContentView() {
        // The dim flag is added here because getContentView is the hook that runs before the
        // layout is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        // ViewModels come from ViewModelProviders.of(this), so they are scoped to this activity
        // and survive configuration changes; mOrdersViewModel must exist before initData
        // dereferences it.
        mNewsMessageViewModel =
                ViewModelProviders.of(this).get(NewsMessageViewModel.class);

        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_178));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);
        initBottomSheetBehavior();
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    /**
     * Requires the layout to be attached already, since findViewById must find bottom_sheet and
     * fab for BottomSheetBehavior.from to work.
     */
    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                String strFlag;
                // Maps each BottomSheetBehavior state constant to its name for the log and for
                // mState; onBackPressed compares only against "STATE_EXPANDED".
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        strFlag = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        strFlag = "STATE_SETTLING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        strFlag = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        strFlag = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // A hidden sheet is forced back to collapsed, so the user can never swipe
                        // it fully away, but mState still records "STATE_HIDDEN" for this
                        // callback.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        strFlag = "STATE_HIDDEN";
                        break;
                    default:
                        // Unknown states store the string "null", not a null reference, which
                        // still fails the expanded check in onBackPressed.
                        strFlag = "null";
                }
                GXLogUtils.getInstance().d("---newState:" + strFlag);
                mState = strFlag;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        FloatingActionButton fab;
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button is the explicit way to fully expand the sheet, in addition
                // to dragging it.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

    }

    @BindView(R.id.map)
    WebView map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved bundle before getMap, so the state saved in
        // onSaveInstanceState is restored and the AMap instance exists.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        // The style is passed to the map before location display is turned on, so the dot is drawn
        // with this style's two-second interval.
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        // Decodes the app_loca resource into a bitmap descriptor that is used as the location
        // dot's icon.
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(des);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed with the activity; the location client exists only if permission
        // was granted and loadLocation ran, hence the null check.
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        //销毁地图
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();//在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    }

    private DashboardViewModel dashboardViewModel;

    private NewsMessageViewModel mNewsMessageViewModel;

    /**
     * Summary of the order handed over by the previous screen; its ID keys the detail fetch, and
     * the whole object is forwarded to ShipInformationActivity.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    @Override
    public void initData() {
        // The observer is registered before getIntentForSerializable triggers the fetch at the end
        // of this method, so the response has a live receiver.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Routes by the server's business code: 200000 renders the order, 421300 and
                // 421301 both send the user to LoginActivity, and any other code is shown as a
                // centered toast.
                switch (result.getCode()) {
                    case 200000:
                        manageOrdersInfoResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }

        });
        // Starting location waits on this permission request; the rest of initData goes on without
        // waiting for the user's answer.
        requestPermissionsAndLoadLocation();
        List<IndustryNewsBean> data = new ArrayList<>();
        // Builds 20 items; item i gets title "Title-->i", i as its third argument, and true as its
        // fourth only for even i, so for example i=3 yields "Title-->3" with false.
        for (int i = 0; i < 20; i++) {
            data.add(new IndustryNewsBean("Title-->" + i, "https://www.baidu.com/", i, i % 2 == 0));
        }

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(gridLayoutManager);

        IndustryNewsAdapter industryNewsAdapter = new IndustryNewsAdapter(mContext, data);
        industrynews_list.setAdapter(industryNewsAdapter);
        industryNewsAdapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posistion) {
                // The click handler indexes the same list the adapter was given, so a position
                // maps straight to its item; the item's msg is toasted and then passed on as the
                // "url" extra.
                ToastUtils.showCenterAlertDef(mContext, data.get(posistion).getMsg());
                Bundle bundle = new Bundle();
                bundle.putString("url", data.get(posistion).getMsg());
                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, bundle);
            }
        });

        getIntentForSerializable();

    }

    private void getOrdersInfoResult() {
        if (mRowsBean == null) return;
        // Only the order's numeric ID goes to the request; the ViewModel receives it together with
        // the header map.
        long order_id = mRowsBean.getId();
        /**
         *  *“Content-Type” = “application/json”
         *               *${access_id}
         *               *${nonce_str}
         *               *${token}
         *               *${sign}
         */
        String Content_Type = "application/json";
        // Each header value is checked in turn, and the first empty one logs its name and aborts,
        // so no request goes out with a missing credential.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id);
        params.put("Nonce-Str", Nonce_Str);
        params.put("Token", Token);
        // The sign is computed over Access-Id, Nonce-Str and Token before Sign itself is put in
        // the map, so the signature never covers its own value; Content-Type is not part of the
        // map.
        String sign = StringUtils.getSign(params);
        params.put("Sign", sign);

        mOrdersViewModel.getOrdersInfoResult(order_id, params);
    }

    private void manageOrdersInfoResult(OrdersInfoResult result) {
        if (result == null || result.getData() == null) return;
        OrdersInfoResult.DataBean rowsBean = result.getData();
        order_id.setText(getString(R.string.order_text_78) + rowsBean.getOrderNo());
        order_statu.setText(rowsBean.getStatuStr());
        // The second status line is always set to the literal "5", whatever the server returns.
        order_statu1.setText("5");
        order_start.setText(rowsBean.getOriginName());
        order_end.setText(rowsBean.getTargetName());
        order_goods.setText(rowsBean.getCargoCatgName());
        // The amount is prefixed with the yuan sign, so a total of 120 shows as "￥120".
        order_money.setText("￥" + rowsBean.getTotalAmount());
        // Appending "" turns periodDays into a String; passing the bare int to setText would be
        // taken as a string resource ID, so 3 days renders as "3" here.
        order_day.setText(rowsBean.getPeriodDays() + "");
        // A null remark shows as empty instead of the text "null".
        order_tips.setText(rowsBean.getRemark() == null ? "" : rowsBean.getRemark() + "");

    }

    private void getIntentForSerializable() {
        // The extra is read under OrdersProgressActivity's class name as its key, so the screen
        // that starts this activity must store the order under that key.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }
        // The fetch runs only once a non-null order has been read, which keeps getOrdersInfoResult
        // from having to deal with a missing ID beyond its own guard.
        getOrdersInfoResult();
    }

    //定位相关
    MyLocationStyle myLocationStyle;

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 请求权限和加载定位
     */
    private void requestPermissionsAndLoadLocation() {
        // Asks for both fine and coarse location; only agreePermissions starts loadLocation, while
        // an outright denial and a "next time" answer show the same toast and leave location off.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                loadLocation();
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

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix counts only when it is non-null and has error code 0; once such a fix also names a
        // city, updates stop, otherwise the client keeps polling every two seconds.
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
            if (!StringUtils.isEmpty(aMapLocation.getCity())) {
                mlocationClient.stopLocation();
            }
        }
    }

    /**
     * Creates a new client on each call; the listener and the options are set before startLocation
     * so the first fix uses battery-saving mode and the two-second interval.
     */
    private void loadLocation() {
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        /**
         * 设置定位间隔,单位毫秒
         */
        mLocationOption.setInterval(2 * 1000);

        /**
         * 设置定位参数
         */
        mlocationClient.setLocationOption(mLocationOption);

        mlocationClient.startLocation();

    }

    //地图相关--web
    private void loadMap() {
        // Configures the WebView for script, DOM storage, zoom, wide viewport and cached loading
        // before any page is loaded.
        WebSettings settings = this.map.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  // 设置 缓存模式
        settings.setJavaScriptEnabled(true);  //支持js
        settings.setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //设置js可以直接打开窗口，如window.open()，默认为false
        //设置是否支持js
        settings.setJavaScriptEnabled(true);
        //设置是否支持手势缩放
        settings.setSupportZoom(true);
        //设置是否显示网站提供的缩放工具
        settings.setBuiltInZoomControls(true);
        //设置是否启用宽视界模式
        settings.setUseWideViewPort(true);
        //设置是否按照正常视界的比例加载页面
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true); // 开启 Application Caches 功能
        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);   //支持js

        this.map.setWebChromeClient(new WebChromeClient() {
            @Override  //设置js弹框
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });

        // Exposes an AndroidtoJs instance to page scripts as the global "test", so a page can call
        // test.hello(...).
        this.map.addJavascriptInterface(new AndroidtoJs(), "test");

        this.map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true, so navigation never
                // leaves the app for an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        // Colour 0 makes the WebView background fully transparent while the page loads.
        this.map.setBackgroundColor(0);
        this.map.loadUrl("https://www.baidu.com");
    }

    @Override
    public void onBackPressed() {
        // When the sheet is expanded, the first back press only collapses it; a later press, with
        // the sheet no longer expanded, finishes the activity through the superclass.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isHideStatusBar() {
        // Returning false is this activity's answer to BaseActivity's isHideStatusBar hook.
        return false;
    }

    public class AndroidtoJs extends Object {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            // The msg argument from the page is ignored; each call prints and toasts the same
            // fixed text.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
