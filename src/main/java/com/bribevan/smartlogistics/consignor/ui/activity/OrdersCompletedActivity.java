/*
 * Shows one completed order: a map with the user's location dot, a bottom sheet holding the order
 * details and a news list, and a top-right menu. onCreate sets up the map view and its location
 * style. initView binds the ViewModels and the sheet, and initData then uses the orders ViewModel
 * created there. initData subscribes to the order-info LiveData, asks for location permission,
 * fills the news list, and finally reads the order row passed in the intent, which triggers a
 * signed detail request whose reply fills the text views. mRowsBean feeds both that request and
 * the ship-info jump, and mState lets Back collapse an expanded sheet before leaving.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
 * Implements AMapLocationListener so loadLocation can register the activity itself as the
 * listener; onLocationChanged then receives every fix until one has a city.
 */
public class OrdersCompletedActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    /**
     * Stays null until permission is granted and loadLocation runs; the listener is only
     * registered there, so onLocationChanged never sees it null.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    MyLocationStyle myLocationStyle;
    /**
     * Taken from mMapView in onCreate; the location style is applied through it.
     */
    AMap aMap;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.order_statu)
    TextView order_statu;
    @BindView(R.id.order_statu1)
    TextView order_statu1;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_start)
    TextView order_start;
    @BindView(R.id.order_end)
    TextView order_end;
    @BindView(R.id.order_goods)
    TextView order_goods;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.order_day)
    TextView order_day;
    @BindView(R.id.order_tips)
    TextView order_tips;
    @BindView(R.id.order_image)
    ImageView order_image;
    @BindView(R.id.order_info)
    ImageView order_info;
    @BindView(R.id.order_phone)
    ImageView order_phone;
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;
    @BindView(R.id.order_ship_root)
    android.widget.RelativeLayout order_ship_root;
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_people_num)
    TextView order_people_num;
    @BindView(R.id.map)
    WebView map;
    private View bottomSheet;
    /**
     * BottomSheetBehavior
     */
    private BottomSheetBehavior behavior;

    /**
     * Holds the name of the last sheet state, e.g. "STATE_EXPANDED", or the literal text "null"
     * for an unknown state; it is null until the first callback, which onBackPressed handles
     * through the equals call on the constant.
     */
    private String mState;
    private OrdersViewModel mOrdersViewModel;
    ProfileResult mProfileResult;
    private NewsMessageViewModel mNewsMessageViewModel;
    private DashboardViewModel dashboardViewModel;

    @OnClick({2131362644, 2131362647, 2131362650, 2131362734, 2131362771})
    public void onClick(View v) {
        // Returns early when AppUtils.isFastClick() reports true, so such taps never reach the
        // switch below.
        if (AppUtils.isFastClick()) return;

        switch (v.getId()) {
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
                //电话
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13000000000");
                break;

        }
    }

    /**
     * Set once by getIntentForSerializable; null when the caller passed no row, in which case the
     * detail request and the ship-info jump both do nothing.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    /**
     * Forwards the whole row to ShipInformationActivity; without a row it only logs.
     */
    private void jumpShipInformationActivity() {
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }

        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * 顶部选项
     */
    private void showPopwindow() {
        // The menu is anchored to the right navigation image, and its three entries are adjusted
        // right after it is shown.
        final View _view = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);
        final PopupWindow win = PopupWindowUtils.showPopupWindowWithMenu(mActivity, _view, navigationBarUI_Right_Image, false, false);

        // On this screen the change and cancel entries are hidden, so only the service entry stays
        // active.
        _view.findViewById(R.id.order_change).setVisibility(View.GONE);
        _view.findViewById(R.id.order_cancel).setVisibility(View.GONE);
        _view.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before navigating so the popup does not stay attached to this window.
                win.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
            }
        });
    }

    @Override
    public View getContentView() {
        // The window flag is added while the content view is built, before the layout is returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
    }

    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_177));

        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);

        // The sheet is set up here from views already inflated, and initData relies on
        // mOrdersViewModel created just below.
        initBottomSheetBehavior();
        // 获取ViewModel
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    private void initBottomSheetBehavior() {
        this.bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Every state change is turned into its name, logged and stored in mState, which is what
        // onBackPressed checks.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any state not listed keeps the literal text "null", not a null reference.
                String str = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        str = "STATE_COLLAPSED";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        str = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        str = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // A hidden sheet is pushed straight back to collapsed, so it cannot be
                        // swiped away. mState briefly reads "STATE_HIDDEN" until the collapsed
                        // callback that follows overwrites it.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        str = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        str = "STATE_SETTLING";
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + str);
                mState = str;
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // The button only expands the sheet; collapsing is left to dragging and to Back.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so view binding must already be done by
        // then. The map view then follows the activity lifecycle through onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // The first setMyLocationStyle carries only the interval. The type, visibility and icon
        // set afterwards reach the map only because the style is applied again after the icon.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);

        BitmapDescriptor bitmap;
        // The app_loca drawable is decoded once and wrapped as the icon for the location dot.
        bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(bitmap);
        aMap.setMyLocationStyle(myLocationStyle);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is released after the base class. The location client is released only if
        // loadLocation ever created it.
        mMapView.onDestroy();
        // 未获得定位权限时定位客户端不会被创建
        if (null != mlocationClient) {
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
        // The detail request made later in getOrdersInfoResult has no return value; the screen is
        // filled only from this observer.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult _result) {
                if (null == _result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (_result.getCode()) {
                    // Code 200000 is success, and only then are the detail views filled.
                    case 200000:
                        // 成功
                        manageOrdersInfoResult(_result);
                        break;
                    // This case has no break, so it falls through and both 421300 and 421301 open
                    // LoginActivity.
                    case 421300:
                        // 失败，没登录
                    case 421301:
                        // 失败，从没登录（该token没找到用户）
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code, including an unknown one, is shown as a centred alert
                        // built from the result.
                        ToastUtils.showCenterAlertDef(_result);
                        break;
                }
            }
        });

        // Location permission is requested before the list is built, so loadLocation may start
        // while the rest of initData is still running.
        requestPermissionsAndLoadLocation();

        // Builds 20 sample items. The last argument is true for even indices: i = 4 gives
        // "Title-->4" and true, while i = 3 gives false.
        List<IndustryNewsBean> industryNewsBeans = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            IndustryNewsBean bean = new IndustryNewsBean("Title-->" + i, "https://www.baidu.com/", i, (i % 2) == 0);
            industryNewsBeans.add(bean);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layoutManager);
        IndustryNewsAdapter industryNewsAdapter = new IndustryNewsAdapter(mContext, industryNewsBeans);
        industrynews_list.setAdapter(industryNewsAdapter);
        industryNewsAdapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The tapped row's getMsg value is both toasted and passed under the "url" key to
                // IndustryInfoActivity.
                ToastUtils.showCenterAlertDef(mContext, industryNewsBeans.get(postion).getMsg());
                Bundle bundle = new Bundle();
                bundle.putString("url", industryNewsBeans.get(postion).getMsg());
                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, bundle);
            }
        });

        //获取传来的对象
        getIntentForSerializable();
    }

    /** 行业信息 */
    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;

    /**
     * 获取订单信息
     */
    private void getOrdersInfoResult() {
        // No row means no request and no detail text.
        if (null == mRowsBean) return;
        // The row id becomes the order id of the detail request.
        long edId = mRowsBean.getId();

        String access_id_value = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(access_id_value)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Each header value must be non-empty. The first empty one is logged and the request is
        // dropped, leaving the detail views unfilled.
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

        Map<String, String> value = new HashMap<>(2);
        value.put("Access-Id", access_id_value);
        value.put("Nonce-Str", Nonce_Str);
        value.put("Token", Token);
        // The signature is computed over Access-Id, Nonce-Str and Token before "Sign" is added, so
        // it never covers itself. Reordering these two lines would change what is signed.
        String sign = StringUtils.getSign(value);
        value.put("Sign", sign);

        // The reply reaches the observer set in initData, which calls manageOrdersInfoResult on
        // code 200000.
        mOrdersViewModel.getOrdersInfoResult(edId, value);
    }

    /**
     * 获取订单信息，成功后处理数据
     * @param _result
     */
    private void manageOrdersInfoResult(OrdersInfoResult _result) {
        // A reply without data leaves all detail views as they were.
        if (null == _result || null == _result.getData()) {
            return;
        }

        OrdersInfoResult.DataBean info = _result.getData();

        // The order number follows a prefix taken from a string resource.
        this.order_id.setText(getString(R.string.order_text_78) + info.getOrderNo());
        order_statu.setText(info.getStatuStr());
        order_statu1.setText("5");
        order_start.setText(info.getOriginName());
        order_end.setText(info.getTargetName());
        order_goods.setText(info.getCargoCatgName());
        order_money.setText("￥" + info.getTotalAmount());
        // The empty-string prefix turns each value into text, so a null remark would appear as the
        // word null.
        order_day.setText("" + info.getPeriodDays());
        order_tips.setText("" + info.getRemark());
    }

    /**
     * 获取传来的对象，并请求订单信息
     *
     */
    private void getIntentForSerializable() {
        // The row is read under the OrdersProgressActivity class name, so the caller must have
        // stored it under that key, and it is cast to RowsBean.
        mRowsBean = (OrdersResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }

        getOrdersInfoResult();
    }

    /**
     * 申请定位权限，设置图标
     * ACCESS_FINE_LOCATION---允许程序访问精确定位——一般通过设备上的GPS获得精确位置；
     * ACCESS_COARSE_LOCATION--允许程序访问粗略定位——通过无线电台和WIFI网络获取相对粗略的位置；
     * ACCESS_FINE_LOCATION权限将包含ACCESS_COARSE_LOCATION权限。
     */
    private void requestPermissionsAndLoadLocation() {
        // Fine and coarse location are requested together. A grant starts loadLocation, while a
        // refusal and a "next time" answer show the same toast.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission _permission) {
                loadLocation();
            }

            @Override
            public void refusePermissions(Permission _permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void nextTimePermissions(Permission _permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 定位完成监听
     * @param _location
     */
    @Override
    public void onLocationChanged(AMapLocation _location) {
        //errCode等于0代表定位成功，其他的为定位失败
        if (null != _location && _location.getErrorCode() == 0 && !StringUtils.isEmpty(_location.getCity())) {
            // Continuous polling stops at the first fix with error code 0 and a non-empty city.
            // Failed or cityless fixes keep the requests coming every 2000 ms.
            mlocationClient.stopLocation();
        }
    }

    /**
     * Each call builds a fresh client and option set, in Battery_Saving mode with a 2000 ms
     * interval.
     */
    private void loadLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // The options are set before startLocation, so the first request already uses the mode and
        // interval.
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔，并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        mlocationClient.startLocation();
    }

    /**
     * 加载web页面
     */
    private void loadMap() {

        // The page loads from the cache when one exists and only otherwise from the network.
        // Script, DOM storage and zoom are all enabled.
        WebSettings webSettings = map.getSettings();
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能

        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //设置并启用内置的缩放控制
        webSettings.setBuiltInZoomControls(true);
        // setUseWideViewPort方法设置webview推荐使用的窗口
        webSettings.setUseWideViewPort(true);
        // setLoadWithOverviewMode 方法是设置webview加载的页面的模式，true时为全屏显示。
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(true);//设置缓存机制
        webSettings.setDomStorageEnabled(true);//设置DOM已开启缓存
        webSettings.setLoadWithOverviewMode(true);//将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);//缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        map.setWebChromeClient(new WebChromeClient() {

            /*
             * 用对话框显示网页中的alert
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {

                // A page alert becomes a modal dialog. result.confirm() runs only from OK, and
                // returning true tells the WebView the alert is handled.
                AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                // Without cancel, OK is the only way out, so confirm is always reached and the
                // page's script is released.
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });
        // 将java对象添加到js的window对象中,
        // 参数:object:java封装的对象,name:在window中对应的名字,如以下对应的"test"
        map.addJavascriptInterface(new AndroidtoJs(), "test");

        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true stops any other
                // app from handling it.
                view.loadUrl(url);//声明WebView处理url
                return true;
            }
        });

        // 设置背景颜色 透明
        map.setBackgroundColor(0);
        //     加载web页面
        map.loadUrl("https://www.baidu.com");

    }
    /**
     * js通信接口类AndroidtoJs，提供给js调用
     * 只有拥有@JavascriptInterface注解的方法才能被调用
     */
    public class AndroidtoJs {
        //向js提供的方法，可以在web页面的javascript中作为window.test.hello()调用
        @JavascriptInterface
        public void hello(String msg) {
            // Methods marked JavascriptInterface are called on a WebView background thread, not
            // the UI thread. This one prints and shows a fixed message.
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }

    }

    @Override
    public void onBackPressed() {
        // Only a fully expanded sheet intercepts Back. When dragging, settling or collapsed, Back
        // falls through and the screen closes.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isHideStatusBar() {
        // Returning false keeps the status bar visible on this screen.
        return false;
    }

}
