/*
 * Sets or changes the six-digit wallet security password on one screen, with isModify() choosing
 * the mode. The mode sets the title, shows or hides the old-password field, adds the old-password
 * check, picks the request and picks the success toast. Tapping the OK button runs save(), which
 * checks the input, builds signed headers and sends the request through AccountManageViewModel. A
 * single observer, attached to both result streams in initData, closes the loading dialog and acts
 * on the response code.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseBean;
import com.bribevan.smartlogistics.consignor.bean.ModAccountPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.SetAccountPasswordAsk;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the six-digit wallet security password (POST wallet/password); SecurityPasswordModifyActivity
 * reuses it to change one, asking for the old password first (PUT wallet/password).
 */
public class SecurityPasswordSetActivity extends BaseActivity {

    private EditText securitypassword_old, securitypassword_new, securitypassword_again;
    private AccountManageViewModel mAccountManageViewModel;

    /**
     * Returns false here, so the screen sets a password; SecurityPasswordModifyActivity returns
     * true. It is read again in initView, in the observer and in save, so it must return the same
     * value for the activity's whole life.
     */
    protected boolean isModify() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_securitypassword_set, null);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.securitypassword_title)).setText(isModify() ? R.string.login_text_8 : R.string.login_text_81);
        securitypassword_old = findViewById(R.id.securitypassword_old);
        // In set mode the old-password field is gone from the layout; save still reads it but
        // never checks or sends its text.
        securitypassword_old.setVisibility(isModify() ? View.VISIBLE : View.GONE);
        securitypassword_new = findViewById(R.id.securitypassword_new);
        securitypassword_again = findViewById(R.id.securitypassword_again);
        findViewById(R.id.securitypassword_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click guard drops a tap that comes too soon after the last one, so one
                // press sends at most one request.
                if (!AppUtils.isFastClick()) save();
            }
        });
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
    }

    @Override
    public void initData() {
        // The set and modify results are handled the same way, so one observer serves both; only
        // the toast text depends on isModify().
        Observer<BaseBean> observer = new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean result) {
                AppUtils.closeLoading();
                // On 200000 the screen shows a success toast and closes. On 421300 or 421301 it
                // opens LoginActivity. Any other code shows the result in a toast and the screen
                // stays open for another try.
                switch (result.getCode()) {
                    case 200000:
                        ToastUtils.showCenterAlertDef(isModify() ? "安全密码修改成功" : "安全密码设置成功");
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
        };
        // Both streams are observed in either mode, but save only ever calls the one that matches
        // isModify(), so only that one gets a response.
        mAccountManageViewModel.getSetAccountPasswordResult().observe(this, observer);
        mAccountManageViewModel.getModAccountPasswordResult().observe(this, observer);
    }

    private void save() {
        // Both fields are trimmed, so spaces typed around the digits are dropped before any check.
        String old = securitypassword_old.getText().toString().trim();
        String password = securitypassword_new.getText().toString().trim();
        // matches() needs the whole string to fit, so \d{6} takes exactly six digits. For example
        // "123456" passes, while "12345", "1234567" and "12a456" are all rejected.
        if (isModify() && !old.matches("\\d{6}")) {
            ToastUtils.showCenterAlertDef("请输入6位数字原安全密码");
            return;
        }
        if (!password.matches("\\d{6}")) {
            ToastUtils.showCenterAlertDef("请输入6位数字安全密码");
            return;
        }
        // The repeat field must equal the new password after trimming; the old-password check
        // comes first, then the format check, then this one.
        if (!password.equals(securitypassword_again.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef("两次输入的安全密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        // Each save draws a new nonce, so two submits of the same password still sign differently.
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        if (isModify()) map.put("oldPassword", old);
        map.put("password", password);
        // Sign is computed over Access-Id, Nonce-Str and Token, plus the password and, when
        // changing, oldPassword. This must happen while the passwords are still in the map.
        map.put("Sign", StringUtils.getSign(map));
        // Content-Type is added after signing, so it is not covered by Sign.
        map.put("Content-Type", "application/json");
        // The passwords are taken out again so the header map does not carry them; they travel in
        // the request object instead. In set mode oldPassword was never put in, and removing it
        // does nothing.
        map.remove("oldPassword");
        map.remove("password");
        if (isModify()) {
            ModAccountPasswordAsk ask = new ModAccountPasswordAsk();
            ask.setOldPassword(old);
            ask.setPassword(password);
            mAccountManageViewModel.getModAccountPasswordResult(ask, map);
        } else {
            SetAccountPasswordAsk ask = new SetAccountPasswordAsk();
            ask.setPassword(password);
            mAccountManageViewModel.getSetAccountPasswordResult(ask, map);
        }
        // The keyboard is hidden and the loading dialog is shown once the request is on its way;
        // the observer closes the dialog whatever code comes back.
        AppUtils.hideSoftInput(mActivity);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
