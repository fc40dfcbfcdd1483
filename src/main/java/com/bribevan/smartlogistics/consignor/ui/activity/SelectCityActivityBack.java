/*
 * Shows a searchable, letter-indexed list of cities fetched from the server and hands the city the
 * user taps back to the caller through EventBus before closing. regionsCities sends a signed
 * header set to SelectCityViewModel. The observer registered in initDates receives the result and
 * copies its cities into the working list mDataBean and the full backup mDataBeanBack.
 * updateAZItemList then turns the working list into sorted entries for a new AZItemAdapter. Typing
 * in the search box rebuilds the working list from the backup, the side bar scrolls to the first
 * entry of a letter, and picked cities are prepended to a '$'-separated string stored in
 * SharedPrefHelper under "city_cy".
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.consignor.bean.SelectTerminalRecentlyUsedBean;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemAdapter;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZTitleDecoration;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZWaveSideBarView;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.LettersComparator;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.PinyinUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectCityViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivityBack extends BaseActivity {

    @BindView(R.id.content_status_top)
    LinearLayout content_status_top;
    @BindView(R.id.select_city)
    EditText select_city;
    @BindView(R.id.city_cur)
    TextView city_cur;
    @BindView(R.id.select_nodate)
    TextView select_nodate;
    @BindView(R.id.recycler_list_recentlyused)
    RecyclerView mRegularCityList;

    private RecyclerView mRecyclerView;
    private AZItemAdapter mAdapter;
    private AZWaveSideBarView mBarList;

    /**
     * Cities currently shown, that is, the server list narrowed by the search text; item clicks
     * resolve names against this list.
     */
    private List<RegionsCitiesResult.DataBean> mDataBean = new ArrayList<>();
    /**
     * Display entries built from mDataBean and sorted by letter; its indexes are the adapter
     * positions, and it stays null until the first successful response.
     */
    List<AZItemEntity<String>> mDateList;
    /**
     * Full city list from the server, kept so each keystroke can filter from every city again;
     * responses are appended to it, never cleared first.
     */
    private List<RegionsCitiesResult.DataBean> mDataBeanBack = new ArrayList<>();
    /**
     * Recent-city entries rebuilt from the "city_cy" preference by initRecentlyusedList.
     */
    private List<SelectTerminalRecentlyUsedBean> addrs = new ArrayList<>();

    SelectTerminalRecentlyUsedAdapter mAdapterRencent;
    private SelectCityViewModel mSelectCityViewModel;

    @OnClick({R.id.select_back})
    public void onClick(View view) {
        // Ignores a tap that AppUtils.isFastClick flags as too soon after the previous one.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.select_back:
                finish();
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectcity, null);
    }

    @Override
    public void initView() {

        topMarginView(statusHeight, content_status_top);

        mSelectCityViewModel = ViewModelProviders.of(this).get(SelectCityViewModel.class);
        initViews();
    }

    /**
     * initEvents uses mBarList, so it relies on initViews having already run from initView; the
     * observer is attached before regionsCities sends the request that feeds it.
     */
    @Override
    public void initData() {
        getIntentForSerializable();
        initEvents();
        initDates();
        addTextChangedListener();

        regionsCities();
    }

    private void getIntentForSerializable() {
        // Shows the caller's current location taken from the AppObj in the intent; with no AppObj
        // the label is left as it is.
        AppObj appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, SelectCityActivityBack.class);
        if (null == appObj) {
            return;
        }
        city_cur.setText("当前位置：" + appObj.str);
    }

    private void addTextChangedListener() {
        select_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == s) {
                    return;
                }

                // Before the first successful response there is nothing to filter, so typing is
                // ignored.
                if (null == mDateList) {
                    return;
                }
                mDataBean.clear();
                mDateList.clear();

                // Surrounding whitespace is dropped, so a query of only spaces counts as empty and
                // restores every city from mDataBeanBack.
                String screen = s.toString().trim();
                // 如果筛选框无内容，则重新填充全部城市
                if (StringUtils.isEmpty(screen)) {
                    mDataBean.addAll(mDataBeanBack);

                    updateAZItemList();

                    return;
                }

                RegionsCitiesResult.DataBean wharfsBean;
                // Uses String.contains on the short name, so any name holding the query at any
                // position is kept, in server order; sorting happens later in updateAZItemList.
                for (int i = 0; i < mDataBeanBack.size(); i++) {

                    wharfsBean = mDataBeanBack.get(i);

                    // 模糊匹配
                    if (wharfsBean.getShortName().contains(screen)) {
                        mDataBean.add(wharfsBean);
                    }
                }

                updateAZItemList();
            }
        });
    }

    private void initViews() {

        mRecyclerView = findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));

        mBarList = findViewById(R.id.bar_list);
    }

    private void initEvents() {
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {

                // The adapter only exists after the first list has been built; until then letter
                // touches do nothing.
                if (null == mAdapter) {
                    return;
                }

                // -1 means no entry has that letter, and the list stays where it is.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // With a LinearLayoutManager, offset 0 puts the letter's first entry at the
                    // top edge instead of merely somewhere on screen.
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initDates() {

        // ------------------------------------------------------  省市列表
        mSelectCityViewModel.getRegionsCities().observe(this, new Observer<RegionsCitiesResult>() {
            @Override
            public void onChanged(RegionsCitiesResult result) {
                // A null result is only logged, and the switch below is skipped.
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // 200000 is handled as success; 421300 and 421301 send the user to LoginActivity;
                // any other code is shown as a centred alert.
                switch (result.getCode()) {
                    case 200000:
                        // 初始化城市列表列表
                        initCityList(result);

                        // 初始化最近使用列表
                        initRecentlyusedList();

                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;

                }

                // Runs for every non-null result, whatever its code, closing the indicator shown
                // in regionsCities.
                AppUtils.closeLoading();
            }
        });
    }

    /**
     * Replaces the working list with the response and appends the response to the backup, then
     * rebuilds the display.
     */
    private void initCityList(RegionsCitiesResult result) {
        if (null == result) {
            return;
        }

        mDataBean.clear();
        mDataBean.addAll(result.getData());

        mDataBeanBack.addAll(result.getData());

        updateAZItemList();
    }

    private void updateAZItemList() {
        // Each call builds a new sorted entry list and a new adapter, and attaches the click
        // listener to that new adapter; the listener reads mDateList at click time.
        mDateList = fillData(mDataBean);

        Collections.sort(mDateList, new LettersComparator());
        mRecyclerView.setAdapter(mAdapter = new AZItemAdapter(mDateList));
        mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // position indexes the sorted mDateList; the value is a short name, mapped back to
                // its DataBean by exact match in the working list.
                String city = mDateList.get(position).getValue();

                if (StringUtils.isEmpty(city)) {
                    return;
                }

                RegionsCitiesResult.DataBean cityBean;
                for (int i = 0; i < mDataBean.size(); i++) {
                    cityBean = mDataBean.get(i);
                    if (!cityBean.getShortName().equals(city)) {
                        continue;
                    }

                    // 更新最近使用
                    String cityCY = SharedPrefHelper.getInstance().getString("city_cy", "");
                    // The name is added only when the stored string does not already contain it,
                    // so picking a city again leaves the order unchanged.
                    if (!cityCY.contains(city)) {
                        // split drops trailing empty strings, so the length is the number of
                        // stored names; above six, the last (oldest) name is cut off before the
                        // new one is prepended.
                        String[] arryC = cityCY.split("\\$");

                        String cityCYNew = cityCY;
                        // For example, "G$F$E$D$C$B$A$" holds seven names: dropping the final '$'
                        // and then everything from the new last '$' leaves "G$F$E$D$C$B", and
                        // picking H stores "H$G$F$E$D$C$B".
                        if (arryC.length > 6) {
                            cityCYNew = cityCY.substring(0, cityCY.length() - 1);
                            cityCYNew = cityCYNew.substring(0, cityCYNew.lastIndexOf("$"));
                        }
                        // Stored newest first with '$' as separator; the first pick on an empty
                        // store gives "name$".
                        String cityUse = cityBean.getShortName() + "$" + cityCYNew;
                        SharedPrefHelper.getInstance().putString("city_cy", cityUse);
                        initRecentlyusedList();
                    }

                    // The loop stops at the first match, so with duplicate short names the
                    // earliest one in the working list is returned.
                    goBackWithDate(cityBean);
                    break;
                }
            }
        });

        // The empty-state label shows when no entry survives the search or the response had no
        // usable names.
        select_nodate.setVisibility(mDateList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化或更新历史使用列表
     */
    private void initRecentlyusedList() {
        // Rebuilt from scratch on each call, from the preference string.
        addrs.clear();
        String cityUse = SharedPrefHelper.getInstance().getString("city_cy", "");
        // The -1 limit keeps empty segments, such as the one after a trailing '$'.
        String[] arryC = cityUse.split("\\$", -1);

        if (arryC.length == 0) {
            return;
        }

        for (int i = 0; i < arryC.length; i++) {
            for (int j = 0; j < mDataBean.size(); j++) {
                // Only the first six stored names count, and each is kept only if it is in the
                // current working list, so names hidden by the search or no longer served are
                // skipped.
                if (arryC[i].equals(mDataBean.get(j).getShortName()) && i < 6) {
                    SelectTerminalRecentlyUsedBean bean = new SelectTerminalRecentlyUsedBean(arryC[i]);
                    addrs.add(bean);
                }
            }
        }

        if (addrs.size() == 0) {
            return;
        }

        // Nothing builds mAdapterRencent (its adapter now lists the server's recent cities), so the
        // recent cities stay hidden.
        if (mAdapterRencent == null) return;
        if (null == mAdapterRencent) {
            GridLayoutManager lManager = new GridLayoutManager(mContext, 3);
            mRegularCityList.setLayoutManager(lManager);
            mRegularCityList.setAdapter(mAdapterRencent);

            mAdapterRencent.setOnItemOnClickListener(new SelectTerminalRecentlyUsedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String wharfName = addrs.get(position).getWharfName();

                    if (StringUtils.isEmpty(wharfName)) {
                        return;
                    }

                    RegionsCitiesResult.DataBean wharfsBean;
                    for (int i = 0; i < mDataBeanBack.size(); i++) {
                        wharfsBean = mDataBeanBack.get(i);
                        if (wharfName.equals(wharfsBean.getShortName())) {
                            goBackWithDate(wharfsBean);
                            break;
                        }
                    }
                }
            });
        } else {
            mAdapterRencent.notifyDataSetChanged();
        }
    }

    /**
     * Posts the chosen bean with a fixed tag string on the default EventBus, then closes this
     * screen; both pick paths end here.
     */
    private void goBackWithDate(RegionsCitiesResult.DataBean selectBean) {
        EventBusBean eventBean = new EventBusBean("SelectTerminalActivity-->updateWharfWithCity", selectBean);
        EventBus.getDefault().post(eventBean);
        finish();
    }

    /**
     * Applies the same letter rule as the list overload below, but to plain names, and does not
     * skip blank ones.
     */
    private List<AZItemEntity<String>> fillData(String[] date) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        for (String s : date) {
            AZItemEntity<String> item = new AZItemEntity<>();
            item.setValue(s);
            String pinyin = PinyinUtils.getPingYin(s);
            String firstWord = pinyin.substring(0, 1).toUpperCase();
            if (firstWord.matches("[A-Z]")) {
                item.setSortLetters(firstWord.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            mSortList.add(item);
        }
        return mSortList;

    }

    private List<AZItemEntity<String>> fillData(List<RegionsCitiesResult.DataBean> list) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        // Null or empty input yields an empty list, which makes updateAZItemList show the
        // empty-state label.
        if (null == list) {
            return mSortList;
        }

        if (list.size() == 0) {
            return mSortList;
        }

        for (RegionsCitiesResult.DataBean s : list) {
            AZItemEntity<String> item = new AZItemEntity<>();
            // Names that are blank after trimming are left out of the display but stay in
            // mDataBean.
            if (StringUtils.isEmpty(s.getShortName().trim())) {
                continue;
            }
            item.setValue(s.getShortName());

            String pinyin = PinyinUtils.getPingYin(s.getShortName());
            // The sort letter is the upper-cased first character of the string PinyinUtils
            // returns; for example, a result starting with "b" sorts under "B", and a first
            // character outside A–Z, such as a digit, sorts under "#".
            String firstWord = pinyin.substring(0, 1).toUpperCase();
            if (firstWord.matches("[A-Z]")) {
                item.setSortLetters(firstWord.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            mSortList.add(item);
        }
        return mSortList;

    }

    /**
     * 获取省市区
     */
    private void regionsCities() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Each header value must be non-empty; a missing one is logged and no request is sent, so
        // the list stays empty.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> mapHeader = new HashMap<>(2);
        mapHeader.put("Access-Id", "YOUR_ACCESS_ID");
        mapHeader.put("Nonce-Str", nonceStr);
        mapHeader.put("Token", token);

        // Sign is computed over the three headers put so far and added last, so it is not part of
        // its own input.
        String sign = StringUtils.getSign(mapHeader);
        mapHeader.put("Sign", sign);

        // The response arrives through the observer registered in initDates, which closes the
        // loading indicator shown here.
        mSelectCityViewModel.regionsCities(mapHeader);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public void recycleResources() {
        super.recycleResources();
        GXLogUtils.getInstance().d(SelectCityActivityBack.class.getName() + " , 回收资源啦");

        if (null != mRegularCityList) {
            mRegularCityList = null;
        }

        if (null != mRecyclerView) {
            mRecyclerView = null;
        }

        if (null != mBarList) {
            mBarList = null;
        }

        if (null != mAdapter) {
            mAdapter = null;
        }

        if (null != mDataBean) {
            mDataBean.clear();
            mDataBean = null;
        }

        if (null != mDataBeanBack) {
            mDataBeanBack.clear();
            mDataBeanBack = null;
        }

        if (null != mDateList) {
            mDateList.clear();
            mDateList = null;
        }

        if (null != addrs) {
            addrs.clear();
            addrs = null;
        }

        if (null != mAdapterRencent) {
            mAdapterRencent = null;
        }

        if (null != mSelectCityViewModel) {
            mSelectCityViewModel = null;
        }
    }
}
