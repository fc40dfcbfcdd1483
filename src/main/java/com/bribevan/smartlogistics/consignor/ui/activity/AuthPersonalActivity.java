/*
 * Shows the user's identity verification state and lets them submit a real name and ID number.
 * initData registers observers for the state query and for the submission, then asks for the
 * state. The state answer decides whether the form is shown. A submit tap validates both fields
 * and posts them as a multipart form; success shows a toast and closes the screen. Both requests
 * use headers() signed over Access-Id, Nonce-Str and Token.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 实名认证: shows the review state and, while not verified or after a rejection, takes the real name and ID number.
 */
public class AuthPersonalActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private TextView auth_status;
    private LinearLayout auth_form;
    private EditText auth_name;
    private EditText auth_idcard;

    private PersonalViewModel mPersonalViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_authpersonal, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        auth_status = findViewById(R.id.auth_status);
        auth_form = findViewById(R.id.auth_form);
        auth_name = findViewById(R.id.auth_name);
        auth_idcard = findViewById(R.id.auth_idcard);
        findViewById(R.id.auth_submit).setOnClickListener(this::onClick);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter("实名认证")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<IsProfileIdentificationResult>() {
            @Override
            public void success(IsProfileIdentificationResult result) {
                // With no data, the status text and the form keep their layout state.
                if (result.getData() == null) return;
                int status = result.getData().getAuditStatus();
                String remark = result.getData().getAuditRemark();
                // The remark is appended only for status 4 with a non-empty remark: status 4 with
                // remark R gives "<status text>：R". Every other case shows just the status text.
                auth_status.setText(status == 4 && !StringUtils.isEmpty(remark) ? result.getData().getAuditStatuStr() + "：" + remark : result.getData().getAuditStatuStr());
                // Only a profile not yet verified, or a rejected one, can be (re)submitted.
                auth_form.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(IsProfileIdentificationResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        mPersonalViewModel.getProfileAuthenticationResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<ProfileIdentificationResult>() {
            @Override
            public void success(ProfileIdentificationResult result) {
                ToastUtils.showCenterAlertDef("提交成功，请等待审核");
                finish();
            }

            @Override
            public void fail(ProfileIdentificationResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        mPersonalViewModel.getIsProfileIdentificationResult(headers());
    }

    /**
     * Only the submit button is wired to this handler, so it does no view id check.
     */
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Both values are trimmed before they are checked and sent, so surrounding spaces are not
        // submitted.
        String name = auth_name.getText().toString().trim();
        String idCardNo = auth_idcard.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef("请输入真实姓名");
            return;
        }
        // Length is the only check on the ID number; any 18-character string passes.
        if (idCardNo.length() != 18) {
            ToastUtils.showCenterAlertDef("请输入18位身份证号");
            return;
        }
        // Name and number go in the body as form parts named realname and idCardNo; they are not
        // part of the signature.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("realname", name));
        parts.add(MultipartBody.Part.createFormData("idCardNo", idCardNo));
        mPersonalViewModel.getProfileAuthenticationResult(parts, headers());
    }

    /**
     * Each call makes a new nonce and a new Sign.
     */
    private Map<String, String> headers() {
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("Sign", StringUtils.getSign(map));
        return map;
    }
}
