/*
 * Lets the consignor rate a boat owner for an order with one to five stars, optional tags and
 * text. initData registers three observers, reads the order id and the carrier id from the extras,
 * and then loads the carrier's name line and the tag list. Tapping a star view sets mStars, and
 * tapping a tag flips its isSelect. submit requires a star count, gathers the selected tags' msg
 * values and the trimmed text into an OrdersCommentAsk, and sends it with signed headers. A
 * loading dialog shows until the reply arrives.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.EvaluateAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.consignor.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.CarrierViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rates the boat owner of a finished order: stars, tags and a text. The extras hold the order id
 * under this class's name and the carrier id under OrdersInfoActivity's.
 */
public class EvaluateBoatmanActivity extends BaseActivity {

    private long mOrderID;
    /**
     * 0 means no star is chosen yet. submit refuses to send until a tap sets it to a value from 1
     * to 5.
     */
    private int mStars;
    private TextView[] mStarViews = new TextView[5];
    private List<CnorCommentTagsResult.Temp> mTags = new ArrayList<>();
    private EvaluateAdapter mEvaluateAdapter;
    private OrdersViewModel mOrdersViewModel;
    private CarrierViewModel mCarrierViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_evaluateboatman, null);
    }

    @Override
    public void initView() {
        int[] ids = {R.id.evaluate_star1, R.id.evaluate_star2, R.id.evaluate_star3, R.id.evaluate_star4, R.id.evaluate_star5};
        for (int i = 0; i < ids.length; i++) {
            // The count is copied into a final local so each listener keeps its own value; tapping
            // the third view sets mStars to 3.
            final int stars = i + 1;
            mStarViews[i] = findViewById(ids[i]);
            mStarViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStars = stars;
                    // All five views are redrawn. With mStars at 3, views 0 to 2 show filled stars
                    // and views 3 and 4 show empty ones.
                    for (int j = 0; j < mStarViews.length; j++) mStarViews[j].setText(j < mStars ? "★" : "☆");
                }
            });
        }
        RecyclerView tags = findViewById(R.id.evaluate_tags);
        tags.setLayoutManager(new GridLayoutManager(mContext, 3));
        mEvaluateAdapter = new EvaluateAdapter(mContext, mTags);
        mEvaluateAdapter.setOnItemOnClickListener(new EvaluateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The flag is toggled in place, and notifyItemChanged redraws only that cell.
                // submit later reads isSelect to build the tag list.
                mTags.get(position).isSelect = !mTags.get(position).isSelect;
                mEvaluateAdapter.notifyItemChanged(position);
            }
        });
        tags.setAdapter(mEvaluateAdapter);
        findViewById(R.id.evaluate_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isFastClick()) submit();
            }
        });
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mCarrierViewModel = ViewModelProviders.of(this).get(CarrierViewModel.class);
    }

    @Override
    public void initData() {
        mOrdersViewModel.getCnorCommentTagsResult().observe(this, new Observer<CnorCommentTagsResult>() {
            @Override
            public void onChanged(CnorCommentTagsResult result) {
                // A failed tag load returns silently and leaves the grid empty.
                if (result.getCode() != 200000 || result.getData() == null) return;
                mTags.clear();
                mTags.addAll(result.getData());
                mEvaluateAdapter.notifyDataSetChanged();
            }
        });
        mCarrierViewModel.getCnorCarrierIDResult().observe(this, new Observer<CnorCarrierIDResult>() {
            @Override
            public void onChanged(CnorCarrierIDResult result) {
                if (result.getCode() != 200000 || result.getData() == null) return;
                ((TextView) findViewById(R.id.evaluate_name)).setText(result.getData().getNickname() + "  " + result.getData().getStarRating() + "分");
            }
        });
        mOrdersViewModel.getOrdersCommentResult().observe(this, new Observer<OrdersCommentResult>() {
            @Override
            public void onChanged(OrdersCommentResult result) {
                // Closes the loading dialog that submit opened, whatever code comes back.
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case 200000:
                        ToastUtils.showCenterAlertDef("评价成功");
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
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key give -1. That stops the flow before the tags or the
        // carrier are loaded.
        mOrderID = extras == null ? -1 : extras.getLong(EvaluateBoatmanActivity.class.getName(), -1);
        if (mOrderID == -1) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        long carrierId = extras.getLong(OrdersInfoActivity.class.getName(), -1);
        // Only a positive carrier id triggers the lookup. Otherwise the name line stays as the
        // layout set it.
        if (carrierId > 0) mCarrierViewModel.getCnorCarrierIDResult(carrierId);
        mOrdersViewModel.getCnorCommentTagsResult(StringUtils.getToken());
    }

    private void submit() {
        if (mStars == 0) {
            ToastUtils.showCenterAlertDef("请选择评分");
            return;
        }
        List<String> tags = new ArrayList<>();
        // Only the msg values of selected tags are sent. With nothing selected, the list is empty.
        for (CnorCommentTagsResult.Temp tag : mTags) if (tag.isSelect) tags.add(tag.msg);
        OrdersCommentAsk ask = new OrdersCommentAsk();
        ask.setStarRating(mStars);
        ask.setTags(tags);
        // The content is trimmed and may be empty; only the star count is required.
        ask.setContent(((EditText) findViewById(R.id.evaluate_content)).getText().toString().trim());
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // getSign is called while the map holds Access-Id, Nonce-Str and Token. Content-Type is
        // put afterwards.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        mOrdersViewModel.getOrdersCommentResult(mOrderID, ask, map);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
