/*
 * Shows the dispatch progress of one order: a map with the device's location marker, a bottom
 * sheet with the order's details and a news list, and a navigation-bar menu. initView sets up the
 * view models and the bottom sheet. initData first observes the order-info result, then asks for
 * location permission, fills the news list, and finally reads the order row passed in the intent
 * and requests its details with signed headers. A successful response fills the detail TextViews,
 * and the two unauthenticated codes open the login screen. The map view's lifecycle calls are
 * forwarded from the activity, and the location client exists only once permission has been
 * granted.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
 * 派单进度
 */
public class OrdersDispatchActivity extends BaseActivity implements AMapLocationListener {

    private View bottomSheet;
    private BottomSheetBehavior behavior;
    /**
     * Holds the state name written by the bottom-sheet callback; onBackPressed compares against
     * these exact strings, so the names in both places must match.
     */
    private String mState;//底部抽屉状态

    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;//行业资讯
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;//菜单

    @BindView(R.id.mapView)
    MapView mMapView;

    @BindView(R.id.map)
    WebView map;

    private NewsMessageViewModel mNewsMessageViewModel;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;//返回按钮
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;//navigationBar 中间的整个布局
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;//navigationBar 中间 文字左边的小图片
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;//navigationBar 显示的标题
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;//navigationBar 右侧整个布局
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;//navigationBar 右侧图片

    @BindView(R.id.order_ship_root)
    android.widget.RelativeLayout order_ship_root;//派单成功显示的船的订单展示
    @BindView(R.id.order_ship_name)
    TextView order_ship_name;//船名
    @BindView(R.id.order_image)
    ImageView order_image;//船订单左边图片
    @BindView(R.id.order_preson_name)
    TextView order_preson_name;//负责人联系人姓名
    @BindView(R.id.order_phone)
    ImageView order_phone;//电话
    @BindView(R.id.order_info)
    ImageView order_info;//详情

    @BindView(R.id.order_id)
    TextView order_id; //订单编号
    @BindView(R.id.order_statu)
    TextView order_statu;//状态
    @BindView(R.id.order_statu1)
    TextView order_statu1;//订单状态图片显示
    @BindView(R.id.order_start)
    TextView order_start;//始发地
    @BindView(R.id.order_end)
    TextView order_end;//目的地
    @BindView(R.id.order_goods)
    TextView order_goods;//货物名称
    @BindView(R.id.order_money)
    TextView order_money;//金额
    @BindView(R.id.order_day)
    TextView order_day;//天数
    @BindView(R.id.order_people_num)
    TextView order_people_num;//注册人数
    @BindView(R.id.order_time)
    TextView order_time;//下单时间
    @BindView(R.id.order_tips)
    TextView order_tips;//备注

    private DashboardViewModel dashboardViewModel;
    private OrdersViewModel mOrdersViewModel;
    /**
     * Order row read from the intent; it stays null when nothing was passed, and then both the
     * detail request and the ship-information jump return early.
     */
    private OrdersResult.DataBean.RowsBean mRowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mMapView is used right after this call, so the views must already be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mMapView.getMap();
        // The location style is applied to the map twice: once before enabling the marker and
        // again after the type and icon are changed, so the custom icon takes effect.
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点。否则隐藏定位蓝点并不进行定位。
        // 设置定位蓝点的展现模式
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(des);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        // The location client is created only after permission is granted, so it is still null
        // here if permission was refused or never answered.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * The listener covers the back and menu buttons, the order details and phone icons, and one id
     * given as a raw number, which falls through to the default branch.
     */
    @OnClick({
            R.id.navigationBarUI_Left,
            R.id.navigationBarUI_Right,
            2131362650,
            R.id.order_info,
            R.id.order_phone})
    public void onClick
            (View v) {

        // Repeated taps within the fast-click window are dropped, so a double tap cannot open the
        // same screen or popup twice.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.navigationBarUI_Left://返回-左侧按钮
                this.finish();
                break;

            case R.id.navigationBarUI_Right://右侧按钮 展开右侧menu
                showPopwindow();
                break;

            case R.id.order_info://订单详情
                jumpShipInformationActivity();
                break;

            case R.id.order_phone://电话
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "13000000000");
                break;

            default:
                //do nothing ...
                break;
        }
    }

    /**
     * 跳转到船舶信息页面
     */
    private void jumpShipInformationActivity() {
        if (null == mRowsBean) {
            // With no order row there is nothing to show, so the tap is only logged.
            GXLogUtils.getInstance().d(OrdersCancelActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        AppUtils.jumpActivity(mActivity, ShipInformationActivity.class, mRowsBean);
    }

    /**
     * 展开右侧menu
     */
    private void showPopwindow() {

        // Every tap inflates a fresh menu layout, and each item's listener dismisses that popup
        // before opening its screen, so the menu does not stay open behind the new activity.
        final View layout = mInflater.inflate(R.layout.popwindow_menu_order_progress, null);

        final PopupWindow windown = PopupWindowUtils.showPopupWindowWithMenu(mActivity, layout, navigationBarUI_Right_Image, false, false);

        // The change-order entry is hidden here; only the cancel and customer-service entries stay
        // active.
        layout.findViewById(R.id.order_change).setVisibility(View.GONE);
        layout.findViewById(R.id.order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class);//显示取消订单
            }
        });

        layout.findViewById(R.id.order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windown.dismiss();
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);//联系客服
            }
        });
    }

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    AMap aMap;
    MyLocationStyle myLocationStyle;
    ProfileResult mProfileResult;

    @Override
    public View getContentView() {
        // FLAG_DIM_BEHIND is added before the layout is inflated and returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        View layout = mInflater.inflate(R.layout.activity_consignor_ordersprogress, null);
        return layout;
    }

    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);

        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);//返回按钮显示
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);//右侧图片显示

        navigationBarUI_Center_Title.setText(getString(R.string.order_text_1761));
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.app_menu1);//右侧图片

        initBottomSheetBehavior();
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }

    /**
     * 底部sheet actionbar
     */
    private void initBottomSheetBehavior() {
        // This looks up R.id.bottom_sheet directly, so that view must exist in the inflated
        // content layout before initView runs.
        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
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
                        // Hiding is undone at once: the sheet is pushed back to collapsed, but
                        // mState still records STATE_HIDDEN until the next state change arrives.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        state = "STATE_HIDDEN";
                        break;
                }

                GXLogUtils.getInstance().d("---newState:" + state);
                mState = state;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The floating button only expands the sheet; collapsing happens by dragging it or by
        // pressing back.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public void initData() {
        // The observer is registered before getIntentForSerializable starts the request at the end
        // of this method, so the detail response reaches manageOrdersInfoResult.
        mOrdersViewModel
                .getOrdersInfoResult()
                .observe(this, new Observer<OrdersInfoResult>() {
                    @Override
                    public void onChanged(OrdersInfoResult result) {

                        if (result == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }

                        // 200000 is handled as success; 421300 and 421301 both open the login
                        // screen; any other code is shown as a centered alert built from the
                        // result.
                        switch (result.getCode()) {
                            case 200000:
                                manageOrdersInfoResult(result);
                                break;
                            // 未认证，跳转到登录页面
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

        requestPermissionsAndLoadLocation();

        //资讯

        final List<IndustryNewsBean> data = new ArrayList<>();
        // Twenty entries are generated, and even indexes are marked as read, so entry 3 is unread
        // and entry 4 is read.
        for (int i = 0; i < 20; i++) {
            boolean isRead = i % 2 == 0;
            data.add(new IndustryNewsBean("Title-->" + i, "https://www.baidu.com/", i, isRead));
        }

        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layout);

        IndustryNewsAdapter industryNewsAdapter = new IndustryNewsAdapter(mContext, data);
        industrynews_list.setAdapter(industryNewsAdapter);

        industryNewsAdapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked entry's message is shown as a toast and also passed under the key
                // "url" to IndustryInfoActivity.
                ToastUtils.showCenterAlertDef(mContext, data.get(position).getMsg());

                Bundle bundle = new Bundle();
                bundle.putString("url", data.get(position).getMsg());
                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, bundle);
            }
        });

        getIntentForSerializable();

    }

    /**
     * 根据 首页 或者 历史订单 传出来的数据，请求订单详情数据
     */
    private void getOrdersInfoResult() {

        if (null == mRowsBean) {
            return;
        }

        // The order id comes from the intent row, and the details are then fetched by that id.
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

        // The header map collects Access-Id, Nonce-Str and Token, and only these three are passed
        // to getSign; Sign is added afterwards, so it is not part of its own input.
        Map<String, String> headParams = new HashMap<>(2);
        headParams.put("Access-Id", access_id);
        headParams.put("Nonce-Str", nonce_str);
        headParams.put("Token", token);
        String sign = StringUtils.getSign(headParams);
        headParams.put("Sign", sign);

        // The answer arrives through the LiveData observed in initData, not as a return value.
        mOrdersViewModel.getOrdersInfoResult(id, headParams);
    }

    /**
     * 显示请求到的订单详情数据
     *
     * @param result 订单详情数据
     */
    private void manageOrdersInfoResult(OrdersInfoResult result) {
        // A missing result or a missing data body leaves the views as they were.
        if ((null == result) || (null == result.getData())) {
            return;
        }

        OrdersInfoResult.DataBean data = result.getData();

        // The order number is appended after a localized label, and the amount is prefixed with
        // the yuan sign; day count and remark are turned into strings by concatenation.
        order_id.setText(getString(R.string.order_text_78) + data.getOrderNo());
        order_statu.setText(data.getStatuStr());
        order_statu1.setText("5");
        order_start.setText(data.getOriginName());
        order_end.setText(data.getTargetName());
        order_goods.setText(data.getCargoCatgName());
        order_money.setText("￥" + data.getTotalAmount());
        order_day.setText("" + data.getPeriodDays());
        // A null remark is shown as empty text.
        order_tips.setText(null == data.getRemark() ? "" : "" + data.getRemark());
    }

    /**
     * 获取当前的 首页 或者 历史订单 传出来的数据，显示获取数据
     */
    private void getIntentForSerializable() {
        // The extra is read under OrdersProgressActivity's class name, so the caller must have
        // stored it under that key; a value of any other type makes the cast throw
        // ClassCastException.
        Object intentData = AppUtils.getIntentForSerializable(mActivity, OrdersProgressActivity.class.getName());
        mRowsBean = (OrdersResult.DataBean.RowsBean) intentData;

        if (null == mRowsBean) {
            GXLogUtils.getInstance().d("传出来的数据为空");
            return;
        }

        // The detail request starts only when a row was actually passed in.
        getOrdersInfoResult();

    }

    private void requestPermissionsAndLoadLocation() {
        // Both fine and coarse location are requested. Refusing and deferring give the same toast,
        // and in either case no location client is created.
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
        // Polling runs every 2000 ms until a fix arrives with error code 0 and a non-empty city,
        // and then the client stops. mlocationClient is set in loadLocation before startLocation,
        // so it is not null here.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getCity();
                if (!StringUtils.isEmpty(address)) {
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    /**
     * This runs only from the permission-granted callback; the activity registers itself as the
     * listener before starting, so fixes go to onLocationChanged.
     */
    private void loadLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔2000毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    /**
     * 加载地图
     */
    private void loadMap() {

        // The settings enable JavaScript, DOM storage and zooming, and load from cache when
        // possible, falling back to the network.
        WebSettings settings = map.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存模式
        settings.setJavaScriptEnabled(true);//开启JS支持
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);//支持JS脚本
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//显示缩放工具按钮
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);//缩放屏幕
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page alerts become non-cancelable dialogs; result.confirm() in the OK handler lets the
        // page's script continue, and returning true stops the WebView from showing its own alert.
        map.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }
                );
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }
        });
        // The page can call AndroidtoJs methods through the JavaScript object named "test".
        map.addJavascriptInterface(new AndroidtoJs(), "test");

        // Every link is loaded back into this same WebView instead of being handed to another app.
        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        map.setBackgroundColor(Color.TRANSPARENT);
        map.loadUrl("https://www.baidu.com");
    }

    @Override
    public void onBackPressed() {
        // The first back press on an expanded sheet only collapses it; in every other state the
        // normal back action runs.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if ("STATE_COLLAPSED".equals(mState)) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");
        }
    }
}
