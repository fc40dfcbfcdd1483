/*
 * Edits or deletes a saved pallet by reusing the add form. initData reads the row passed in the
 * intent, copies its ids and weight into the parent's fields, fills the three labels and shows the
 * delete button. save is replaced by a modify request for the same row id. Both modify and delete
 * finish on success, and CommonPalletActivity then reloads its list in onResume.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsModifyAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsModifyResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;

/**
 * 编辑常用货盘: the add form filled from a row of CommonPalletActivity, with a delete button.
 */
public class CommonPalletEditActivity extends CommonPalletAddActivity {

    /**
     * The row being edited; its id keys both the modify and the delete requests.
     */
    private PalletsResult.DataBean.RowsBean mRowsBean;
    private ObserverResponseBase<PalletsDeleteResult> observerPalletsDeleteResult;
    private ObserverResponseBase<PalletsModifyResult> observerPalletsModifyResult;

    @Override
    public void initData() {
        mRowsBean = (PalletsResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, CommonPalletEditActivity.class);
        // Without a row the form stays empty and the delete button stays hidden.
        if (mRowsBean == null) return;
        startId = mRowsBean.getOriginId();
        endId = mRowsBean.getTargetId();
        cargoCatgId = mRowsBean.getCargoCatgId();
        // A null weight becomes 0 so the primitive double field can hold it.
        weight = mRowsBean.getWeight() == null ? 0 : mRowsBean.getWeight();
        pallet_start.setText(mRowsBean.getRegionShortName() + "-" + mRowsBean.getOriginName());
        pallet_end.setText(mRowsBean.getRegionShortName2() + "-" + mRowsBean.getTargetName());
        // The goods label uses the row's stored category name and weight. A new pick replaces it
        // through the parent's onMessageEvent.
        pallet_good_type.setText(mRowsBean.getCargoCatgName() + " - " + mRowsBean.getWeight() + getString(R.string.goods_text_17));
        View delete = findViewById(R.id.pallet_delete);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(v -> {
            // Repeated taps are dropped while isFastClick returns true. Delete asks for no
            // confirmation.
            if (!AppUtils.isFastClick()) delete();
        });
    }

    @Override
    protected void save() {
        PalletsModifyAsk ask = new PalletsModifyAsk();
        // The row id goes both into the ask and, below, as the first argument of the modify
        // request.
        ask.setId(mRowsBean.getId());
        ask.setOriginId(startId);
        ask.setTargetId(endId);
        ask.setCargoCatgId(cargoCatgId);
        ask.setWeight(weight);
        // The observer is created once and reused by later saves.
        if (observerPalletsModifyResult == null) observerPalletsModifyResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<PalletsModifyResult>() {
            @Override
            public void success(PalletsModifyResult result) {
                ToastUtils.showCenterAlertDef("修改成功");
                finish();
            }

            @Override
            public void fail(PalletsModifyResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        });
        mPalletsViewModel.getPalletsModifyResult(mRowsBean.getId(), ask).observe(this, observerPalletsModifyResult);
    }

    private void delete() {
        // The delete observer is likewise created once and reused.
        if (observerPalletsDeleteResult == null) observerPalletsDeleteResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<PalletsDeleteResult>() {
            @Override
            public void success(PalletsDeleteResult result) {
                ToastUtils.showCenterAlertDef("删除成功");
                finish();
            }

            @Override
            public void fail(PalletsDeleteResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        });
        mPalletsViewModel.getPalletsDeleteResult(mRowsBean.getId()).observe(this, observerPalletsDeleteResult);
    }
}
