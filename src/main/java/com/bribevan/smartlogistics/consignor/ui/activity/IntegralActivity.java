/*
 * Shows the user's points log in a ListView as plain text lines, one per row of the first page of
 * up to 50 entries. initView binds the views and the ViewModel. initData registers the observer
 * first, then builds signed headers and starts the request. The paging values go into the
 * signature but are removed from the header map and passed as separate arguments.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.ProfileIntegralLogsResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.IntegralViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分记录: the latest points earned, newest first.
 */
public class IntegralActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private TextView no_data;
    private ListView integral_list;

    private IntegralViewModel mIntegralViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_integral, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        no_data = findViewById(R.id.no_data);
        integral_list = findViewById(R.id.integral_list);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter("积分记录")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        mIntegralViewModel = ViewModelProviders.of(this).get(IntegralViewModel.class);
    }

    @Override
    public void initData() {
        // The observer is attached before the request below is made. Each success rebuilds the
        // whole list from scratch.
        mIntegralViewModel.getProfileIntegralLogsResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<ProfileIntegralLogsResult>() {
            @Override
            public void success(ProfileIntegralLogsResult result) {
                List<String> lines = new ArrayList<>();
                for (ProfileIntegralLogsResult.DataBean.RowsBean row : result.getData().getRows()) {
                    // A plus sign is added only for positive values; negatives already print their
                    // minus, and zero prints bare. So 5 becomes "+5  remark  time" and -3 becomes
                    // "-3  remark  time".
                    lines.add((row.getIntegral() > 0 ? "+" : "") + row.getIntegral() + "  " + row.getRemark() + "  " + row.getCreateTime());
                }
                // A new ArrayAdapter replaces the old one on each success rather than updating it
                // in place.
                integral_list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, lines));
                // An empty page shows the no-data text instead of a blank list.
                no_data.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(ProfileIntegralLogsResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("offset", "0");
        map.put("limit", "50");
        // Sign is computed while offset and limit are in the map, so the signature covers them.
        // Removing them afterward keeps them out of the sent headers.
        map.put("Sign", StringUtils.getSign(map));
        map.remove("offset");
        map.remove("limit");
        // These arguments repeat the offset and limit that went into the signature, so any change
        // must be made in both places.
        mIntegralViewModel.getProfileIntegralLogsResult(0, 50, map);
    }
}
