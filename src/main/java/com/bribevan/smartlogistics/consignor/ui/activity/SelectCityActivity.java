/*
 * Lets the user pick a city from a filterable A–Z list, or from grids of recently used and hot
 * cities, and posts the choice on EventBus. initData registers a search watcher and an observer
 * for the city response. On the 200000 code, manageRegionsCitiesResult stores the cities in
 * mCities and fills all three lists. Each search edit runs updateAZItemList, which rebuilds the
 * A–Z list from mCities. Every tap ends in goBackWithDate, and whether an AppObj came with the
 * intent decides which EventBus message is sent.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.SelectTerminalHotAdapter;
import com.bribevan.smartlogistics.consignor.adapter.SelectTerminalRecentlyUsedAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemAdapter;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZTitleDecoration;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZWaveSideBarView;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.LettersComparator;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.PinyinUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectCityViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市: A–Z list with search, recently used and hot cities. The pick goes back to the home tab
 * (opened with an AppObj) or to the dock picker.
 */
public class SelectCityActivity extends BaseActivity {

    /**
     * These view fields are used directly in initView and initData, so they must already hold
     * their views before those methods run.
     */
    LinearLayout content_status_top;
    EditText select_city;
    TextView city_cur;
    Button select_wharf_clean;
    TextView select_nodate;
    RecyclerView mRegularCityList;
    RecyclerView mHotCityList;

    private RecyclerView mRecyclerView;
    private AZWaveSideBarView mBarList;
    private AZItemAdapter mAdapter;
    /**
     * Holds the rows the A–Z adapter shows right now; it is cleared and refilled on every filter
     * change, and item clicks read it by position.
     */
    private List<AZItemEntity<String>> mDateList = new ArrayList<>();
    /**
     * Holds the full city list from the last good response; the search filter and goBackWithDate
     * both read from it.
     */
    private List<RegionsCitiesResult.DataBean> mCities = new ArrayList<>();
    /**
     * Stays null when the screen is opened without an AppObj. That null later sends the pick to
     * the dock picker instead of the home tab.
     */
    private AppObj appObj;

    private SelectCityViewModel mSelectCityViewModel;

    /**
     * A tap on the clean button clears the search text. That fires afterTextChanged with "", which
     * lists every city again.
     */
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.select_wharf_clean:
                select_city.setText("");
                break;
            case R.id.select_back:
                finish();
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectcity, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        topMarginView(statusHeight, content_status_top);
        mSelectCityViewModel = ViewModelProviders.of(this).get(SelectCityViewModel.class);
        mRecyclerView = findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        mBarList = findViewById(R.id.bar_list);
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The result is -1 while the adapter does not exist yet or when no row has that
                // letter; in either case nothing scrolls.
                int position = mAdapter == null ? -1 : mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });
        // Both the recent and hot lists lay out three cities per row.
        mRegularCityList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHotCityList.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public void initData() {
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, SelectCityActivity.class);
        // The current location line is only filled when an AppObj was passed in.
        if (appObj != null) city_cur.setText("当前位置：" + appObj.str);

        select_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters at once with the trimmed text. For example, typing " 州"
                // filters on "州".
                updateAZItemList(s.toString().trim());
            }
        });

        // The loading dialog is closed by the observer whatever code comes back.
        AppUtils.showLoading(mActivity);
        mSelectCityViewModel.getRegionsCitiesResult200().observe(this, new Observer<RegionsCitiesResult200>() {
            @Override
            public void onChanged(RegionsCitiesResult200 result) {
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case 200000:
                        // Only the 200000 code fills the lists; other codes leave them as they
                        // were.
                        manageRegionsCitiesResult(result.getData());
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
    }

    private void manageRegionsCitiesResult(RegionsCitiesResult200.DataBean data) {
        // A null data block leaves every list untouched, including whatever mCities held before.
        if (data == null) return;
        mCities.clear();
        if (data.getCities() != null) mCities.addAll(data.getCities());
        // Filtering on "" keeps every city with a non-empty short name, because any string
        // contains "".
        updateAZItemList("");

        // A missing recents or hots list becomes an empty one, so the adapters never get null. The
        // click lambdas capture these same final lists, and position indexes into them.
        final List<RegionsCitiesResult200.DataBean.RecentsBean> recents = data.getRecents() == null ? new ArrayList<>() : data.getRecents();
        SelectTerminalRecentlyUsedAdapter recentAdapter = new SelectTerminalRecentlyUsedAdapter(mContext, recents);
        recentAdapter.setOnItemOnClickListener((view, position) -> goBackWithDate(recents.get(position).getShortName()));
        mRegularCityList.setAdapter(recentAdapter);

        final List<RegionsCitiesResult200.DataBean.HotsBean> hots = data.getHots() == null ? new ArrayList<>() : data.getHots();
        SelectTerminalHotAdapter hotAdapter = new SelectTerminalHotAdapter(mContext, hots);
        hotAdapter.setOnItemOnClickListener((view, position) -> goBackWithDate(hots.get(position).getShortName()));
        mHotCityList.setAdapter(hotAdapter);
    }

    /** Rebuilds the A–Z list from the cities whose short name contains the filter. */
    private void updateAZItemList(String filter) {
        // Rows are matched on the short name as a plain substring, so the match is case-sensitive
        // and has no pinyin or initials matching.
        mDateList.clear();
        for (RegionsCitiesResult.DataBean city : mCities) {
            if (StringUtils.isEmpty(city.getShortName()) || !city.getShortName().contains(filter)) continue;
            AZItemEntity<String> item = new AZItemEntity<>();
            item.setValue(city.getShortName());
            // The section letter is the first character of the pinyin returned for the name,
            // upper-cased. For example, if the pinyin starts with "s", the letter is "S".
            String letter = PinyinUtils.getPingYin(city.getShortName()).substring(0, 1).toUpperCase();
            // Anything outside A–Z, such as a digit, is filed under "#".
            item.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
            mDateList.add(item);
        }
        Collections.sort(mDateList, new LettersComparator());
        // A new adapter is built on each call and stored in mAdapter, so the side bar's letter
        // lookup always uses the current rows.
        mRecyclerView.setAdapter(mAdapter = new AZItemAdapter(mDateList));
        mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                goBackWithDate(mDateList.get(position).getValue());
            }
        });
        // The empty-state text shows only when the filter leaves no rows.
        select_nodate.setVisibility(mDateList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Records the city as recently used and hands it back to the screen that asked. */
    private void goBackWithDate(String shortName) {
        for (RegionsCitiesResult.DataBean city : mCities) {
            // This finds the first city in mCities whose short name is exactly the one picked. If
            // a recent or hot name has no match there, the loop ends with no event and the screen
            // stays open.
            if (city.getShortName() == null || !city.getShortName().equals(shortName)) continue;
            // This step runs before the event is sent, so it happens on both return paths.
            mSelectCityViewModel.getRegionsCitiesRegionId(city.getId());
            // With an AppObj the home tab gets only the name in a new AppObj. Without one, the
            // whole city object goes to the dock picker.
            if (appObj != null) {
                AppObj cityObj = new AppObj();
                cityObj.str = shortName;
                EventBus.getDefault().post(new EventBusBean("MainHomeFragment-->upCityText", cityObj));
            } else {
                EventBus.getDefault().post(new EventBusBean("SelectTerminalActivity-->updateWharfWithCity", city));
            }
            // The screen closes right after the first match, so at most one event is posted per
            // pick.
            finish();
            return;
        }
    }
}
