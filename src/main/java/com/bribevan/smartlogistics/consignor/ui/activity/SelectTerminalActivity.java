/*
 * Lets the user pick a dock from a list fetched from the server, then reports the choice back to
 * the screen that opened it over EventBus. regionsCities signs the request and sends it through
 * SelectTerminalViewModel. The observer set up in initDatas loads the result into mDataBean and
 * mDataBeanBack, and updateAZItemList turns those into sorted AZItemEntity rows on an io thread
 * before updateRecyclerViewAdapter shows them beside an A–Z side bar. The last response and its
 * sorted rows are kept in ConstantUtils.Common and checked against an MD5 of the response text, so
 * an unchanged response reuses them. Typing or picking a city filters the full list by dock name,
 * and tapping a row saves it to the "wharf_cy" preference before goBackWithDate posts it and
 * finishes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.SelectTerminalRecentlyUsedAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.consignor.bean.SelectTerminalRecentlyUsedBean;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemAdapter;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZTitleDecoration;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZWaveSideBarView;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.LettersComparator;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MD5Utils;
import com.bribevan.smartlogistics.consignor.utils.PinyinUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 码头查询
 */
public class SelectTerminalActivity extends BaseActivity {

    /**
     * Set in initView and nulled in recycleResources. Its LiveData carries every dock query result
     * to the observer in initDatas.
     */
    private SelectTerminalViewModel mSelectTerminalViewModel;

    /**
     * Each edit to this box re-filters the list through searchList.
     */
    @BindView(R.id.select_wharf)
    EditText select_wharf;
    /**
     * Clear button for the city filter. It is shown only while a city is chosen.
     */
    @BindView(R.id.clean_city)
    RelativeLayout clean_city;
    @BindView(R.id.select_city)
    TextView select_city;

    /**
     * Empty-state label. updateRecyclerViewAdapter toggles it 200 ms after each adapter rebuild.
     */
    @BindView(R.id.select_nodate)
    TextView select_nodate;
    /**
     * Recent-docks section. initView hides it, and only a non-empty addrs makes it visible.
     */
    @BindView(R.id.list_recentlyused)
    LinearLayout list_recentlyused;

    private RecyclerView mRecyclerView;
    @BindView(R.id.recycler_list_recentlyused)
    RecyclerView recycler_list_recentlyused;
    SelectTerminalRecentlyUsedAdapter mAdapterRencent;

    /**
     * Rebuilt on every list update. The side-bar listener asks the current instance for letter
     * positions, so it must always match mDateList.
     */
    private AZItemAdapter mAdapter;
    /**
     * Docks behind the rows now shown, either the full set or a filtered subset. The row click
     * handler searches this list for the tapped dock.
     */
    private List<DocksResult.DataBean> mDataBean = new ArrayList<>();
    /**
     * Full unfiltered dock list. searchList always filters from this copy, so an empty query can
     * restore everything.
     */
    private List<DocksResult.DataBean> mDataBeanBack = new ArrayList<>();
    /**
     * Rows bound to the adapter, replaced or refilled on an io thread. The click handler indexes
     * it by adapter position, so its order must match what the adapter was built with.
     */
    List<AZItemEntity<String>> mDateList = new ArrayList<>();
    private AZWaveSideBarView mBarList;
    private long mWharfID = -1L;//传递过来的码头id,返回的时候所选码头不能与其相同
    //0起点，1目的地
    private int mEventBusCallbackType = -1;

    /**
     * Timestamps used only for the timing log lines. startTime is set when the request is sent,
     * endTime when the response arrives, and showTime after the list is built.
     */
    private Long startTime, endTime, showTime;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    /**
     * Fully qualified class name of the opening screen, taken from the "callBack" extra.
     * goBackWithDate matches it to choose which message to post.
     */
    private String mCallBackUI;

    @OnClick({R.id.select_back, R.id.clean_city, R.id.select_city, R.id.navigationBarUI_Left})
    public void onClick(View view) {
        // Repeated quick taps are dropped, so finish or the city screen is not triggered twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.select_back:
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.clean_city://去掉城市
                cleanCity();
                break;
            // The chosen city comes back later as an EventBus message, which onMessageEvent
            // handles.
            case R.id.select_city:
                //地区查询
                AppUtils.jumpActivity(mActivity, SelectCityActivity.class);
                break;
        }
    }

    @Override
    public View getContentView() {
        View view = mInflater.inflate(R.layout.activity_consignor_selectterminal, null);
        return view;
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.home_text_12));
        // The ViewModel must exist before initData registers its observer and fires the request.
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);
        initViews();
        // Reads three extras: start_or_end (0 for start), wharf_id and callBack. When an extra is
        // absent the defaults stay at -1, -1L and null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEventBusCallbackType = bundle.getInt("start_or_end", -1);
            mWharfID = bundle.getLong("wharf_id", -1L);
            mCallBackUI = bundle.getString("callBack", null);
            GXLogUtils.getInstance().d("mWharfID:" + mWharfID + " ， mEventBusCallbackType:" + mEventBusCallbackType + " , mCallBackUI" + mCallBackUI);
        }
        // Kept hidden until initRecentlyusedList finds at least one stored dock that is in the
        // loaded list.
        list_recentlyused.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The observer and side-bar listener are registered before regionsCities sends the
        // request, so they are in place when the result is delivered. The request is sent with an
        // empty region id.
        initEvents();
        initDatas();
        addTextChangedListener();
        regionsCities("");
    }

    /**
     * 搜索码头
     */
    private void addTextChangedListener() {
        select_wharf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                if (mDateList == null) {
                    return;
                }
                // Trimmed, so surrounding spaces don't stop a match. An empty result restores the
                // full list.
                searchList(editable.toString().trim());
            }
        });
    }

    /**
     * 搜索--(目前是以名称为基础)
     *
     * @param s
     */
    private void searchList(String s) {
        // Both lists are emptied first, so the new filter result replaces the old one instead of
        // adding to it.
        mDataBean.clear();
        mDateList.clear();

        // An empty query copies back the full list and goes through updateAZItemList, which can
        // reuse the cached sorted rows instead of sorting again.
        if (StringUtils.isEmpty(s)) {
            mDataBean.addAll(mDataBeanBack);
            updateAZItemList();
            return;
        }

        // A plain, case-sensitive substring test on the dock name only. Region and weight are
        // ignored. For example, the query "North" keeps "North Pier" but not "north pier".
        for (int i = 0; i < mDataBeanBack.size(); i++) {
            DocksResult.DataBean mLocationBean = mDataBeanBack.get(i);
            //按码头名称匹配
            if (mLocationBean.getName().contains(s)) {
                mDataBean.add(mLocationBean);
            }

        }
        // Filtered rows are always rebuilt and sorted here. They are never written to the shared
        // row cache, so that cache keeps only full-list rows.
        updateSearchAZItemList();
    }

    @Override
    public void onMessageEvent(EventBusBean eventBean) {
        // Only the city-chosen message is handled here. Every message also reaches the base class
        // first.
        super.onMessageEvent(eventBean);

        //选择城市--后--返回
        switch (eventBean.getMsg()) {
            case "SelectTerminalActivity-->updateWharfWithCity":
                updateWharfWithCity(eventBean.getObj());
                break;
        }
    }

    /**
     * 选择城市之后--重新返回结果
     *
     * @param obj
     */
    private void updateWharfWithCity(Object obj) {
        // A null payload leaves the label and the filter unchanged.
        if (obj == null) {
            return;
        }
        clean_city.setVisibility(View.VISIBLE);
        // The sender must post a RegionsCitiesResult.DataBean, or this cast throws.
        RegionsCitiesResult.DataBean mDataBean = (RegionsCitiesResult.DataBean) obj;
        // The city short name becomes the label and also the query. searchList compares it with
        // dock names just as it does typed text, and replaces any typed filter.
        select_city.setText(mDataBean.getShortName());
        select_city.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
        //查询数据
        searchList(mDataBean.getShortName());
    }

    /**
     * 取消城市
     */
    private void cleanCity() {
        // Restores the default label and color, hides the clear button, and brings back the full
        // list through an empty search.
        select_city.setText("不限地区");
        select_city.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
        clean_city.setVisibility(View.GONE);
        //查询数据
        searchList("");
    }


    private void initViews() {
        // A LinearLayoutManager is needed here so the side-bar listener can use
        // scrollToPositionWithOffset.
        mRecyclerView = findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //头部悬停view
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));

        //右侧字母列表
        mBarList = findViewById(R.id.bar_list);
    }

    private void initEvents() {
        /**
         * 右侧字母变化
         */
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {

            @Override
            public void onLetterChange(String letter) {
                if (mAdapter == null) {
                    return;
                }
                // Returns -1 when no row carries that letter, and then nothing scrolls.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        // Offset 0 puts the first row with the letter at the top, under the sticky
                        // title. Other layout managers fall back to scrollToPosition, which only
                        // brings the row into view.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(position, 0);//滚动到指定位置
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initDatas() {

        // Registered once and tied to this activity's lifecycle. It receives each result of
        // getQueryProvinceAreas(regionId, params).
        mSelectTerminalViewModel.getQueryProvinceAreas().observe(SelectTerminalActivity.this, new Observer<DocksResult>() {
            @Override
            public void onChanged(DocksResult mDocksResult) {
                // A null result is only logged.
                if (mDocksResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                endTime = System.currentTimeMillis();
                d("-----------请求接口，用时：" + (endTime - startTime));
                switch (mDocksResult.getCode()) {
                    // Success code. Both branches below end in updateAZItemList, whose subscriber
                    // closes the loading dialog.
                    case 200000:
                        // The fingerprint is an MD5 of toString(), so two responses match only if
                        // they render the same text. It is compared with the fingerprint left in
                        // ConstantUtils.Common by an earlier visit.
                        String docksResultMD5 = MD5Utils.md5(mDocksResult.toString());
                        d("校验，本地：" + ConstantUtils.Common.mDocksResultMD5 + " ， 当前：" + docksResultMD5);
                        // Cached data is reused only when the fingerprint matches and both the
                        // cached response and the row cache exist.
                        if (ConstantUtils.Common.mDocksResultMD5 != null
                                && ConstantUtils.Common.mDocksResultMD5.equals(docksResultMD5)
                                && ConstantUtils.Common.mDocksResult != null
                                && ConstantUtils.Common.mAZItemEntity != null) {
                            d("校验，请求数据前后是一样的，");
                            initCityList(ConstantUtils.Common.mDocksResult);
                            initRecentlyusedList();
                        } else {
                            // The response is stored before the list is built, so updateAZItemList
                            // sees a non-null cached response. The fingerprint is stored only
                            // after building.
                            ConstantUtils.Common.mDocksResult = mDocksResult;
                            d("ConstantUtils.Common.mAZItemEntity = null");
                            d("校验，请求数据前后不一样的");
                            long mInitCityStartTimer2 = System.currentTimeMillis();
                            initCityList(mDocksResult);
                            long mInitCityStopTimer2 = System.currentTimeMillis();
                            d("-----------展示数据-列表，用时：" + (mInitCityStopTimer2 - mInitCityStartTimer2));
                            long mInitRecentlyUsedStart2Timer = System.currentTimeMillis();
                            initRecentlyusedList();
                            long mInitRecentlyUsedStop2Timer = System.currentTimeMillis();
                            d("-----------展示数据-常用，用时：" + (mInitRecentlyUsedStop2Timer - mInitRecentlyUsedStart2Timer));
                            //设置本地参考值
                            ConstantUtils.Common.mDocksResultMD5 = docksResultMD5;
                        }
                        showTime = System.currentTimeMillis();
                        d("-----------展示数据，用时：" + (showTime - endTime));
                        d("-----------总的，用时：" + (System.currentTimeMillis() - startTime));
                        break;
                    // Both of these codes open LoginActivity and close the loading dialog.
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        AppUtils.closeLoading();
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        AppUtils.closeLoading();
                        break;
                    // Any other code shows the result in a centered toast and closes the loader.
                    default:
                        ToastUtils.showCenterAlertDef(mDocksResult);
                        AppUtils.closeLoading();
                        break;
                }
            }
        });

    }

    /**
     * 展示码头列表
     *
     * @param mDocksResult
     */
    private void initCityList(DocksResult mDocksResult) {
        // Overload taking the whole response. mDataBean is replaced, and mDataBeanBack receives
        // the same docks to act as the search source.
        if (mDocksResult == null) {
            return;
        }
        mDataBean.clear();
        mDataBean.addAll(mDocksResult.getData());
        mDataBeanBack.addAll(mDocksResult.getData());
        updateAZItemList();
    }

    /**
     * List overload. It also rejects an empty list, leaving the current rows as they are.
     */
    private void initCityList(List<DocksResult.DataBean> mDocks) {
        if (mDocks == null || mDocks.size() == 0) {
            return;
        }
        mDataBean.clear();
        mDataBean.addAll(mDocks);
        mDataBeanBack.addAll(mDocks);
        updateAZItemList();
    }

    private void sortingData() {
        Observable.create(e -> {

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {

                }, throwable -> {

                });
    }

    /**
     * 更新列表数据-异步
     */
    private void updateSearchAZItemList() {
        long queryStartDate = System.currentTimeMillis();
        // Runs on Schedulers.io. The single "1" it emits carries no meaning; it only moves control
        // to the main thread for the adapter swap.
        Observable.create(e -> {
            d("=================updateSearchAZItemList===异步任务");
            //填充列表数据
            mDateList = fillData(mDataBean);
            // 根据A-Z排序
            Collections.sort(mDateList, new LettersComparator());
            e.onNext("1");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    long queryStopDate = System.currentTimeMillis();
                    d("=============搜索-----整理数据，用时：" + (queryStopDate - queryStartDate));
                    // The adapter is built in the subscriber because RecyclerView must be touched
                    // on the main thread.
                    updateRecyclerViewAdapter();
                    AppUtils.closeLoading();
                }, throwable -> {
                    // Errors in building or sorting are only logged.
                    d("=================updateSearchAZItemList===异步任务" + throwable.getMessage());
                });
    }

    /**
     * 更新列表数据-异步
     */
    private void updateAZItemList() {
        long queryStartDate = System.currentTimeMillis();
        Observable.create(e -> {
            d("=================updateAZItemList===异步任务");
            // Rows are rebuilt only when no response is cached or the shared row cache is empty,
            // and the new rows then fill that cache. Otherwise the cached rows are copied. For
            // example, the first visit sorts N docks and caches N rows, and clearing a search
            // later copies those N rows back.
            if (ConstantUtils.Common.mDocksResult == null || ConstantUtils.Common.mAZItemEntity.size() == 0 ) {
                d("=========检验，不使用缓存");
                //填充列表数据
                mDateList = fillData(mDataBean);
                // 根据A-Z排序
                Collections.sort(mDateList, new LettersComparator());
                ConstantUtils.Common.mAZItemEntity.addAll(mDateList);
            } else {
                d("==========检验，使用缓存 , " + mDateList.size() + " ， ConstantUtils.Common.mAZItemEntity：" + ConstantUtils.Common.mAZItemEntity.size());
                // This appends, so mDateList must already be empty. It starts empty, and
                // searchList clears it before coming here.
                mDateList.addAll(ConstantUtils.Common.mAZItemEntity);
            }
            e.onNext("1");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    long queryStopDate = System.currentTimeMillis();
                    d("===========整理数据，用时：" + (queryStopDate - queryStartDate));
                    updateRecyclerViewAdapter();
                    AppUtils.closeLoading();
                }, throwable -> {
                    d("=================updateAZItemList===异步任务" + throwable.getMessage());
                });
    }

    /**
     * 更新列表数据-同步
     */
    private void updateSearchAZItemList2() {
        // Same steps as updateSearchAZItemList, but on the calling thread and without closing the
        // loading dialog.
        long queryStartDate = System.currentTimeMillis();
        //填充列表数据
        mDateList = fillData(mDataBean);
        // 根据A-Z排序
        Collections.sort(mDateList, new LettersComparator());
        long queryStopDate = System.currentTimeMillis();
        d("==============搜索-----整理数据，用时：" + (queryStopDate - queryStartDate));

        updateRecyclerViewAdapter();
    }

    /**
     * 更新列表数据-同步
     */
    private void updateAZItemList2() {
        // Same cache rule as updateAZItemList, run on the calling thread and without closing the
        // loading dialog.
        long queryStartDate = System.currentTimeMillis();
            if (ConstantUtils.Common.mDocksResult == null || ConstantUtils.Common.mAZItemEntity.size() == 0 ) {
                d("检验，不使用缓存");
                //填充列表数据
                mDateList = fillData(mDataBean);
                // 根据A-Z排序
                Collections.sort(mDateList, new LettersComparator());
                ConstantUtils.Common.mAZItemEntity.addAll(mDateList);
            } else {
                d("检验，使用缓存 , " + mDateList.size() + " ， ConstantUtils.Common.mAZItemEntity：" + ConstantUtils.Common.mAZItemEntity.size());
                mDateList.addAll(ConstantUtils.Common.mAZItemEntity);
            }
        long queryStopDate = System.currentTimeMillis();
        d("-----------整理数据，用时：" + (queryStopDate - queryStartDate));
        updateRecyclerViewAdapter();
    }

    /**
     * 更新列表数据
     */
    private void updateRecyclerViewAdapter() {
        long queryStartDate = System.currentTimeMillis();
        // A fresh adapter over mDateList each time. The side bar and click listener both depend on
        // this instance matching the list.
        mAdapter = new AZItemAdapter(mDateList);
        mRecyclerView.setAdapter(mAdapter);
        long queryStopDate = System.currentTimeMillis();
        d("-----------适配数据，用时：" + (queryStopDate - queryStartDate));
        //条目点击事件
        mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {

            @Override
            public void OnItemClickListener(int position) {
                // The row value has the form "region-name;<weight吨;id" from fillData. The dock is
                // found by checking whether the value contains the id text; for id 17,
                // "A-B;<30吨;17" contains "17".
                String value = mDateList.get(position).getValue();
                if (StringUtils.isEmpty(value)) {
                    return;
                }
                //循环对比ID，查询判断当前条目数据
                for (int i = 0; i < mDataBean.size(); i++) {
                    DocksResult.DataBean mLocationBean = mDataBean.get(i);
                    //找出对比的那一个
                    if (value.contains(mLocationBean.getId() + "")) {
                        //码头信息是否存储在本地,如果本地没有，添加进去
                        String mWharfLocalStringValue = SharedPrefHelper.getInstance().getString("wharf_cy", "");
                        GXLogUtils.getInstance().d("本地保存码头字符：" + mWharfLocalStringValue);
                        // Recent docks are stored as one string,
                        // "id=region-name$id=region-name$...", newest first. A dock is added only
                        // when its id text does not already appear anywhere in that string.
                        if (!mWharfLocalStringValue.contains(mLocationBean.getId() + "")) {
                            //超过6条，就移除最先添加的那一个
                            String[] records = mWharfLocalStringValue.split("\\$");
                            // split drops trailing empty strings, so records.length is the number
                            // of stored entries. Trimming starts at 7 entries, and adding one
                            // brings it back to 7, so the string holds at most 7 while the screen
                            // shows 6.
                            if (records.length > 6) {
                                // Removes the final character, then cuts at the last "$" to drop
                                // the oldest entry. "e7$e6$e5$e4$e3$e2$e1$" becomes "e7$...$e1",
                                // then "e7$...$e2".
                                String mWharfLocalStringValueTemp = mWharfLocalStringValue.substring(0, mWharfLocalStringValue.length() - 1);
                                mWharfLocalStringValue = mWharfLocalStringValueTemp.substring(0, mWharfLocalStringValueTemp.lastIndexOf("$"));
                            }
                            // The new entry goes in front with a "$" after it, keeping the newest
                            // first.
                            mWharfLocalStringValue = mLocationBean.getId() + "=" + mLocationBean.getRegionShortName() + "-" + mLocationBean.getName() + "$" +
                                    mWharfLocalStringValue;
                            GXLogUtils.getInstance().d("本地添加保存码头字符：" + mWharfLocalStringValue);
                            SharedPrefHelper.getInstance().putString("wharf_cy", mWharfLocalStringValue);
                            // Rebuilds the recent section from the string just saved.
                            initRecentlyusedList();
                        }
                        d("index:" + i + " , toString:" + mLocationBean.toString());
                        // The record is saved even if goBackWithDate then rejects the dock as the
                        // same one passed in.
                        goBackWithDate(mLocationBean);
                        break;
                    }
                }
            }
        });

        //没有数据显示
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the size of mDateList when the delay ends, not when it was scheduled.
                select_nodate.setVisibility(mDateList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }, 200);
    }

    /**
     * Recent entries currently shown, at most 6. Each initRecentlyusedList call rebuilds it from
     * the preference.
     */
    List<SelectTerminalRecentlyUsedBean> addrs = new ArrayList<>();

    /**
     * 展示最近的列表
     */
    private void initRecentlyusedList() {
        //清空，再添加
        addrs.clear();

        // An empty default splits into one empty record, which fails the length check below, so
        // nothing is added.
        String mWharfLocalStringValue = SharedPrefHelper.getInstance().getString("wharf_cy", "");

        // A limit of -1 keeps trailing empty strings, and those fail the length check. For
        // example, "5=A-B$" gives ["5=A-B", ""].
        String[] records = mWharfLocalStringValue.split("\\$", -1);
        for (int i = 0; i < records.length; i++) {
            for (int j = 0; j < mDataBean.size(); j++) {
                // Only the first six records, the newest, are considered.
                if (i < 6) {
                    //格式：id=名称$id=名称...
                    String[] innerRecords = records[i].split("\\=", -1);
                    // An entry needs exactly one "="; one with more is skipped.
                    if (innerRecords.length == 2) {

                        // Long.valueOf throws NumberFormatException if the part before "=" is not
                        // a number.
                        long innerID = Long.valueOf(innerRecords[0]);
                        String innerValue = innerRecords[1];
                        //要最近的...
                        if (innerID == mDataBean.get(j).getId()) {
                            if (addrs.size() < 6) {
                                addrs.add(new SelectTerminalRecentlyUsedBean(innerID, innerValue));
                            }
                        }
                    }
                }
            }
        }

        // Nothing builds mAdapterRencent (its adapter now lists cities), so the recent docks stay hidden.
        if (mAdapterRencent == null) return;
        if (mAdapterRencent == null) {
            GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 3);
            recycler_list_recentlyused.setLayoutManager(layoutManager2);
            recycler_list_recentlyused.setAdapter(mAdapterRencent);
            //item 点击监听
            mAdapterRencent.setOnItemOnClickListener(new SelectTerminalRecentlyUsedAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    d("position:" + position + " , addrs:" + addrs);
                    // position indexes addrs in the order initRecentlyusedList built it.
                    SelectTerminalRecentlyUsedBean mBundleDate = addrs.get(position);
                    if (mBundleDate == null) {
                        return;
                    }
                    long mSelectTerminalID = mBundleDate.getWharfId();
                    //跟返回的数据对比，
                    for (int i = 0; i < mDataBeanBack.size(); i++) {
                        DocksResult.DataBean mLocationBean = mDataBeanBack.get(i);
                        if (mSelectTerminalID == mLocationBean.getId() ) {
                            goBackWithDate(mLocationBean);
                            return;
                        }
                    }
                }
            });
        } else {
            mAdapterRencent.notifyDataSetChanged();
        }

        // The recent section is shown only when at least one stored dock matched.
        list_recentlyused.setVisibility(addrs.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void goBackWithDate(DocksResult.DataBean mLocationBean) {
        //添加判断，当选择的和控制点相同的时候，不可用
        GXLogUtils.getInstance().d(mWharfID + " ， " + mLocationBean.getId());
        // Picking the same dock as the one passed in shows a warning and keeps the screen open.
        if (mWharfID == mLocationBean.getId()) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_same_wharf));
            return;
        }
        GXLogUtils.getInstance().d("要返回的界面为：" + mCallBackUI);
        // Stays null unless mCallBackUI matches one of the four screens. In that case nothing is
        // posted and the screen stays open.
        EventBusBean mEventBusBean = null;
        //根据判断,返回哪一界面
        if (mCallBackUI.equals(MainActivity.class.getName())) {
            // Type 0 sends the start message. Any other value, including the default -1, sends the
            // end message.
            mEventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "MainActivity-->setStartAddr" : "MainActivity-->setEndAddr", mLocationBean);
        } else if (mCallBackUI.equals(CommonPalletEditActivity.class.getName())) {
            mEventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "CommonPalletEditActivity-->setStartAddr" : "CommonPalletEditActivity-->setEndAddr", mLocationBean);
        } else if (mCallBackUI.equals(CommonPalletAddActivity.class.getName())) {
            mEventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "CommonPalletAddActivity-->setStartAddr" : "CommonPalletAddActivity-->setEndAddr", mLocationBean);
        } else if (mCallBackUI.equals(ConfirmOrderActivity.class.getName())) {
            mEventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "ConfirmOrderActivity-->setStartAddr" : "ConfirmOrderActivity-->setEndAddr", mLocationBean);
        }
        if (mEventBusBean == null) {
            return;
        }
        d((mEventBusCallbackType == 0 ? "码头--返回--出发地:" : "码头--返回--目的地：") + mLocationBean.toString());
        // Posted before finish. Receivers tell start from end only by the message string.
        EventBus.getDefault().post(mEventBusBean);
        finish();
    }

    /**
     * 填充列表数据
     */
    private List<AZItemEntity<String>> fillData(String[] date) {
        // Same lettering rule as the list overload, but each row's value is the raw string itself.
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            AZItemEntity<String> sortModel = new AZItemEntity<>();
            sortModel.setValue(date[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date[i]);
            // Upper-cased first character of the pinyin. substring throws if the pinyin is empty.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private List<AZItemEntity<String>> fillData(List<DocksResult.DataBean> mLocationBeans) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        if (mLocationBeans == null || mLocationBeans.size() == 0) {
            return mSortList;
        }

        for (DocksResult.DataBean mLocationBean : mLocationBeans) {
            AZItemEntity sortModel = new AZItemEntity<String>();
            // The value is built before the blank-name check, as "region-name;<maxWeight吨;id". For
            // example, region "A", name "B", weight 30 and id 17 give "A-B;<30吨;17".
            sortModel.setValue(mLocationBean.getRegionShortName() + "-" + mLocationBean.getName() + ";<" + mLocationBean.getMaxWeight() + "吨;" + mLocationBean.getId());

            // Docks whose trimmed name is empty get no row.
            if (StringUtils.isEmpty(mLocationBean.getName().trim())) {
                // 名称为空的条目不加入列表
            } else {
                //汉字转换成拼音
                try {
                    // The sort key joins the region short name and the dock name, so the region's
                    // first letter decides the group.
                    String pinyin = PinyinUtils.getPingYin(mLocationBean.getRegionShortName() + "-" + mLocationBean.getName());
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                    mSortList.add(sortModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return mSortList;
    }

    /**
     * 根据地区查询码头信息
     */
    private void regionsCities(String regionId) {
        // Start of the timing measured in the response observer.
        startTime = System.currentTimeMillis();
        //json格式请求
        String mContentType = "application/json";
        // If any required value is empty, the method logs and returns before the request is sent
        // or the loader is shown.
        if (StringUtils.isEmpty(mContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String mAccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A new nonce and the current token are fetched for each request.
        String mNonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // These entries travel as request headers alongside regionId.
        Map<String, String> serviceParam = new HashMap<>(2);
        serviceParam.put("Access-Id", mAccessId);//AccessId
        serviceParam.put("Nonce-Str", mNonceStr);//Nonce_Str 随机串
        serviceParam.put("Token", mToken);//Token
        serviceParam.put("regionId", regionId);
        //sign
        String mYuanStr = StringUtils.getSign(serviceParam);
        serviceParam.put("Sign", mYuanStr);
        serviceParam.remove("regionId");
        // The result arrives through the LiveData observed in initDatas.
        mSelectTerminalViewModel.getQueryProvinceAreas(regionId, serviceParam);
        // Closed by the update subscribers after success, or in the error-code branches.
        AppUtils.showLoading(mActivity);
    }

    @Override
    public void recycleResources() {
        // The base class cleans up first, then this class drops its references and empties its
        // lists.
        super.recycleResources();
        if (mSelectTerminalViewModel != null) {
            mSelectTerminalViewModel = null;
        }

        if (mAdapterRencent != null) {
            mAdapterRencent = null;
        }

        if (addrs != null) {
            addrs.clear();
            addrs = null;
        }

        if (mDataBean != null) {
            mDataBean.clear();
            mDataBean = null;
        }

        if (mDataBeanBack != null) {
            mDataBeanBack.clear();
            mDataBeanBack = null;
        }

        if (mDateList != null) {
            mDateList.clear();
            mDateList = null;
        }
    }

}
