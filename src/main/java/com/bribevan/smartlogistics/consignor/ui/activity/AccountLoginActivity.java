/*
 * Logs a consignor in with phone and password. onClick ignores fast repeat taps and routes either
 * to the SMS login screen or to login(), which checks the agreement box, phone and password, signs
 * a header map and passes it with a LoginUserNameAsk to AccountLoginViewModel. The observer set up
 * in initData gets the result, closes the loading shown by login, saves token and id, sets the
 * JPush alias, then finishes or opens MainTabActivity depending on
 * ConstantUtils.Common.comfromFlag. The view model is created in initView and used in initData, so
 * initView has to run first.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountLoginViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with phone number and password; "验证码登录" goes back to the SMS login.
 */
public class AccountLoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText account_phone;
    private EditText account_password;
    private CheckBox account_checkbox;
    private AccountLoginViewModel mAccountLoginViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_accountlogin, null);
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
        account_phone = findViewById(R.id.account_phone);
        account_password = findViewById(R.id.account_password);
        account_checkbox = findViewById(R.id.account_checkbox);
        findViewById(R.id.account_login).setOnClickListener(this);
        findViewById(R.id.account_sms).setOnClickListener(this);
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes and the observer reattaches to the same LiveData.
        mAccountLoginViewModel = ViewModelProviders.of(this).get(AccountLoginViewModel.class);
    }

    @Override
    public void initData() {
        // Bound to this activity's lifecycle, so results are delivered only while it is started,
        // and the observer is removed when it is destroyed.
        mAccountLoginViewModel.getLoginUserNameResult().observe(this, new Observer<LoginUserNameResult>() {
            @Override
            public void onChanged(LoginUserNameResult result) {
                // Closing the loading before any early return means a failed or empty response
                // never leaves the loading dialog up.
                AppUtils.closeLoading();
                // 200000 is the only code treated as success; for any other code the whole result
                // goes to the toast helper and nothing is stored.
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                // A success with null data stores nothing and stays on this screen with no
                // message.
                if (result.getData() == null) {
                    return;
                }
                // Token and id are saved before navigating, under app_token and app_id, so the
                // next screen can already read them.
                SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
                SharedPrefHelper.getInstance().putLong("app_id", result.getData().getId());
                // The numeric id becomes the push alias as a string, so id 42 gives alias "42".
                JpushUtils.setAlias((result.getData().getId() + ""));
                // An empty comfromFlag only finishes this screen; otherwise MainTabActivity is
                // opened through jumpActivity with true as its last argument.
                if (StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)) {
                    finish();
                } else {
                    // On that path a pending privacy prompt counts as accepted: isAgreePrivacy101
                    // is stored once, and the in-memory flag is cleared so it is not written
                    // again.
                    if (ConstantUtils.Common.isShowPrivacy) {
                        ConstantUtils.Common.isShowPrivacy = false;
                        SharedPrefHelper.getInstance().putBoolean("isAgreePrivacy101", true);
                    }
                    AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick reports are dropped, so a double tap cannot send two
        // login requests.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Only account_login and account_sms get this listener, so any click other than
        // account_sms means login.
        if (view.getId() == R.id.account_sms) {
            AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
        } else {
            login();
        }
    }

    private void login() {
        // Checks run in the order agreement, phone, password; the first failure shows its toast
        // and stops before any request is built.
        if (!account_checkbox.isChecked()) {
            ToastUtils.showCenterAlertDef("请阅读并勾选页面协议");
            return;
        }
        String phone = account_phone.getText().toString().trim();
        // The phone check reads the EditText itself rather than the trimmed string above, so both
        // must agree for the request to be valid.
        if (!StringUtils.isValidPhoneNumWithEditText(account_phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        String paw = account_password.getText().toString().trim();
        if (StringUtils.isEmpty(paw)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        // username, password and clientType go into the map only so getSign covers them along with
        // Access-Id and Nonce-Str. Content-Type is added after signing and is not part of the
        // signed input.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("username", phone);
        map.put("password", paw);
        map.put("clientType", "consignor");
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        // These removals have to follow getSign, because removing earlier would change what is
        // signed; what remains is Access-Id, Nonce-Str, Sign and Content-Type.
        map.remove("username");
        map.remove("password");
        map.remove("clientType");
        // The body carries the same phone, trimmed password and clientType values that were signed
        // above.
        LoginUserNameAsk ask = new LoginUserNameAsk();
        ask.setUsername(phone);
        ask.setPassword(paw);
        ask.setClientType("consignor");
        // The call returns at once; the result arrives later through the observer registered in
        // initData.
        mAccountLoginViewModel.getLoginUserNameResult(ask, map);
        // The loading dialog opens only after dispatch; the observer closes it on every result.
        AppUtils.hideSoftInput(mActivity);
        AppUtils.showLoading(mActivity);
    }

    /**
     * Keeping the status bar lets the white color and light-status-bar mode set in initView show.
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
