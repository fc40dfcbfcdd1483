/*
 * Shows the review record of the company linked to the user's profile. The ProfileResult passed in
 * the intent supplies the company id. Without a profile, its data or that id, a toast is shown and
 * nothing is observed or requested. Otherwise initData observes the info result and then requests
 * it with signed headers. The success callback fills in name, credit code, status text and a
 * picture grid.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.AuthEnterpriseInfoAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AuthEnterpriseInfoResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 企业认证信息 of the profile's company: name, credit code, review state and licence pictures.
 */
public class AuthEnterpriseInfoActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private TextView enterprise_name;
    private TextView enterprise_code;
    private TextView enterprise_status;
    private GridView enterprise_images;

    private PersonalViewModel mPersonalViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_authenterpriseinfo, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        enterprise_name = findViewById(R.id.enterprise_name);
        enterprise_code = findViewById(R.id.enterprise_code);
        enterprise_status = findViewById(R.id.enterprise_status);
        enterprise_images = findViewById(R.id.enterprise_images);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter("企业认证")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        ProfileResult profile = (ProfileResult) AppUtils.getIntentForSerializable(mActivity, AuthEnterpriseInfoActivity.class);
        // This check runs before the observer is registered, so an invalid profile leaves every
        // field empty.
        if (profile == null || profile.getData() == null || StringUtils.isEmpty(profile.getData().getConsignOrgId())) {
            ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
            return;
        }
        mPersonalViewModel.getAuthEnterpriseInfoResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<AuthEnterpriseInfoResult>() {
            @Override
            public void success(AuthEnterpriseInfoResult result) {
                AuthEnterpriseInfoResult.DataBean data = result.getData();
                // An empty data section leaves the fields untouched.
                if (data == null) return;
                enterprise_name.setText(data.getName());
                enterprise_code.setText(data.getCreditCode());
                // The audit remark is appended only when present: status text S with remark R
                // gives "S：R", and without a remark only S is shown.
                enterprise_status.setText(StringUtils.isEmpty(data.getAuditRemark()) ? data.getAuditStatuStr() : data.getAuditStatuStr() + "：" + data.getAuditRemark());
                // A null picture list becomes an empty one, so the adapter always receives a list;
                // each success sets a new adapter.
                enterprise_images.setAdapter(new AuthEnterpriseInfoAdapter(mContext, data.getImages() == null ? new ArrayList<>() : data.getImages(), R.layout.adapter_authenterprise_image));
            }

            @Override
            public void fail(AuthEnterpriseInfoResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // The signature covers Access-Id, Nonce-Str and Token; the company id is passed separately
        // and is not part of it.
        map.put("Sign", StringUtils.getSign(map));
        mPersonalViewModel.getAuthEnterpriseInfoResult(profile.getData().getConsignOrgId(), map);
    }
}
