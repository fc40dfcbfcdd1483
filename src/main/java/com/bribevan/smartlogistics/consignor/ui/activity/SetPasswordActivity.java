/*
 * Sets the login password on the first SMS login, after LoginActivity has handed over the phone
 * number. The OK button runs setPassword, which checks the length, signs the headers and sends the
 * request through SetPasswordViewModel. The observer then either returns to the caller or goes on
 * to MainTabActivity, depending on ConstantUtils.Common.comfromFlag.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.SetProfilePasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.SetProfilePasswordResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SetPasswordViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * After the first SMS login: sets the login password, then goes on as LoginActivity does.
 */
public class SetPasswordActivity extends BaseActivity {

    private EditText setpassword_password;
    private SetPasswordViewModel mSetPasswordViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_setpassword, null);
    }

    @Override
    public void initView() {
        // These two calls turn the status bar white and switch it to light status-bar mode.
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
        ((TextView) findViewById(R.id.setpassword_phone)).setText(StringUtils.formatPhoneNumberByPass(getIntent().getStringExtra("user_phone")));
        setpassword_password = findViewById(R.id.setpassword_password);
        findViewById(R.id.setpassword_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click guard drops a tap that comes too soon after the last one, so one
                // press sends at most one request.
                if (!AppUtils.isFastClick()) setPassword();
            }
        });
        mSetPasswordViewModel = ViewModelProviders.of(this).get(SetPasswordViewModel.class);
    }

    @Override
    public void initData() {
        mSetPasswordViewModel.getSetProfilePasswordResult().observe(this, new Observer<SetProfilePasswordResult>() {
            @Override
            public void onChanged(SetProfilePasswordResult result) {
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case 200000:
                        ToastUtils.showCenterAlertDef(R.string.login_text_151);
                        // An empty comfromFlag means the screen was opened from somewhere that
                        // expects it back, so it just closes. Otherwise the app moves on to the
                        // main tabs.
                        if (StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)) {
                            finish();
                        } else {
                            // LoginActivity closed itself before its first-login setup could run.
                            if (ConstantUtils.Common.isShowPrivacy) {
                                // The flag is cleared and the agreement is saved under
                                // "isAgreePrivacy101", so the privacy prompt is not shown again.
                                ConstantUtils.Common.isShowPrivacy = false;
                                SharedPrefHelper.getInstance().putBoolean("isAgreePrivacy101", true);
                            }
                            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                        }
                        break;
                    case 421300:
                    case 421301:
                        // The extra true argument goes with the jump to LoginActivity here, as it
                        // does with the jump to MainTabActivity.
                        AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
    }

    private void setPassword() {
        String password = setpassword_password.getText().toString().trim();
        // Only length is checked after trimming: five characters fail and six or more pass, with
        // no rule on which characters are used.
        if (password.length() < 6) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("password", password);
        // Sign covers Access-Id, Nonce-Str, Token and the password.
        map.put("Sign", StringUtils.getSign(map));
        // Content-Type is added after signing, so it is not part of Sign.
        map.put("Content-Type", "application/json");
        // The password is taken out of the header map and sent only in the request object.
        map.remove("password");
        SetProfilePasswordAsk ask = new SetProfilePasswordAsk();
        ask.setPassword(password);
        mSetPasswordViewModel.getSetProfilePasswordResult(ask, map);
        // The keyboard is hidden and loading is shown; the observer closes the dialog whatever
        // code comes back.
        AppUtils.hideSoftInput(mActivity);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
