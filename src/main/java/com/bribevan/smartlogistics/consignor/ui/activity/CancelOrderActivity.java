/*
 * Cancels one order with a reason the user picks. The AppObj from the intent gives the order id
 * and, in str, the kind whose reasons are loaded. initData registers both result observers, then
 * checks the id, and only then requests the reasons. The list keeps one reason selected, and the
 * confirm button sends that reason's text in the cancel request. In both observers, 200000 counts
 * as success, 421300 and 421301 open LoginActivity, and any other code is shown as a toast.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.CancelOrderAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CancelOrderAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorCancelReasonsResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cancels an order: loads the cancel reasons of its kind (AppObj.str "pallet" or "order"), one is
 * picked, then the order is cancelled with it.
 */
public class CancelOrderActivity extends BaseActivity {

    private AppObj mAppObj;
    private OrdersViewModel mOrdersViewModel;
    /**
     * Shared with CancelOrderAdapter; it is refilled in place, and its select flags mark the
     * chosen reason.
     */
    private List<CnorCancelReasonsResult.Content> mReasons = new ArrayList<>();
    private CancelOrderAdapter mAdapter;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_cancelorder, null);
    }

    @Override
    public void initView() {
        mAppObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, CancelOrderActivity.class);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mAdapter = new CancelOrderAdapter(mContext, mReasons);
        ListView list = findViewById(R.id.cancel_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps at most one reason
                // selected.
                for (CnorCancelReasonsResult.Content content : mReasons) content.select = false;
                mReasons.get(position).select = true;
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.cancel_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isFastClick()) cancelOrder();
            }
        });
    }

    @Override
    public void initData() {
        mOrdersViewModel.getCnorCancelReasonsResult().observe(this, new Observer<CnorCancelReasonsResult>() {
            @Override
            public void onChanged(CnorCancelReasonsResult result) {
                // A 200000 result with null data falls through to the toast branch, and the list
                // is left unchanged.
                if (result.getCode() == 200000 && result.getData() != null) {
                    mReasons.clear();
                    mReasons.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (result.getCode() == 421300 || result.getCode() == 421301) {
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                } else {
                    ToastUtils.showCenterAlertDef(result);
                }
            }
        });
        mOrdersViewModel.getOrdersCancelResult().observe(this, new Observer<OrdersCancelResult>() {
            @Override
            public void onChanged(OrdersCancelResult result) {
                // Closes the loading dialog opened in cancelOrder, whatever the code.
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case 200000:
                        ToastUtils.showCenterAlertDef("订单已取消");
                        finish();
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
        // The observers are already registered, but a missing id or an id of -1 stops here before
        // any reasons are requested, so the list stays empty.
        if (mAppObj == null || mAppObj.id == null || mAppObj.id == -1) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        mOrdersViewModel.getCnorCancelReasonsResult(mAppObj.str, header());
    }

    private void cancelOrder() {
        String reason = null;
        // Takes the message of the selected reason. With no reasons loaded, reason stays null and
        // the cancel request is never sent.
        for (CnorCancelReasonsResult.Content content : mReasons) if (content.select) reason = content.msg;
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.showCenterAlertDef("请选择取消原因");
            return;
        }
        CancelOrderAsk ask = new CancelOrderAsk();
        ask.setReason(reason);
        mOrdersViewModel.getOrdersCancelResult(mAppObj.id, ask, header());
        // Shown after the request is issued; the cancel observer closes it.
        AppUtils.showLoading(mActivity);
    }

    private Map<String, String> header() {
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("Sign", StringUtils.getSign(map));
        // Content-Type is added after Sign, so the signature covers only Access-Id, Nonce-Str and
        // Token.
        map.put("Content-Type", "application/json");
        return map;
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
