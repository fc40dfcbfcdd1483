/*
 * Runs the consignor home screen. The map shows either the user's own position or a route between
 * two chosen docks. A form picks origin dock, destination dock and cargo type, fetches a freight
 * estimate and starts an order, and the screen also shows activity entries, industry news, a
 * scrolling pallet feed, a profile drawer and a chain of reward, update and count-down popups.
 * Each request signs a header map built from a fresh nonce and the token and hands it to one of
 * six view models; replies return through LiveData observers registered in initData, which branch
 * on the result code. Picker screens report back through onMessageEvent into mStartAddrBean,
 * mEndAddrBean and mGoodsTypeBean, which onResume reads again, while the shared flag
 * ConstantUtils.Common.isLoadLocation and the field MANAGEMODLE carry state between calls that
 * complete asynchronously.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.HomeActivitieAdapter;
import com.bribevan.smartlogistics.consignor.adapter.HomeBannerAdapter;
import com.bribevan.smartlogistics.consignor.adapter.IndustryNewsAdapter;
import com.bribevan.smartlogistics.consignor.adapter.IndustryNewsAdapter2;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.consignor.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCostResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.RealTimeInfo;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.bribevan.smartlogistics.consignor.ui.view.autoscroll.AutoScrollRecyclerView;
import com.bribevan.smartlogistics.consignor.ui.view.autoscroll.NoticeRecyclerViewAdapter;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.BadgeUtil;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.MD5Utils;
import com.bribevan.smartlogistics.consignor.utils.NetWorkServiceUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrderRewardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.RealTimeInfoViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SetViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Implements AMapLocationListener so the client built in loadLocation reports its fixes straight
 * to onLocationChanged on this activity.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.videoView_ll)
    RelativeLayout videoView_ll;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.videoView_btn)
    Button videoView_btn;
    @BindView(R.id.videoView_restart)
    Button videoView_restart;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.map_container)
    MapContainer map_container;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nav_root)
    LinearLayout nav_root;
    @BindView(R.id.text_dashboard)
    TextView textView;
    TextView updateVersionTv;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.navigationBarUI_Left_Txt)
    TextView navigationBarUI_Left_Txt;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.naviLeftView2)
    LinearLayout naviLeftView2;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Red)
    View navigationBarUI_Right_Red;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;
    @BindView(R.id.no_data_records)
    TextView no_data_records;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.bannerCardView)
    CardView bannerCardView;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Holds the drawer views. initLeftView creates and binds it before initData registers the
     * observers that write into it, so their callbacks find it non-null.
     */
    NavigationViewLayout mNavigationViewLayout;

    /**
     * Set and cleared by the drawer listener, so onBackPressed can close an open drawer instead of
     * counting the press toward exit.
     */
    private boolean isOpenDrawerLayout;
    MapView mMapView;
    private DashboardViewModel dashboardViewModel;
    /**
     * Last successful industry-info reply. The addr_information button needs its data to open the
     * info page with the home URL.
     */
    private RealTimeInfo mRealTimeInfo;
    private RealTimeInfoViewModel mRealTimeInfoViewModel;
    MyLocationStyle myLocationStyle;
    AMap aMap;
    /**
     * Backing list handed to IndustryNewsAdapter2. It is cleared and refilled in place, never
     * replaced, so the adapter keeps pointing at the same object.
     */
    List<RealTimeInfo.DataBean.RowsBean> mRowsBean = new ArrayList<>();
    IndustryNewsAdapter2 recycleAdapter;
    /**
     * One-shot location client. loadLocation tears down any earlier instance before building a new
     * one, and onLocationChanged stops, destroys and nulls it after the first fix that carries a
     * city.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.addr_start_ll)
    LinearLayout addr_start_ll;
    @BindView(R.id.addr_start)
    TextView addr_start;
    @BindView(R.id.addr_end)
    TextView addr_end;
    @BindView(R.id.addr_end_ll)
    LinearLayout addr_end_ll;
    @BindView(R.id.addr_commonship_txt)
    TextView addr_commonship_txt;
    @BindView(R.id.addr_goodstype)
    LinearLayout addr_goodstype;
    @BindView(R.id.addr_goodstype_txt)
    TextView addr_goodstype_txt;
    @BindView(R.id.addr_estimate)
    LinearLayout addr_estimate;
    @BindView(R.id.addr_estimate_txt)
    TextView addr_estimate_txt;
    @BindView(R.id.addr_estimate_total)
    TextView addr_estimate_total;
    @BindView(R.id.count_down_ll)
    LinearLayout count_down_ll;
    @BindView(R.id.count_down_image)
    ImageView count_down_image;
    @BindView(R.id.chronometer_view)
    Chronometer mCountDownView;
    @BindView(R.id.list_activities)
    RecyclerView list_activities;
    @BindView(R.id.am_rv1)
    AutoScrollRecyclerView mRv1;

    private View bottomSheet;
    private BottomSheetBehavior behavior;
    private PopupWindow window;
    private PopupWindow regAwardDialog;
    private PopupWindow joinActivitiesDialog;
    /**
     * Counts granted callbacks for the two location permissions. Locating starts once the count
     * reaches 2, and the count is then reset to 0.
     */
    private int countPermission;
    /**
     * Avatar URL last handed to Glide, so the profile observer reloads the image only when the URL
     * changes.
     */
    private String avaPath = null;
    private MainViewModel mMainViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    private SetViewModel mSetViewModel;
    private PersonalViewModel mPersonalViewModel;
    private OrderRewardViewModel mOrderRewardViewModel;
    /**
     * Created on first use in getMpMpTypeesResult and reused for every later call, so each request
     * registers the same observer object.
     */
    private Observer observerMpMpTypeesResult;
    /**
     * Docks chosen as origin and destination. onMessageEvent fills them, changePosition swaps
     * them, and they are cleared 800 ms after an order is started; the map framing and the cost
     * request both read them.
     */
    DocksResult.DataBean mStartAddrBean;
    DocksResult.DataBean mEndAddrBean;
    /**
     * Stays null until the first fix that carries a city. While the pair is null, the left title
     * opens location settings and showLocationIdentOngoing2 starts locating instead of drawing.
     */
    private Double mLatitude;
    private Double mLongitude;
    /**
     * Latest profile whose reply carried data. The reward dialogs, the join-activities check and
     * the drawer clicks read the audit status and org id from it.
     */
    ProfileResult mProfileResult;
    /**
     * Starts at -1. jumpConfirmOrderActivity sets it to 1 or 2, and the identification reply
     * handler acts only on those two values, so a reply that arrives while it is -1 changes
     * nothing.
     */
    private int MANAGEMODLE = -1;
    /**
     * Ensures the launcher badge is written at most once per activity instance; later unread-count
     * replies only toggle the red dot.
     */
    private boolean isBadgeUtil = false;
    /**
     * Fixed values passed, together with the null filters below, to every pallet-list request made
     * by getCrirPalletsListResult.
     */
    private int rcmd = 2;
    private String sort = "smart";

    /**
     * ButterKnife routes every listed id to this handler. AppUtils.isFastClick is checked first,
     * so a repeat tap that it reports as too quick is dropped before any screen opens.
     */
    @OnClick({R.id.navigationBarUI_Center, R.id.navigationBarUI_Left, R.id.addr_start_ll, R.id.addr_end_ll,
            R.id.addr_commonship, R.id.addr_goodstype, R.id.navigationBarUI_Left_Txt, R.id.navigationBarUI_Right, R.id.addr_information, R.id.ship_source,
            R.id.addr_exchange, R.id.addr_estimate_tips, R.id.addr_estimate_next, R.id.activity_center, R.id.water_info, R.id.water_map,
            R.id.water_regime, R.id.water_phone, R.id.videoView_restart, R.id.videoView_btn})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.addr_end_ll://目的码头
                // When a dock is already chosen at the opposite end, its id is passed as wharf_id
                // along with the direction (1 here, 0 for the origin) and the callback name. With
                // nothing chosen, only the direction and callback name go to
                // SelectTerminalActivity.
                selectWharf(1, mStartAddrBean, MainActivity.class.getName());
                break;
            case R.id.addr_information://船务信息页面
                // Without a successful info reply there is no home URL to open, so a no-data toast
                // is shown instead.
                if (mRealTimeInfo == null || mRealTimeInfo.getData() == null) {
                    ToastUtils.showCenterAlertDef(getString(R.string.warning_no_data));
                    return;
                }
                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, mRealTimeInfo.getData().getHomeUrl());
                break;
            case R.id.ship_source://船源页面
                AppUtils.jumpActivity(mActivity, TransportersActivity.class);
                break;
            case R.id.addr_exchange://互换地址
                // After the swap, showInitialPositioning redraws. With both docks set the route is
                // framed again with the markers exchanged; with one or none set, the map falls
                // back to the user's own position.
                changePosition();
                showInitialPositioning();
                break;
            case R.id.addr_start_ll://起始码头
                selectWharf(0, mEndAddrBean, MainActivity.class.getName());
                break;
            case R.id.navigationBarUI_Right:
                AppUtils.jumpActivity(mActivity, NewsMessageActivity.class);
                break;
            case R.id.addr_commonship://常用船舶
                AppUtils.jumpActivity(mActivity, CommonPalletActivity.class);
                break;
            case R.id.addr_goodstype://货物类型
                selectGoodsType(MainActivity.class.getName());
                break;
            case R.id.addr_estimate_next://立即下单
                // Mode 2 first asks the server for the identification status. Only a reply with
                // audit status 1 goes on to jumpConfirmOrderActivitySuccess; 2 or 4 shows the
                // real-name prompt, and any other status shows its status text.
                jumpConfirmOrderActivity(2);
                break;
            case R.id.addr_estimate_tips://规则说明
                AppUtils.jumpActivity(mActivity, CostDescriptionActivity.class);
                break;
            case R.id.navigationBarUI_Left_Txt://未定位时打开定位设置
                // Both coordinates are null only before the first usable fix. Once the user has
                // been located, this tap opens the drawer just like the menu icon.
                if (mLatitude == null && mLongitude == null) {
                    AppUtils.gotoLocServiceSettings();
                    return;
                }
                showDrawerLayout();
                break;
            case R.id.navigationBarUI_Left://显示导航
                showDrawerLayout();
                break;
            case R.id.videoView_restart:
                rePlay();
                break;
            case R.id.videoView_btn:
                stopPlayback();
                break;
            case R.id.water_info:
                // Each water_* entry builds an AppObj with the page title in str and the address
                // in object, and WebActivity receives it through jumpActivity.
                AppObj appObj5 = new AppObj();
                appObj5.str = "船闸信息";
                appObj5.object = "https://www.logistics.example/datav/chuanzha.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj5);
                break;
            case R.id.water_map:
                AppObj appObj4 = new AppObj();
                appObj4.str = "地图定位";
                appObj4.object = "https://www.logistics.example/map/";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj4);
                break;
            case R.id.water_regime:
                AppObj appObj3 = new AppObj();
                appObj3.str = "西江水情";
                appObj3.object = "https://www.logistics.example/datav/shuiwen.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj3);
                break;
            case R.id.water_phone:
                AppObj appObj2 = new AppObj();
                appObj2.str = "气象预告";
                appObj2.object = "https://apip.weatherdt.com/v2/h5.html?bg=1&md=02345&lc=accu&key=YOUR_WEATHER_KEY";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj2);
                break;
            case R.id.activity_center://活动中心
                AppUtils.jumpActivity(mActivity, ActivitesActivity.class);
                break;
            default:
                break;
        }
    }

    private void rePlay() {
        // Hides the restart button and resumes the same VideoView source from where it stopped.
        videoView_restart.setVisibility(View.GONE);
        videoView.start();
    }

    private void stopPlayback() {
        // Hides the whole video panel, then stops and suspends playback so the player's resources
        // are released.
        videoView_ll.setVisibility(View.GONE);
        videoView.stopPlayback();
        videoView.suspend();
    }

    /**
     * 货物类型
     */
    final void selectGoodsType(String classNameFlag) {
        // The callback value is this class's name. The chosen type is applied when a
        // MainActivity-->setGoodsType event reaches onMessageEvent.
        Bundle bundle = new Bundle();
        bundle.putString("callBack", classNameFlag);
        AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, bundle);
    }

    /**
     * 模式 ：1  跳转到认证界面
     * 模式 ：2  跳转到立即下单
     */
    private void jumpConfirmOrderActivity(int mode) {
        // The mode goes into a field rather than along the call, because the reply arrives later
        // in the IsProfileIdentificationResult observer, which reads MANAGEMODLE to decide what to
        // do. A second call made before that reply arrives overwrites the mode.
        MANAGEMODLE = mode;
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Every request draws a fresh nonce and the current token. A missing value stops the call
        // after a log line, so no reply and no UI change follow.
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
        // Sign is computed over Access-Id, Nonce-Str and Token and then added to the same map,
        // which is the whole set the view model receives.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        mPersonalViewModel.getIsProfileIdentificationResult(map);
    }

    /**
     * 获取邀请注册资格
     */
    private void getUserPromoterCheckResult() {
        // Same signed-header pattern as the other requests. The reply only toggles the invitation
        // entry main_code in the drawer.
        if (StringUtils.isEmpty("1.1")) {
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        // Version is added after signing, so it travels with the map but is not part of the Sign
        // input.
        map.put("Version", "1.1");
        mPersonalViewModel.getUserPromoterCheckResult(map);
    }

    /**
     * 获取邀请注结果
     */
    private void getUserPromotionsResult(String code) {
        // code comes from the install trace read in showShareTrace. An empty code ends the call
        // before anything is signed.
        if (StringUtils.isEmpty(code)) {
            GXLogUtils.getInstance().d("code 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        // code and clientType are signed together with the header values, then removed again. The
        // header map ends up with Access-Id, Nonce-Str, Token, Sign and Content-Type, while the
        // same two values travel in the UserPromotionsAsk body.
        map.put("code", code);
        map.put("clientType", "consignor");
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        // Content-Type is added after Sign is computed, so it is not part of the signature.
        map.put("Content-Type", "application/json");
        map.remove("code");
        map.remove("clientType");
        UserPromotionsAsk ask = new UserPromotionsAsk();
        ask.setCode(code);
        ask.setClientType("consignor");
        mPersonalViewModel.getUserPromotionsResult(ask, map);
    }

    private void jumpConfirmOrderActivitySuccess() {
        // Origin, destination and cargo type are all needed to build the order row. If any of them
        // is null, the method returns without any message.
        if (mStartAddrBean == null) {
            return;
        }
        if (mEndAddrBean == null) {
            return;
        }
        if (mGoodsTypeBean == null) {
            return;
        }
        // Copies the selection into a PalletsResult row: the origin dock into the origin and
        // region fields, the destination into the target and *2 region fields, and the category,
        // weight label, weight range, freight per ton and calculation mode from mGoodsTypeBean.
        PalletsResult.DataBean.RowsBean rowsBean = new PalletsResult.DataBean.RowsBean();
        rowsBean.setOriginId(mStartAddrBean.getId());
        rowsBean.setOriginName(mStartAddrBean.getName());
        rowsBean.setRegionId(mStartAddrBean.getRegionId());
        rowsBean.setRegionShortName(mStartAddrBean.getRegionShortName());
        rowsBean.setTargetId(mEndAddrBean.getId());
        rowsBean.setTargetName(mEndAddrBean.getName());
        rowsBean.setRegionId2(mEndAddrBean.getRegionId());
        rowsBean.setRegionShortName2(mEndAddrBean.getRegionShortName());
        rowsBean.setCargoCatgId(mGoodsTypeBean.getCargoCatgId());
        rowsBean.setWeightStr(mGoodsTypeBean.getWeightStr());
        rowsBean.setCargoWeightId(mGoodsTypeBean.getCargoWeightId());
        rowsBean.setCargoCatgName(mGoodsTypeBean.getName());
        rowsBean.setWeight(mGoodsTypeBean.getWeight());
        rowsBean.setFreightPerTon(mGoodsTypeBean.getFreightPerTon());

        rowsBean.setCargoMinWeight(mGoodsTypeBean.getCargoMinWeight());
        rowsBean.setCargoMaxWeight(mGoodsTypeBean.getCargoMaxWeight());
        rowsBean.freightCalcMode = mGoodsTypeBean.freightCalcMode;

        GXLogUtils.getInstance().d("跳转带上的数据为：" + rowsBean.toString());

        // ConfirmOrderActivity receives the filled row here, before the selection fields are reset
        // below.
        AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class, rowsBean);
        // The three pickers are disabled at once, but the selection is cleared only 800 ms later.
        // The started order keeps the values already copied into the row, while this screen's form
        // returns to empty and the estimate panel is hidden.
        addr_start_ll.setEnabled(false);
        addr_end_ll.setEnabled(false);
        addr_goodstype.setEnabled(false);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                addr_start_ll.setEnabled(true);
                addr_end_ll.setEnabled(true);
                addr_goodstype.setEnabled(true);
                mStartAddrBean = null;
                mEndAddrBean = null;
                mGoodsTypeBean = null;
                addr_start.setText("");
                addr_end.setText("");
                addr_goodstype_txt.setText("");
                addr_estimate.setVisibility(View.GONE);
            }
        }, 800);
        // Setting the shared flag lets showLocationIdentOngoing2 draw the user's own position
        // again in place of the route that showLocationIdentOngoing left on the map.
        ConstantUtils.Common.isLoadLocation = true;
        showLocationIdentOngoing2();
    }

    /**
     * 码头地址
     */
    final void selectWharf(int startOrEnd, DocksResult.DataBean dataBean, String classNameFlag) {
        // startOrEnd is 0 for the origin and 1 for the destination, matching the two onClick
        // cases. dataBean is the dock chosen at the other end; it is optional.
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", startOrEnd);
        if (dataBean != null) {
            bundle.putLong("wharf_id", dataBean.getId());
        }
        bundle.putString("callBack", classNameFlag);
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class, bundle);
    }

    private void changePosition() {
        // Swaps the two docks, either of which may be null. Each label shows the region short name
        // and the dock name joined by a dash, or stays empty for a null side. Example: origin A in
        // region R with no destination becomes an empty origin and a destination of R-A.
        DocksResult.DataBean temp = mStartAddrBean;
        mStartAddrBean = mEndAddrBean;
        mEndAddrBean = temp;
        addr_start.setText(mStartAddrBean != null ? (mStartAddrBean.getRegionShortName() + "-" + mStartAddrBean.getName()) : "");
        addr_end.setText(mEndAddrBean != null ? (mEndAddrBean.getRegionShortName() + "-" + mEndAddrBean.getName()) : "");
    }

    @Override
    public View getContentView() {
        // FLAG_DIM_BEHIND is added to the window before the home layout is inflated without a
        // parent and returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_mainhome, null);
    }

    @Override
    public void initView() {
        // comfromFlag is reset to empty each time this screen builds its views.
        ConstantUtils.Common.comfromFlag = "";
        // All six view models are scoped to this activity. Their LiveData is observed in initData,
        // and the get* helpers below trigger their requests.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mRealTimeInfoViewModel = ViewModelProviders.of(this).get(RealTimeInfoViewModel.class);
        mOrderRewardViewModel = ViewModelProviders.of(this).get(OrderRewardViewModel.class);

        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.menu);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText("");
        navigationBarUI_Left_Txt.setText("");

        navigationBarUI_Left_Txt.setVisibility(View.VISIBLE);
        nav_root.setBackgroundResource(R.drawable.nav_bar_home_bg_color);

        bottomSheet = findViewById(R.id.bottom_sheet);
        // The callback records the state name in mState, which onBackPressed reads. A sheet that
        // reaches STATE_HIDDEN is forced back to collapsed, so swiping it away leaves it collapsed
        // rather than gone.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View itemView, int newState) {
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
                        // Requesting COLLAPSED from inside the callback fires another state
                        // change, so mState is then overwritten by the later states as they
                        // arrive.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        state = "STATE_HIDDEN";
                        break;
                    default:
                        break;
                }
                GXLogUtils.getInstance().d("---newState:" + state);
                // mState holds the string "null" for any state not listed above.
                mState = state;
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button only expands the sheet; collapsing it is done by dragging or by the
        // back key.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The estimate panel stays hidden until manageOrdersCostResult receives a cost.
        addr_estimate.setVisibility(View.GONE);
    }

    private String mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view is looked up after super.onCreate, so this relies on the layout being
        // attached by then. If the lookup returns null, the method returns, aMap stays null and
        // the later map lifecycle calls skip the map.
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.mapView);
        if (mMapView == null) {
            return;
        }
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // The map container is handed the NestedScrollView it sits in.
        map_container.setScrollView(scrollView);
    }

    @Override
    public void onDestroy() {
        // Destroys the map and any client that is still locating, then cancels the requests held
        // by NetWorkServiceUtils.
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        NetWorkServiceUtils.getInstance().cancel();
    }

    @Override
    public void onResume() {
        // Every return to this screen, including returns from the pickers, refreshes the profile,
        // unread count, estimate, map framing, promoter check, version check, invite reward,
        // lottery order and own-location view. Pull-to-refresh reuses this sequence by calling
        // onResume directly.
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        getProfileResult();
        getMessagesUnreadsCount();
        getOrdersCostResult();
        // showInitialPositioning runs before showLocationIdentOngoing2. When it draws a route it
        // clears isLoadLocation, so the later call returns and the route stays on screen.
        showInitialPositioning();
        getUserPromoterCheckResult();//获取邀请注册资格
        getAppVersionResult();//获取版本更新信息
        // The invite-reward reply can chain into getJoinActivitesResult, so the activity award
        // popups follow the invite popup instead of appearing alongside it.
        getInviteRegAwardResult();
        getLuckDrawOrderResult();
        showLocationIdentOngoing2();
    }

    private void showActiviteList(List<AdPutsResult.DataBean> mAdPutsResultList) {
        // Null or empty input keeps the entries already on screen.
        if (mAdPutsResultList == null) {
            return;
        }
        if (mAdPutsResultList.size() == 0) {
            return;
        }
        // mAdPutsResult is the list the adapter holds, so it is refilled in place. The adapter and
        // its click listener are created only for the first non-empty result; later results just
        // notify.
        mAdPutsResult.clear();
        mAdPutsResult.addAll(mAdPutsResultList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        list_activities.setLayoutManager(layoutManager);
        if (mHomeActivitieAdapter == null) {
            mHomeActivitieAdapter = new HomeActivitieAdapter(mActivity, mAdPutsResult);
            list_activities.setAdapter(mHomeActivitieAdapter);
            mHomeActivitieAdapter.setOnItemOnClickListener(new HomeActivitieAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AdPutsResult.DataBean dataBean = mAdPutsResult.get(position);
                    if (dataBean == null) {
                        return;
                    }
                    // Target type 1 opens the content address in WebActivity with the login token
                    // appended as zeus_consignor_authToken. Type 3 saves the content as the mini
                    // program path and requests the program details for "wxmp". Other types do
                    // nothing.
                    if (1 == dataBean.getTargetType()) {
                        AppObj appObj = new AppObj();
                        appObj.type = "activity";
                        appObj.object2 = dataBean;
                        appObj.str = dataBean.getTitle();
                        appObj.object = dataBean.getTargetContent() + "?zeus_consignor_authToken=" + StringUtils.getToken();
                        AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
                    } else if (3 == dataBean.getTargetType()) {
                        // manageMpMpTypeesResult reads mTargetContent when the program details
                        // arrive, so it must be set before the request. A later click overwrites
                        // it.
                        mTargetContent = dataBean.getTargetContent();
                        if (StringUtils.isEmpty(mTargetContent)) {
                            ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");
                            d("小程序地址为空，无法拉起小程序");
                            return;
                        }
                        getMpMpTypeesResult("wxmp");
                    }
                }
            });
        } else {
            mHomeActivitieAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter and backing list for the activity entries; mAdPutsResult must stay the same object
     * for the adapter to see updates.
     */
    private HomeActivitieAdapter mHomeActivitieAdapter;
    private HomeBannerAdapter mHomeBannerAdapter;
    private List<AdPutsResult.DataBean> mAdPutsResult = new ArrayList<>(2);
    private AppVersionResult mAppVersionResult;

    private void getMpMpTypeesResult(String mpType) {
        // A reply with code 200000 launches the mini program, and 421300 or 421301 opens
        // LoginActivity. Any other code shows the reply's message.
        if (observerMpMpTypeesResult == null) {
            observerMpMpTypeesResult = new Observer<MpMpTypeesResult>() {
                @Override
                public void onChanged(MpMpTypeesResult bean) {
                    switch (bean.getCode()) {
                        case 200000:
                            manageMpMpTypeesResult(bean);
                            break;
                        case 421300://登录失效，打开登录界面
                        case 421301://登录失效，打开登录界面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(bean);
                            break;
                    }
                }
            };
        }
        mMainViewModel.getMpMpTypeesResult(mpType).observe(this, observerMpMpTypeesResult);
    }

    private void manageMpMpTypeesResult(MpMpTypeesResult bean) {
        // Launches the mini program with the returned app id and version type and the path saved
        // from the clicked entry. A missing reply, path or data does nothing.
        if (bean == null) {
            return;
        }
        if (StringUtils.isEmpty(mTargetContent)) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        MpMpTypeesResult.DataBean dataBean = bean.getData();
        AppUtils.launchMini(mActivity, dataBean.getAppId(), mTargetContent, dataBean.getVersionType());
    }

    /**
     * Intermediate copy of the latest activity entries, passed to showActiviteList, which copies
     * it again into the adapter list.
     */
    private List<AdPutsResult.DataBean> mAdPutsResultList = new ArrayList<>(2);

    private void manageAdPutsResult(AdPutsResult bean) {
        if (bean == null) {
            return;
        }
        // The local variable shadows the field. The field is refilled from it and then handed to
        // showActiviteList.
        List<AdPutsResult.DataBean> mAdPutsResultList = bean.getData();
        if (mAdPutsResultList == null) {
            return;
        }
        if (mAdPutsResultList.size() == 0) {
            return;
        }
        this.mAdPutsResultList.clear();
        this.mAdPutsResultList.addAll(mAdPutsResultList);
        showActiviteList(this.mAdPutsResultList);
    }

    private void getAdPutsResult() {
        // Signed without a token, so no login value is needed. clientType, appType and slotType
        // are part of the signature, but they are removed from the map and passed to the view
        // model as separate arguments.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("clientType", "consignor");
        map.put("appType", "app");
        map.put("slotType", "activity");
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");
        mMainViewModel.getAdPutsResult("consignor", "app", "activity", map);
    }

    private void getInviteRegAwardResult() {
        // Signed with Access-Id, Nonce-Str and Token. The reply goes through
        // manageInviteRegAwardResult, which decides between the invite popup and the
        // join-activities chain.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        mMainViewModel.getInviteRegAwardResult(map);
    }

    private void manageInviteRegAwardResult(InviteRegAwardResult mInviteRegAwardResult) {
        // A null result goes straight on to the join-activities check; a result without data ends
        // the chain here.
        if (mInviteRegAwardResult == null) {
            getJoinActivitesResult();
            return;
        }
        InviteRegAwardResult.DataBean mInviteRegAwardResultData = mInviteRegAwardResult.getData();
        if (mInviteRegAwardResultData == null) {
            return;
        }
        int tradeStatus = mInviteRegAwardResultData.getTradeStatus();
        // tradeStatus 3 shows the dialog once per process through the static isOpenRegAward flag.
        // tradeStatus 1 shows it once per user through a preference keyed by the user id. Any
        // other status skips the dialog and moves on to join activities.
        if (3 == tradeStatus) {
            if (!ConstantUtils.Common.isOpenRegAward) {
                showRegAwardDialog(mInviteRegAwardResultData);
            }
            ConstantUtils.Common.isOpenRegAward = true;
        } else if (1 == tradeStatus) {
            Long userId = StringUtils.getUserID();
            d("---userID:" + userId);
            // A user id below 1 cannot serve as the preference key, so the method stops without
            // showing anything.
            if (userId < 1) {
                return;
            }
            // Example: user 42 reads preference "42". On the first visit it is false, so it is set
            // to true and the dialog shows; the next reply finds true and moves on to join
            // activities.
            boolean isOver = SharedPrefHelper.getInstance().getBoolean(StringUtils.getUserID() + "", false);
            d("-----isOver:" + isOver);
            if (isOver) {
                getJoinActivitesResult();
                return;
            }
            SharedPrefHelper.getInstance().putBoolean(userId + "", true);
            showRegAwardDialog(mInviteRegAwardResultData);
        } else {
            getJoinActivitesResult();
        }
    }

    private void showRegAwardDialog(InviteRegAwardResult.DataBean dataBean) {
        // Without data the dialog cannot be filled, so the chain moves straight on to join
        // activities.
        if (dataBean == null) {
            getJoinActivitesResult();
            return;
        }
        final int tradeStatus = dataBean.getTradeStatus();
        // Any dialog still open is dismissed first, so regAwardDialog refers to at most one popup.
        closeRegAwardDialog();
        View contentView = mInflater.inflate(R.layout.popwindow_reg_award, null);
        //关闭点击事件
        contentView.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons start the join-activities request before closing, so the next award
                // popups follow this one.
                getJoinActivitesResult();
                closeRegAwardDialog();
            }
        });
        //立即领取点击事件
        contentView.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getJoinActivitesResult();
                closeRegAwardDialog();
                // With tradeStatus 1 the button opens the wallet. Otherwise the profile audit
                // status picks the target: 2 or 4 show the real-name prompt, 1 opens
                // ConfirmOrderActivity, and any other status, or a missing profile, opens the
                // activity centre.
                if (1 == tradeStatus) {
                    AppUtils.jumpActivity(mActivity, WalletActivity.class);
                } else {
                    if (mProfileResult != null) {
                        ProfileResult.DataBean dataResult = mProfileResult.getData();
                        if (dataResult != null) {
                            int status = dataResult.getAuditStatus();
                            if (2 == status || 4 == status) {
                                showAuthByRealname();
                                return;
                            } else if (1 == status) {
                                AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class);
                                return;
                            }
                        }
                    }
                    AppUtils.jumpActivity(mActivity, ActivitesActivity.class);
                }
            }
        });
        TextView titleTv = contentView.findViewById(R.id.reg_info);
        // Title and button text switch on tradeStatus 1; the amount is formatted with
        // formatMoney2.
        titleTv.setText(tradeStatus == 1 ? "现金已到账" : "您有现金待领取");
        TextView titleTv2 = contentView.findViewById(R.id.reg_todo);
        titleTv2.setText(tradeStatus == 1 ? "立即查看" : "立即领取");
        TextView moneyTv = contentView.findViewById(R.id.reg_money);
        moneyTv.setText(StringUtils.formatMoney2(dataBean.getRegAwardAmount()));
        //显示PopowWindow窗口
        regAwardDialog = AppUtils.showCustomPopupView(mActivity, contentView, true);
    }

    private void closeRegAwardDialog() {
        if (regAwardDialog != null) {
            regAwardDialog.dismiss();
            regAwardDialog = null;
        }
    }

    @Override
    public void onPause() {
        // Paired with onResume; the map is paused only when the map view exists.
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the map view's state into the same bundle that onCreate later hands back to
        // mMapView.onCreate.
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    public static boolean setNotificationBadge(int count, Context context) {
        // Returns false only when the notification service is unavailable; otherwise the
        // notification is posted and true is returned.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        // From Android O a notification must name an existing channel, so the "badge" channel is
        // created first. Creating it again with the same id on later calls does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "badge";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // The count goes into both the text and setNumber. Example: 3 gives the text 您有3条未读消息 and
        // a badge number of 3. Tapping the notification opens MainActivity and dismisses it.
        Notification notification = new NotificationCompat.Builder(context, "badge")
                .setContentTitle("货运助手")
                .setContentText("您有" + count + "条未读消息")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("badge")
                .setNumber(count)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();

        try {
            // When the built Notification has an extraNotification field whose class has
            // setMessageCount(int), reflection passes the count to it. Otherwise the exception is
            // printed and posting continues.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fixed id 1002 makes each call replace the previous badge notification instead of
        // adding another.
        notificationManager.notify(1002, notification);
        return true;
    }

    private void showShareTrace() {
        // Asks ShareTrace for the parameters attached to this install; only onInstall with usable
        // data leads to a request.
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                d("-------ShareTrace---onInstall");
                if (appData == null) {
                    return;
                }
                GXLogUtils.getInstance().d("appData=" + appData.toString());
                String paramsData = appData.getParamsData();
                if (StringUtils.isEmpty(paramsData)) {
                    return;
                }
                // paramsData must be exactly one key=value pair. Example: "code=AB12" splits into
                // two parts and submits "AB12", while "a=b=c" gives three parts and is ignored.
                // The key itself is not checked.
                String[] datas = paramsData.split("=");
                if (datas.length != 2) {
                    return;
                }
                String code = datas[1];
                if (StringUtils.isEmpty(code)) {
                    return;
                }
                getUserPromotionsResult(code);
            }

            @Override
            public void onError(int code, String message) {
                GXLogUtils.getInstance().d("Get install trace info error. code=" + code + ",msg=" + message);
            }
        });
    }

    @Override
    public void initData() {
        // initLeftView runs before the observers below are registered, so mNavigationViewLayout
        // exists when the first profile or integral value arrives.
        newbieGuide_1();
        showVideoView();
        initLeftView();
        showShareTrace();
        // The view model's message value is written straight into the drawer's integral text.
        mMainViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mNavigationViewLayout.main_integral_txt.setText(s);
            }
        });
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult profileResult) {
                if (profileResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                if (profileResult.getData() == null) {
                    return;
                }
                // The profile is stored before the code switch, so any reply that carries data,
                // whatever its code, replaces mProfileResult.
                mProfileResult = profileResult;
                switch (profileResult.getCode()) {
                    case 200000:
                        // The avatar is reloaded only when no path is known or the URL differs
                        // from the one last loaded.
                        if (StringUtils.isEmpty(avaPath) || !avaPath.equals(profileResult.getData().getAvatar())) {
                            GlideUtils.loadImageCrop(mContext, profileResult.getData().getAvatar(), R.mipmap.app_def, R.mipmap.app_def, mNavigationViewLayout.imageView);
                            avaPath = profileResult.getData().getAvatar();
                        }
                        mNavigationViewLayout.main_name.setText(getString(R.string.personal_text_97) + "：" + profileResult.getData().getNickname());
                        mNavigationViewLayout.main_integral_txt.setText(profileResult.getData().getIntegral() + "");
                        mNavigationViewLayout.main_vip.setText(profileResult.getData().getEmail());
                        String phone = profileResult.getData().getMobile();
                        // The phone number goes through formatPhoneNumberByPass before display.
                        mNavigationViewLayout.main_phone.setText(StringUtils.formatPhoneNumberByPass(phone));
                        mNavigationViewLayout.main_realname_status.setText(profileResult.getData().getAuditStatuStr());
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(profileResult);
                        break;
                }
            }
        });
        mNewsMessageViewModel.getMessagesUnreadsCount().observe(this, new Observer<MessagesUnreadsCountResult>() {
            @Override
            public void onChanged(final MessagesUnreadsCountResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        //有未读消息时显示红点
                        navigationBarUI_Right_Red.setVisibility(result.getData() > 0 ? View.VISIBLE : View.GONE);
                        // The launcher badge is written only once per activity instance; later
                        // replies only update the red dot.
                        if (isBadgeUtil) {
                            return;
                        }
                        isBadgeUtil = true;
                        // A non-zero count is written 2000 ms later. A zero count is written only
                        // on devices whose manufacturer or brand matches the listed strings; other
                        // devices keep their current badge.
                        if (result.getData() != 0) {
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BadgeUtil.setBadgeCount(mContext, result.getData(), R.mipmap.app_consignor);
                                }
                            }, 2000);
                        } else if (android.os.Build.MANUFACTURER.toUpperCase().contains("HUAWEI")
                                || android.os.Build.BRAND.equals("Huawei")
                                || android.os.Build.BRAND.equals("HONOR")) {
                            BadgeUtil.setBadgeCount(mContext, 0, R.mipmap.app_consignor);
                        }
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mMainViewModel.getOrdersCostResult().observe(this, new Observer<OrdersCostResult>() {
            @Override
            public void onChanged(OrdersCostResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageOrdersCostResult(result);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        // Any other code shows the message and retries after 5000 ms unless the
                        // activity is finishing. Each failed retry schedules another, so the
                        // request repeats every 5 seconds while errors continue.
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    getOrdersCostResult();
                                }
                            }
                        }, 5000);
                        break;
                }
            }
        });
        mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>() {
            @Override
            public void onChanged(AdPutsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageAdPutsResult(result);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mMainViewModel.getInviteRegAwardResult().observe(this, new Observer<InviteRegAwardResult>() {
            @Override
            public void onChanged(InviteRegAwardResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageInviteRegAwardResult(result);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mSetViewModel.getAppVersionResult().observe(this, new Observer<AppVersionResult>() {
            @Override
            public void onChanged(AppVersionResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manangeAppVersionResult(result);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new Observer<IsProfileIdentificationResult>() {
            @Override
            public void onChanged(IsProfileIdentificationResult mIsProfileIdentificationResult) {
                if (mIsProfileIdentificationResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (mIsProfileIdentificationResult.getCode()) {
                    case 200000:
                        manangeIsProfileIdentificationResult(mIsProfileIdentificationResult);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mIsProfileIdentificationResult);
                        break;
                }
            }
        });
        mPersonalViewModel.getUserPromotionsResult().observe(this, new Observer<UserPromotionsResult>() {
            @Override
            public void onChanged(UserPromotionsResult userPromotionsResult) {
                if (userPromotionsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (userPromotionsResult.getCode()) {
                    case 200000:
                        // A successful claim is recorded in the isUserPromotions preference.
                        SharedPrefHelper.getInstance().putBoolean("isUserPromotions", true);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(userPromotionsResult);
                        break;
                }
            }
        });
        mPersonalViewModel.getUserPromoterCheckResult().observe(this, new Observer<UserPromoterCheckResult>() {
            @Override
            public void onChanged(UserPromoterCheckResult userPromoterResult) {
                if (userPromoterResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (userPromoterResult.getCode()) {
                    case 200000:
                        // main_code is visible only when the reply's data is true.
                        mNavigationViewLayout.main_code.setVisibility(userPromoterResult.isData() ? View.VISIBLE : View.GONE);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(userPromoterResult);
                        break;
                }
            }
        });
        mRealTimeInfoViewModel.getRealTimeInfo().observe(this, new Observer<RealTimeInfo>() {
            @Override
            public void onChanged(RealTimeInfo realTimeInfo) {
                if (realTimeInfo == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (realTimeInfo.getCode()) {
                    case 200000:
                        // A successful reply is kept for the info-page button before the list is
                        // rebuilt. Any other code empties the list, and the no-data label then
                        // follows the list size.
                        mRealTimeInfo = realTimeInfo;
                        manageRealTimeInfo(realTimeInfo);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        if (recycleAdapter != null) {
                            mRowsBean.clear();
                            recycleAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                no_data.setVisibility(mRowsBean.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        mMainViewModel.getCrirPalletsListResult().observe(this, new Observer<CrirPalletsListResult>() {
            @Override
            public void onChanged(CrirPalletsListResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageCrirPalletsListResult(result);
                        break;
                    case 421300://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://登录失效，打开登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        // Any other code shows the message and retries the first page of 20 rows
                        // after 3000 ms unless the activity is finishing.
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    getCrirPalletsListResult(0, 20);
                                }
                            }
                        }, 3000);
                        break;
                }
                // no_data_records follows the pallet list kept from the last successful reply,
                // which is unchanged by a failed one.
                no_data_records.setVisibility(mCrirPalletsRowsBean.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        //侧边栏监听
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //抽屉滑动状态的回调
            }

            /**
             * 当抽屉被打开的时候回调
             * @param drawerView
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                // The drawer callbacks keep isOpenDrawerLayout in step with the drawer, which
                // onBackPressed relies on.
                isOpenDrawerLayout = true;
            }

            /**
             * 当抽屉被关闭的时候回调
             * @param drawerView
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                isOpenDrawerLayout = false;
            }

            /**
             * 当滑动状态改变的时候被调用
             * 状态值是STATE_IDLE（闲置-0），STATE_DRAGGING（拖拽-1），STATE_SETTLING（定位-2），
             * @param newState
             */
            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //初始化定位
        requestPermissionsAndLoadLocation();
        initRefreshLayout();
        // These three content requests run once here; after that they repeat only through the
        // pull-to-refresh listener, not through onResume.
        getAdPutsResult();
        getRealTimeInfo();
        getCrirPalletsListResult(0, 20);
    }

    private void initData2() {
        JoinActivitesResult bean = new JoinActivitesResult();
        bean.setCode(1);
        bean.setMessage("aaaa");
        List<JoinActivitesResult.DataBean> dataBeans = new ArrayList<>(2);
        JoinActivitesResult.DataBean dataBean = new JoinActivitesResult.DataBean();
        dataBean.setName("首单奖励");
        dataBean.setGranted(false);
        dataBean.setType("first-order");
        dataBeans.add(dataBean);
        JoinActivitesResult.DataBean dataBean2 = new JoinActivitesResult.DataBean();
        dataBean2.setName("冲单奖励");
        dataBean2.setAwardAmount(30000.0);
        dataBean2.setGranted(true);
        dataBean2.setType("add-up-order");
        dataBeans.add(dataBean2);
        bean.setData(dataBeans);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                manageJoinActivitesResult(bean);
            }
        }, 1000);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled; the load-more listener below is left empty.
        mSmartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mSmartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdPutsResult();
                getCrirPalletsListResult(0, 20);
                // Calling onResume directly re-runs every resume-time request, including
                // super.onResume and mMapView.onResume. finishRefresh(800, true) ends the spinner
                // after 800 ms whatever the requests return.
                onResume();
                refreshLayout.finishRefresh(800, true);
            }
        });
        //上拉加载监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the pallet feed's scrolling while the screen is visible; onStop stops it again.
        mRv1.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRv1.stop();
    }

    /**
     * These filters are never assigned in this class, so every pallet request passes null for
     * region, category and weight.
     */
    private Long regionId;
    private Long cargoCatgId;
    private Long cargoWeightId;

    private void getCrirPalletsListResult(int page, int length) {
        // Hides the news no-data label before asking for pallets; the pallet label no_data_records
        // is set in the reply observer.
        no_data.setVisibility(View.GONE);
        mMainViewModel.getCrirPalletsListResult(page, length, rcmd, sort, regionId, cargoCatgId, cargoWeightId);
    }

    /**
     * Backing list for NoticeRecyclerViewAdapter, refilled in place on each successful reply.
     */
    private List<CrirPalletsListResult.DataBean.RowsBean> mCrirPalletsRowsBean = new ArrayList<>(2);
    private NoticeRecyclerViewAdapter mNoticeRecyclerViewAdapter;

    private void manageCrirPalletsListResult(CrirPalletsListResult result) {
        if (result == null) {
            return;
        }
        CrirPalletsListResult.DataBean dataBean = result.getData();
        if (dataBean == null) {
            return;
        }
        List<CrirPalletsListResult.DataBean.RowsBean> rowsBean = dataBean.getRows();
        if (rowsBean == null) {
            return;
        }
        // A reply without rows keeps the previous list. Otherwise the rows replace it, and the
        // adapter and layout manager are created only the first time.
        mCrirPalletsRowsBean.clear();
        mCrirPalletsRowsBean.addAll(rowsBean);

        if (mNoticeRecyclerViewAdapter == null) {
            mNoticeRecyclerViewAdapter = new NoticeRecyclerViewAdapter(mContext, mCrirPalletsRowsBean);
            mRv1.setLayoutManager(new LinearLayoutManager(mContext));
            mRv1.setAdapter(mNoticeRecyclerViewAdapter);
        } else {
            mNoticeRecyclerViewAdapter.notifyDataSetChanged();
        }

        // A new smooth scroller is built on every successful reply and stored for startAuto.
        mScroller = new LinearSmoothScroller(mContext) {
            //设置滑动的速度
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // calculateSpeedPerPixel returns milliseconds per pixel, so 3f / density means
                // about 3 ms per dp. Example: at density 3 each pixel takes 1 ms, and a 300 px row
                // takes about 300 ms.
                return 3f / displayMetrics.density;
            }

            //滚动后对齐到顶部
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    private LinearSmoothScroller mScroller;
    private Disposable mAutoTask;

    public void startAuto() {
        // A ticker that is still running is disposed first, so at most one drives the feed.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // Observable.interval waits 1 second, then emits 0, 1, 2 and so on every 2 seconds on the
        // main thread. Each value becomes the target row, so the feed advances one row per tick;
        // exceptions from the scroll are caught and printed.
        mAutoTask = Observable
                .interval(1, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        try {
                            mScroller.setTargetPosition(aLong.intValue());
                            mRv1.getLayoutManager().startSmoothScroll(mScroller);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult data) {
        if (data == null) {
            return;
        }
        IsProfileIdentificationResult.DataBean dataBean = data.getData();
        if (dataBean == null) {
            return;
        }
        // In mode 1, audit status 2 or 4 shows the real-name prompt.
        if (1 == MANAGEMODLE) {
            if (1 == dataBean.getAuditStatus()) {
                if (mProfileResult == null || mProfileResult.getData() == null) {
                    return;
                }
                StringUtils.isEmpty(mProfileResult.getData().getConsignOrgId());
            } else if (2 == dataBean.getAuditStatus() || 4 == dataBean.getAuditStatus()) {
                showAuthByRealname();
            }
        } else if (2 == MANAGEMODLE) {
            // In mode 2, audit status 1 starts the order, 2 or 4 shows the real-name prompt, and
            // any other status shows its status text.
            if (1 == dataBean.getAuditStatus()) {
                jumpConfirmOrderActivitySuccess();
            } else if (2 == dataBean.getAuditStatus() || 4 == dataBean.getAuditStatus()) {
                showAuthByRealname();
            } else {
                ToastUtils.showCenterAlertDef(dataBean.getAuditStatuStr());
            }
        }
    }

    private AppVersionResult.DataBean mAppVersion;

    private void manangeAppVersionResult(AppVersionResult data) {
        if (data == null) {
            return;
        }
        if (data.getData() == null) {
            return;
        }
        // mAppVersion is kept even when no update follows.
        mAppVersion = data.getData();
        String code = data.getData().getVersionCode();
        if (StringUtils.isEmpty(code)) {
            jumpConfirmOrderActivity(1);
            return;
        }
        int versionCode;
        try {
            versionCode = Integer.valueOf(code);
        } catch (Exception e) {
            jumpConfirmOrderActivity(1);
            return;
        }
        int appVersionCode = AppUtils.getVersionCode(mContext);
        // A missing or non-numeric code, or one not above the installed code, skips the dialog and
        // runs the mode-1 identification check. Example: server "105" against installed 104
        // schedules the dialog; "104" or "abc" goes to the check.
        if (versionCode <= appVersionCode) {
            jumpConfirmOrderActivity(1);
            return;
        }
        mAppVersionResult = data;
        // The dialog opens 300 ms later. updateFlag "3" shows a dialog whose only action is
        // download, on every qualifying reply. Other flags show it once per activity through
        // isShowUpdataUI and add a second action that closes it and runs the mode-1 check.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                //强制更新
                if (mAppVersionResult != null && mAppVersion != null && "3".equals(mAppVersion.getUpdateFlag())) {
                    //显示自定义弹窗
                    AppUtils.showUpdateVersionDialogSJ(
                            mActivity,//上下文
                            mAppVersion.getVersionName(),//版本号
                            mAppVersion.getSummary(),//版本提示
                            mAppVersion.getUpdateUrl(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoad();
                                }
                            });//显示自定义Dialog
                } else {//非强制更新
                    if (isShowUpdataUI) {
                        return;
                    }
                    isShowUpdataUI = true;
                    //显示自定义弹窗
                    AppUtils.showUpdateVersionDialogSJ(
                            mActivity,//上下文
                            mAppVersion.getVersionName(),//版本号
                            mAppVersion.getSummary(),//版本提示
                            mAppVersion.getUpdateUrl(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoad();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtils.closeUpdateVersionDialogSJ();
                                    jumpConfirmOrderActivity(1);
                                }
                            });//显示自定义Dialog
                }
            }
        }, 300);
    }

    /**
     * Limits the optional update dialog to one showing per activity instance.
     */
    private boolean isShowUpdataUI;

    private void showAuthByRealname() {
        // Any popup held in window is dismissed first, so only one prompt is referenced at a time.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        View contentView = mInflater.inflate(R.layout.popwindow_home_auth_realname, null);
        window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
                // OK closes the prompt before opening AuthPersonalActivity.
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
            }
        });
    }

    private void showAuthByEnterprise() {
        View contentView = mInflater.inflate(R.layout.popwindow_home_auth_enterprise, null);
        window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                AppUtils.jumpActivity(mActivity, AuthEnterpriseActivity.class);
            }
        });
    }

    private void showUpdataUI() {
        if (mAppVersionResult == null) {
            return;
        }
        if (mAppVersionResult.getData() == null) {
            return;
        }
        isShowUpdataUI = true;
        View contentView = mInflater.inflate(R.layout.popwindow_home_updata, null);
        TextView contentTv = contentView.findViewById(R.id.tv_pop_content);
        contentTv.setText(AppUtils.getVersionName(mContext) + " --> " + mAppVersionResult.getData().getVersionName() + "\n\n" + contentTv.getText());
        window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                jumpConfirmOrderActivity(1);
            }
        });
        //强制更新时，只能点击下载
        if (mAppVersionResult != null && mAppVersionResult.getData() != null && "3".equals(mAppVersionResult.getData().getUpdateFlag())) {
            contentView.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                downLoad();
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpConfirmOrderActivity(1);
                    }
                }, 1000);
            }
        });
    }

    /**
     * mFilePath and isDownLoadOver are set only by a completed download; downLoad reads them to
     * install the existing file instead of fetching it again.
     */
    private String mTargetContent;
    private String mFilePath;
    private boolean isDownLoadOver;

    private void downLoad() {
        // The download needs a version reply with a non-empty update URL; otherwise nothing
        // happens.
        if (mAppVersionResult == null) {
            return;
        }
        if (mAppVersionResult.getData() == null) {
            return;
        }
        final String url = mAppVersionResult.getData().getUpdateUrl();
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // External storage must be mounted; otherwise a no-card toast is shown and nothing is
        // fetched.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showCenterAlertDef(mActivity, getString(R.string.warning_nocard));
            return;
        }
        // After a completed download whose file still exists, the same file is installed again
        // without a new request.
        if (isDownLoadOver && !StringUtils.isEmpty(mFilePath)) {
            File file = new File(mFilePath);
            if (file.exists()) {
                AppUtils.installAPK(mFilePath);//安装
                GXLogUtils.getInstance().d("mFilePath：" + mFilePath + " , isDownLoadOver:" + isDownLoadOver);
                return;
            }
        }
        ToastUtils.showCenterAlertDef("正在下载...");
        // The file name is everything after the last slash. Example: an address ending in
        // /files/app-v2.apk gives app-v2.apk, saved as apk/app-v2.apk under the app's external
        // files directory.
        int i = url.lastIndexOf("/");//一定是找到最后一个'/'出现的位置
        final String name = url.substring(i + 1);
        final String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + name;
        GXLogUtils.getInstance().d("url：" + url);
        GXLogUtils.getInstance().d("filePath：" + filePath);
        // setForceReDownload(true) makes FileDownloader fetch again even when a file already sits
        // at the target path.
        FileDownloader.getImpl().create(url).setPath(filePath)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        AppUtils.setUpdateVersionTvSJ(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        GXLogUtils.getInstance().d("完成下载");
                        // Progress is set to 99 of 100 before the installer is started.
                        AppUtils.setUpdateVersionTvSJ(99, 100);
                        AppUtils.installAPK(filePath);
                        // The path and flag are recorded after installAPK starts, so a later
                        // downLoad call reinstalls the same file instead of fetching it.
                        mFilePath = filePath;
                        isDownLoadOver = true;
                        if (mAppVersion == null) {
                            return;
                        }
                        // The local notification is posted only when version details exist; the
                        // map carries the file path, a target type of -1 and the version code.
                        Map<String, Object> map = new HashMap<>();
                        map.put("filePath", filePath);
                        map.put("targetType", -1);
                        map.put("versionCode", mAppVersion.getVersionCode());
                        JpushUtils.addLocalNotification(1, "货运助手升级", "下载完成", System.currentTimeMillis(), 1000, map);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        GXLogUtils.getInstance().d("暂停,soFarBytes:" + soFarBytes + " , totalBytes:" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // An error clears the completed flag, so the next attempt downloads again.
                        isDownLoadOver = false;
                        GXLogUtils.getInstance().d("下载出错");
                        ToastUtils.showCenterAlertDef("下载失败，请检查网络后重试");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        GXLogUtils.getInstance().d("已存在相同下载");
                        ToastUtils.showCenterAlertDef(R.string.set_text_1442);
                        // When FileDownloader reports the same download as already present, the
                        // target path is handed to the installer.
                        AppUtils.installAPK(filePath);
                    }
                }).start();
    }

    private void getAppVersionResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        // clientType and clientOs are signed, then removed from the map and passed to the view
        // model as separate arguments.
        map.put("clientType", "consignor");
        map.put("clientOs", "aos");
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.remove("clientType");
        map.remove("clientOs");
        mSetViewModel.getAppVersionResult("consignor", "aos", map);
    }

    /**
     * 获取个人资料界面
     */
    private void getProfileResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
        // Sign covers Access-Id, Nonce-Str and Token; the reply fills the drawer and
        // mProfileResult.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        mMainViewModel.getProfileResult(map);
    }

    private void getOrdersCostResult() {
        // Runs from onResume, so the estimate refreshes each time the user comes back from a
        // picker. Any missing selection only logs and leaves the panel as it was.
        if (mStartAddrBean == null) {
            GXLogUtils.getInstance().d("订单运费计算，未选择起始码头");
            return;
        }
        if (mEndAddrBean == null) {
            GXLogUtils.getInstance().d("订单运费计算，未选择目的码头");
            return;
        }
        if (mGoodsTypeBean == null) {
            GXLogUtils.getInstance().d("订单运费计算，未选择货物类型");
            return;
        }
        String originId = mStartAddrBean.getId() + "";
        String targetId = mEndAddrBean.getId() + "";
        Double freightPerTon = mGoodsTypeBean.getFreightPerTon();

        Long cargoWeightId = mGoodsTypeBean.getCargoWeightId();
        Double cargoMinWeight = mGoodsTypeBean.getCargoMinWeight();
        Double cargoMaxWeight = mGoodsTypeBean.getCargoMaxWeight();
        // A null or zero maximum weight stops with a prompt to pick cargo and tonnage instead of
        // sending the request.
        if (cargoMaxWeight == null || cargoMaxWeight.doubleValue() == 0) {
            ToastUtils.showCenterAlertDef("请选择货物类型及吨位");
        } else {
            if (StringUtils.isEmpty("application/json")) {
                GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
                return;
            }
            if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
            Map<String, String> map = new HashMap<>(2);
            map.put("Access-Id", "YOUR_ACCESS_ID");
            map.put("Nonce-Str", Nonce_Str);
            map.put("Token", Token);
            // All six cost parameters are signed as strings; a null Long or Double becomes "null".
            // They are then removed from the map and passed as typed arguments.
            map.put("originId", "" + originId);
            map.put("targetId", "" + targetId);
            map.put("cargoWeightId", "" + cargoWeightId);
            map.put("cargoMinWeight", "" + cargoMinWeight);
            map.put("cargoMaxWeight", "" + cargoMaxWeight);
            map.put("freightPerTon", "" + freightPerTon);
            //设置签名
            String Sign = StringUtils.getSign(map);
            map.put("Sign", Sign);
            map.remove("originId");
            map.remove("targetId");
            map.remove("cargoWeightId");
            map.remove("cargoMinWeight");
            map.remove("cargoMaxWeight");
            map.remove("freightPerTon");
            mMainViewModel.getOrdersCostResult(originId, targetId, cargoWeightId, cargoMinWeight, cargoMaxWeight, freightPerTon, map);
        }
    }

    private void manageOrdersCostResult(OrdersCostResult result) {
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        // Example: min 1200 and max 1200 show one large red amount; 1200 and 1500 show a bold red
        // range "min~max". The deposit line follows either way.
        double planMinAmount = result.getData().getPlanMinAmount();
        double planMaxAmount = result.getData().getPlanMaxAmount();
        addr_estimate.setVisibility(View.VISIBLE);
        if (planMinAmount == planMaxAmount) {
            AppUtils.setTextWithHtml(addr_estimate_txt,
                    getString(R.string.home_text_7) +
                            "<big><font color='red'>" +
                            StringUtils.formatMoney2(planMinAmount) +
                            "</font></big>元");
        } else {
            AppUtils.setTextWithHtml(addr_estimate_txt,
                    getString(R.string.home_text_7) +
                            "<b><font color='red'>" +
                            StringUtils.formatMoney2(planMinAmount) +
                            "~" +
                            StringUtils.formatMoney2(planMaxAmount) +
                            "</font></b>元");
        }
        //定金
        addr_estimate_total.setText("定金：￥" + StringUtils.formatMoney2(result.getData().getDepositAmount()) + "元");
    }

    /**
     * agreePermissions fires once per granted permission. With both location permissions granted
     * the count reaches 2, is reset to 0, locating starts, and then storage permissions are
     * requested. A refusal only shows a toast and leaves the count as it was.
     */
    private void requestPermissionsAndLoadLocation() {
        //动态请求权限
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                countPermission++;
                if (countPermission == 2) {
                    countPermission = 0;
                    loadLocation();
                    applyPermission();
                }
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
     * Storage permissions are requested with empty callbacks, so the outcome does not change this
     * screen.
     */
    private void applyPermission() {
        //动态请求权限
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {

            }

            @Override
            public void refusePermissions(Permission permission) {
            }

            @Override
            public void nextTimePermissions(Permission permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        d("高德定位=======");
        if (amapLocation != null) {
            // A non-null location with error code 0 counts as a fix; any other code sets the left
            // title to a prompt and logs the code.
            if (amapLocation.getErrorCode() == 0) {
                //获取城市信息
                String city = amapLocation.getCity();
                // An empty city returns before the coordinates are stored, so the client keeps
                // reporting at its interval.
                if (StringUtils.isEmpty(city)) {
                    return;
                }
                navigationBarUI_Left_Txt.setText(city);
                //获取纬度
                mLatitude = amapLocation.getLatitude();
                //获取经度
                mLongitude = amapLocation.getLongitude();
                //获取到了就停止定位，省流量，省电，省.......
                if (mlocationClient != null) {
                    // Locating stops after the first usable fix; a new fix needs loadLocation
                    // again.
                    mlocationClient.stopLocation();
                    mlocationClient.onDestroy();
                    mlocationClient = null;
                }
                d("高德定位=======拿到数据 ， " + mLatitude + " ， " + mLongitude);
                // With coordinates now set, the own-location view can be drawn if isLoadLocation
                // allows it.
                showLocationIdentOngoing2();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                navigationBarUI_Left_Txt.setText("开启定位服务");
                GXLogUtils.getInstance().d("location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Any earlier client is torn down first, so only one client reports to this listener.
     */
    private void loadLocation() {
        //先停止已有的定位
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调
        mlocationClient.setLocationListener(this);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Battery-saving mode with an interval of 5 * 1000 = 5000 ms; fixes keep arriving until
        // onLocationChanged gets a city and destroys the client.
        mLocationOption.setInterval(5 * 1000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        // Events are matched on their exact message string; any other string is ignored after the
        // base class has handled it.
        if (event == null) {
            return;
        }
        switch (event.getMsg()) {
            case "MainActivity-->setStartAddr":
                setStartAddr(event);
                break;
            case "MainActivity-->setEndAddr":
                setEndAddr(event);
                break;
            case "MainActivity-->setGoodsType":
                setGoodsType(event);
                break;
            case "MainActivity-->setCommonShip":
                setCommonShip(event);
                break;
            case "MainActivity-->getProfileResult":
                getProfileResult();
                break;
        }
    }

    /**
     * 已选起止码头时标记起止点，否则显示自身定位
     */
    private void showInitialPositioning() {
        if (mStartAddrBean == null || mEndAddrBean == null) {
            showInitialPositioningSelf();
        } else {
            showInitialPositioningStartEnd();
        }
    }

    private void showInitialPositioningSelf() {
        // Needs both a map and a fix; otherwise the map is left as it is.
        if (aMap == null) {
            return;
        }
        if (mLatitude == null || mLongitude == null) {
            return;
        }
        // Turns on the location layer with the app_loca icon, then fits the camera to a bounds
        // built from the single known point.
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(6);//定位模式
        myLocationStyle.interval(1000);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点
        //自定义定位小蓝点
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(descriptor);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(mLatitude, mLongitude));
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10, 10, 0, 700));
    }

    private void showInitialPositioningStartEnd() {
        // The origin dock's coordinates go first and the destination's last;
        // showLocationIdentOngoing reads exactly those two ends.
        List<LatLng> latLngs = new ArrayList<>();
        LatLng latLng1 = new LatLng(mStartAddrBean.getLatitude(), mStartAddrBean.getLongitude());
        latLngs.add(latLng1);
        LatLng latLng2 = new LatLng(mEndAddrBean.getLatitude(), mEndAddrBean.getLongitude());
        latLngs.add(latLng2);
        showLocationIdentOngoing(latLngs);
    }

    /**
     * 地图已精确定位，并进行起始位置标记
     *
     * @param latLngList
     */
    private void showLocationIdentOngoing(List<LatLng> latLngList) {
        // Clearing isLoadLocation here stops showLocationIdentOngoing2 from replacing the route on
        // the next resume or fix.
        ConstantUtils.Common.isLoadLocation = false;
        // The map is cleared, centred on the origin, given an app_loca marker at the origin and an
        // app_loca2 marker at the destination, and then fitted to the bounds of both.
        aMap.clear();
        //移动镜头（参数依次是：目标位置，缩放系数，倾斜角度，视角方向）对地图镜头进行操作。
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngList.get(0), 15f, 10, 30));
        aMap.moveCamera(cameraUpdate);
        //添加起始位置标记
        drawMarkers(latLngList.get(0), R.mipmap.app_loca);
        //添加结束位置标记
        drawMarkers(latLngList.get(latLngList.size() - 1), R.mipmap.app_loca2);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngList.get(0));
        builder.include(latLngList.get(latLngList.size() - 1));
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10, 10, 0, 500));
    }

    private void showLocationIdentOngoing2() {
        // Does nothing while a route owns the map. jumpConfirmOrderActivitySuccess sets the flag
        // again to hand the map back.
        if (!ConstantUtils.Common.isLoadLocation) {
            return;
        }
        // Without a fix it starts locating instead; onLocationChanged calls back here once
        // coordinates exist.
        if (mLatitude == null || mLongitude == null) {
            loadLocation();
            return;
        }
        // The same point is added twice, so the two app_loca markers overlap and the bounds shrink
        // to that one point.
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(new LatLng(mLatitude, mLongitude));
        latLngList.add(new LatLng(mLatitude, mLongitude));
        aMap.clear();
        //移动镜头（参数依次是：目标位置，缩放系数，倾斜角度，视角方向）对地图镜头进行操作。
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngList.get(0), 15f, 10, 30));
        aMap.moveCamera(cameraUpdate);
        //添加起始位置标记
        drawMarkers(latLngList.get(0), R.mipmap.app_loca);
        //添加结束位置标记
        drawMarkers(latLngList.get(latLngList.size() - 1), R.mipmap.app_loca);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngList.get(0));
        builder.include(latLngList.get(latLngList.size() - 1));
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10, 10, 0, 500));
    }

    /**
     * 在地图上添加marker
     */
    public void drawMarkers(LatLng latLng, int id) {
        // The anchor (0.5, 1) puts the bottom centre of the icon on the position; markers are
        // draggable.
        MarkerOptions markerOptions =
                new MarkerOptions()
                        .position(latLng)
                        .snippet("船在这里")
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), id)))
                        .draggable(true)
                        .anchor(0.5f, 1);

        aMap.addMarker(markerOptions);
    }

    private void setStartAddr(EventBusBean event) {
        // The event object must be a DocksResult.DataBean; the label shows the region short name
        // and the dock name joined by a dash.
        DocksResult.DataBean dataBean = (DocksResult.DataBean) event.getObj();
        mStartAddrBean = dataBean;
        addr_start.setText(dataBean.getRegionShortName() + "-" + dataBean.getName());
    }

    private void setEndAddr(EventBusBean event) {
        DocksResult.DataBean dataBean = (DocksResult.DataBean) event.getObj();
        mEndAddrBean = dataBean;
        addr_end.setText(dataBean.getRegionShortName() + "-" + dataBean.getName());
    }

    /**
     * Cargo selection built from the picker result; it feeds the cost request and the order row.
     */
    private CargoCatgsResult.DataBean mGoodsTypeBean;

    private void setGoodsType(EventBusBean event) {
        SelectGoodsTypeResult result = (SelectGoodsTypeResult) event.getObj();
        // index_1, index_2 and index_3 pick the category, the sub-category and the weight option
        // from the picker result; the label reads category-sub-category-weight.
        String str = result.getData().get(result.index_1).getName()
                + "-"
                + result.getData().get(result.index_1).getChildren().get(result.index_2).getName();
        SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean weightsBean = result.getData().get(result.index_1).getChildren().get(result.index_2).getWeights().get(result.index_3);
        String str2 = weightsBean.getName();
        mGoodsTypeBean = new CargoCatgsResult.DataBean();
        // A weight option with id 0 shows its range instead of its name: formatted min, a tilde,
        // formatted max, then 吨. Example: 100 and 300 give a range label followed by 吨.
        if (weightsBean.getId() == 0) {
            str2 = StringUtils.formatMoney2(weightsBean.getMinWeight()) + "~" + StringUtils.formatMoney2(weightsBean.getMaxWeight()) + "吨";
        }
        // freightCalcMode 2 replaces either label with the formatted minimum followed by 柜.
        if (result.freightCalcMode != null && result.freightCalcMode == 2) {
            str2 = StringUtils.formatMoney2(weightsBean.getMinWeight()) + "柜";
        }
        addr_goodstype_txt.setText(str + "-" + str2);
        mGoodsTypeBean.setCargoCatgId(result.getData().get(result.index_1).getChildren().get(result.index_2).getId());
        mGoodsTypeBean.setName(str);
        mGoodsTypeBean.setWeightStr(str2);
        // Weight holds the option's maximum, and the weight id, including 0, is kept for the cost
        // request.
        mGoodsTypeBean.setWeight(weightsBean.getMaxWeight());
        mGoodsTypeBean.setFreightPerTon(result.freightPerTon);
        mGoodsTypeBean.setCargoWeightId(weightsBean.getId());
        mGoodsTypeBean.setCargoMinWeight(weightsBean.getMinWeight());
        mGoodsTypeBean.setCargoMaxWeight(weightsBean.getMaxWeight());
        mGoodsTypeBean.freightCalcMode = result.freightCalcMode;
    }

    private void setCommonShip(EventBusBean event) {
        addr_commonship_txt.setText(event.getMsg());
    }


    private void initLeftView() {
        // ButterKnife binds the holder's fields and clicks, with naviLeftView2 as the source view.
        mNavigationViewLayout = new NavigationViewLayout(mActivity, naviLeftView2);
        ButterKnife.bind(mNavigationViewLayout, naviLeftView2);
        // main_owner is hidden when the build channel equals the listed value; auth is hidden
        // here.
        mNavigationViewLayout.main_owner.setVisibility("huawei".equals(AppUtils.getChannel()) ? View.GONE : View.VISIBLE);
        mNavigationViewLayout.auth.setVisibility(View.GONE);
    }

    /**
     * Inner class so its click handler can read mProfileResult from the activity; it keeps its own
     * Activity reference for launching screens.
     */
    public class NavigationViewLayout {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.main_name)
        TextView main_name;
        @BindView(R.id.main_integral_txt)
        TextView main_integral_txt;
        @BindView(R.id.main_realname_status)
        TextView main_realname_status;
        @BindView(R.id.main_vip)
        TextView main_vip;
        @BindView(R.id.main_phone)
        TextView main_phone;
        @BindView(R.id.main_ll)
        LinearLayout main_ll;
        @BindView(R.id.main_code)
        TextView main_code;
        @BindView(R.id.main_coustomer)
        TextView main_coustomer;
        @BindView(R.id.main_set)
        TextView main_set;
        @BindView(R.id.main_wallet)
        TextView main_wallet;
        @BindView(R.id.message)
        TextView order;
        @BindView(R.id.main_owner)
        TextView main_owner;
        @BindView(R.id.main_feedback)
        TextView main_feedback;
        @BindView(R.id.main_collection)
        TextView main_collection;
        @BindView(R.id.auth)
        TextView auth;

        /**
         * Activity used to launch screens from the drawer clicks.
         */
        private Activity mActivity;

        public NavigationViewLayout(Activity activity, View naviLeftView) {
            mActivity = activity;
        }

        @OnClick({R.id.main_realname_status, R.id.auth, R.id.main_coustomer, R.id.main_feedback, R.id.main_owner
                , R.id.main_wallet, R.id.message, R.id.main_collection, R.id.main_code, R.id.main_integral, R.id.main_ll, R.id.main_set, R.id.main_ship})
        public void onClick(View view) {
            if (AppUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.main_ll:
                    // Personal data needs a loaded profile; the tap does nothing before one
                    // arrives.
                    if (mProfileResult == null) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, PersonalDataActivity.class, mProfileResult);
                    break;
                case R.id.main_code:
                    AppUtils.jumpActivity(mActivity, InvitationActivity.class);
                    break;
                case R.id.main_coustomer:
                    AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
                    break;
                case R.id.main_set:
                    AppUtils.jumpActivity(mActivity, SetActivity.class);
                    break;
                case R.id.main_integral:
                    AppUtils.jumpActivity(mActivity, IntegralActivity.class);
                    break;
                case R.id.message:
                    AppUtils.jumpActivity(mActivity, OrderActivity.class);
                    break;
                case R.id.main_ship:
                    AppUtils.jumpActivity(mActivity, MyPalletActivity.class);
                    break;
                case R.id.main_wallet:
                    AppUtils.jumpActivity(mActivity, WalletActivity.class);
                    break;
                case R.id.main_owner:
                    AppUtils.jumpActivity(mActivity, ShipMasterActivity.class);
                    break;
                case R.id.main_feedback:
                    AppUtils.jumpActivity(mActivity, FeedbackActivity.class);
                    break;
                case R.id.main_realname_status:
                    if (mProfileResult == null || mProfileResult.getData() == null) {
                        return;
                    }
                    // Audit status 2 or 4 opens personal authentication; any other status shows
                    // its status information as a toast.
                    int status = mProfileResult.getData().getAuditStatus();
                    if (2 == status || 4 == status) {
                        AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                        return;
                    }
                    ToastUtils.showCenterAlertDef(mProfileResult.getData().getAuditStatuStrInfo());
                    break;
                case R.id.auth:
                    if (mProfileResult == null || mProfileResult.getData() == null) {
                        return;
                    }
                    // An empty consignor org id opens enterprise authentication; otherwise the
                    // enterprise info screen receives the profile.
                    if (StringUtils.isEmpty(mProfileResult.getData().getConsignOrgId())) {
                        AppUtils.jumpActivity(mActivity, AuthEnterpriseActivity.class);
                    } else {
                        AppUtils.jumpActivity(mActivity, AuthEnterpriseInfoActivity.class, mProfileResult);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void showDrawerLayout() {
        // Opens the drawer from the start edge; the listener then sets isOpenDrawerLayout.
        mDrawerLayout.openDrawer(Gravity.START);
    }

    public void closeDrawerLayout() {
        mDrawerLayout.closeDrawers();
    }

    /**
     * Static, so the two-second exit window is shared by every instance of this activity. A Timer
     * thread clears it.
     */
    private static boolean mBackKeyPressed;

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet, then closes an open drawer, and only then counts
        // toward exit.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        if (isOpenDrawerLayout) {
            closeDrawerLayout();
            return;
        }
        // The first press starts a 2000 ms window; a second press inside it exits.
        if (!mBackKeyPressed) {
            ToastUtils.showCenterAlertDef("再按一次退出程序");
            mBackKeyPressed = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            // finish is followed by System.exit(0), which ends the whole process.
            finish();
            System.exit(0);
        }
    }

    private void getMessagesUnreadsCount() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
        // Sign covers Access-Id, Nonce-Str and Token; the reply drives the red dot and the
        // launcher badge.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        mNewsMessageViewModel.getMessagesUnreadsCount(map);
    }

    private void manageRealTimeInfo(RealTimeInfo realTimeInfo) {
        // A null reply, missing data, null rows or an empty list shows the no-data label and keeps
        // the previous rows.
        if (realTimeInfo == null) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        if (realTimeInfo.getData() == null) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        if (realTimeInfo.getData().getRows() == null) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        if (realTimeInfo.getData().getRows().size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        // Rows replace mRowsBean in place; the adapter and its click listener are created only
        // once.
        mRowsBean.clear();
        mRowsBean.addAll(realTimeInfo.getData().getRows());

        if (recycleAdapter == null) {
            //1.设置item布局方向
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            //2.适配器
            recycleAdapter = new IndustryNewsAdapter2(mContext, mRowsBean);
            recyclerView.setAdapter(recycleAdapter);
            recycleAdapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (mRowsBean.get(position) == null) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, mRowsBean.get(position));
                }
            });
        } else {
            recycleAdapter.notifyDataSetChanged();
        }
        no_data.setVisibility(mRowsBean.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getRealTimeInfo() {
        // Signed without a token. Content-Type is added after Sign is computed, so it is not
        // signed.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        //设置签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.put("Content-Type", "application/json");
        mRealTimeInfoViewModel.getRealTimeInfo(map);
    }

    /**
     * Created on first use and reused for every join-activities request.
     */
    private Observer observerJoinActivitesResult;

    private void getJoinActivitesResult() {
        // A reply with code 200000 goes to manageJoinActivitesResult, and 421300 or 421301 opens
        // LoginActivity. Any other code shows the reply's message.
        if (observerJoinActivitesResult == null) {
            observerJoinActivitesResult = new Observer<JoinActivitesResult>() {
                @Override
                public void onChanged(JoinActivitesResult bean) {
                    switch (bean.getCode()) {
                        case 200000:
                            manageJoinActivitesResult(bean);
                            break;
                        case 421300://登录失效，打开登录界面
                        case 421301://登录失效，打开登录界面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(bean);
                            break;
                    }
                }
            };
        }
        mMainViewModel.getJoinActivitesResult().observe(this, observerJoinActivitesResult);
    }

    /**
     * MD5 of the last handled reply's toString; an identical reply is dropped so the same popup
     * sequence is not restarted.
     */
    private String joinActivitesResultMD5 = null;
    /**
     * Entries of the last new reply; showJoinActivitiesDialog walks them with mJoinIndex.
     */
    private List<JoinActivitesResult.DataBean> mJoinActivitesResultDataBean;
    /**
     * Next entry for showJoinActivitiesDialog; it is reset to 0 for each new reply.
     */
    private int mJoinIndex = 0;

    private void manageJoinActivitesResult(JoinActivitesResult bean) {
        if (bean == null) {
            return;
        }
        String md5 = MD5Utils.md5(bean.toString());
        d(joinActivitesResultMD5 + " , " + md5);
        // A reply whose hash matches the previous one returns before the index is reset.
        if (!StringUtils.isEmpty(joinActivitesResultMD5) && md5.equals(joinActivitesResultMD5)) {
            return;
        }
        joinActivitesResultMD5 = md5;
        mJoinIndex = 0;
        List<JoinActivitesResult.DataBean> dataBeans = bean.getData();
        mJoinActivitesResultDataBean = dataBeans;
        // An empty list still replaces the stored hash and entries, then requests the join
        // activities again.
        if (dataBeans == null || dataBeans.size() == 0) {
            getJoinActivitesResult();
            return;
        }
        if (mProfileResult == null || mProfileResult.getData() == null) {
            return;
        }
        // Popups are skipped while the profile audit status is 2 or 4, and also while no profile
        // has loaded.
        boolean checkStatus = 2 != mProfileResult.getData().getAuditStatus() && 4 != mProfileResult.getData().getAuditStatus();
        if (!checkStatus) {
            return;
        }
        showJoinActivitiesDialog();
    }

    private void showJoinActivitiesDialog() {
        // Each call closes the current popup and moves to the next entry; it recurses past entries
        // that should not show.
        closeJoinActivitiesDialog();
        // Running past the end of the list ends the sequence with no popup open.
        if (mJoinIndex >= mJoinActivitesResultDataBean.size()) {
            return;
        }
        JoinActivitesResult.DataBean dataBean = mJoinActivitesResultDataBean.get(mJoinIndex);
        if (dataBean == null) {
            return;
        }
        // The index advances before any check, so each entry is looked at only once per reply.
        mJoinIndex++;
        d(StringUtils.getUserID() + dataBean.getType() + " , " + SharedPrefHelper.getInstance().getBoolean(StringUtils.getUserID() + dataBean.getType(), false));
        // The preference key is the user id followed by the entry type. Example: user 42 and
        // "first-order" give the key "42first-order"; a key already set skips the entry.
        if (SharedPrefHelper.getInstance().getBoolean(StringUtils.getUserID() + dataBean.getType(), false)) {
            showJoinActivitiesDialog();
            return;
        }
        if (!dataBean.isGranted()) {
            showJoinActivitiesDialog();
            return;
        }
        // The entry is marked before the amount check, so a granted entry with a non-positive
        // amount is also recorded and skipped on later replies.
        SharedPrefHelper.getInstance().putBoolean(StringUtils.getUserID() + dataBean.getType(), true);

        Double money = dataBean.getAwardAmount();
        // Example: entries A (not granted) and B (granted, 50). A moves the index to 1 and is
        // skipped; B moves it to 2, is marked and shows 50. A null amount also passes this check.
        if (money != null && money <= 0.00) {
            showJoinActivitiesDialog();
            return;
        }
        View contentView = mInflater.inflate(R.layout.popwindow_reg_award, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //关闭点击事件
        contentView.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeJoinActivitiesDialog();
                showJoinActivitiesDialog();
            }
        });
        //立即领取点击事件
        contentView.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeJoinActivitiesDialog();
                // Popups are built only for granted entries. The wallet opens once there is no
                // granted entry left after this one: with the index at the end, or when the
                // remaining entries are all ungranted. Otherwise the next popup simply follows.
                boolean check = false;
                if (dataBean.isGranted()) {
                    if (mJoinIndex >= mJoinActivitesResultDataBean.size()) {
                        AppUtils.jumpActivity(mActivity, WalletActivity.class);
                    }
                    for (int i = mJoinIndex; i < mJoinActivitesResultDataBean.size(); i++) {
                        if (mJoinActivitesResultDataBean.get(i).isGranted()) {
                            check = true;
                            break;
                        }
                    }
                    if (!check && mJoinIndex < mJoinActivitesResultDataBean.size()) {
                        AppUtils.jumpActivity(mActivity, WalletActivity.class);
                    }
                } else {
                    if (mJoinIndex >= mJoinActivitesResultDataBean.size()) {
                        AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class);
                    }
                    for (int i = mJoinIndex; i < mJoinActivitesResultDataBean.size(); i++) {
                        if (mJoinActivitesResultDataBean.get(i).isGranted()) {
                            check = true;
                            break;
                        }
                    }
                    if (check) {
                        AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class);
                    }
                }
                showJoinActivitiesDialog();
            }
        });
        TextView titleTv = contentView.findViewById(R.id.reg_title);
        String title = dataBean.getName();
        titleTv.setText(StringUtils.isEmpty(title) ? "活动奖励" : title);
        TextView titleTv2 = contentView.findViewById(R.id.reg_info);
        titleTv2.setText(dataBean.isGranted() ? "现金已到账" : "您有现金待领取");
        TextView titleTv3 = contentView.findViewById(R.id.reg_todo);
        titleTv3.setText(dataBean.isGranted() ? "立即查看" : "立即领取");
        TextView moneyTv = contentView.findViewById(R.id.reg_money);
        // Only a null amount reaches this branch; it hides the currency label and shows a mask.
        if (money == null || 0.00 == money.doubleValue()) {
            contentView.findViewById(R.id.reg_money_f).setVisibility(View.GONE);
            moneyTv.setText("****");
        } else {
            moneyTv.setText(StringUtils.formatMoney2(money.doubleValue()));
        }
        //显示PopowWindow窗口
        joinActivitiesDialog = AppUtils.showCustomPopupView(mActivity, contentView, true);
    }

    private void closeJoinActivitiesDialog() {
        if (joinActivitiesDialog != null) {
            joinActivitiesDialog.dismiss();
            joinActivitiesDialog = null;
        }
    }

    private void showVideoView() {
    }

    @Override
    public boolean supportSlideBack() {
        return false;  //返回值设置为 false
    }

    /**
     * At most one count-down popup is held here; closeCountDownDialog dismisses it and clears the
     * field.
     */
    private PopupWindow countDownDialog;

    private void getLuckDrawOrderResult() {
        // The floating entry is hidden until a reply with data arrives.
        count_down_ll.setVisibility(View.GONE);
        LiveData<LuckDrawOrderResult> luckDrawOrderResult = mOrderRewardViewModel.getLuckDrawOrderResult();
        if (luckDrawOrderResult == null) {
            d("系统参数有问题");
            return;
        }
        // Created once and reused; a reply whose code is not 200000 only shows its message.
        if (mLuckDrawOrderResultObserver == null) {
            mLuckDrawOrderResultObserver = new Observer<LuckDrawOrderResult>() {
                @Override
                public void onChanged(LuckDrawOrderResult bean) {
                    if (bean.getCode() != 200000) {
                        ToastUtils.showCenterAlertDef(bean);
                        return;
                    }
                    LuckDrawOrderResult.DataBean dataBean = bean.getData();
                    if (dataBean == null) {
                        return;
                    }
                    // expiredIn arrives in seconds and is turned into milliseconds. Example: 90
                    // becomes 90000 ms.
                    showCountDownView(dataBean.getOrderId(), dataBean.getOrderStatus(), dataBean.getExpiredIn() * 1000L);
                }
            };
        }
        luckDrawOrderResult.observe(this, mLuckDrawOrderResultObserver);
    }

    /**
     * Observer for the lottery order reply; kept so later resumes reuse the same instance.
     */
    private Observer mLuckDrawOrderResultObserver;

    private void showCountDownView(long orderId, int status, long expiredIn) {
        // The floating entry appears 300 ms later, and any open count-down popup is closed first.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                count_down_ll.setVisibility(View.VISIBLE);
            }
        }, 300);
        closeCountDownDialog();
        count_down_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                count_down_ll.setVisibility(View.GONE);
                // Passes the time still left, base minus now, so the popup's own timer ends at the
                // same moment as this one.
                showCountDownDialog(orderId, status, mCountDownView.getBase() - SystemClock.elapsedRealtime());
            }
        });
        // The entry's icon shakes and pulses in a loop that repeatCount(-1) keeps running.
        ViewAnimator
                .animate(count_down_image)
                .rotation(10, -10, 10, -10, 10, -10, 10)
                .scale(1, 0.8f, 1, 0.8f, 1).duration(1000)
                .repeatCount(-1)//无限循环
                .start();
        // base = now + expiredIn. Example: 90000 ms gives a base 90000 ms ahead.
        long milliseconds = SystemClock.elapsedRealtime() + expiredIn;
        mCountDownView.setBase(milliseconds);
        mCountDownView.start();
        mCountDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                AppUtils.chronometerFromat(chronometer);
                // now minus base stays negative until the deadline; at 0 or above, the timer
                // stops, its text changes and both the entry and the popup close.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                if (time >= 0) {
                    chronometer.stop();
                    count_down_ll.setEnabled(true);
                    chronometer.setText("时间到");
                    count_down_ll.setVisibility(View.GONE);
                    closeCountDownDialog();
                }
            }
        });
    }

    private void showCountDownDialog(long orderId, final int status, long expiredIn) {
        // Any earlier popup is dismissed before a new one is inflated.
        closeCountDownDialog();
        View contentView = mInflater.inflate(R.layout.popwindow_count_down, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The local chronometer shadows the field; it is the popup's own timer, set from the
        // remaining time so it ends when the floating one does.
        Chronometer mCountDownView = contentView.findViewById(R.id.chronometer_view);
        mCountDownView.setBase(SystemClock.elapsedRealtime() + expiredIn);
        mCountDownView.start();
        mCountDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                AppUtils.chronometerFromat(chronometer);
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                if (time >= 0) {
                    chronometer.stop();
                    chronometer.setText("开始抽奖！");
                    closeCountDownDialog();
                    count_down_ll.setVisibility(View.GONE);
                }
            }
        });
        contentView.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing stops only the popup's timer and shows the floating entry again; the
                // floating timer keeps its own base.
                mCountDownView.stop();
                closeCountDownDialog();
                count_down_ll.setVisibility(View.VISIBLE);
            }
        });
        contentView.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCountDownView.stop();
                closeCountDownDialog();
                // Status 34 opens PaymentActivity for the order with ConfirmWeightingListActivity
                // as the follow-up class name; any other status opens ConfirmWeightingListActivity
                // directly.
                if (status == 34) {
                    AppUtils.jumpActivity(mActivity, PaymentActivity.class, orderId, false, ConfirmWeightingListActivity.class.getName());
                } else {
                    AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, orderId);
                }
            }
        });
        countDownDialog = AppUtils.showCustomPopupView(mActivity, contentView, true);
    }

    /**
     * Safe to call when nothing is open; it dismisses the popup and clears the field.
     */
    private void closeCountDownDialog() {
        if (countDownDialog != null) {
            countDownDialog.dismiss();
            countDownDialog = null;
        }
    }

    private void newbieGuide_2() {
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(mContext, "highlight click", Toast.LENGTH_SHORT).show();
                    }
                })
                .build();
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(true)
                .setLayoutRes(R.layout.guide_1)
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation)
                .addHighLightWithOptions(addr_end_ll, options1);
        NewbieGuide.with(mActivity)
                .setLabel("请选择出发地码头")
                .addGuidePage(page)
                .alwaysShow(true)
                .show();
    }

    private void newbieGuide_1() {
    }
}
