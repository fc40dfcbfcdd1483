/*
 * Lists the ads served for the "activity" slot and opens a tapped one in WebActivity. initView
 * wires the navigation bar, the RecyclerView and the ViewModel. initData then registers the result
 * observer before it issues the request, so the response always finds a listener. mDataList is
 * shared by this screen and HomeActivitieAdapter: it is refilled in place and the adapter is
 * notified, never replaced.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.HomeActivitieAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动中心: the ads of the "activity" slot; a tap opens the activity page.
 */
public class ActivitesActivity extends BaseActivity {

    private View no_data;
    private HomeActivitieAdapter mAdapter;
    /**
     * Handed to the adapter once in initView, so it must be changed in place rather than
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<AdPutsResult.DataBean> mDataList = new ArrayList<>();

    private MainViewModel mMainViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_activites, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, R.color.whiteColor)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("活动中心")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        no_data = findViewById(R.id.no_data);
        RecyclerView list = findViewById(R.id.activite_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(mAdapter = new HomeActivitieAdapter(mContext, mDataList));
        // Each tap reads the bean at the adapter position from mDataList, so the position only
        // matches while the list equals what the adapter last drew.
        mAdapter.setOnItemOnClickListener((view, position) -> {
            AdPutsResult.DataBean bean = mDataList.get(position);
            AppObj appObj = new AppObj();
            appObj.type = "activity";
            appObj.object2 = bean;
            appObj.str = bean.getTitle();
            // The target link gets the login token as a query parameter, giving
            // "<targetContent>?zeus_consignor_authToken=<token>".
            appObj.object = bean.getTargetContent() + "?zeus_consignor_authToken=" + StringUtils.getToken();
            AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
        });
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        mMainViewModel.getAdPutsResultActivity().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<AdPutsResult>() {
            @Override
            public void success(AdPutsResult result) {
                // A success with null data still clears the list, so the empty-state view replaces
                // stale ads.
                mDataList.clear();
                if (result.getData() != null) mDataList.addAll(result.getData());
                mAdapter.notifyDataSetChanged();
                // no_data is visible only when the refreshed list has zero items.
                no_data.setVisibility(mDataList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(AdPutsResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("clientType", "consignor");
        map.put("appType", "app");
        map.put("slotType", "activity");
        // Sign is computed while clientType, appType and slotType are still in the map, so the
        // signature covers them. They are then removed because they travel as separate call
        // arguments, which leaves Access-Id, Nonce-Str and Sign in the map.
        map.put("Sign", StringUtils.getSign(map));
        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");
        mMainViewModel.getAdPutsResultActivity("consignor", "app", "activity", map);
    }
}
