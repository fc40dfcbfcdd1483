/*
 * Hosts three bottom tabs (home, order list, personal) in one container and runs the requests and
 * pop-ups layered over them. Taps, the back key and EventBus messages all go through setCurrentTab
 * and resetTabsStatus, which keep mIndexPage, the selected bar item and a "refreshLoad" broadcast
 * in step. Each onResume starts three chains: profile, then invite award, then join-activity
 * rewards; app version, then an update dialog or an audit check that can open the real-name
 * pop-up; and the lucky-draw order, which drives a countdown entry. Observers sit in fields so
 * each is built once, and mProfileResult from the profile request feeds the reward dialogs.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.FragmentAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountCheckResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.ExitAppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.MD5Utils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AllinPayViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrderRewardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SetViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName MainTabActivity
 * @Description 主页Tab切换
 */
public class MainTabActivity extends BaseActivity {

    /**
     * Sent as the Access-Id header and included in the map that getSign reads; every request
     * builder here stops and logs if this value is empty.
     */
    private static final String ACCESS_ID = "YOUR_ACCESS_ID";

    /**
     * Owns the tab fragments inside R.id.host_fragment; it is built in onCreate and its state is
     * written back in onSaveInstanceState, so a recreated activity returns to the same tab.
     */
    private FragmentNavigator mNavigator;
    /**
     * 默认显示位置   首页
     */
    private static final int DEFAULT_POSITION = 0;

    /**
     * The order of the ids (home, order, my) must match tab indices 0, 1 and 2, because
     * resetTabsStatus selects the item whose list position equals the tab index.
     */
    @BindViews({R.id.home_layout, R.id.order_layout, R.id.my_layout})
    List<RelativeLayout> mBarItems = new ArrayList<>();


    //避免Fragment重叠
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Used only by operationFragment, which tracks its own fragments in mFragments apart from
     * those mNavigator manages.
     */
    private FragmentManager mFragmentManager = getSupportFragmentManager();

    /**
     * Obtained in initView; each request method below dereferences one of these, so none may run
     * before initView.
     */
    private MainViewModel mMainViewModel;
    private PersonalViewModel mPersonalViewModel;
    private SetViewModel mSetViewModel;
    private AllinPayViewModel mAllinPayViewModel;

    /**
     * Kept in fields so each observer is created on the first request and reused on later ones,
     * such as the requests repeated on every onResume.
     */
    private Observer<AppVersionResult> observerAppVersionResult;
    private Observer<IsProfileIdentificationResult> observerIsProfileIdentificationResult;
    private Observer<UserPromotionsResult> observerUserPromotionsResult;
    private Observer<WalletAccountCheckResult> observerWalletAccountCheckResult;

    private boolean isFirstOpen;


    /**
     * Returns true to the base activity's status-bar hook.
     */
    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    public boolean supportSlideBack() {
        // Returns false to the base activity's slide-back hook.
        return false;
    }

    /**
     * Index of the visible tab: 0 home, 1 order list, 2 personal. It decides what the back key
     * does and which index the refreshLoad events carry.
     */
    private int mIndexPage = 0;

    /**
     * The navigator is created, restored from savedInstanceState and only then asked to show a
     * tab. initNavBar reads navigationBar, so the bound views must already exist when
     * super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNavigator = new FragmentNavigator(getSupportFragmentManager(), new FragmentAdapter(), R.id.host_fragment);
        mNavigator.setDefaultPosition(DEFAULT_POSITION);
        // Restores the navigator's saved state before showFragment runs, so a recreated activity
        // shows its saved fragment rather than a fresh copy.
        mNavigator.onCreate(savedInstanceState);
        setCurrentTab(DEFAULT_POSITION);

        // The home tab uses non-black status-bar text, and this call also starts an install-trace
        // query; resetTabsStatus then selects item 0 and posts a refreshLoad event for index 0.
        initNavBar(false);
        mIndexPage = 0;
        resetTabsStatus(mIndexPage);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Persists the navigator's state into the same bundle that onCreate later passes to
        // mNavigator.onCreate.
        mNavigator.onSaveInstanceState(outState);
    }

    /**
     * Shows the fragment first, then records two analytics events for the tab; a position other
     * than 0, 1 or 2 still reaches showFragment but records nothing.
     */
    private void setCurrentTab(int position) {
        mNavigator.showFragment(position);
        switch (position) {
            case 0:
                //首页
                AppUtils.umBuriedPointStatistics("Enter_home_page");
                AppUtils.umBuriedPointStatistics("Click_bottombar_home");
                break;
            case 1:
                //订单
                AppUtils.umBuriedPointStatistics("Enter_orderlist_page");
                AppUtils.umBuriedPointStatistics("Click_bottombar_order");
                break;
            case 2:
                //个人
                AppUtils.umBuriedPointStatistics("Enter_mine_page");
                AppUtils.umBuriedPointStatistics("Click_bottombar_mine");
                break;
        }
    }

    private void resetAllTabsAndShow(int position) {
        mNavigator.resetFragments(position, true);
    }

    @Override
    public View getContentView() {
        // The layout is inflated without a parent, so its root's layout parameters come from
        // whatever container the base activity attaches it to.
        return mInflater.inflate(R.layout.activity_consignor_maintab, null);
    }


    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.order_layout)
    RelativeLayout order_layout;

    @BindView(R.id.home_layout)
    RelativeLayout home_layout;

    @BindView(R.id.my_layout)
    RelativeLayout my_layout;

    @Override
    public void initView() {
        // Status-bar text set to non-black, matching the home tab that onCreate selects.
        initNavBar(false);

        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
        mOrderRewardViewModel = ViewModelProviders.of(this).get(OrderRewardViewModel.class);
        mAllinPayViewModel = ViewModelProviders.of(this).get(AllinPayViewModel.class);

        // The order tip banner and its red dot start hidden and become visible only on a
        // "MainTabActivity-->showOrderTips" event.
        tipOrder.setVisibility(View.GONE);
        order_red.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        // Clears a shared flag before the first version check; getAppVersionResult also runs in
        // every onResume, so the check can be issued twice at start-up.
        ConstantUtils.Common.comfromFlag = "";

        initTestData();

        getAppVersionResult();
    }

    /**
     * Rapid taps are dropped by isFastClick. The tip banner and the order tab share one branch.
     * Each tab's isFirstOpenMainOnce flag suppresses an extra refreshLoad post on its first tap;
     * later taps post it, and resetTabsStatus at the end posts another. For example, the second
     * tap on the order tab posts two refreshLoad events with index 1, while the first posts one.
     */
    @OnClick({R.id.tipOrder,R.id.closeTips, R.id.order_layout, R.id.home_layout, R.id.my_layout})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.tipOrder:
            case R.id.order_layout:
                order_red.setVisibility(View.GONE);
                tipOrder.setVisibility(View.GONE);

                // The order tab switches the status-bar text to black; the other tabs use
                // non-black text.
                initNavBar(true);
                mIndexPage = 1;
                setCurrentTab(1);
                if (isFirstOpenMainOnce_1) {
                    d("发出--刷新索引--index:" + mIndexPage);
                    EventBusBean event = new EventBusBean(mIndexPage, "MainTabActivity-->refreshLoad");
                    EventBus.getDefault().post(event);
                }
                isFirstOpenMainOnce_1 = true;
                break;
            case R.id.home_layout:
                initNavBar(false);
                mIndexPage = 0;
                setCurrentTab(DEFAULT_POSITION);
                if (isFirstOpenMainOnce_0) {
                    d("发出--刷新索引--index:" + mIndexPage);
                    EventBusBean event = new EventBusBean(mIndexPage, "MainTabActivity-->refreshLoad");
                    EventBus.getDefault().post(event);
                }
                isFirstOpenMainOnce_0 = true;
                break;

            case R.id.my_layout:
                initNavBar(false);
                mIndexPage = 2;
                setCurrentTab(2);
                if (isFirstOpenMainOnce_2) {
                    d("发出--刷新索引--index:" + mIndexPage);
                    EventBusBean event = new EventBusBean(mIndexPage, "MainTabActivity-->refreshLoad");
                    EventBus.getDefault().post(event);
                }
                isFirstOpenMainOnce_2 = true;
                break;

            case R.id.closeTips:
                order_red.setVisibility(View.GONE);
                tipOrder.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Runs for every handled id, including closeTips, so dismissing the tip banner also
        // re-posts refreshLoad for the current tab.
        resetTabsStatus(mIndexPage);
    }

    /**
     * Besides setting the status-bar text colour, this re-queries the install trace, so a tab
     * switch can submit the invite code again when the trace still carries one.
     */
    private void initNavBar(boolean isBlackStatusBar) {
        navigationBar.isStatusBarTextColorBlack(isBlackStatusBar);

        showShareTrace();
    }

    /**
     * 判断并设置当前显示fragment
     *
     * @param fragment 新的fragment
     */
    public void operationFragment(Fragment fragment) {
        // Hides every fragment already tracked, adds the given one to the container the first time
        // it is seen, then shows it. commitAllowingStateLoss lets the transaction commit even
        // after the state has been saved, at the price of the change not being kept if the
        // activity is later restored.
        FragmentTransaction tr = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            tr.hide(mFragments.get(i));
        }
        if (!mFragments.contains(fragment)) {
            mFragments.add(fragment);
            tr.add(R.id.host_fragment, fragment);
        }
        tr.show(fragment);
        tr.commitAllowingStateLoss();
    }

    /**
     * Selects only the bar item at position and deselects the rest; a position outside 0 to 2
     * leaves none selected. It always posts a refreshLoad event carrying that position.
     */
    private void resetTabsStatus(int position) {
        for (int i = 0; i < mBarItems.size(); i++) {
            mBarItems.get(i).setSelected(i == position);
        }
        d("点击--发出--刷新索引--index:" + position);
        EventBusBean event = new EventBusBean(position, "MainTabActivity-->refreshLoad");
        EventBus.getDefault().post(event);
    }

    private void showNewbieGuide() {

        // One fade-in and one fade-out, each 600 ms with fillAfter, are shared by both guide
        // pages.
        Animation enterAnimation = new AlphaAnimation(0.0f, 1.0f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1.0f, 0.0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // Two guide pages in sequence: first the order tab, then the personal tab, each with its
        // own overlay layout. The label names this guide to NewbieGuide, and the listeners and
        // highlight click handlers take no action.
        NewbieGuide.with(mActivity)
                .setLabel("guide2")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(order_layout, HighLight.Shape.CIRCLE, 30, 0, new HighlightOptions
                                .Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).build())
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                        .setLayoutRes(R.layout.newbie_2)
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(my_layout, HighLight.Shape.CIRCLE, 30, 0, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).build())
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                        .setLayoutRes(R.layout.newbie_3)
                )
                .show();
    }


    @BindView(R.id.order_red)
    View order_red;

    @BindView(R.id.tipOrder)
    RelativeLayout tipOrder;


    /**
     * 处理事件消息
     */
    @Override
    public void onMessageEvent(EventBusBean event) {
        // Dispatches on the message text; messages with no matching case are ignored. showHome and
        // showOrder repeat the tab-switch steps of onClick but post no extra refresh and leave the
        // isFirstOpenMainOnce flags unchanged.
        super.onMessageEvent(event);
        String msg = event.getMsg();

        switch (msg) {
            case "MainTabActivity-->showOrderTips":
                // Banner and dot remain visible until the order tab is opened, the banner is
                // tapped, or closeTips is tapped.
                tipOrder.setVisibility(View.VISIBLE);
                order_red.setVisibility(View.VISIBLE);
                break;

            case "MainTabActivity-->showNewbieGuide":

                showNewbieGuide();

                break;

            case "MainTabActivity-->showAuthByRealname":
                showAuthByRealname();
                break;

            case "MainTabActivity-->showLogin":
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;

            case "MainTabActivity-->showHome":
                // Same steps as the back key on a non-home tab: non-black status-bar text, index
                // 0, fragment shown, bar items reset.
                initNavBar(false);
                mIndexPage = 0;
                setCurrentTab(0);
                resetTabsStatus(mIndexPage);
                break;

            case "MainTabActivity-->showOrder":
                // Opening the order list this way also clears the order tip banner and dot.
                order_red.setVisibility(View.GONE);
                tipOrder.setVisibility(View.GONE);

                initNavBar(true);
                mIndexPage = 1;
                setCurrentTab(1);
                resetTabsStatus(mIndexPage);
                break;

        }
    }

    /**
     * 双击退出函数
     */
    private static boolean mBackKeyPressed;//记录是否有首次按键

    /**
     * On any tab except home, back returns to home instead of leaving. On home, the first press
     * shows a toast and sets the static flag; a Timer clears it after 2000 ms on its own thread,
     * so a second press within that window calls appExit. The flag is static, so every instance of
     * this activity shares it.
     */
    @Override
    public void onBackPressed() {
        if (mIndexPage != 0) {
            initNavBar(false);
            mIndexPage = 0;
            setCurrentTab(0);
            resetTabsStatus(mIndexPage);
            return;
        }
        if (!mBackKeyPressed) { //点击了返回键
            ToastUtils.showCenterAlertDef("再按一次退出" + AppUtils.getAppName());
            mBackKeyPressed = true;
            new Timer().schedule(new TimerTask() { //延时两秒，如果超出则擦错第一次按键记录
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            ExitAppUtils.getInstance().appExit();
        }
    }


    //查询安装来源携带的邀请码
    private void showShareTrace() {
        // The trace's params text must split on '=' into exactly two parts, and the second part is
        // used as the invite code. For example "x=ABC" submits "ABC"; "x=" splits into one part
        // because Java drops trailing empty strings, and "a=b=c" into three, so both are ignored.
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {

            @Override
            public void onInstall(AppData appData) {
                d("-------ShareTrace---onInstall");
                if (appData == null) return;
                GXLogUtils.getInstance().d("appData=" + appData.toString());

                //邀请码
                String str = appData.getParamsData();
                if (StringUtils.isEmpty(str)) return;
                //查询邀请码
                String[] strs = str.split("=");

                if (strs.length != 2) return;
                String code = strs[1];
                if (!StringUtils.isEmpty(code)) {
                    getUserPromotionsResult(code);
                }
            }

            @Override
            public void onError(int code, String message) {
                GXLogUtils.getInstance().d("Get install trace info error." + " code=" + code + ",msg=" + message);
            }
        });
    }

    /**
     * 提交用户邀请码
     */
    private void getUserPromotionsResult(String code) {
        // Submits an invite code with signed headers. The code and client type go into the map
        // only so the signature covers them, and are removed afterwards, since the request body
        // carries them. Sign is computed before Content-Type is added, so Content-Type is not part
        // of the signed values. Any empty input stops the request after a log line.
        if (StringUtils.isEmpty(code)) {
            GXLogUtils.getInstance().d("code 为空 , 请求操作终止");
            return;
        }

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> requestHeads = new HashMap<>(2);
        requestHeads.put("Access-Id", Access_Id);
        requestHeads.put("Nonce-Str", Nonce_Str);
        requestHeads.put("Token", token);
        requestHeads.put("code", code);
        requestHeads.put("clientType", "consignor");
        // Sign is derived from Access-Id, Nonce-Str, Token, code and clientType as the map holds
        // them at this point; changing the put/remove order changes what is signed.
        String sign = StringUtils.getSign(requestHeads);
        requestHeads.put("Sign", sign);
        requestHeads.put("Content-Type", Content_Type);
        requestHeads.remove("code");
        requestHeads.remove("clientType");

        UserPromotionsAsk userPromotionsAsk = new UserPromotionsAsk();
        userPromotionsAsk.setCode(code);
        userPromotionsAsk.setClientType("consignor");

        // Code 200000 records "isUserPromotions" as true in shared preferences; codes 421300 and
        // 421301 open the login screen; any other code shows the result in a toast.
        if (observerUserPromotionsResult == null) {
            observerUserPromotionsResult = new Observer<UserPromotionsResult>() {
                @Override
                public void onChanged(UserPromotionsResult mUserPromotionsResult) {
                    switch (mUserPromotionsResult.getCode()) {

                        case 200000:
                            SharedPrefHelper.getInstance().putBoolean("isUserPromotions", true);
                            break;

                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:
                            ToastUtils.showCenterAlertDef(mUserPromotionsResult);
                            break;
                    }
                }
            };
        }

        // The observer is bound to this activity's lifecycle, so results arriving after the
        // activity is destroyed are not delivered to it.
        mPersonalViewModel.getUserPromotionsResult200(userPromotionsAsk, requestHeads).observe(MainTabActivity.this, observerUserPromotionsResult);
    }

    /**
     * Asks for the identity-audit state; Sign covers only Access-Id, Nonce-Str and Token, and no
     * Content-Type header is added here. Code 200000 goes on to
     * manangeIsProfileIdentificationResult; 421300 and 421301 open login; other codes are toasted.
     */
    private void getIsProfileIdentificationResult() {

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> requestHeads = new HashMap<>(2);
        requestHeads.put("Access-Id", Access_Id);
        requestHeads.put("Nonce-Str", Nonce_Str);
        requestHeads.put("Token", token);
        requestHeads.put("Sign", StringUtils.getSign(requestHeads));

        if (observerIsProfileIdentificationResult == null) {
            observerIsProfileIdentificationResult = new Observer<IsProfileIdentificationResult>() {
                @Override
                public void onChanged(IsProfileIdentificationResult mIsProfileIdentificationResult) {

                    switch (mIsProfileIdentificationResult.getCode()) {

                        case 200000:
                            manangeIsProfileIdentificationResult(mIsProfileIdentificationResult);
                            break;

                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:
                            ToastUtils.showCenterAlertDef(mIsProfileIdentificationResult);
                            break;
                    }
                }
            };
        }

        mPersonalViewModel.getIsProfileIdentificationResult200(requestHeads).observe(MainTabActivity.this, observerIsProfileIdentificationResult);

    }

    /**
     * Opens the real-name pop-up only when the audit status is 2 or 4; a null result, null data or
     * any other status does nothing.
     */
    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult mIsProfileIdentificationResult) {
        if (mIsProfileIdentificationResult == null) return;

        IsProfileIdentificationResult.DataBean mDataBean = mIsProfileIdentificationResult.getData();
        if (mDataBean == null) return;

        if (2 == mDataBean.getAuditStatus() || 4 == mDataBean.getAuditStatus()) {
            showAuthByRealname();
        }
    }

    /**
     * Holds the single real-name pop-up; each open or close path dismisses it and sets it back to
     * null so a later call starts fresh.
     */
    private PopupWindow window;

    /**
     * 显示实名认证
     */
    private void showAuthByRealname() {
        // Dismissing an existing pop-up first keeps repeated triggers (audit check, EventBus
        // message, award dialog) from stacking copies.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        View layout = mInflater.inflate(R.layout.popwindow_home_auth_realname, null);
        window = PopupWindowUtils.showPopupWindow(mActivity, layout, true, Gravity.CENTER);

        // 取消
        layout.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
            }
        });
        // 去认证
        layout.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (window != null) {
                    window.dismiss();
                    window = null;
                }
                // The pop-up is closed before opening AuthPersonalActivity, so it is not visible
                // when the user returns.
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
            }
        });
    }


    //查询用户是否开通钱包
    private void getWalletAccountCheckResult() {

        // Wraps the callbacks in ObserverResponseBase, which splits results into success and fail.
        // On fail, codes 430001 and 430002 open the bind screen, 430003 opens the personal
        // authentication screen, and other codes do nothing; success does nothing.
        if (observerWalletAccountCheckResult == null) {
            observerWalletAccountCheckResult = new ObserverResponseBase<WalletAccountCheckResult>(mActivity
                    , new ObserverResponseBase.OnChangedListener<WalletAccountCheckResult>() {
                @Override
                public void fail(WalletAccountCheckResult data) {
                    switch (data.getCode()) {
                        case 430001:
                        case 430002://未开通钱包账户
                            AppUtils.jumpActivity(mActivity, AllinPayBindActivity.class);
                            break;
                        case 430003://未实名认证
                            AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void success(WalletAccountCheckResult data) {

                }

            });
        }

        mAllinPayViewModel.getWalletAccountCheckResult()
                .observe(this, observerWalletAccountCheckResult);
    }

    /**
     * Checks for an app update. clientType and clientOs are put into the map only so Sign covers
     * them, then removed, and the same two values are passed to the view model as arguments. Runs
     * from initData and again from every onResume.
     */
    private void getAppVersionResult() {

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> requestHeads = new HashMap<>(2);
        requestHeads.put("Access-Id", Access_Id);
        requestHeads.put("Nonce-Str", Nonce_Str);
        requestHeads.put("Token", token);
        requestHeads.put("clientType", "consignor");
        requestHeads.put("clientOs", "aos");
        requestHeads.put("Sign", StringUtils.getSign(requestHeads));
        requestHeads.remove("clientType");
        requestHeads.remove("clientOs");

        // Code 200000 goes on to manangeAppVersionResult; 421300 and 421301 open login; other
        // codes are toasted.
        if (observerAppVersionResult == null) {
            observerAppVersionResult = new Observer<AppVersionResult>() {
                @Override
                public void onChanged(AppVersionResult mAppVersionResult) {

                    switch (mAppVersionResult.getCode()) {
                        case 200000:
                            manangeAppVersionResult(mAppVersionResult);
                            break;

                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:
                            ToastUtils.showCenterAlertDef(mAppVersionResult);
                            break;
                    }
                }
            };
        }

        mSetViewModel.getAppVersionResult200("consignor", "aos", requestHeads).observe(MainTabActivity.this, observerAppVersionResult);

    }

    /**
     * Parses the server's versionCode as an int and compares it with the installed version code.
     * An empty or non-numeric value, or one not greater than the installed code, skips the update
     * prompt and runs the identity-audit check instead. For example, server "57" against installed
     * 56 schedules the dialog, while "56" goes straight to the check.
     */
    private void manangeAppVersionResult(AppVersionResult mAppVersionResult) {
        if (mAppVersionResult == null) return;
        if (mAppVersionResult.getData() == null) return;
        // Stored before any check, so the delayed runnable and the download completion handler can
        // read the version data.
        mAppVersion = mAppVersionResult.getData();

        //服务器上最新版本的versionCode
        String localVersionCode = mAppVersionResult.getData().getVersionCode();
        if (StringUtils.isEmpty(localVersionCode)) {
            getIsProfileIdentificationResult();
            return;
        }

        int newVersion;

        try {
            newVersion = Integer.valueOf(localVersionCode);
        } catch (Exception e) {
            getIsProfileIdentificationResult();
            return;
        }

        if (newVersion <= AppUtils.getVersionCode(mContext)) {//已是最新版本
            getIsProfileIdentificationResult();
            return;
        }

        // Kept for downLoad, which reads the update URL from this field rather than from
        // mAppVersion.
        this.mAppVersionResult = mAppVersionResult;
        //显示升级版本UI
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (MainTabActivity.this.mAppVersionResult != null && mAppVersion != null && "3".equals(mAppVersion.getUpdateFlag())) {
                    AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downLoad();
                        }
                    });
                } else {
                    // After the first non-"3" dialog, later resumes that find the same newer
                    // version return here without a prompt or an audit check.
                    if (isShowUpdataUI) {
                        return;
                    }

                    isShowUpdataUI = true;
                    AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downLoad();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.closeUpdateVersionDialogSJ();
                            getIsProfileIdentificationResult();
                        }
                    });
                }
            }
        }, 300L);
    }


    /**
     * Set after a completed download together with mFilePath, so a later tap on the download
     * action installs the saved file instead of downloading it again, as long as the file still
     * exists.
     */
    private boolean isDownLoadOver;
    private boolean isShowUpdataUI;
    private String mFilePath;

    private AppVersionResult mAppVersionResult;
    public ProfileResult mProfileResult;
    private AppVersionResult.DataBean mAppVersion;


    /**
     * Needs version data with a non-empty update URL and mounted external storage. If an earlier
     * download finished and its file still exists, it installs that file and returns; otherwise it
     * downloads to the app's external files directory under "apk/", named after the URL's last
     * path segment.
     */
    private void downLoad() {
        if (mAppVersionResult == null) return;
        if (mAppVersionResult.getData() == null) return;

        String updateUrl = mAppVersionResult.getData().getUpdateUrl();
        if (StringUtils.isEmpty(updateUrl)) {
            return;
        }

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showCenterAlertDef(mActivity, getString(R.string.warning_nocard));
            return;
        }


        //完成下载
        if (isDownLoadOver && !StringUtils.isEmpty(mFilePath)) {
            File f = new File(mFilePath);
            if (f.exists()) {
                AppUtils.installAPK(mFilePath);
                GXLogUtils.getInstance().d("mFilePath：" + mFilePath + " , isDownLoadOver:" + isDownLoadOver);
                return;
            }
        }

        ToastUtils.showCenterAlertDef("正在下载...");

        // The file name is the text after the last '/': "a/b/app.apk" gives "app.apk", and a URL
        // ending in '/' gives an empty name, so the path ends at the "apk/" folder.
        String name = updateUrl.substring(updateUrl.lastIndexOf("/") + 1);
        String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + name;

        GXLogUtils.getInstance().d("url：" + updateUrl);
        GXLogUtils.getInstance().d("filePath：" + filePath);

        // setForceReDownload(true) makes FileDownloader fetch the file again even when a copy
        // already exists at filePath.
        FileDownloader.getImpl().create(updateUrl)
                .setPath(filePath).setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
                        // Forwards byte counts to the update dialog's progress text.
                        AppUtils.setUpdateVersionTvSJ(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask baseDownloadTask) {
                        GXLogUtils.getInstance().d("完成下载");
                        // On completion the displayed progress is set to 99 of 100, and
                        // installation starts immediately.
                        AppUtils.setUpdateVersionTvSJ(99, 100);

                        AppUtils.installAPK(filePath);
                        // Recorded after installAPK is called, so a later tap on the download
                        // action can reuse the file through the isDownLoadOver branch.
                        mFilePath = filePath;
                        isDownLoadOver = true;

                        if (mAppVersion == null) {
                            return;
                        }
                        // Extras for the local notification carry the file path, a target type of
                        // -1 and the server version code; no notification is posted when
                        // mAppVersion is null.
                        Map<String, Object> extras = new HashMap<>();
                        extras.put("filePath", filePath);
                        extras.put("targetType", -1);
                        extras.put("versionCode", mAppVersion.getVersionCode());
                        JpushUtils.addLocalNotification(1, "船旺货主升级", "下载完成", System.currentTimeMillis(), 1000, extras);
                    }

                    @Override
                    protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
                        GXLogUtils.getInstance().d("暂停,soFarBytes:" + soFarBytes + " , totalBytes:" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                        // Clearing the flag makes the next tap start a fresh download rather than
                        // look for a saved file.
                        isDownLoadOver = false;
                        GXLogUtils.getInstance().d("下载出错");
                        ToastUtils.showCenterAlertDef("下载失败，请检查网络后重试");
                    }

                    // FileDownloader reports here when an identical task is already in progress;
                    // the code still attempts to install from filePath.
                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {
                        GXLogUtils.getInstance().d("已存在相同下载");
                        ToastUtils.showCenterAlertDef(R.string.set_text_1442);

                        AppUtils.installAPK(filePath);
                    }
                }).start();

    }

    /**
     * Each resume re-issues the profile, version and lucky-draw requests. The first resume posts
     * no refreshLoad of its own, because onCreate and the initial tab reset already posted one;
     * later resumes post one for the current tab, for example index 1 when the user comes back to
     * the order list from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        getProfileResult();
        getAppVersionResult();
        getLuckDrawOrderResult();

        if (isFirstOpenMain){
            d("发出--刷新索引--index:" + mIndexPage);
            EventBusBean event = new EventBusBean(mIndexPage, "MainTabActivity-->refreshLoad");
            EventBus.getDefault().post(event);
        }
        isFirstOpenMain = true;
    }

    private boolean isFirstOpenMain;

    /**
     * One flag per tab index, false until that tab has been tapped once; onClick posts its extra
     * refreshLoad only when the flag is already true.
     */
    private boolean isFirstOpenMainOnce_0;

    private boolean isFirstOpenMainOnce_1;

    private boolean isFirstOpenMainOnce_2;

    //======================================  抽奖订单倒计时开始======================================
    private Observer mLuckDrawOrderResultObserver;
    /**
     * Obtained in initView together with the other view models; getLuckDrawOrderResult reads it on
     * every resume.
     */
    private OrderRewardViewModel mOrderRewardViewModel;

    /**
     * Floating entry for the lucky-draw countdown; hidden at the start of each query and shown
     * again 300 ms after a successful result with data.
     */
    @BindView(R.id.count_down_ll)
    LinearLayout count_down_ll;

    @BindView(R.id.chronometer_view)
    Chronometer mCountDownView;

    @BindView(R.id.count_down_image)
    ImageView count_down_image;

    /**
     * Kept so a running animation can be cancelled before a new one starts; the animation repeats
     * indefinitely, so without the cancel each result would add another.
     */
    private ViewAnimator mCountDownAnimator;


    //查询抽奖订单详情
    private void getLuckDrawOrderResult() {
        // Hiding first means the entry stays hidden when the request fails or returns no data. A
        // null LiveData stops the query after a log line.
        count_down_ll.setVisibility(View.GONE);

        LiveData<LuckDrawOrderResult> mData = mOrderRewardViewModel.getLuckDrawOrderResult();
        if (mData == null) {
            d("系统参数有问题");
            return;
        }

        if (mLuckDrawOrderResultObserver == null) {
            mLuckDrawOrderResultObserver = new Observer<LuckDrawOrderResult>() {
                @Override
                public void onChanged(LuckDrawOrderResult mLuckDrawOrderResult) {
                    if (mLuckDrawOrderResult.getCode() != 200000) {
                        ToastUtils.showCenterAlertDef(mLuckDrawOrderResult);
                    } else {
                        LuckDrawOrderResult.DataBean mDataBean = mLuckDrawOrderResult.getData();
                        if (mDataBean == null) return;

                        // The server's expiry is in seconds and is converted to milliseconds here:
                        // 90 becomes 90000.
                        showCountDownView(mDataBean.getOrderId(), mDataBean.getOrderStatus(),mDataBean.getExpiredIn() * 1000L);
                    }
                }
            };
        }

        mData.observe(MainTabActivity.this, mLuckDrawOrderResultObserver);
    }

    /**
     * Shows the entry after 300 ms, closes any open countdown pop-up, and starts a Chronometer
     * whose base is the moment the countdown ends. A tap hides the entry and opens the pop-up with
     * the time still remaining. When the end time is reached, the chronometer stops and both the
     * entry and the pop-up close.
     */
    private void showCountDownView(long orderId,int orderStatus, long expiredIn) {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                count_down_ll.setVisibility(View.VISIBLE);
            }
        }, 300);

        closeCountDownDialog();
        //点击倒计时按钮显示对话框
        count_down_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                count_down_ll.setVisibility(View.GONE);
                // getBase() minus the current elapsed time is the number of milliseconds left,
                // which the pop-up uses to start its own chronometer at the same end moment.
                showCountDownDialog(orderId,orderStatus,mCountDownView.getBase() - SystemClock.elapsedRealtime());
            }
        });

        if (mCountDownAnimator != null) {
            mCountDownAnimator.cancel();
        }
        // Rotates between 10 and -10 degrees and scales between 1 and 0.8 over 1000 ms; a repeat
        // count of -1 makes it repeat indefinitely.
        mCountDownAnimator = ViewAnimator
                .animate(count_down_image)
                .rotation(10, -10, 10, -10, 10,-10,10)
                .scale(1f, 0.8f, 1f, 0.8f, 1f)
                .duration(1000)
                .repeatCount(-1)
                .start();


        //倒计时结束的时间点
        long time = SystemClock.elapsedRealtime() + expiredIn;
        //设置Chronometer 控件的参考点为倒计时结束时间
        mCountDownView.setBase(time);
        //开始计时
        mCountDownView.start();
        //设置倒计时通知监听
        mCountDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                AppUtils.chronometerFromat(chronometer);


                //当剩余时间小于等于0时，停止计时并隐藏倒计时按钮
                long countTime = SystemClock.elapsedRealtime() - chronometer.getBase();
                if (countTime >= 0) {
                    chronometer.stop();

                    count_down_ll.setEnabled(true);
                    chronometer.setText("时间到");

                    count_down_ll.setVisibility(View.GONE);

                    closeCountDownDialog();
                }
            }
        });
    }


    /**
     * At most one countdown pop-up is held here; showCountDownDialog and the tick handlers close
     * it through closeCountDownDialog.
     */
    private PopupWindow countDownDialog;


    /**
     * Builds the pop-up with its own chronometer set to the same end moment from the remaining
     * milliseconds. Closing it stops only the pop-up's chronometer and shows the floating entry
     * again, while the entry's chronometer keeps running. The action button opens the payment
     * screen when orderStatus is 34 and the weighing confirmation list otherwise.
     */
    private void showCountDownDialog(long orderId,int orderStatus, long expiredIn) {
        closeCountDownDialog();
        View layout = mInflater.inflate(R.layout.popwindow_count_down, null);
        // Full-size layout parameters are set by hand because the view is inflated without a
        // parent.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));


        //倒计时结束的时间点
        long time = SystemClock.elapsedRealtime() + expiredIn;
        //实例化计时器控件
        Chronometer countDownView = (Chronometer) layout.findViewById(R.id.chronometer_view);
        //设置Chronometer 控件的参考点为倒计时结束时间

        countDownView.setBase(time);
        //开始计时
        countDownView.start();
        //设置倒计时通知监听
        countDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                AppUtils.chronometerFromat(chronometer);


                //当剩余时间小于等于0时，停止计时并关闭对话框
                long countTime = SystemClock.elapsedRealtime() - chronometer.getBase();
                // Reaching the end closes the pop-up and also hides the floating entry, since both
                // countdowns share the same end moment.
                if (countTime >= 0) {
                    chronometer.stop();

                    chronometer.setText("开始抽奖！");

                    closeCountDownDialog();
                    count_down_ll.setVisibility(View.GONE);
                }
            }
        });


        //关闭倒计时
        layout.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownView.stop();
                closeCountDownDialog();
                count_down_ll.setVisibility(View.VISIBLE);
            }
        });

        //去抽奖
        layout.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownView.stop();
                closeCountDownDialog();
                if (34 == orderStatus) {
                    // The payment screen is opened with the order id, false and the name of the
                    // weighing confirmation class.
                    AppUtils.jumpActivity(mActivity, PaymentActivity.class, orderId,false,ConfirmWeightingListActivity.class.getName());
                }else {
                    AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, orderId);
                }
            }
        });


        countDownDialog = AppUtils.showCustomPopupView(mActivity, layout, true);
    }

    /**
     * Safe to call repeatedly: it dismisses only when a pop-up exists and then clears the field.
     */
    private void closeCountDownDialog() {
        if (countDownDialog != null) {
            countDownDialog.dismiss();
            countDownDialog = null;
        }
    }


//======================================  抽奖订单倒计时结束======================================

    private PopupWindow regAwardDialog;
    private Observer<InviteRegAwardResult> observerInviteRegAwardResult;

    /**
     * Runs only after a successful profile response, so mProfileResult is already set when the
     * award dialogs read it. Sign covers Access-Id, Nonce-Str and Token. Code 200000 goes on to
     * manageInviteRegAwardResult; 421300 and 421301 open login; other codes are toasted.
     */
    private void getInviteRegAwardResult() {

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        String Access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        Map<String, String> requestHeads = new HashMap<>(2);
        requestHeads.put("Access-Id", Access_Id);
        requestHeads.put("Nonce-Str", Nonce_Str);
        requestHeads.put("Token", token);
        requestHeads.put("Sign", StringUtils.getSign(requestHeads));

        if (observerInviteRegAwardResult == null) {
            observerInviteRegAwardResult = new Observer<InviteRegAwardResult>() {
                @Override
                public void onChanged(InviteRegAwardResult mInviteRegAwardResult) {

                    switch (mInviteRegAwardResult.getCode()) {
                        case 200000:
                            manageInviteRegAwardResult(mInviteRegAwardResult);
                            break;

                        case 421300:
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:
                            ToastUtils.showCenterAlertDef(mInviteRegAwardResult);
                            break;
                    }
                }
            };
        }

        mMainViewModel.getInviteRegAwardResult200(requestHeads).observe(this, observerInviteRegAwardResult);
    }

    /**
     * With trade status 3, the award dialog shows once per process, guarded by the static
     * isOpenRegAward flag; after that this branch does nothing more, so join activities are not
     * requested from here. With status 1, a preference keyed by the user id (user 42 uses the key
     * "42") lets the dialog appear once per user, and later calls go to the join activities
     * instead. Any other status, or missing data, goes straight to the join activities.
     */
    private void manageInviteRegAwardResult(InviteRegAwardResult mInviteRegAwardResult) {
        if (mInviteRegAwardResult == null) {
            getJoinActivitesResult();
            return;
        }

        InviteRegAwardResult.DataBean mDataBean = mInviteRegAwardResult.getData();
        if (mDataBean == null) {
            getJoinActivitesResult();
            return;
        }

        int tradeStatus = mDataBean.getTradeStatus();
        if (3 == tradeStatus) {
            if (!ConstantUtils.Common.isOpenRegAward) {
                showRegAwardDialog(mDataBean);
            }
            ConstantUtils.Common.isOpenRegAward = true;
        } else if (1 == tradeStatus) {
            // 弹出入驻领取红包框，确认后弹出入驻订单提示框。

            long userID = StringUtils.getUserID();
            d("---userID:" + userID);

            // A user id below 1 ends the chain here without a dialog or a join-activities request.
            if (userID < 1) return;

            boolean isOver = SharedPrefHelper.getInstance().getBoolean(StringUtils.getUserID() + "", false);
            d("-----isOver:" + isOver);
            if (isOver) {
                getJoinActivitesResult();
            } else {
                SharedPrefHelper.getInstance().putBoolean(userID + "", true);
                showRegAwardDialog(mDataBean);
            }
        } else {
            getJoinActivitesResult();
        }
    }

    /**
     * The reward list from the last distinct result; mJoinIndex is the position of the next entry
     * for showJoinActivitiesDialog to consider.
     */
    private List<JoinActivitesResult.DataBean> mJoinActivitesResultDataBean;
    private Observer observerJoinActivitesResult;
    private int mJoinIndex = 0;


    /**
     * Uses one observer for every call. Code 200000 goes on to manageJoinActivitesResult; 421300
     * and 421301 open login; other codes are toasted.
     */
    private void getJoinActivitesResult() {
        if (observerJoinActivitesResult == null) {
            observerJoinActivitesResult = new Observer<JoinActivitesResult>() {
                @Override
                public void onChanged(JoinActivitesResult mJoinActivitesResult) {

                    if (mJoinActivitesResult.getCode() == 200000) {
                        manageJoinActivitesResult(mJoinActivitesResult);
                    } else if (mJoinActivitesResult.getCode() == 421300 || mJoinActivitesResult.getCode() == 421301) {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    } else {
                        ToastUtils.showCenterAlertDef(mJoinActivitesResult);
                    }
                }
            };
        }

        LiveData<JoinActivitesResult> mData = mMainViewModel.getJoinActivitesResult();
        mData.observe(MainTabActivity.this, observerJoinActivitesResult);
    }

    private void manageJoinActivitesResult(JoinActivitesResult mJoinActivitesResult) {
        if (mJoinActivitesResult == null) return;

        // Hashes the result's toString text so an identical result delivered again, for example on
        // a later resume, is ignored rather than re-showing the dialogs.
        String json = mJoinActivitesResult.toString();
        String md5 = MD5Utils.md5(json);
        d(joinActivitesResultMD5 + " , " + md5);
        if (!StringUtils.isEmpty(joinActivitesResultMD5) && md5.equals(joinActivitesResultMD5)) return;

        // The hash and cursor are updated before the profile check below, so a result that shows
        // no dialog is still treated as handled, and an identical later result is skipped.
        joinActivitesResultMD5 = md5;
        mJoinIndex = 0;

        mJoinActivitesResultDataBean = mJoinActivitesResult.getData();
        if (mJoinActivitesResultDataBean == null || mJoinActivitesResultDataBean.size() == 0) {
            // An empty or missing list requests the join activities again.
            getJoinActivitesResult();
            return;
        }

        // Reward dialogs appear only when the profile has loaded and its audit status is neither 2
        // nor 4, the states that open the real-name pop-up instead.
        if (mProfileResult != null && mProfileResult.getData() != null &&
                (2 != mProfileResult.getData().getAuditStatus() && 4 != mProfileResult.getData().getAuditStatus())
        ) {
            showJoinActivitiesDialog();
        }
    }

    private void closeJoinActivitiesDialog() {
        if (joinActivitiesDialog != null) {
            joinActivitiesDialog.dismiss();
            joinActivitiesDialog = null;
        }
    }

    private PopupWindow joinActivitiesDialog;
    private String joinActivitesResultMD5 = null;

    /**
     * Walks the list from mJoinIndex, calling itself to skip entries that were already shown for
     * this user and type, that are not granted, or whose amount is not positive. The first entry
     * that passes is shown, and closing it moves on to the next. For example, [A granted 5.0, B
     * not granted, C granted 0] shows A; closing it skips B, marks and skips C, and ends at index
     * 3.
     */
    private void showJoinActivitiesDialog() {

        closeJoinActivitiesDialog();

        if (mJoinIndex >= mJoinActivitesResultDataBean.size()) return;

        final JoinActivitesResult.DataBean dataBean = mJoinActivitesResultDataBean.get(mJoinIndex);
        if (dataBean == null) return;
        // The cursor advances before the checks, so a skipped entry is never considered again for
        // this list.
        mJoinIndex = mJoinIndex + 1;
        d(StringUtils.getUserID() + dataBean.getType()
                + " , " + SharedPrefHelper.getInstance().getBoolean(StringUtils.getUserID() + dataBean.getType(), false)
        );
        if (SharedPrefHelper.getInstance().getBoolean(StringUtils.getUserID() + dataBean.getType(), false)) {
            showJoinActivitiesDialog();
            return;
        }

        if (!dataBean.isGranted()) {
            showJoinActivitiesDialog();
            return;
        }

        // Marked as shown before the amount check, so an entry with a zero amount is also recorded
        // and skipped on later lists.
        SharedPrefHelper.getInstance().putBoolean(StringUtils.getUserID() + dataBean.getType(), true);

        if (dataBean.getAwardAmount() <= 0) {
            showJoinActivitiesDialog();
            return;
        }

        View layout = mInflater.inflate(R.layout.popwindow_reg_award, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        layout.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeJoinActivitiesDialog();
                showJoinActivitiesDialog();
            }
        });

        layout.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeJoinActivitiesDialog();

                if (dataBean.isGranted()) {
                    //后面没有已发放的奖励时去钱包
                    boolean isGo = false;
                    // Opens the wallet only when no granted entry remains after this one, so a run
                    // of several rewards ends on the wallet once, after the last.
                    for (int i = mJoinIndex; i < mJoinActivitesResultDataBean.size(); i++) {
                        JoinActivitesResult.DataBean d = mJoinActivitesResultDataBean.get(i);
                        if (d.isGranted()) {
                            isGo = true;
                            break;
                        }
                    }

                    if (!isGo) {
                        AppUtils.jumpActivity(mActivity, WalletActivity.class);
                    }
                } else {
                    //新手礼包去引导下单
                    if (mJoinIndex >= mJoinActivitesResultDataBean.size()) {
                        AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class);
                    }

                    boolean isGo = false;
                    for (int i = mJoinIndex; i < mJoinActivitesResultDataBean.size(); i++) {
                        JoinActivitesResult.DataBean d = mJoinActivitesResultDataBean.get(i);
                        if (d.isGranted()) {
                            isGo = true;
                            break;
                        }
                    }

                    if (isGo) {
                        AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class);
                    }
                }

                // Whatever the button did, the next pending reward is shown afterwards; when none
                // remain, the call returns at the index check.
                showJoinActivitiesDialog();
            }
        });


        TextView reg_title = (TextView) layout.findViewById(R.id.reg_title);
        String name = dataBean.getName();
        if (StringUtils.isEmpty(name)) {
            name = "活动奖励";
        }
        reg_title.setText(name);

        TextView reg_info = (TextView) layout.findViewById(R.id.reg_info);
        reg_info.setText(dataBean.isGranted() ? "现金已到账" : "您有现金待领取");

        TextView reg_todo = (TextView) layout.findViewById(R.id.reg_todo);
        reg_todo.setText(dataBean.isGranted() ? "立即查看" : "立即领取");

        TextView reg_money = (TextView) layout.findViewById(R.id.reg_money);
        Double awardAmount = dataBean.getAwardAmount();
        // A null or zero amount hides the currency mark and shows asterisks instead of a figure.
        if (awardAmount == null || 0 == awardAmount) {
            layout.findViewById(R.id.reg_money_f).setVisibility(View.GONE);
            reg_money.setText("****");
        } else {
            reg_money.setText(StringUtils.formatMoney2((double) awardAmount));
        }

        joinActivitiesDialog = AppUtils.showCustomPopupView(mActivity, layout, true);
    }


    /**
     * With trade status 1 the action opens the wallet. Otherwise it depends on the profile's audit
     * status: 2 or 4 opens the real-name pop-up, 1 opens the order confirmation screen, and
     * anything else or a missing profile opens the activities screen. Both buttons first request
     * the join activities, so the reward dialogs follow this one.
     */
    private void showRegAwardDialog(InviteRegAwardResult.DataBean mDataBean) {
        if (mDataBean == null) {
            getJoinActivitesResult();
            return;
        }

        final int tradeStatus = mDataBean.getTradeStatus();

        // Any earlier award dialog is dismissed first, so only the newest one stays referenced and
        // closable.
        closeRegAwardDialog();
        final View layout = mInflater.inflate(R.layout.popwindow_reg_award, null);

        layout.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJoinActivitesResult();
                closeRegAwardDialog();
            }
        });

        layout.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJoinActivitesResult();
                closeRegAwardDialog();
                if (1 == tradeStatus) {
                    AppUtils.jumpActivity(mActivity, WalletActivity.class);
                } else {
                    if (mProfileResult != null && mProfileResult.getData() != null) {
                        int auditType = mProfileResult.getData().getAuditStatus();

                        if (2 == auditType || 4 == auditType) {
                            showAuthByRealname();
                            return;
                        }

                        if (1 == auditType) {
                            AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class);
                            return;
                        }
                    }

                    AppUtils.jumpActivity(mActivity, ActivitesActivity.class);
                }
            }
        });


        TextView reg_info = (TextView) layout.findViewById(R.id.reg_info);
        reg_info.setText(tradeStatus == 1 ? "现金已到账" : "您有现金待领取");

        TextView reg_todo = (TextView) layout.findViewById(R.id.reg_todo);
        reg_todo.setText(tradeStatus == 1 ? "立即查看" : "立即领取");


        TextView reg_money = (TextView) layout.findViewById(R.id.reg_money);
        // The registration award amount is shown formatted by formatMoney2.
        reg_money.setText(StringUtils.formatMoney2(mDataBean.getRegAwardAmount()));

        regAwardDialog = AppUtils.showCustomPopupView(mActivity, layout, true);
    }


    /**
     * Safe to call repeatedly: it dismisses only when a dialog exists and then clears the field.
     */
    private void closeRegAwardDialog() {
        if (regAwardDialog != null) {
            regAwardDialog.dismiss();
            regAwardDialog = null;
        }
    }

    private Observer<ProfileResult> observerProfileResult;

    /**
     * Loads the user profile on every resume. Sign covers Access-Id, Nonce-Str and Token. On code
     * 200000 the result is stored in mProfileResult and the invite-award request follows. 421300
     * and 421301 open login and other codes are toasted, but a null result or null data is dropped
     * before the code is checked.
     */
    private void getProfileResult() {

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> requestHeads = new HashMap<>(2);
        requestHeads.put("Access-Id", Access_Id);
        requestHeads.put("Nonce-Str", Nonce_Str);
        requestHeads.put("Token", token);
        requestHeads.put("Sign", StringUtils.getSign(requestHeads));

        if (observerProfileResult == null) {
            observerProfileResult = new Observer<ProfileResult>() {
                @Override
                public void onChanged(ProfileResult mProfileResult) {
                    if (mProfileResult == null) return;
                    if (mProfileResult.getData() == null) return;

                    switch (mProfileResult.getCode()) {
                        case 200000:
                            // Stored on the activity because the join-activities and award dialogs
                            // read the audit status from it later.
                            MainTabActivity.this.mProfileResult = mProfileResult;
                            getInviteRegAwardResult();
                            break;

                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:
                            ToastUtils.showCenterAlertDef(mProfileResult);
                            break;
                    }
                }
            };
        }

        mMainViewModel.getProfileResult200(requestHeads).observe(MainTabActivity.this, observerProfileResult);
    }


    private void initTestData() {

    }

}
