package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.HomeBannerAdapter;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.consignor.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.bean.SluicesResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmOrderActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.HydrologyActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.NewsMessageActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.SelectCityActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.SelectTerminalActivity2;
import com.bribevan.smartlogistics.consignor.ui.activity.WebActivity;
import com.bribevan.smartlogistics.consignor.ui.view.autoscroll.AutoScrollRecyclerView;
import com.bribevan.smartlogistics.consignor.ui.view.autoscroll.NoticeRecyclerViewAdapter;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.BadgeUtil;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : MainTabActivity 页面 Home 的 Fragment
 */
public class MainHomeFragment extends Fragment implements AMapLocationListener {

    /**
     * logcat
     */
    public final static String TAG = MainHomeFragment.class.getSimpleName();

    public final static String EXTRA_TEXT = "extra_text";

    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    public static Fragment getInstance(final int sectionNumber) {
        return new MainHomeFragment();
    }

    /**
     * Context、Activity
     */
    private Context mContext;
    private Activity mActivity;

    /**
     * 终点地址
     */
    @BindView(R.id.addr_end)
    TextView addr_end;

    /**
     * 起点地址
     */
    @BindView(R.id.addr_start)
    TextView addr_start;

    /**
     * 当前定位地址
     */
    @BindView(R.id.home_local)
    TextView home_local;

    /**
     * 无数据提示
     */
    @BindView(R.id.no_data_records)
    TextView no_data_records;

    /**
     * 新手引导
     */
    @BindView(R.id.newbie)
    View newbie;

    /**
     * banner
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * banner_ll
     */
    @BindView(R.id.bannerCardView)
    CardView cardView;

    /**
     * RecyclerView
     */
    @BindView(R.id.am_rv1)
    AutoScrollRecyclerView mRv1;

    /**
     * 刷新控件
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * ViewModel
     */
    private MainViewModel mMainViewModel;

    private NewsMessageViewModel mNewsMessageViewModel;

    @BindView(R.id.tbv_banner)
    TextBannerView tbv_banner;

    private Observer<AdPutsResult> observerAdPutsResult;

    private Observer<CrirPalletsListResult> observerCrirPalletsListResult;

    private Observer<MpMpTypeesResult> observerMpMpTypeesResult;

    private Observer<MessagesUnreadsCountResult> observerMessagesUnreadsCountResult;

    private Observer<SluicesResult> observerSluicesResult;

    @BindView(R.id.messageRed)
    View messageRed;

    @BindView(R.id.showBanner)
    View showBanner;

    private HomeBannerAdapter mHomeBannerAdapter;
    private NoticeRecyclerViewAdapter mNoticeRecyclerViewAdapter;

    private WeakRunnable mRunnable = new WeakRunnable(this);

    private List<AdPutsResult.DataBean> mAdPutsResultList = new ArrayList<>(2);

    private int rcmd = 2;
    private String sort = "smart";
    private Long cargoCatgId;
    private Long cargoWeightId;
    private Long regionId;
    private Long startID;

    private Long endID;
    private List<CrirPalletsListResult.DataBean.RowsBean> mCrirPalletsRowsBean = new ArrayList<>(2);

    private List<String> sluicesList = new ArrayList<>(2);

    private String mTargetContent;

    private DocksResult.DataBean mEndAddrBean;

    private DocksResult.DataBean mStartAddrBean;

    private LinearSmoothScroller mScroller;

    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private int countPermission;

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    private boolean isBadgeUtil = false;

    public MainHomeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null == savedInstanceState) {
            loadData();
        } else {

            sluicesList = savedInstanceState.getStringArrayList("sluicesList");

            bindData();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putStringArrayList("sluicesList", (ArrayList<String>) sluicesList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        stopLocationHome();
    }

    /**
     * 绑定数据；不需要请求。Activity被系统回收时，用于恢复数据
     */
    private void bindData() {
        initView();
        lazyLoad();
    }

    /**
     * 加载数据；主要发起请求
     */
    private void loadData() {
        initView();
        lazyLoad();
    }

    public void initView() {
        showBanner.setVisibility(View.GONE);
        // ViewModel
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
    }

    protected void lazyLoad() {
        initTestData();
        requestPermissionsAndLoadLocation();
        initNewbieGuide();
        getSluicesResult();
        getMessagesUnreadsCount();
        getAdPutsResult();
        getCrirPalletsListResult(0, 20);
        initRefreshLayout();
    }

    /*切换回刷新出来*/
    protected void refreshLoad() {

        getMessagesUnreadsCount();
        getAdPutsResult();
        getCrirPalletsListResult(0, 20);
    }


    @Override
    public void onStart() {
        super.onStart();
        mRv1.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRv1.stop();
    }

    @OnClick({R.id.home_local,R.id.message,R.id.addr_start_ll ,R.id.addr_end_ll, R.id.water_info,
            R.id.water_map,R.id.tbv_banner_ll,R.id.historical,R.id.closeBanner,R.id.showBanner})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.home_local:
                AppUtils.umBuriedPointStatistics("Click_home_locate");
                String locText = home_local.getText().toString();
                if (!StringUtils.isEmpty(locText) && locText.contains("开启")) {
                    AppUtils.gotoLocServiceSettings();
                } else if (StringUtils.isEmpty(locText)) {
                    return;
                } else {
                    AppObj appObj = new AppObj();
                    appObj.str = locText;
                    appObj.type = MainHomeFragment.class.getName();
                    AppUtils.jumpActivity(mActivity, SelectCityActivity.class, appObj);
                }
                break;
            case R.id.addr_end_ll:
                AppObj appObjEnd = new AppObj();
                appObjEnd.index = 1; // 自家定义，为了标记返回数据是发船地 or 终点
                appObjEnd.id = startID;
                appObjEnd.str = MainHomeFragment.class.getName();
                selectWharf(appObjEnd);
                AppUtils.umBuriedPointStatistics("Click_home_terminiwharf");
                break;
            case R.id.addr_start_ll:
                AppObj appObjStart = new AppObj();
                appObjStart.index = 0; // 自家定义，为了标记返回数据是发船地 or 终点
                appObjStart.id = endID;
                appObjStart.str = MainHomeFragment.class.getName();
                selectWharf(appObjStart);
                AppUtils.umBuriedPointStatistics("Click_home_startwharf");
                break;
            case R.id.message:
                AppUtils.jumpActivity(mActivity, NewsMessageActivity.class);
                break;

            case R.id.water_info:
                AppObj o1 = new AppObj();
                o1.str = "船闸调度";
                o1.object = "https://www.portal.example/datav/chuanzha.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, o1);
                break;
            case R.id.water_map:
                AppObj o2 = new AppObj();
                o2.str = "在线海图";
                o2.object = "https://www.portal.example/map/";
                AppUtils.jumpActivity(mActivity, WebActivity.class, o2);
                break;
            case R.id.tbv_banner_ll:
                AppUtils.jumpActivity(mActivity, HydrologyActivity.class);
                AppUtils.umBuriedPointStatistics("Click_home_hydrology");
                break;
            case R.id.historical:
                // 模拟首页“航次”TAB页面的跳转
                EventBusBean eventBusBean1 = new EventBusBean("MainTabActivity-->showOrder");
                EventBus.getDefault().post(eventBusBean1);
                AppUtils.umBuriedPointStatistics("Click_home_Historypallet");
                break;

            case R.id.closeBanner:
                // 隐藏
                ViewAnimator
                        .animate(cardView) // 执行动画的View
                        .height(MathUtils.dp2px(110), 0) // height从110dp变到0
                        .duration(200) // 持续时间
                        .start()
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                // 当onStop动画结束时
                                cardView.setVisibility(View.GONE);
                            }
                        });
                showBanner.setVisibility(View.VISIBLE);
                AppUtils.umBuriedPointStatistics("Click_home_bannerhide_button");
                break;
            case R.id.showBanner:
                // 显示
                cardView.setVisibility(View.VISIBLE);
                ViewAnimator
                        .animate(cardView)
                        .height(0, MathUtils.dp2px(110))
                        .duration(200)
                        .start();
                showBanner.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initRefreshLayout() {

        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getSluicesResult();
                getMessagesUnreadsCount();
                getAdPutsResult();
                getCrirPalletsListResult(0, 20);
                requestPermissionsAndLoadLocation();

                refreshLayout.finishRefresh(500, true);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }


    /**
     * 广告内容
     */
    private void getAdPutsResult() {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String clientType = "consignor";
        String appType = "app";
        String slotType = "banner";
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("clientType", clientType);
        map.put("appType", appType);
        map.put("slotType", slotType);

        String sign = StringUtils.getSign(map);

        map.put("Sign", sign);

        // 这些参数只参与签名，不放入请求头
        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");

        if (observerAdPutsResult == null) {
            observerAdPutsResult = new Observer<AdPutsResult>() {
                @Override
                public void onChanged(AdPutsResult adPutsResult) {
                    switch (adPutsResult.getCode()) {
                        case 200000:
                            // 成功
                            manageAdPutsResult(adPutsResult);
                            break;
                        case 421300:
                            // 未签名
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            // 没有访问权限
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(adPutsResult);
                            break;
                    }
                }
            };
        }

        mMainViewModel.getAdPutsResult20(clientType, appType, slotType, map).observe(this, observerAdPutsResult);
    }

    private void manageAdPutsResult(AdPutsResult adPutsResult) {
        if(adPutsResult == null) return;

        List<AdPutsResult.DataBean> data =  adPutsResult.getData();

        if(data == null || data.size() == 0) return;

        mAdPutsResultList.clear();
        mAdPutsResultList.addAll(data);

        if(mHomeBannerAdapter == null){
            mHomeBannerAdapter = new HomeBannerAdapter(mContext, mAdPutsResultList);

            banner.setAdapter(mHomeBannerAdapter);
            banner.setIndicator(new RectangleIndicator(mContext));
            banner.setIndicatorSelectedColorRes(R.color.banner_select);
            banner.setIndicatorNormalColorRes(R.color.banner_normal);
            banner.setIndicatorGravity(1);
            banner.setIndicatorSpace((int)MathUtils.dp2px(5));
            banner.setIndicatorMargins(new IndicatorConfig.Margins((int)BannerUtils.dp2px(10)));
            banner.setIndicatorWidth(35,40);

            banner.setOnBannerListener(new OnBannerListener<AdPutsResult.DataBean>() {
                @Override
                public void OnBannerClick(AdPutsResult.DataBean bean, int position) {
                    if(bean == null) return;
                    if(1 == bean.getTargetType()){
                        AppObj o3 = new AppObj();
                        o3.type = "activity";
                        o3.object2 = bean;
                        o3.str = bean.getTitle();
                        String url = bean.getTargetContent() + "?zeus_consignor_authToken=" + StringUtils.getToken();
                        o3.object = url;
                        AppUtils.jumpActivity(mActivity, WebActivity.class,o3);
                    }else if(3 == bean.getTargetType()){
                        mTargetContent = bean.getTargetContent();
                        if (StringUtils.isEmpty(mTargetContent)) {
                            ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");
                            d("小程序地址为空，无法拉起小程序");
                            return;
                        }
                        getMpMpTypeesResult("wxmp");
                    }
                    AppUtils.umBuriedPointStatistics("Click_home_banner");
                }
            });

        }else {
            mHomeBannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 广告获取小程序具体信息
     */
    private void getMpMpTypeesResult(String mpType) {
        if (observerMpMpTypeesResult == null) {
            observerMpMpTypeesResult = new Observer<MpMpTypeesResult>() {
                @Override
                public void onChanged(MpMpTypeesResult mpMpTypeesResult) {
                    switch (mpMpTypeesResult.getCode()) {
                        case 200000:
                            // 成功
                            manageMpMpTypeesResult(mpMpTypeesResult);
                            break;
                        case 421300:
                            // 未签名
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            // 没有访问权限
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(mpMpTypeesResult);
                            break;
                    }
                }
            };
        }
        mMainViewModel.getMpMpTypeesResult(mpType).observe(this, observerMpMpTypeesResult);
    }

    private void manageMpMpTypeesResult(MpMpTypeesResult mpMpTypeesResult) {
        if(mpMpTypeesResult == null) return;
        if (StringUtils.isEmpty(mTargetContent)) return;
        if(mpMpTypeesResult.getData() == null) return;

        MpMpTypeesResult.DataBean appId = mpMpTypeesResult.getData();
        AppUtils.launchMini(mActivity, appId.getAppId(), mTargetContent, appId.getVersionType());
    }

    private void getCrirPalletsListResult(int page, int count){
        if(observerCrirPalletsListResult == null){
            observerCrirPalletsListResult = new Observer<CrirPalletsListResult>() {
                @Override
                public void onChanged(CrirPalletsListResult crirPalletsListResult) {
                    switch (crirPalletsListResult.getCode()) {
                        case 200000:
                            // 成功
                            manageCrirPalletsListResult(crirPalletsListResult);
                            break;
                        case 421300:
                            // 未签名
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            // 没有访问权限
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(crirPalletsListResult);
                            // 3秒后重试一次
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getCrirPalletsListResult(0, 20);
                                }
                            }, 3000);
                            break;
                    }
                }
            };
        }
        mMainViewModel.getCrirPalletsListResult2(page, count,rcmd,sort,regionId,cargoCatgId,cargoWeightId)
                .observe(this, observerCrirPalletsListResult);
    }

    private void manageCrirPalletsListResult(CrirPalletsListResult crirPalletsListResult) {

        if(crirPalletsListResult == null) return;
        CrirPalletsListResult.DataBean data = crirPalletsListResult.getData();
        if(data == null) return;
        List<CrirPalletsListResult.DataBean.RowsBean> rowsBeans = data.getRows();
        if(rowsBeans == null || rowsBeans.size() <= 0) {  // 显示无数据
            mRv1.setVisibility(View.INVISIBLE);
            no_data_records.setVisibility(View.VISIBLE);
            return;
        }

        mCrirPalletsRowsBean.clear();
        mCrirPalletsRowsBean.addAll(rowsBeans);

        mRv1.setVisibility(View.VISIBLE);
        no_data_records.setVisibility(View.GONE);

        if(mNoticeRecyclerViewAdapter == null){
            mNoticeRecyclerViewAdapter =  new NoticeRecyclerViewAdapter(mContext,mCrirPalletsRowsBean);
            mRv1.setLayoutManager(new LinearLayoutManager(mContext));
            mRv1.setAdapter(mNoticeRecyclerViewAdapter);
        }else {
            mNoticeRecyclerViewAdapter.notifyDataSetChanged();
        }

        mScroller = new LinearSmoothScroller(mContext) {

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 3f / (float) displayMetrics.density;
            }
        };

    }

    /**
     * 跳转选择码头界面
     *
     * @param id
     */
    private void selectWharf(AppObj id) {
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity2.class, id);
        d("dev--发出：" + id.id);
    }

    /**
     * 水闸对象
     */
    private void getSluicesResult() {

        if (this.observerSluicesResult == null) {
            this.observerSluicesResult = new Observer<SluicesResult>() {
                @Override
                public void onChanged(SluicesResult sluicesResult) {
                    switch (sluicesResult.getCode()) {
                        case 200000:
                            // 成功
                            manageSluicesResult(sluicesResult);
                            break;
                        case 421300:
                            // 未签名
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            // 没有访问权限
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(sluicesResult);
                            // 3秒后重试一次
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getCrirPalletsListResult(0, 20);
                                }
                            }, 3000);
                            break;
                    }
                }
            };
        }

        mMainViewModel.getSluicesResult(0, 20).observe(this, observerSluicesResult);
    }

    private void manageSluicesResult(SluicesResult sluicesResult) {
        if (sluicesResult == null || sluicesResult.getData() == null
                || sluicesResult.getData().getRows() == null
                || sluicesResult.getData().getRows().size() <= 0) {
            d("水闸列表，数据异常，无法显示数据");
            return;
        }
        sluicesList.clear();
        String publishTime; // 发布时间
        String time; // 水闸发布时间
        String name; // 水闸名称
        String wLevel = ""; // 水位
        List<SluicesResult.DataBean.RowsBean> rowsBeans = sluicesResult.getData().getRows();
        for (int i = 0; i < rowsBeans.size(); i++) {
            SluicesResult.DataBean.RowsBean rowsBean = rowsBeans.get(i);
            publishTime = rowsBean.getPublishTime();
            if (StringUtils.isEmpty(rowsBean.getName())) {
                name = "--";
            } else {
                name = rowsBean.getName();
            }

            if (rowsBean.getWaterLevel() == null) {
                wLevel = "--";
            } else {
                wLevel = StringUtils.formatMoney(rowsBean.getWaterLevel().doubleValue());
            }

            if (StringUtils.isEmpty(publishTime)) {
                time = "--";

            } else {
                int last = publishTime.indexOf(" ");
                if (last < 0) last = publishTime.length() - 1;
                time = publishTime.substring(0, last);
            }
            sluicesList.add(time + "  |  " + name + " " + wLevel + "m");
        }
        tbv_banner.setDatas(sluicesList);
    }

    /**
     * 初始化新手引导
     */
    private void initNewbieGuide() {
        AlphaAnimation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        AlphaAnimation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        NewbieGuide.with(mActivity)//传入activity
                .setLabel("guide1")//设置引导层标示id
                .setOnGuideChangedListener(new OnGuideChangedListener() {

                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // 传递到MainTabActivity；引导显示完毕
                        EventBusBean eventBusBean1 = new EventBusBean("MainTabActivity-->showNewbieGuide");
                        EventBus.getDefault().post(eventBusBean1);
                    }
                })//设置监听
                //1.设置一个引导页
                .addGuidePage(GuidePage.newInstance()//添加一页引导页
                        .addHighLightWithOptions(newbie, HighLight.Shape.ROUND_RECTANGLE, 30, 0,
                                new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).build())
                        .setEnterAnimation(enterAnimation)//进入动画
                        .setExitAnimation(exitAnimation)//退出动画
                        .setLayoutRes(R.layout.newbie_1))//设置提示布局
                .show();//显示引导层
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        d("高德定位=======");
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getCity();
                if (!StringUtils.isEmpty(city)) {
                    home_local.setText(city);
                    stopLocationHome();
                }

            } else {
                home_local.setText("开启定位服务");
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                GXLogUtils.getInstance().d("location Error, ErrCode:"+ aMapLocation.getErrorCode() + ", errInfo:"+ aMapLocation.getErrorInfo());
            }
        }
    }

    private void stopLocationHome() {
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * 使用高德定位
     */
    private void loadLocationWithGaode() {
        stopLocationHome();
        //初始化定位
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Battery_Saving低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 每隔固定时间发起一次定位请求，拿到城市后调用stopLocation()停止
        mlocationClient.startLocation();
    }

    private void getMessagesUnreadsCount() {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        if (null == observerMessagesUnreadsCountResult) {
            observerMessagesUnreadsCountResult = new Observer<MessagesUnreadsCountResult>() {
                @Override
                public void onChanged(MessagesUnreadsCountResult messagesUnreadsCountResult) {
                    switch (messagesUnreadsCountResult.getCode()) {
                        case 200000:
                            // 成功

                            // 消息红点
                            messageRed.setVisibility(messagesUnreadsCountResult.getData() > 0 ? View.VISIBLE : View.GONE);

                            // 如果是设置成功的，直接返回，
                            if (isBadgeUtil) return;

                            isBadgeUtil = true;

                            // 设置桌面小红点
                            if(messagesUnreadsCountResult.getData() != 0){
                                AppUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        BadgeUtil.setBadgeCount(mContext, messagesUnreadsCountResult.getData(), R.mipmap.app_consignor);
                                    }
                                }, 2000);
                            }else {
                                // 华为/荣耀设备清空桌面角标
                                if (Build.MANUFACTURER.toUpperCase ().contains( "HUAWEI") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HONOR")) {
                                    BadgeUtil.setBadgeCount(mContext, 0, R.mipmap.app_consignor);
                                }
                            }

                            break;
                        case 421300:
                            // 未签名
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            // 没有访问权限
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(messagesUnreadsCountResult);
                            break;
                    }
                }
            };
        }

        mNewsMessageViewModel.getMessagesUnreadsCount200(map).observe(this, observerMessagesUnreadsCountResult);
    }

    /**
     * 请求权限，并加载定位
     */
    private void requestPermissionsAndLoadLocation() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                // "位置信息" 权限
                countPermission++;

                if (countPermission == 2) countPermission = 0;
                else return;

                loadLocationWithGaode();

                applyPermission();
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
     * 申请存储权限
     */
    private void applyPermission() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                // "存储"权限

            }

            @Override
            public void nextTimePermissions(Permission permission) {

            }

            @Override
            public void refusePermissions(Permission permission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean eventBusBean) {

        int index;

        switch (eventBusBean.getMsg()) {
            case "MainHomeFragment-->setStartAddr":
                index = 1;
                break;
            case "MainHomeFragment-->setEndAddr":
                index = 2;
                break;
            case "MainHomeFragment-->upCityText":
                index = 3;
                break;
            case "MainTabActivity-->refreshLoad":
                index = 0;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 1:
                setStartAddr(eventBusBean);
                break;
            case 2:
                setEndAddr(eventBusBean);
                break;
            case 3:
                upCityText(eventBusBean);
                break;
            case 0:
                if(eventBusBean.getId() == 0){
                    refreshLoad();
                }
                break;

        }
    }

    private void upCityText(EventBusBean eventBusBean) {
        AppObj appObj = (AppObj) eventBusBean.getObj();
        if (appObj == null) return;
        home_local.setText(StringUtils.isEmpty(appObj.str) ? "" : appObj.str);
    }

    /**
     * 设置终点
     *
     * @param eventBusBean
     */
    private void setEndAddr(EventBusBean eventBusBean) {
        DocksResult.DataBean dob = (DocksResult.DataBean) eventBusBean.getObj();
        addr_end.setText(dob.getName());
        AppUtils.setWharfIconToTextView(addr_end, dob.getWharfType());

        endID = dob.getId();
        mEndAddrBean = dob;
        jumpConfirmOrderActivity();
    }

    /**
     * 设置起点
     *
     * @param eventBusBean
     */
    private void setStartAddr(EventBusBean eventBusBean) {
        DocksResult.DataBean dob = (DocksResult.DataBean) eventBusBean.getObj();
        addr_start.setText(dob.getName());
        AppUtils.setWharfIconToTextView(addr_start, dob.getWharfType());

        startID = dob.getId();
        mStartAddrBean = dob;
        d("dev--收到2：" + dob.getId() + " , mStartAddrBean--" + mStartAddrBean.getWharfType());
        jumpConfirmOrderActivity();
    }

    /**
     * 起终点都有数据，才跳转；
     * 1如果有一个为空，直接返回
     * 2起终点都有，跳转后，清空起终点，然后setText("")
     */
    private void jumpConfirmOrderActivity() {
        if (mEndAddrBean == null || mStartAddrBean == null) return;

        MainTabActivity mainTabActivity = (MainTabActivity) getActivity();
        if (mainTabActivity == null) return;
        if(mainTabActivity.mProfileResult == null) return;
        if(mainTabActivity.mProfileResult.getData() == null) return;
        // 2、4：未实名认证，3：审核中
        int auditStatus = mainTabActivity.mProfileResult.getData().getAuditStatus();
        if (2 == auditStatus || 4 == auditStatus) {

            ToastUtils.showCenterAlertDef("未实名认证");

            // 认证状态跳转
            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showAuthByRealname"));

            return;
        }

        if (3 == auditStatus) {

            ToastUtils.showCenterAlertDef("实名认证审核中，请等待！");

            return;
        }

        PalletsResult.DataBean.RowsBean passData = new PalletsResult.DataBean.RowsBean();

        passData.setOriginId(mStartAddrBean.getId());
        passData.setOriginName(mStartAddrBean.getName());
        passData.setOriginWharfType(mStartAddrBean.getWharfType());
        if(mStartAddrBean.getRegionNames() != null && mStartAddrBean.getRegionNames().size() >= 2){
            passData.province = mStartAddrBean.getRegionNames().get(0);
            passData.city = mStartAddrBean.getRegionNames().get(1);
        }

        passData.setTargetId(mEndAddrBean.getId());
        passData.setTargetName(mEndAddrBean.getName());
        passData.setTargetWharfType(mEndAddrBean.getWharfType());
        if(mEndAddrBean.getRegionNames() != null && mEndAddrBean.getRegionNames().size() >= 2){
            passData.province2 = mEndAddrBean.getRegionNames().get(0);
            passData.city2 = mEndAddrBean.getRegionNames().get(1);
        }

        AppUtils.showLoading(mActivity);

        GXLogUtils.getInstance().d("跳转带上的数据为：" + passData.toString());

        // 延迟500毫秒跳转到下单页
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.closeLoading();
                AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class, passData);
            }
        },500);

        // 延迟1000毫秒清除TextView勾选的数据
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEndAddrBean = null;
                mStartAddrBean = null;
                startID = null;
                endID = null;
                addr_start.setText("");
                addr_end.setText("");
                AppUtils.setWharfIconToTextView(addr_start, null);
                AppUtils.setWharfIconToTextView(addr_end, null);

            }
        }, 1000);
    }

    private void d(String msg) {
        GXLogUtils.getInstance().d(msg);
    }

    private void initTestData() {

    }

    private static class WeakRunnable implements Runnable {
        WeakReference<MainHomeFragment> mMainFragmentReference;

        public WeakRunnable(MainHomeFragment mainFragment) {
            mMainFragmentReference = new WeakReference<>(mainFragment);
        }

        @Override
        public void run() {
            final MainHomeFragment mainFragment = mMainFragmentReference.get();
            if (mainFragment != null && !mainFragment.isDetached()) {
                mainFragment.bindData();

            }
        }
    }
}
