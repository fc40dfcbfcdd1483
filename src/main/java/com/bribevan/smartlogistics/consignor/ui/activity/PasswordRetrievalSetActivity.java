/*
 * Lets a user reset a password for a phone number: one button requests a captcha for that number,
 * another submits number, captcha and new password. Clicks from the bound views arrive in onClick,
 * which clears a field, toggles password visibility, requests a captcha or submits the reset. Both
 * requests validate input, build a signed parameter map and hand it with a request object to
 * PasswordRetrievalViewModel; the two LiveData observers registered in initData handle the replies
 * by closing the loading dialog and branching on the result code. initView must run before
 * initData, because it creates the view model that initData observes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.bean.UserPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPasswordResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PasswordRetrievalViewModel;

import java.util.HashMap;
import java.util.Map;

public class PasswordRetrievalSetActivity extends BaseActivity {

    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_clean)
    Button login_clean;
    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_password_clean)
    Button login_password_clean;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.retrievalBtn)
    Button retrievalBtn;
    @BindView(R.id.password_statu)
    Button password_statu;

    /**
     * Created in initView; null before then, so nothing that touches it may run earlier.
     */
    private PasswordRetrievalViewModel mPasswordRetrievalViewModel;

    @OnClick({R.id.login_phone, R.id.login_clean, R.id.login_code, R.id.login_password_clean, R.id.password_statu, R.id.login_edit_code_clean, R.id.retrievalBtn})
    public void onClick(View view) {
        // login_phone is bound to this method too but falls through to default, so tapping the
        // phone field does nothing here.
        switch (view.getId()) {
            case R.id.login_clean:
                login_phone.setText("");
                break;
            case R.id.login_password_clean:
                login_password.setText("");
                break;
            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;
            case R.id.password_statu:
                passwordStatu();
                break;
            case R.id.login_code:
                mobileCaptcha();
                break;
            case R.id.retrievalBtn:
                retrievalPassword();
                break;
            default:
                break;
        }
    }

    /**
     * 密码状态
     */
    private void passwordStatu() {
        // The selected state drives visibility: selected shows plain text via
        // HideReturnsTransformationMethod, unselected masks with PasswordTransformationMethod, so
        // the first tap on an unselected button reveals the password and the next hides it again.
        password_statu.setSelected(!password_statu.isSelected());
        login_password.setTransformationMethod(password_statu.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout params from a container are not applied at
        // inflation time.
        return mInflater.inflate(R.layout.activity_consignor_passwordretrieval, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
        login_code.setSelected(true);
        // Scoped to this activity through ViewModelProviders, so the same instance is returned
        // across configuration changes while the activity's scope lives.
        mPasswordRetrievalViewModel = ViewModelProviders.of(this).get(PasswordRetrievalViewModel.class);
    }

    @Override
    public void initData() {
        // Pairs each input with its clear button; the clear buttons' clicks are still handled in
        // onClick by emptying the matching field.
        AppUtils.setEditTextAndCleanButtonListener(login_phone, login_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);

        // Observed with this activity as lifecycle owner, so replies are delivered only while it
        // is active and the observer is dropped on destroy.
        mPasswordRetrievalViewModel.getRetrievalPassword().observe(this, new Observer<UserPasswordResult>() {
            @Override
            public void onChanged(UserPasswordResult userPasswordResult) {
                // A null reply is only logged and returns before closeLoading is reached.
                if (userPasswordResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                // Codes 421300 and 421301 both send the user to LoginActivity; 200000 shows a
                // success toast and finishes this screen; any other result object is passed to
                // ToastUtils as it is.
                switch (userPasswordResult.getCode()) {
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 200000:
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.login_text_151));
                        finish();
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(userPasswordResult);
                        break;
                }
            }
        });
        mPasswordRetrievalViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult mobileCaptchaResult) {
                if (mobileCaptchaResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                // Same code handling as the reset reply, except that 200000 does nothing; the
                // countdown on login_code was already started when the request went out.
                switch (mobileCaptchaResult.getCode()) {
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 200000:
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mobileCaptchaResult);
                        break;
                }
            }
        });
    }

    private void mobileCaptcha() {
        // Trimmed before validation, so surrounding spaces alone do not make a valid number fail.
        String mobile = login_phone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNum(mobile)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce is drawn for each request, and an empty one aborts it before anything is
        // sent.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // The signature covers Access-Id, Nonce-Str and mobile; Sign and Content-Type are added
        // after signing and mobile is removed, so the map handed on holds Access-Id, Nonce-Str,
        // Sign and Content-Type, while the number itself travels in MobileCaptchaAsk.
        Map<String, String> param = new HashMap<>(2);
        param.put("Access-Id", "YOUR_ACCESS_ID");
        param.put("Nonce-Str", nonceStr);
        param.put("mobile", mobile);
        String sign = StringUtils.getSign(param);
        param.put("Sign", sign);
        param.put("Content-Type", "application/json");
        param.remove("mobile");
        MobileCaptcha.MobileCaptchaAsk mMobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mMobileCaptchaAsk.setMobile(mobile);
        mPasswordRetrievalViewModel.getMobileCaptchaResult(mMobileCaptchaAsk, param);
        // Starts a 60,000 ms countdown with 1,000 ms ticks, 60 ticks in all, on login_code as soon
        // as the request is issued, before any reply arrives.
        new CountDownTimerUtils(login_code, 60 * 1000, 1000).start();
    }

    private void retrievalPassword() {
        String mobile = login_phone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNum(mobile)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        String pwd = login_password.getText().toString().trim();
        // Length is checked after trimming: "12345" or "  12345 " is rejected, "123456" passes.
        if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        String code = login_edit_code.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha_no));
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Signed over Access-Id, Nonce-Str, mobile, captcha and password; the last three are then
        // removed, leaving Access-Id, Nonce-Str, Sign and Content-Type in the map, with the
        // credentials carried by UserPasswordAsk instead.
        Map<String, String> param = new HashMap<>(2);
        param.put("Access-Id", "YOUR_ACCESS_ID");
        param.put("Nonce-Str", nonceStr);
        param.put("mobile", mobile);
        param.put("captcha", code);
        param.put("password", pwd);
        String sign = StringUtils.getSign(param);
        param.put("Sign", sign);
        param.put("Content-Type", "application/json");
        param.remove("mobile");
        param.remove("captcha");
        param.remove("password");
        UserPasswordAsk mUserPasswordAsk = new UserPasswordAsk();
        mUserPasswordAsk.setMobile(mobile);
        mUserPasswordAsk.setPassword(pwd);
        mUserPasswordAsk.setCaptcha(code);
        // The loading dialog is shown after the request is handed off; the retrieval observer
        // closes it when a non-null reply arrives.
        mPasswordRetrievalViewModel.retrievalPassword(mUserPasswordAsk, param);
        AppUtils.showLoading(mActivity);
    }
}
