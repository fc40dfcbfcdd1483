/*
 * Runs the consignor home screen: the user picks a start wharf, an end wharf and a cargo type,
 * sees a freight estimate, and opens a side drawer that leads to account pages. initView creates
 * four activity-scoped view models and sets up the bottom sheet, and onCreate attaches the AMap
 * view after the base setup. initData binds the drawer header, registers one LiveData observer per
 * request, requests location permissions and starts a version check. onResume re-sends the
 * profile, unread-count, cost and ad requests; each answer comes back through its observer, which
 * checks the result code first. Choices made on other screens arrive in onMessageEvent and are
 * stored in mStartAddrBean, mEndAddrBean and mGoodsTypeBean. Each request method builds a header
 * map and signs it with StringUtils.getSign.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.google.android.material.navigation.NavigationView;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.IndustryNewsAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.IndustryNewsBean;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCostResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SetViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements AMapLocationListener so that loadLocation can register the activity itself; location
 * fixes arrive in onLocationChanged.
 */
public class MainActivityBack extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.text_dashboard)
    TextView textView;
    @BindView(R.id.map)
    WebView map;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.naviLeftView)
    NavigationView mNavigationView;
    /**
     * Stays null until initLeftView runs at the start of initData; the observers that write into
     * it depend on that order.
     */
    NavigationViewLayout mNavigationViewLayout;

    private View bottomSheet;
    private BottomSheetBehavior behavior;
    /**
     * Holds the name of the last bottom-sheet state reported by the callback; onBackPressed
     * compares it with "STATE_EXPANDED".
     */
    private String mState;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    public AMapLocationClientOption mLocationOption = null;
    /**
     * Counts permissions granted during one request; location loading starts when it reaches 2,
     * one for each permission requested.
     */
    private int countPermission;

    /**
     * Mirrors whether the drawer is open, as reported by the DrawerListener in initData;
     * onBackPressed reads it.
     */
    private boolean isOpenDrawerLayout;
    private DashboardViewModel dashboardViewModel;


    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Right_Red)
    View navigationBarUI_Right_Red;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.newsmessage_list)
    RecyclerView industrynews_list;
    @BindView(R.id.addr_start)
    TextView addr_start;
    @BindView(R.id.addr_end)
    TextView addr_end;

    @BindView(R.id.addr_goodstype_txt)
    TextView addr_goodstype_txt;

    @BindView(R.id.addr_commonship_txt)
    TextView addr_commonship_txt;

    @BindView(R.id.addr_estimate)
    LinearLayout addr_estimate;
    @BindView(R.id.addr_estimate_total)
    TextView addr_estimate_total;
    @BindView(R.id.addr_estimate_txt)
    TextView addr_estimate_txt;


    /**
     * The current route and cargo choices. All three must be non-null before a cost request or
     * order confirmation; they are set from events and the first two are swapped by
     * changePosition.
     */
    private DocksResult.DataBean mStartAddrBean;
    private DocksResult.DataBean mEndAddrBean;
    private CargoCatgsResult.DataBean mGoodsTypeBean;
    /**
     * The last avatar URL loaded into the drawer image, so that Glide reloads only when the URL
     * changes.
     */
    private String avaPath = null;
    private MainViewModel mMainViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * The latest profile whose data was non-null; drawer clicks read it, and auth and realname
     * taps do nothing while it is null.
     */
    ProfileResult mProfileResult;
    private SetViewModel mSetViewModel;
    private PersonalViewModel mPersonalViewModel;
    /**
     * Kept so that downLoad can read the update URL after the user confirms the popup.
     */
    private AppVersionResult mAppVersionResult;

    @OnClick({R.id.addr_start, R.id.addr_end, R.id.addr_exchange, R.id.addr_goodstype, R.id.addr_commonship, R.id.addr_estimate_next, R.id.addr_information, R.id.addr_estimate_tips, R.id.navigationBarUI_Left, R.id.navigationBarUI_Center, R.id.navigationBarUI_Right,})
    public void onClick(View view) {
        // Returns early when AppUtils.isFastClick reports a rapid repeat, so a double tap does not
        // open the same screen twice.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                showDrawerLayout();
                break;

            case R.id.navigationBarUI_Right:
                AppUtils.jumpActivity(mActivity, NewsMessageActivity.class);
                break;

            case R.id.navigationBarUI_Center:
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                break;

            case R.id.addr_start:
                // Passes the opposite end's wharf (0 marks start, 1 marks end) so the picker
                // receives its id; the class name is passed as callBack.
                selectWharf(0, mEndAddrBean, MainActivityBack.class.getName());
                break;

            case R.id.addr_end:
                selectWharf(1, mStartAddrBean, MainActivityBack.class.getName());
                break;

            case R.id.addr_exchange:
                changePosition();
                break;

            case R.id.addr_goodstype:
                selectGoodsType(MainActivityBack.class.getName());
                break;

            case R.id.addr_commonship:
                AppUtils.jumpActivity(mActivity, CommonPalletActivity.class);
                break;

            case R.id.addr_estimate_next:
                jumpConfirmOrderActivity();
                break;

            case R.id.addr_estimate_tips:
                AppUtils.jumpActivity(mActivity, CostDescriptionActivity.class);
                break;

            case R.id.addr_information:
                AppUtils.jumpActivity(mActivity, IndustryNewsActivity.class);

                break;

            default:
                break;
        }
    }

    /**
     * Only opens the picker. A SelectGoodsTypeResult is applied later in setGoodsType, which is
     * reached through onMessageEvent.
     */
    private void selectGoodsType(String callBack) {
        Bundle bundle = new Bundle();
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, bundle);
    }

    /**
     * Opens nothing directly: it asks for the identification status, and the observer passes the
     * answer to manangeIsProfileIdentificationResult, which opens ConfirmOrderActivity only for
     * audit status 1.
     */
    private void jumpConfirmOrderActivity() {

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String token = StringUtils.getToken();

        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        // Sign is computed over the three entries already in the map and added afterwards, so the
        // signature does not cover itself.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        mPersonalViewModel.getIsProfileIdentificationResult(map);
    }

    /**
     * Precondition: the start wharf, end wharf and goods type must all be set, because each is
     * dereferenced here without a null check.
     */
    private void jumpConfirmOrderActivitySuccess() {
        PalletsResult.DataBean.RowsBean bean = new PalletsResult.DataBean.RowsBean();
        bean.setOriginId(mStartAddrBean.getId());
        bean.setOriginName(mStartAddrBean.getName());
        bean.setTargetId(mEndAddrBean.getId());
        bean.setTargetName(mEndAddrBean.getName());
        bean.setCargoCatgId(mGoodsTypeBean.getId());
        GXLogUtils.getInstance().d("\u8df3\u8f6c\u5e26\u4e0a\u7684\u6570\u636e\u4e3a\uff1a" + bean.toString());
        AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class, bean);
    }

    /**
     * wharf_id is put only when the other end is already chosen, so the first pick sends just
     * start_or_end and callBack.
     */
    private void selectWharf(int startOrEnd, DocksResult.DataBean addrBean, String callBack) {
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", startOrEnd);
        if (null != addrBean)
            bundle.putLong("wharf_id", addrBean.getId());
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class, bundle);
    }

    /**
     * Swaps the two ends. A label is rewritten only for a side that is non-null after the swap, so
     * a side that becomes empty keeps its previous text.
     */
    private void changePosition() {
        DocksResult.DataBean temp = mStartAddrBean;

        mStartAddrBean = mEndAddrBean;
        mEndAddrBean = temp;
        if (mStartAddrBean != null) {
            addr_start.setText(mStartAddrBean.getRegionShortName() + "-" + mStartAddrBean.getName());
        }
        if (mEndAddrBean != null) {
            addr_end.setText(mEndAddrBean.getRegionShortName() + "-" + mEndAddrBean.getName());
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // The dim-behind window flag is added before the layout is inflated and returned to the
        // base class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_mainhome_back, null);
    }

    @Override
    public void initView() {
        // ViewModelProviders.of(this) scopes each view model to this activity, so the same
        // instances survive configuration changes.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);


        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.menu);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("");



        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Records each state as a name for mState and logs it; STATE_HIDDEN is pushed straight
        // back to collapsed, so the sheet cannot stay hidden.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                String state = "null";
                switch (newState) {
                case BottomSheetBehavior.STATE_COLLAPSED: {
                    state = "STATE_COLLAPSED";
                    break;
                }
                case BottomSheetBehavior.STATE_DRAGGING: {
                    state = "STATE_DRAGGING";
                    break;
                }
                case BottomSheetBehavior.STATE_SETTLING: {
                    state = "STATE_SETTLING";
                    break;
                }
                case BottomSheetBehavior.STATE_EXPANDED: {
                    state = "STATE_EXPANDED";
                    break;
                }
                case BottomSheetBehavior.STATE_HIDDEN: {
                    state = "STATE_HIDDEN";
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                }
                default:
                    break;
                }
                GXLogUtils.getInstance().d("---newState:" + state);
                mState = state;
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // The floating button only expands the sheet; the back key collapses it again.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mMapView is a @BindView field, so super.onCreate must have bound the views before this
        // line. The map's lifecycle is then forwarded here and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onCreate(bundle);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(6);
        // The interval is 1 * 1000 = 1000 ms between my-location updates on the map.
        myLocationStyle.interval(1 * 1000);


        aMap.setMyLocationStyle(myLocationStyle);

        // The style is applied before the my-location layer is enabled; the icon and
        // showMyLocation are set on the same style object afterwards.
        aMap.setMyLocationEnabled(true);
        myLocationStyle.showMyLocation(true);
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_loca));
        myLocationStyle.myLocationIcon(myLocationIcon);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // the client only exists once location permissions were granted
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Runs on every return to this screen, including after the picker screens.
        // getOrdersCostResult returns early until all three choices exist.
        getProfileResult();
        getMessagesUnreadsCount();
        getOrdersCostResult();
        getAdPutsResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
    }

    @Override
    public void initData() {
        initLeftView();
        // Observers are registered with this activity as lifecycle owner, so they deliver only
        // while it is active and are removed when it is destroyed.
        mMainViewModel.getMessage().observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {
                // Writes into the drawer header, which initLeftView has just bound above.
                mNavigationViewLayout.main_integral_txt.setText(s);
            }
        });


        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {

            @Override
            public void onChanged(ProfileResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }
                // A result with null data is dropped before mProfileResult is set, so the drawer
                // keeps showing the previous profile.
                if (result.getData() == null) return;

                mProfileResult = result;

                // 200000 is the only code whose data is used; 421300 and 421301 send the user to
                // LoginActivity, and any other code is shown as a toast. The other observers
                // follow the same pattern.
                switch (result.getCode()) {
                case 200000:
                    // Reloads the avatar only when nothing was loaded yet or the URL changed; the
                    // same URL on every onResume skips the Glide call.
                    if (StringUtils.isEmpty(avaPath) || !avaPath.equals(result.getData().getAvatar())) {
                        GlideUtils.loadImageCrop(mContext, result.getData().getAvatar(),
                                mNavigationViewLayout.imageView);
                        avaPath = result.getData().getAvatar();
                    }

                    mNavigationViewLayout.main_name.setText(getString(R.string.personal_text_97) + "\uff1a" + result.getData().getNickname());
                    mNavigationViewLayout.main_integral_txt.setText(result.getData().getIntegral() + "");

                    mNavigationViewLayout.main_vip.setText(result.getData().getEmail());
                    String phone = result.getData().getMobile();
                    // The mobile number is passed through formatPhoneNumberByPass before it is
                    // displayed.
                    mNavigationViewLayout.main_phone.setText(StringUtils.formatPhoneNumberByPass(phone));
                    mNavigationViewLayout.main_realname_status.setText(result.getData().getAuditStatuStr());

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
        mNewsMessageViewModel.getMessagesUnreadsCount().observe(this, new Observer<MessagesUnreadsCountResult>() {

            @Override
            public void onChanged(MessagesUnreadsCountResult bean) {
                if (bean == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (bean.getCode()) {
                case 200000:
                    // Shows the red dot for any positive unread count: for example, 3 gives
                    // VISIBLE and 0 gives GONE.
                    navigationBarUI_Right_Red.setVisibility(bean.getData() > 0 ? View.VISIBLE : View.GONE);
                    break;

                case 421300:
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;
                case 421301:
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;

                default:
                    ToastUtils.showCenterAlertDef(bean);
                    break;
                }
            }
        });

        mMainViewModel.getOrdersCostResult().observe(this, new Observer<OrdersCostResult>() {

            @Override
            public void onChanged(OrdersCostResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (result.getCode()) {
                case 200000:
                    manageOrdersCostResult(result);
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


        mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>() {

            @Override
            public void onChanged(AdPutsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (result.getCode()) {
                case 200000:
                    manageAdPutsResult(result);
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


        mSetViewModel.getAppVersionResult().observe(this, new Observer<AppVersionResult>() {
            @Override
            public void onChanged(AppVersionResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (result.getCode()) {
                case 200000:
                    manangeAppVersionResult(result);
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


        mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new Observer<IsProfileIdentificationResult>() {

            @Override
            public void onChanged(IsProfileIdentificationResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (result.getCode()) {
                case 200000:
                    manangeIsProfileIdentificationResult(result);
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

        // The drawer is unlocked, so it opens by swipe as well as through navigationBarUI_Left.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpenDrawerLayout = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpenDrawerLayout = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        // The permission request and the version check run once per initData, unlike the requests
        // in onResume.
        requestPermissionsAndLoadLocation();

        getAppVersionResult();


        // The news list is filled locally with 20 items; item i is titled "Title-->" + i and its
        // last argument is true for even i. The list is final so that the click listener can index
        // it by position.
        final List<IndustryNewsBean> data = new ArrayList<>();

        for (int i = 0; i < 20; i++) {

            data.add(new IndustryNewsBean("Title-->" + i, "https://www.baidu.com/", i, i % 2 == 0));

        }
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(llm);
        IndustryNewsAdapter adapter = new IndustryNewsAdapter(mContext, data);
        industrynews_list.setAdapter(adapter);

        adapter.setOnItemOnClickListener(new IndustryNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked item's getMsg value is shown as a toast and also passed to
                // IndustryInfoActivity as url.
                ToastUtils.showCenterAlertDef(mContext, data.get(position).getMsg());

                Bundle bundle = new Bundle();
                bundle.putString("url", data.get(position).getMsg());

                AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, bundle);
            }
        });

    }

    /**
     * Audit status 1 goes on to order confirmation; 2 shows the status text and opens
     * AuthPersonalActivity; any other value only shows the text.
     */
    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult result) {
        if (result == null) return;

        IsProfileIdentificationResult.DataBean database = result.getData();

        if (database == null) return;

        if (1 == database.getAuditStatus()) {
            jumpConfirmOrderActivitySuccess();
        } else if (2 == database.getAuditStatus()) {
            ToastUtils.showCenterAlertDef(database.getAuditStatuStr());
            AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
        } else {
            ToastUtils.showCenterAlertDef(database.getAuditStatuStr());
        }

    }


    private PopupWindow window;
    @BindView(R.id.popwindowLayout)
    LinearLayout popwindowLayout;

    /**
     * The update popup appears only when the server versionCode parses as an int and is greater
     * than the installed code. For example, "12" against 11 shows it, while "11" or "abc" returns
     * quietly.
     */
    private void manangeAppVersionResult(AppVersionResult result) {
        if (result == null) return;
        if (result.getData() == null) {
            ToastUtils.showCenterAlertDef("\u670d\u52a1\u5668\u6ca1\u6570\u636e");
            return;
        }
        String versionCode = result.getData().getVersionCode();
        if (StringUtils.isEmpty(versionCode)) return;
        int code = 0;
        try {
            code = Integer.valueOf(versionCode);
        } catch (Exception e) {
            return;
        }
        int appcode = AppUtils.getVersionCode(mContext);
        if (code <= appcode) return;
        showUpdataUI();
        // Stored after the popup is shown but before the user can tap OK, which is when downLoad
        // reads it.
        mAppVersionResult = result;
    }


    /**
     * Both buttons dismiss the popup and clear window; OK then starts downLoad.
     */
    private void showUpdataUI() {
        View contentView = mInflater.inflate(R.layout.popwindow_home_updata, null);
        window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        View btn_pop_cancel = contentView.findViewById(R.id.btn_pop_cancel);
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        View btn_pop_ok = contentView.findViewById(R.id.btn_pop_ok);
        btn_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;

                downLoad();
            }
        });
    }

    private void downLoad() {
        if (mAppVersionResult == null) return;
        if (mAppVersionResult.getData() == null) return;
        String url = mAppVersionResult.getData().getUpdateUrl();
        if (StringUtils.isEmpty(url)) return;

        // Returns with a warning when external storage is not mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showCenterAlertDef(mActivity, getString(R.string.warning_nocard));
            return;
        }
        // The file name is the text after the last '/', for example ".../app.apk" gives "app.apk",
        // saved under the app's external files dir in apk/. With no '/', lastIndexOf gives -1 and
        // the whole URL is used.
        String fileName = url.substring(url.lastIndexOf("/")+1);
        String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + fileName;

        // setForceReDownload(true) fetches the file again even when it already exists. completed
        // and warn both pass filePath to installAPK, while error only logs.
        FileDownloader.getImpl().create(url).setPath(filePath).setForceReDownload(true).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                GXLogUtils.getInstance().d("\u5b8c\u6210\u4e0b\u8f7d");
                AppUtils.installAPK(filePath);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                GXLogUtils.getInstance().d("\u4e0b\u8f7d\u51fa\u9519");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                GXLogUtils.getInstance().d("\u5df2\u5b58\u5728\u76f8\u540c\u4e0b\u8f7d");
                ToastUtils.showCenterAlertDef(R.string.set_text_1442);
                AppUtils.installAPK(filePath);

            }
        }).start();

    }

    private void getAppVersionResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String token = StringUtils.getToken();

        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);

        // clientType and clientOs are in the map only while it is signed and are removed
        // afterwards; they go to the view model as separate arguments, so the signature covers
        // them but the headers do not carry them.
        map.put("clientType", "consignor");
        map.put("clientOs", "aos");

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        map.remove("clientType");
        map.remove("clientOs");

        mSetViewModel.getAppVersionResult("consignor", "aos", map);
    }


    /**
     * Unlike the other requests, no token is read or sent here; only Access-Id, Nonce-Str and the
     * signed query values are used.
     */
    private void getAdPutsResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }


        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);

        // The three query values are included only for signing and then removed; they are passed
        // again as arguments to getAdPutsResult.
        map.put("clientType", "consignor");
        map.put("appType", "app");
        map.put("slotType", "popup");

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");

        mMainViewModel.getAdPutsResult("consignor", "app", "popup", map);
    }

    private void getProfileResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String token = StringUtils.getToken();

        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        mMainViewModel.getProfileResult(map);
    }

    /**
     * Returns with a log line until the start wharf, end wharf and goods type are all chosen; the
     * ids are then turned into strings with "" + id.
     */
    private void getOrdersCostResult() {
        if (null == mStartAddrBean) {
            GXLogUtils.getInstance().d("\u8ba2\u5355\u8fd0\u8d39\u8ba1\u7b97\uff0c\u672a\u9009\u62e9\u8d77\u59cb\u7801\u5934");
            return;
        }

        if (null == mEndAddrBean) {
            GXLogUtils.getInstance().d("\u8ba2\u5355\u8fd0\u8d39\u8ba1\u7b97\uff0c\u672a\u9009\u62e9\u76ee\u7684\u7801\u5934");
            return;
        }

        if (null == mGoodsTypeBean) {
            GXLogUtils.getInstance().d("\u8ba2\u5355\u8fd0\u8d39\u8ba1\u7b97\uff0c\u672a\u9009\u62e9\u8d27\u7269\u7c7b\u578b");
            return;
        }

        String originId = "" + mStartAddrBean.getId();
        String targetId = "" + mEndAddrBean.getId();
        String cargoWeightId = "" + mGoodsTypeBean.getId();


        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String token = StringUtils.getToken();

        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);

        // The route ids are added only so that they are covered by the signature.
        map.put("originId", "" + originId);
        map.put("targetId", "" + targetId);
        map.put("cargoWeightId", "" + cargoWeightId);

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        map.remove("originId");
        map.remove("targetId");
        map.remove("cargoCatgId");
        map.remove("weight");

    }


    /**
     * Shows one amount when min equals max and a range otherwise, both rounded up with Math.ceil.
     * For example, 120.2 and 180.7 give 121~181 before formatMoney.
     */
    private void manageOrdersCostResult(OrdersCostResult result) {
        if (result == null) return;
        if (result.getData() == null) return;

        double min = result.getData().getPlanMinAmount();
        double max = result.getData().getPlanMaxAmount();
        addr_estimate.setVisibility(View.VISIBLE);
        if (min == max) {
            AppUtils.setTextWithHtml(addr_estimate_txt, getString(R.string.home_text_7) + "<big><b><font color='red'>" + StringUtils.formatMoney(Math.ceil(max)) + "</font></b></big>");
        } else {
            AppUtils.setTextWithHtml(addr_estimate_txt, getString(R.string.home_text_7) + "<big><b><font color='red'>" + StringUtils.formatMoney(Math.ceil(min)) + "~" + StringUtils.formatMoney(Math.ceil(max)) + "</font></b></big>");
        }

    }

    private void manageAdPutsResult(AdPutsResult result) {

    }


    /**
     * Requests both location permissions; agreePermissions runs once per granted permission. The
     * counter reaches 2 only when both are granted and is then reset, so if one is refused,
     * loadLocation does not run.
     */
    private void requestPermissionsAndLoadLocation() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                countPermission++;
                if (countPermission == 2) {
                    countPermission = 0;
                    loadLocation();
                }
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

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only a fix with errorCode 0 and a non-empty city updates the title. Location then stops,
        // so the first good fix ends updates.
        if (null != location) {
            int errorCode = location.getErrorCode();
            if (errorCode == 0) {
                String city = location.getCity();
                if (!StringUtils.isEmpty(city)) {
                    navigationBarUI_Center_Title.setText(city);
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    AMap aMap;
    public AMapLocationClient mlocationClient;
    @BindView(R.id.mapView)
    MapView mMapView;

    MyLocationStyle myLocationStyle;

    /**
     * Creates the client only here, which is why onDestroy checks it for null. It uses
     * Battery_Saving mode with a 2 * 1000 = 2000 ms interval, and this activity is the listener.
     */
    private void loadLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setInterval(2 * 1000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        if (null == event) return;
        // Events are matched by exact message string after base handling; unknown strings are
        // ignored.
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

        default:
            break;
        }
    }

    /**
     * The event object must be a DocksResult.DataBean, or the cast throws; the label joins region
     * short name and name with "-".
     */
    private void setStartAddr(EventBusBean event) {
        mStartAddrBean = (DocksResult.DataBean) event.getObj();
        addr_start.setText(mStartAddrBean.getRegionShortName() + "-" + mStartAddrBean.getName());
    }

    private void setEndAddr(EventBusBean event) {
        mEndAddrBean = (DocksResult.DataBean) event.getObj();
        addr_end.setText(mEndAddrBean.getRegionShortName() + "-" + mEndAddrBean.getName());
    }

    /**
     * index_1, index_2 and index_3 pick the category, child and weight; the label joins their
     * three names as "A-B-C". Only the weight's id is kept, in a new CargoCatgsResult.DataBean.
     */
    private void setGoodsType(EventBusBean event) {
        SelectGoodsTypeResult result = (SelectGoodsTypeResult) event.getObj();

        String txt = result.getData().get(result.index_1).getName() + "-"
                     + result.getData().get(result.index_1).getChildren().get(result.index_2).getName() + "-"
                     + result.getData().get(result.index_1).getChildren().get(result.index_2).getWeights().get(result.index_3).getName();
        addr_goodstype_txt.setText(txt);
        mGoodsTypeBean = new CargoCatgsResult.DataBean();
        mGoodsTypeBean.setId(result.getData().get(result.index_1).getChildren().get(result.index_2).getWeights().get(result.index_3).getId());

    }

    private void setCommonShip(EventBusBean event) {
        // Shows the event's message string, not its object.
        addr_commonship_txt.setText(event.getMsg());
    }

    private void initLeftView() {
        // Uses header view 0 of the navigation view. ButterKnife.bind fills the holder's fields
        // and click routes, which must happen before any observer touches mNavigationViewLayout.
        View headerLayout = mNavigationView.getHeaderView(0);
        mNavigationViewLayout = new NavigationViewLayout(mActivity, headerLayout);
        ButterKnife.bind(mNavigationViewLayout, headerLayout);

    }

    /**
     * An inner class, so onClick can read the activity's mProfileResult; the fields are filled by
     * ButterKnife.bind in initLeftView.
     */
    public class NavigationViewLayout {

        private Activity mActivity;
        @BindView(R.id.message)
        TextView order;
        @BindView(R.id.main_phone)
        TextView main_phone;
        @BindView(R.id.main_name)
        TextView main_name;

        @BindView(R.id.main_wallet)
        TextView main_wallet;
        @BindView(R.id.main_owner)
        TextView main_owner;


        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.main_realname_status)
        TextView main_realname_status;
        @BindView(R.id.main_vip)
        TextView main_vip;

        @BindView(R.id.main_ll)
        LinearLayout main_ll;
        @BindView(R.id.main_integral_txt)
        TextView main_integral_txt;
        @BindView(R.id.main_collection)
        TextView main_collection;
        @BindView(R.id.main_coustomer)
        TextView main_coustomer;

        @BindView(R.id.main_feedback)
        TextView main_feedback;
        @BindView(R.id.main_set)
        TextView main_set;

        public NavigationViewLayout(Activity activity, View headerLayout) {
            // Only the activity is kept here; the view fields are assigned by ButterKnife.bind
            // after construction.
            mActivity = activity;
        }

        @OnClick({R.id.auth, R.id.message, R.id.main_wallet, R.id.main_integral, R.id.main_collection, R.id.main_ship, R.id.main_owner, R.id.main_coustomer, R.id.main_feedback, R.id.main_set, R.id.main_ll, R.id.main_realname_status})
        public void onClick(View view) {
            if (AppUtils.isFastClick()) return;
            switch (view.getId()) {

            // Without an org id the tap opens AuthEnterpriseActivity; with one it opens
            // AuthEnterpriseInfoActivity and passes the profile.
            case R.id.auth:
                if (null == mProfileResult || null == mProfileResult.getData()) {
                    return;
                }
                if (StringUtils.isEmpty(mProfileResult.getData().getConsignOrgId())) {
                    AppUtils.jumpActivity(mActivity, AuthEnterpriseActivity.class);
                } else {
                    AppUtils.jumpActivity(mActivity, AuthEnterpriseInfoActivity.class,mProfileResult);
                }

                break;

            case R.id.main_realname_status:
                if (null == mProfileResult || null == mProfileResult.getData()) {
                    return;
                }
                // When the audit status is already 1, the tap does nothing.
                if (1 == mProfileResult.getData().getAuditStatus()) {
                    return;
                }
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                break;

            case R.id.message:
                AppUtils.jumpActivity(mActivity, OrderActivity.class);
                break;

            case R.id.main_wallet:
                AppUtils.jumpActivity(mActivity, WalletActivity.class);
                break;

            case R.id.main_integral:
                AppUtils.jumpActivity(mActivity, IntegralActivity.class);
                break;


            case R.id.main_owner:
                AppUtils.jumpActivity(mActivity, ShipMasterActivity.class);
                break;
            case R.id.main_coustomer:
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
                break;
            case R.id.main_feedback:
                AppUtils.jumpActivity(mActivity, FeedbackActivity.class);
                break;
            case R.id.main_set:
                AppUtils.jumpActivity(mActivity, SetActivity.class);
                break;
            case R.id.main_ship:
                AppUtils.jumpActivity(mActivity, MyPalletActivity.class);
                break;
            case R.id.main_ll:
                // Passes mProfileResult as it stands, which is null if no profile has loaded yet.
                AppUtils.jumpActivity(mActivity, PersonalDataActivity.class,mProfileResult);

                break;
            default:
                break;
            }
        }

    }


    public void showDrawerLayout() {
        // Opens with animation; isOpenDrawerLayout is set only once the listener reports the
        // drawer as opened.
        mDrawerLayout.openDrawer(mNavigationView, true);
    }

    public void closeDrawerLayout() {
        mDrawerLayout.closeDrawers();
    }

    @BindView(R.id.tranLayer)
    View tranLayer;


    private void loadMap() {
        WebSettings webSettings = map.getSettings();


        // Serves cached pages when they exist and falls back to the network otherwise; JavaScript
        // and DOM storage are enabled for the page.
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
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        });
        // Exposes an AndroidtoJs instance to page scripts under the name test.
        map.addJavascriptInterface(new MainActivityBack.AndroidtoJs(), "test");



        map.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        // Color 0 is fully transparent in ARGB, so the layout behind shows through the WebView.
        map.setBackgroundColor(0);
        map.loadUrl("https://www.baidu.com");
    }

    public class AndroidtoJs {

        @JavascriptInterface
        public void hello(String msg){
            System.out.println("JS\u8c03\u7528\u4e86Android\u7684hello\u65b9\u6cd5");
            ToastUtils.showCenterAlertDef(mActivity,"JS\u8c03\u7528\u4e86Android\u7684hello\u65b9\u6cd5");
        }
    }

    /**
     * Set by the first back press and cleared by a Timer after 2000 ms.
     */
    private static boolean mBackKeyPressed = false;

    @Override
    public void onBackPressed() {
        // Back handling runs in order: an expanded sheet collapses, then an open drawer closes,
        // then a second press within 2 s exits.
        if ("STATE_EXPANDED".equals(mState)) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        if (isOpenDrawerLayout) {
            closeDrawerLayout();
            return;
        }
        if (!mBackKeyPressed) {
            ToastUtils.showCenterAlertDef("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            mBackKeyPressed = true;
            // The TimerTask runs on the Timer's own thread and only resets the flag.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);

        } else {
            // finish is followed by System.exit(0), which ends the process.
            finish();
            System.exit(0);
        }
    }

    /**
     * Signed the same way as the profile request; the answer reaches the unread-count observer,
     * which toggles the red dot.
     */
    private void getMessagesUnreadsCount() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String token = StringUtils.getToken();

        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        mNewsMessageViewModel.getMessagesUnreadsCount(map);
    }


}
