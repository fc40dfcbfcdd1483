/*
 * Shows the order list screen: a search box above a tab strip whose four tabs page between child
 * order fragments in a ViewPager. When the view is created, the fields are bound and the fragment
 * registers with EventBus. When the activity exists, initView moves the header below the status
 * bar, and lazyLoad wires the search watcher and builds the pager and tabs. The search text is
 * kept in the shared ConstantUtils.Common.ORDER_SEARCH_CONTENT. A refresh is requested by posting
 * an EventBusBean that carries the current page index and the message
 * "OredersFragment-->refreshLoad". Selecting a tab restyles the tab labels and passes an event
 * name to AppUtils.umBuriedPointStatistics.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use:订单
 */
public class MainOrderFragment extends Fragment {
    public static final String EXTRA_TEXT = "extra_text";
    public static final String TAG = MainOrderFragment.class.getSimpleName();

    /**
     * Set in onAttach, which assumes the host context is an Activity. It is used for the status
     * bar height and for hiding the soft keyboard.
     */
    private Activity mActivity;
    private Context mContext;
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private WeakRunnable mRunnable = new WeakRunnable(this);
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.order_viewpager_fragment)
    ViewPager order_viewpager_fragment;

    @BindView(R.id.search_content)
    EditText search_content;
    @BindView(R.id.search_clean)
    Button search_clean;

    @BindView(R.id.content_margin_top)
    LinearLayout content_margin_top;

    /**
     * Pages for the adapter, rebuilt from scratch by initViewPager. A page's index in this list
     * equals its tab index and the page index carried in refresh events.
     */
    private List<Fragment> mFragmentArrayList = new ArrayList<>();

    public static Fragment getInstance(int index) {
        MainOrderFragment fragment = new MainOrderFragment();
        return fragment;
    }

    public MainOrderFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_order, container, false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The guard matters because onViewCreated runs again each time the view is recreated, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both branches run initView and then lazyLoad, so a restored fragment rebuilds the header
        // offset, tabs and pager just as a first start does.
        if (savedInstanceState == null) {
            loadData();
        } else {
            bindData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onViewCreated, so no event reaches onMessageEvent
        // once the bound views are going away.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void bindData() {
        initView();
        lazyLoad();
    }

    private void loadData() {
        initView();
        lazyLoad();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({
            R.id.search_btn,
            R.id.search_clean})
    public void onClick(View view) {
        // AppUtils.isFastClick decides whether this tap is too soon after a previous one. If it
        // is, the click is dropped before any shared state changes.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.search_clean://清除
                // The shared query is nulled before the box is emptied. setText("") also fires the
                // search watcher, which then posts a refresh for the current page.
                ConstantUtils.Common.ORDER_SEARCH_CONTENT = null;
                search_content.setText("");
                AppUtils.hideSoftInput(mActivity);

                break;
            case R.id.search_btn://搜索
                AppUtils.umBuriedPointStatistics("Click_orderlist_Search_inputbox");
                // The trimmed text is stored in the shared field before it is checked. If
                // StringUtils.isEmpty rejects it, a prompt is shown and nothing is posted, but the
                // field keeps the trimmed value.
                ConstantUtils.Common.ORDER_SEARCH_CONTENT = search_content.getText().toString().trim();
                if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
                    ToastUtils.showCenterAlertDef("请输入搜索内容");
                    return;
                }
                // The current pager index is passed as the event id, together with the message
                // text that receivers match on.
                EventBusBean eventBusBeanMAin = new EventBusBean(order_viewpager_fragment.getCurrentItem(),
                        "OredersFragment-->refreshLoad");
                EventBus.getDefault().post(eventBusBeanMAin);
                break;
        }
    }

    /**
     * Changes the top margin on the view's existing params. The cast to
     * RelativeLayout.LayoutParams requires the view to sit inside a RelativeLayout; otherwise a
     * ClassCastException is thrown.
     */
    public void topMarginOppont(int topMarginValue, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        linearParams.topMargin = topMarginValue;
    }

    public void initView() {
        // Example: if the status bar is 63 px and dp2px(10) yields 30 px, the header gets a top
        // margin of 93 px.
        int statusBarHeight = AppUtils.getStatusBarHeight(mActivity);
        topMarginOppont(statusBarHeight + (int) MathUtils.dp2px(10), content_margin_top);
    }

    /**
     * 开始加载数据
     */
    protected void lazyLoad() {
        // Each call adds one more TextWatcher to search_content, and only then builds the pager
        // that the watcher reads the current item from.
        initSearchListener();
        initViewPager();

    }


    /**
     * 日志
     *
     * @param str
     */
    private void log(String str) {
        GXLogUtils.getInstance().d(str);
    }

    /**
     * 初始化TabLayout  ViewPager
     */
    private void initViewPager() {
        log("devlog-----------------------initViewPager");
        // Clearing first keeps the list at exactly four pages if the pager is built again.
        mFragmentArrayList.clear();
        mFragmentArrayList.add(OrdersProgressFragment.getInstance(0));
        mFragmentArrayList.add(OrdersCompletedFragment.getInstance(1));
        mFragmentArrayList.add(OrdersCancelFragment.getInstance(2));
        mFragmentArrayList.add(OrdersAllFragment.getInstance(3));
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentArrayList);
        order_viewpager_fragment.setAdapter(adapter);
        // The offscreen limit equals the page count, so all four child fragments stay created
        // while the user switches tabs.
        order_viewpager_fragment.setOffscreenPageLimit(mFragmentArrayList.size());
        // Passing false stops TabLayout from rebuilding its tabs when the adapter changes, so the
        // custom tab views set below are not replaced.
        tabLayout.setupWithViewPager(order_viewpager_fragment, false);

        // Labels are indexed by tab position and must stay in the same order as the pages added
        // above. A tab count larger than this array would overflow it.
        String[] textArray = {"进行中", "已完成", "已取消", "全部"};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The loop assumes tab_item contains a TextView with the id tv_top_item; getTabAt is
            // not null-checked here.
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
            TextView tv_top_item = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
            tv_top_item.setText(textArray[i]);
        }

        // Tab 0 is styled as selected by hand, because the listener below is added after setup and
        // does not fire for the tab that is already selected.
        TextView tv_top_item = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);

        tv_top_item.setTextColor(AppUtils.getColor(R.color.tab_select));
        tv_top_item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
        tv_top_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The guards skip styling if a tab has no custom view or no tv_top_item.
                if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tv_top_item) != null) {
                    tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                    TextView tv_top_itemOnChange = tab.getCustomView().findViewById(R.id.tv_top_item);
                    tv_top_itemOnChange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
                    tv_top_itemOnChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_top_itemOnChange.setTextColor(AppUtils.getColor(R.color.tab_select));
                    tv_top_itemOnChange.invalidate();
                    // The selected position goes to selectPage and to the log.
                    selectPage(tab.getPosition());
                    log("当前第几页:" + tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // This mirrors onTabSelected: normal weight, 14sp and tab_normal in place of bold,
                // 16sp and tab_select.
                if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tv_top_item) != null) {
                    tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                    TextView tv_top_itemOnChange = tab.getCustomView().findViewById(R.id.tv_top_item);
                    tv_top_itemOnChange.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_top_itemOnChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//字体恢复正常
                    tv_top_itemOnChange.setTextColor(AppUtils.getColor(R.color.tab_normal));
                    tv_top_itemOnChange.invalidate();
                }


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first page is reported under the same name that selectPage uses for index 0, since
        // onTabSelected is not called for it.
        AppUtils.umBuriedPointStatistics("Click_orderlist_tab_progress");
    }


    /**
     * Maps positions 0 to 3 to event names in the same order as the tabs. Any other position
     * reports nothing.
     */
    private void selectPage(int position) {
        switch (position) {//当前页面
            case 0:
                AppUtils.umBuriedPointStatistics("Click_orderlist_tab_progress");
                break;
            case 1:
                AppUtils.umBuriedPointStatistics("Click_orderlist_tab_done");
                break;
            case 2:
                AppUtils.umBuriedPointStatistics("Click_orderlist_tab_cancelled");
                break;
            case 3:
                AppUtils.umBuriedPointStatistics("Click_orderlist_tab_all");
                break;
        }

    }

    /**
     * Holds the fragment only weakly, so a posted callback does not keep it alive. run rebuilds
     * the UI through bindData only if the fragment is still reachable and not detached.
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<MainOrderFragment> mMainFragmentReference;

        public WeakRunnable(MainOrderFragment bindActivity) {
            mMainFragmentReference = new WeakReference<>(bindActivity);
        }

        @Override
        public void run() {
            MainOrderFragment mainFragment = mMainFragmentReference.get();
            if (mainFragment != null && !mainFragment.isDetached()) {
                mainFragment.bindData();
            }
        }
    }

    private void initSearchListener() {
        //监听搜索框是否为空
        search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A length of 0 means the box was emptied, either by the user or by search_clean.
                // The shared query goes back to null, the clear button hides, and the current page
                // is asked to refresh.
                if (editable.length() <= 0) {
                    ConstantUtils.Common.ORDER_SEARCH_CONTENT = null;
                    search_clean.setVisibility(View.GONE);
                    EventBusBean eventBusBeanMAin = new EventBusBean(order_viewpager_fragment.getCurrentItem(),
                            "OredersFragment-->refreshLoad");
                    EventBus.getDefault().post(eventBusBeanMAin);
                } else {
                    // Any text at all, even spaces alone, shows the clear button.
                    search_clean.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 接收消息后刷新当前订单页
     *
     * @param eventBusBean 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull EventBusBean eventBusBean) {
        // A switch on a null String throws NullPointerException, so getMsg must not return null
        // here.
        switch (eventBusBean.getMsg()) {
            case "MainTabActivity-->refreshLoad":
                // Only id 1 relays the refresh, and any other id for this message is ignored. The
                // relayed event carries the current page index instead. For example, with the
                // "已完成" tab showing, the posted id is 1.
                if (eventBusBean.getId() == 1) {
                    EventBusBean eventBusBeanMAin = new EventBusBean(order_viewpager_fragment.getCurrentItem(),
                            "OredersFragment-->refreshLoad");
                    EventBus.getDefault().post(eventBusBeanMAin);
                    log("刷新----" + order_viewpager_fragment.getCurrentItem());
                }

                break;

            default:
                break;

        }


    }


}
