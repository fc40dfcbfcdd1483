/*
 * Shows the consignor's orders as four swipeable pages (in progress, completed, cancelled, all)
 * under a tab strip, and layers a lottery countdown and a one-time subsidy gift popup on top. On
 * each resume the activity asks OrderRewardViewModel for lottery data; a successful result starts
 * a floating countdown entry, which can open a full-screen countdown popup that resumes from the
 * same remaining time. Events arriving through onMessageEvent trigger a signed order-detail
 * request, a mini-program share or the login screen. Order detail results come back through the
 * OrdersViewModel observer set up in initData, and a first-seen order with subsidy items shows the
 * gift popup.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.ui.fragment.OrdersAllFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.OrdersCancelFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.OrdersCompletedFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.OrdersProgressFragment;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.OrderRewardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseActivity
{
    // 上一次选中的下标
    private static int oldIndex;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    /**
     * The order of these ids fixes the tab indices 0 to 3 that onClick passes on and that animView
     * uses to read each tab's left edge.
     */
    @BindViews({R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel, R.id.order_tab_all})
    List<TextView> tabs;

    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;
    /**
     * Indicator view that animView slides horizontally under the selected tab.
     */
    @BindView(R.id.anim)
    View anim;

    @BindView(R.id.count_down_ll)
    LinearLayout count_down_ll;
    @BindView(R.id.count_down_image)
    ImageView count_down_image;
    @BindView(R.id.chronometer_view)
    Chronometer mCountDownView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Pages for the ViewPager in index order 0 to 3; filled in initData and released in
     * recycleResources.
     */
    private List<Fragment> mFragmentArrayList;

    /**
     * Non-null while the subsidy gift popup is showing; manageOrdersInfoResult uses it to avoid
     * opening a second one, and the popup's dismiss listener clears it.
     */
    private PopupWindow windowSubsidyGift;

    // 订单信息
    private OrdersViewModel mOrdersViewModel;

    // 抽奖信息
    private OrderRewardViewModel mOrderRewardViewModel;
    /**
     * Created once and reused, so repeated resumes hand the same observer to LiveData instead of a
     * new one each time.
     */
    private Observer mLuckDrawOrderResultObserver;
    /**
     * The full-screen countdown popup, or null when none is open; closeCountDownDialog is the
     * single place that dismisses and clears it.
     */
    private PopupWindow countDownDialog;

    @Override
    public boolean isHideStatusBar()
    {
        return false;
    }

    /**
     * Every click is first filtered by AppUtils.isFastClick, so a second tap arriving too quickly
     * after the last is dropped before any branch runs.
     */
    @OnClick({2131362647, 2131362791, 2131362725, 2131362794, 2131362793, 2131362792})
    public void onClick(View view)
    {

        // 限制重复点击的时间
        if (AppUtils.isFastClick()) return;

        // The back button finishes the activity; each tab view maps to the page index of its
        // fragment in mFragmentArrayList, for example order_tab_cancel to 2, the cancelled orders
        // page.
        switch (view.getId())
        {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.order_tab_ing:
                selectOrderState(0);
                break;
            case R.id.order_tab_com:
                selectOrderState(1);
                break;
            case R.id.order_tab_cancel:
                selectOrderState(2);
                break;
            case R.id.order_tab_all:
                selectOrderState(3);
                break;
        }
    }

    /**
     * The parameter is the target tab index and shadows the static field, which is why the stored
     * previous index is read through the class name; asking for the tab already recorded does
     * nothing.
     */
    private void animView(int oldIndex)
    {
        if (oldIndex == OrderActivity.oldIndex) return;
        // Slides from the previous tab's left edge to the target tab's left edge, with no vertical
        // movement; both values are read live, so tabs must already be laid out.
        TranslateAnimation slide = new TranslateAnimation(tabs.get(OrderActivity.oldIndex).getLeft(), tabs.get(oldIndex).getLeft(), 0f, 0f);
        // Keeps the indicator at the end position after 300 ms, otherwise it would jump back to
        // where it started.
        slide.setFillAfter(true);
        slide.setDuration(300);
        anim.startAnimation(slide);
        OrderActivity.oldIndex = oldIndex;
    }


    private void selectOrderState(int oldIndex)
    {
        setTabs(oldIndex);

        // Changing the current item also fires onPageSelected, so setTabs runs a second time for
        // the same index.
        order_viewpager.setCurrentItem(oldIndex);
    }

    private void resetPosition()
    {
    }

    private void setTabs(int index)
    {
    }

    @Override
    public View getContentView()
    {
        return mInflater.inflate(R.layout.activity_consignor_order, null);
    }

    @Override
    public void initView()
    {
        // 左边UI 界面
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        // 中间 UI 界面
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_87));

        // Both ViewModels are scoped to this activity, so they survive configuration changes and
        // are shared by anything else that asks with the same owner.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mOrderRewardViewModel = ViewModelProviders.of(this).get(OrderRewardViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes results on to the share SDK so the share flows started from showMiniApp can
        // finish and report back through their listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData()
    {
        // Index order here must match the title array below and the indices used by onClick.
        mFragmentArrayList = new ArrayList<>();
        mFragmentArrayList.add(new OrdersProgressFragment());
        mFragmentArrayList.add(new OrdersCompletedFragment());
        mFragmentArrayList.add(new OrdersCancelFragment());
        mFragmentArrayList.add(new OrdersAllFragment());

        OrderFragmentAdapter adapterViewPager = new OrderFragmentAdapter(getSupportFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(adapterViewPager);
        // Tabs are generated from the adapter's pages; with autoRefresh false they are not rebuilt
        // when the adapter's data changes.
        tabLayout.setupWithViewPager(order_viewpager, false);

        {
            // Titles are assigned by tab index, so the adapter must not produce more than four
            // tabs or array[i] would go out of bounds.
            String[] array = new String[]{"进行中", "已完成", "已取消", "全部"};
            for (int i = 0; i < tabLayout.getTabCount(); i++)
            {
                tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
                TextView mTextTitle = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
                mTextTitle.setText(array[i]);
            }

            // The selection listener is added after the tabs exist, so tab 0's initial selection
            // never reaches it; only its colour is set here, not the 16 sp size or alpha the
            // listener applies.
            TextView mTextTitle = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
            mTextTitle.setTextColor(AppUtils.getColor(R.color.selectColor));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab key)
                {
                    // Selected tabs are drawn larger, coloured and nearly opaque; onTabUnselected
                    // reverses each of these to 14 sp, the default colour and 0.6 alpha.
                    key.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                    TextView t = ((TextView) key.getCustomView().findViewById(R.id.tv_top_item));
                    t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    t.setTextColor(AppUtils.getColor(R.color.selectColor));
                    t.setAlpha(0.9f);
                    t.invalidate();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab key)
                {
                    key.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                    TextView t = ((TextView) key.getCustomView().findViewById(R.id.tv_top_item));
                    t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    t.setTextColor(AppUtils.getColor(R.color.defultColor));
                    t.setAlpha(0.6f);
                    t.invalidate();
                }

                @Override
                public void onTabReselected(TabLayout.Tab key)
                {

                }
            });
        }

        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                // Keeps tab state in step when the user swipes between pages instead of tapping a
                // tab.
                setTabs(i);
            }
        });

        // Tied to this activity's lifecycle, so results delivered while the activity is stopped
        // wait until it is started again.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>()
        {
            @Override
            public void onChanged(OrdersInfoResult ordersInfoResult)
            {
                if (ordersInfoResult == null)
                {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // 200000 is treated as success, 421300 and 421301 both send the user to login, and
                // any other code is shown to the user as an alert.
                switch (ordersInfoResult.getCode())
                {
                    case 200000:
                        manageOrdersInfoResult(ordersInfoResult);
                        break;
                    case 421300:
                    case 421301:
                        // 未登录，跳转登录界面
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                        break;
                }
            }
        });

        // Applies tab state for the first page after all listeners are attached.
        setTabs(0);
    }

    /*
     * 获取抽奖信息
     */
    private void getLuckDrawOrderResult()
    {
        // The entry stays hidden until a successful result arrives, so a failed or empty lottery
        // response leaves nothing on screen.
        count_down_ll.setVisibility(View.GONE);
        LiveData<LuckDrawOrderResult> data = mOrderRewardViewModel.getLuckDrawOrderResult();
        if (data == null)
        {
            d("系统参数有问题");
            return;
        }

        if (mLuckDrawOrderResultObserver == null)
        {
            mLuckDrawOrderResultObserver = new Observer<LuckDrawOrderResult>()
            {
                @Override
                public void onChanged(LuckDrawOrderResult result)
                {
                    // A non-success code only shows an alert; a success with no data shows
                    // nothing.
                    if (result.getCode() != 200000) ToastUtils.showCenterAlertDef(result);
                    else
                    {
                        LuckDrawOrderResult.DataBean resultData = result.getData();
                        if (resultData == null) return;

                        // Expiry arrives in seconds and is turned into milliseconds, for example
                        // 90 becomes 90000.
                        showCountDownView(resultData.getOrderId(), resultData.getOrderStatus(), resultData.getExpiredIn() * 1000L);
                    }
                }
            };
        }
        // Observing again on every resume does not stack observers on the same LiveData, because
        // LiveData ignores a repeat of the same owner and observer pair.
        data.observe(this, mLuckDrawOrderResultObserver);
    }

    /*
     * 显示抽奖倒计时
     */
    private void showCountDownView(final long orderId, final int orderStatus, long expired)
    {
        // The entry appears 300 ms later, while the chronometer below starts at once.
        AppUtils.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                count_down_ll.setVisibility(View.VISIBLE);
            }
        }, 300);

        count_down_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                count_down_ll.setVisibility(View.GONE);
                // Passes what is left of this countdown, base minus now, so the popup ends at the
                // same moment; 50 s into a 90 s countdown this hands over 40000 ms.
                showCountDownDialog(orderId, orderStatus, mCountDownView.getBase() - SystemClock.elapsedRealtime());
            }
        });

        // Wobbles and pulses the entry icon in one-second cycles; a repeat count of -1 keeps it
        // going with no end.
        ViewAnimator.animate(count_down_image)
                .rotation(10.0f, -10f, 10.0f, -10f, 10f, -10f, 10f)
                .scale(1.0f, 0.8f, 1.0f, 0.8f, 1.0f)
                .duration(1000).repeatCount(-1).start();

        //设置倒计时时间
        expired = SystemClock.elapsedRealtime() + expired;
        // The base lies in the future by the expiry time, so elapsed time minus base stays
        // negative until the deadline.
        mCountDownView.setBase(expired);
        mCountDownView.start();
        mCountDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener()
        {
            @Override
            public void onChronometerTick(Chronometer chronometer)
            {
                AppUtils.chronometerFromat(chronometer);
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();

                // Once the difference reaches zero, for example 90000 ms after a base set 90000 ms
                // ahead, the countdown has expired and the entry and any open popup are closed.
                if (time >= 0)
                {
                    chronometer.stop();
                    // Entry is re-enabled and relabelled even though it is hidden on the next
                    // line, so a later showCountDownView finds it clickable.
                    count_down_ll.setEnabled(true);
                    chronometer.setText("开始抽奖！");
                    count_down_ll.setVisibility(View.GONE);

                    closeCountDownDialog();
                }
            }
        });
    }

    private void showCountDownDialog(final long orderId, final int orderStatus, final long expired)
    {
        // Dismisses any popup that is already open so at most one countdown popup exists at a
        // time.
        closeCountDownDialog();
        View view = mInflater.inflate(R.layout.popwindow_count_down, null);
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(pp);

        final Chronometer countDownView = (Chronometer) view.findViewById(R.id.chronometer_view);

        //设置倒计时时间
        long time = SystemClock.elapsedRealtime() + expired;
        // Same scheme as the entry: the base is now plus the remaining milliseconds handed over by
        // the caller.
        countDownView.setBase(time);
        countDownView.start();
        countDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener()
        {
            @Override
            public void onChronometerTick(Chronometer chronometer)
            {
                AppUtils.chronometerFromat(chronometer);
                // When this popup's countdown expires first it also hides the floating entry,
                // because both measure the same deadline.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();

                if (time >= 0)
                {
                    chronometer.stop();
                    chronometer.setText("开始抽奖！");
                    count_down_ll.setVisibility(View.GONE);

                    closeCountDownDialog();
                }
            }
        });

        view.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing stops only this popup's chronometer; the entry's chronometer keeps
                // running, so the entry that reappears still shows the true remaining time.
                countDownView.stop();
                closeCountDownDialog();

                count_down_ll.setVisibility(View.VISIBLE);
            }
        });

        // Acting on the lottery stops the countdown and leaves the floating entry hidden, since
        // the click that opened this popup already hid it.
        view.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                countDownView.stop();
                closeCountDownDialog();

                // 状态 34 进入支付界面，否则进入确认重量列表
                if (34 == orderStatus)
                {
                    // The payment screen is also given the confirm-weighing list's class name
                    // alongside the order id.
                    AppUtils.jumpActivity(mActivity, PaymentActivity.class, orderId, false, ConfirmWeightingListActivity.class.getName());
                }
                else
                {
                    AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, orderId);
                }
            }
        });


        // The returned popup is kept so the tick listeners and buttons can dismiss it through
        // closeCountDownDialog.
        countDownDialog = AppUtils.showCustomPopupView(mActivity, view, true);
    }

    private void closeCountDownDialog()
    {
        // Dismissing twice is avoided by clearing the reference right after the first dismiss.
        if (countDownDialog != null)
        {
            countDownDialog.dismiss();
            countDownDialog = null;
        }
    }

    private void getOrdersInfoResult(Long orderId)
    {
        // A missing id stops the request with a toast, before any header is built.
        if (orderId == null)
        {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }

        if (StringUtils.isEmpty("application/json"))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID"))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh random string is generated for every request, and the request is abandoned if it
        // or the token comes back empty.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String tokenStr = StringUtils.getToken();
        if (StringUtils.isEmpty(tokenStr))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // 请求头
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("Access-Id", "YOUR_ACCESS_ID");
        headersMap.put("Nonce-Str", nonceStr);
        // Sign is added only after the other three headers, so the signature covers Access-Id,
        // Nonce-Str and Token but not itself.
        headersMap.put("Token", tokenStr);
        // 签名基于以上请求头生成
        headersMap.put("Sign", StringUtils.getSign(headersMap));

        // The result arrives asynchronously through the observer registered in initData, not as a
        // return value here.
        mOrdersViewModel.getOrdersInfoResult(orderId, headersMap);
    }

    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult)
    {
        if (ordersInfoResult == null) return;

        OrdersInfoResult.DataBean dataBean = ordersInfoResult.getData();
        if (dataBean == null) return;

        final List<?> subsidyItemsBeans = dataBean.getSubsidyItems();
        // Orders without subsidy items never show the gift.
        if (subsidyItemsBeans == null || subsidyItemsBeans.size() == 0) return;

        // While a gift popup is already showing, later results are ignored.
        if (windowSubsidyGift != null) return;

        // The order id is the preference key, for example id 1024 becomes "1024"; the flag is
        // written before the popup is scheduled, so each order triggers the gift at most once,
        // even if the popup never appears.
        String key = "" + dataBean.getId();
        boolean isExist = SharedPrefHelper.getInstance().getBoolean(key, false);
        if (isExist) return;
        SharedPrefHelper.getInstance().putBoolean(key, true);

        AppUtils.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs one second later on the main thread, after the vibration below has already
                // started.
                windowSubsidyGift = AppUtils.showSubsidyGift(mActivity, R.mipmap.order_suf);
                windowSubsidyGift.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        // Restores full window brightness and removes the dim when the gift popup
                        // closes, undoing the dim applied while it was shown.
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);

                        // Clearing the field lets a later order with subsidy items show its own
                        // gift.
                        if (windowSubsidyGift != null) windowSubsidyGift = null;
                    }
                });
            }
        }, 1000);

        // 震动
        AppUtils.showShock();

    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean)
    {
        super.onMessageEvent(eventBusBean);

        d("货主，收到，1");

        if (eventBusBean == null) return;

        // Messages are matched by exact string, so a sender must use these keys character for
        // character, including their spelling.
        switch (eventBusBean.getMsg())
        {
            case "OrederActivity-->getOrdersInfoResult":
                d("货主，收到，2");
                // Routes to the overload that unpacks the order id from the event.
                getOrdersInfoResult(eventBusBean);
                break;
            case "OrederActivity-->showMiniApp":
                d("调起分享小程序");
                showMiniApp(eventBusBean);
                break;
            case "OrederActivity-->showLogin":
                d("调起登录界面");
                showLogin(eventBusBean);
                break;
        }
    }

    private void showLogin(EventBusBean eventBusBean)
    {
        if (eventBusBean == null) return;

        d("=========打开登录界面");

        AppUtils.jumpActivity(mActivity, LoginActivity.class);

    }

    private void showMiniApp(EventBusBean eventBusBean)
    {
        if (eventBusBean == null)
        {
            d("调起分享小程序======null == bean");
            return;
        }

        // The event's object must be this shares bean or null; any other type would throw on the
        // cast.
        OrdersResult.DataBean.RowsBean.SharesBean sharesBean = (OrdersResult.DataBean.RowsBean.SharesBean) eventBusBean.getObj();
        if (sharesBean == null)
        {
            d("调起分享小程序======null == sharesBean");
            return;
        }


        // Shares a mini program using the fields from the bean; only an error is shown to the
        // user, while start, result and cancel are just logged.
        AppUtils.shareMin(mActivity, sharesBean.getDefaultUrl(), sharesBean.getImgUrl(), sharesBean.getTitle(), sharesBean.getDescription(), sharesBean.getTargetUrl(), sharesBean.getAppId(), sharesBean.getVersionType(), new UMShareListener()
        {
            @Override
            public void onStart(SHARE_MEDIA share_media)
            {
                GXLogUtils.getInstance().d("-------onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media)
            {
                GXLogUtils.getInstance().d("-------onResult");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable)
            {
                GXLogUtils.getInstance().d("-------onError" + throwable.getMessage());
                ToastUtils.showCenterAlertDef("分享失败，请重试！");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media)
            {
                GXLogUtils.getInstance().d("-------onCancel");
            }
        });
    }

    private void getOrdersInfoResult(EventBusBean eventBusBean)
    {
        d("收到，id:");
        if (eventBusBean == null) return;

        // The event's object must be a Long or null; null ends the handling here without a
        // message.
        Long id = (Long) eventBusBean.getObj();
        if (id == null) return;

        d("货主，收到，id:" + id);

        // Goes on to the validating overload, which builds the signed headers and sends the
        // request.
        getOrdersInfoResult(id);
    }

    @Override
    public void onResume()
    {
        // Lottery data is requested again every time the activity returns to the foreground, which
        // hides the entry until the new result arrives.
        super.onResume();

        resetPosition();

        // 获取抽奖信息
        getLuckDrawOrderResult();
    }

    @Override
    public void recycleResources()
    {
        super.recycleResources();

        // The list is cleared and dropped here, so nothing may use mFragmentArrayList after this
        // point.
        mFragmentArrayList.clear();
        mFragmentArrayList = null;
    }
}
