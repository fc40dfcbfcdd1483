/*
 * Collects a start dock, an end dock and a cargo type with its weight, then saves them as a new
 * common pallet. CommonPalletEditActivity reuses this form and overrides save. Taps open
 * SelectTerminalActivity or SelectGoodsTypeActivity with this class name as callBack. Their
 * choices come back through onMessageEvent, which fills the protected fields startId, endId,
 * cargoCatgId and weight. Saving happens only after checked() passes, and success jumps to
 * CommonPalletActivity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.PalletsAddAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsAddResult;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PalletsViewModel;

/**
 * 添加常用货盘: start and end dock, cargo type and tonnage. Saved pallets are listed in
 * CommonPalletActivity.
 */
public class CommonPalletAddActivity extends BaseActivity {

    protected TextView pallet_start, pallet_end, pallet_good_type;
    /**
     * These ids stay null until a choice is made, and checked() tests each of them.
     */
    protected Long startId, endId, cargoCatgId;
    /**
     * Weight defaults to 0 until a goods type is picked or the edit screen copies it from a row.
     */
    protected double weight;

    protected PalletsViewModel mPalletsViewModel;

    private ObserverResponseBase<PalletsAddResult> observerPalletsAddResult;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_commonpallet_add, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, R.color.whiteColor)
                .isStatusBarTextColorBlack(true)
                .setTextCenter(this instanceof CommonPalletEditActivity ? "编辑常用货盘" : "添加常用货盘")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        pallet_start = findViewById(R.id.pallet_start);
        pallet_end = findViewById(R.id.pallet_end);
        pallet_good_type = findViewById(R.id.pallet_good_type);
        // Each end passes the other end's id, so the picker can exclude that dock. The start end
        // sends 0 and the end end sends 1.
        pallet_start.setOnClickListener(v -> selectWharf(0, endId));
        pallet_end.setOnClickListener(v -> selectWharf(1, startId));
        pallet_good_type.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // getClass() is used so the edit subclass sends its own name rather than this class's.
            bundle.putString("callBack", getClass().getName());
            AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, bundle);
        });
        findViewById(R.id.pallet_save).setOnClickListener(v -> {
            // Taps are dropped while isFastClick returns true, and save runs only when checked()
            // passes.
            if (!AppUtils.isFastClick() && checked()) save();
        });
        mPalletsViewModel = ViewModelProviders.of(this).get(PalletsViewModel.class);
    }

    @Override
    public void initData() {
    }

    /** Opens the dock picker; the other end's dock may not be picked again. */
    private void selectWharf(int startOrEnd, Long otherId) {
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", startOrEnd);
        if (otherId != null) bundle.putLong("wharf_id", otherId);
        bundle.putString("callBack", getClass().getName());
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class, bundle);
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        // This strips this class's simple name plus "-->" from the message. A message meant for
        // another screen, such as "OtherActivity-->setStartAddr", keeps its prefix, matches no key
        // and is ignored.
        String key = event.getMsg().replace(getClass().getSimpleName() + "-->", "");
        if (key.equals("setStartAddr") || key.equals("setEndAddr")) {
            // The label is the region short name, a dash and the dock name, the same format the
            // edit screen builds from a saved row.
            DocksResult.DataBean dock = (DocksResult.DataBean) event.getObj();
            (key.equals("setStartAddr") ? pallet_start : pallet_end).setText(dock.getRegionShortName() + "-" + dock.getName());
            if (key.equals("setStartAddr")) startId = dock.getId();
            else endId = dock.getId();
        } else if (key.equals("setGoodsType")) {
            SelectGoodsTypeResult result = (SelectGoodsTypeResult) event.getObj();
            // index_1 picks the category, index_2 its child and index_3 that child's weight entry.
            // The child id becomes cargoCatgId and that entry's max weight becomes weight.
            SelectGoodsTypeResult.DataBean.ChildrenBean child = result.getData().get(result.index_1).getChildren().get(result.index_2);
            cargoCatgId = child.getId();
            weight = child.getWeights().get(result.index_3).getMaxWeight();
            pallet_good_type.setText(result.getData().get(result.index_1).getName() + "-" + child.getName() + " - " + weight + getString(R.string.goods_text_17));
        }
    }

    /**
     * Checks the start, then the end, then the cargo type, toasting the first one missing and
     * returning false. Weight is never checked, so a weight of 0 passes.
     */
    protected boolean checked() {
        if (startId == null) {
            ToastUtils.showCenterAlertDef("请选择起运港");
        } else if (endId == null) {
            ToastUtils.showCenterAlertDef("请选择目的港");
        } else if (cargoCatgId == null) {
            ToastUtils.showCenterAlertDef("请选择货物类型");
        } else {
            return true;
        }
        return false;
    }

    protected void save() {
        PalletsAddAsk ask = new PalletsAddAsk();
        ask.setOriginId(startId);
        ask.setTargetId(endId);
        ask.setCargoCatgId(cargoCatgId);
        ask.setWeight(weight);
        // The observer is created on the first save and reused for later ones.
        if (observerPalletsAddResult == null) observerPalletsAddResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<PalletsAddResult>() {
            @Override
            public void success(PalletsAddResult result) {
                ToastUtils.showCenterAlertDef("添加成功");
                AppUtils.jumpActivity(mActivity, CommonPalletActivity.class, true);
            }

            @Override
            public void fail(PalletsAddResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        });
        // Each save sends a new add request and attaches the shared observer to the LiveData it
        // returns.
        mPalletsViewModel.getPalletsAddResult(ask).observe(this, observerPalletsAddResult);
    }
}
