/*
 * Shows, as a QR code, the address that PersonalViewModel's promoter request returns, with the app
 * icon decoded from resources drawn in the code. initView binds the views and gets the view model.
 * initData then registers the observer before it starts the request, so the answer lands in
 * success or fail. An empty address shows a toast and leaves the image unset.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.QRCodeUtil;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 我是船东: the ship-owner side's download address, with this user's invitation, as a QR code.
 */
public class ShipMasterActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private ImageView ship_master_qr;

    private PersonalViewModel mPersonalViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_shipmaster, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        ship_master_qr = findViewById(R.id.ship_master_qr);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter("我是船东")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        // initData uses this, so it has to be set before initData runs.
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // The observer is registered before the request below is sent, so an answer that arrives
        // quickly is still delivered. ObserverResponseBase passes it to success or fail.
        mPersonalViewModel.getUserPromoterPromoResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<UserPromoterPromoResult>() {
            @Override
            public void success(UserPromoterPromoResult result) {
                // An empty address is only reported. No image is set, so the view keeps what the
                // layout gives it.
                if (StringUtils.isEmpty(result.getData())) {
                    ToastUtils.showCenterAlertDef("下载地址不存在");
                    return;
                }
                // The address string is passed to createQRImage unchanged, with the decoded app
                // icon bitmap as its last argument.
                ship_master_qr.setImageBitmap(QRCodeUtil.createQRImage(mContext, result.getData(), BitmapFactory.decodeResource(getResources(), R.mipmap.app_consignor)));
            }

            @Override
            public void fail(UserPromoterPromoResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        // The map carries the signed request values. A fresh nonce is taken each time this screen
        // loads its data.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // clientType and clientOs are put in only so that getSign covers them together with the
        // other entries. Sign itself is computed over the map before it is added.
        map.put("clientType", "transporter");
        map.put("clientOs", "aos");
        map.put("Sign", StringUtils.getSign(map));
        // Both are removed again after signing, because the request takes them as separate
        // arguments below, with the same values.
        map.remove("clientType");
        map.remove("clientOs");
        mPersonalViewModel.getUserPromoterPromoResult("transporter", "aos", map);
    }
}
