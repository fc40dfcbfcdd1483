/*
 * Collects a company's name, 18-character credit code and licence picture, and submits them for
 * review in two requests. A submit tap validates the form, then sends only the name to a check
 * call. Only when that check succeeds does getTransportOrgsResult upload name, code and picture as
 * a multipart form. The picture arrives through onActivityResult, which compresses it to a cache
 * file and stores that path in mImagePath, the field that both the validation and the upload read.
 * Every request carries headers from headers(), signed over Access-Id, Nonce-Str and Token.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsCheckResult;
import com.bribevan.smartlogistics.consignor.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.ImgUtils;
import com.bribevan.smartlogistics.consignor.utils.PathUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 企业认证: company name (checked first), unified social credit code and business licence picture.
 */
public class AuthEnterpriseActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private EditText enterprise_name;
    private EditText enterprise_code;
    private ImageView enterprise_license;

    private PersonalViewModel mPersonalViewModel;
    /**
     * Absolute path of the compressed licence file; while it is empty, submission is blocked.
     */
    private String mImagePath;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_authenterprise, null);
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
        enterprise_license = findViewById(R.id.enterprise_license);
        // The licence picture and the submit button share onClick, which tells them apart by view
        // id.
        enterprise_license.setOnClickListener(this::onClick);
        findViewById(R.id.enterprise_submit).setOnClickListener(this::onClick);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter("企业认证")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        mPersonalViewModel.getConsignOrgsCheckResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<ConsignOrgsCheckResult>() {
            @Override
            public void success(ConsignOrgsCheckResult result) {
                getTransportOrgsResult();
            }

            @Override
            public void fail(ConsignOrgsCheckResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        mPersonalViewModel.getTransportOrgsResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<TransportOrgsResult>() {
            @Override
            public void success(TransportOrgsResult result) {
                ToastUtils.showCenterAlertDef("提交成功，请等待审核");
                finish();
            }

            @Override
            public void fail(TransportOrgsResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
    }

    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        // A tap on the picture opens the photo chooser instead of validating the form.
        if (view.getId() == R.id.enterprise_license) {
            ImgUtils.choicePhoto(mActivity);
            return;
        }
        String name = enterprise_name.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef("请输入企业名称");
            return;
        }
        // Length is the only check on the credit code; it is upper-cased only at upload time.
        if (enterprise_code.getText().toString().trim().length() != 18) {
            ToastUtils.showCenterAlertDef("请输入18位统一社会信用代码");
            return;
        }
        if (StringUtils.isEmpty(mImagePath)) {
            ToastUtils.showCenterAlertDef(R.string.bankcard_txt_11);
            return;
        }
        // The signature is rebuilt with name added, so the check request is signed over Access-Id,
        // Nonce-Str, Token and name. Name is then removed again because it is passed as its own
        // argument.
        Map<String, String> map = headers();
        map.remove("Sign");
        map.put("name", name);
        map.put("Sign", StringUtils.getSign(map));
        map.remove("name");
        mPersonalViewModel.getConsignOrgsCheckResult(name, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled; other results are ignored.
        if (requestCode != 2) return;
        try {
            // The timestamp prefix gives each picked picture a new file name in the external cache
            // directory.
            File file = new File(getExternalCacheDir(), System.currentTimeMillis() + "license.jpg");
            PathUtils.compressImage(data.getData(), file);
            mImagePath = file.getAbsolutePath();
            GlideUtils.loadImageToImageView(mContext, mImagePath, R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, enterprise_license);
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
        }
    }

    /**
     * Runs only from the name check's success callback. Name and code are read again from the
     * fields here, not taken from the validated values.
     */
    private void getTransportOrgsResult() {
        File file = new File(mImagePath);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("name", enterprise_name.getText().toString().trim()));
        parts.add(MultipartBody.Part.createFormData("creditCode", enterprise_code.getText().toString().trim().toUpperCase()));
        parts.add(MultipartBody.Part.createFormData("license", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        mPersonalViewModel.getTransportOrgsResult(parts, headers());
    }

    /**
     * Each call builds a fresh nonce and signature, so every request gets its own Sign.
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
