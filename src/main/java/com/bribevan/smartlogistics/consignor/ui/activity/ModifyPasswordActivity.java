/*
 * Validates a password change on the device, then sends the old and new passwords through
 * ModifyPasswordViewModel. The submit tap is debounced by AppUtils.isFastClick. The checks then
 * run in order: old password present, new password at least six characters, confirmation equal to
 * the new one; the first failure shows its own message and stops. The result observer is made on
 * the first valid submit and reused. Success shows a toast and closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.ModifyProfilePasswordResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.ModifyPasswordViewModel;

/**
 * 修改登录密码: the old password, the new one twice.
 */
public class ModifyPasswordActivity extends BaseActivity {

    private EditText modify_password_old;
    private EditText modify_password_new;
    private EditText modify_password_again;

    private ModifyPasswordViewModel mModifyPasswordViewModel;
    private ObserverResponseBase<ModifyProfilePasswordResult> observerModifyProfilePasswordResult;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_modifypassword, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("修改登录密码")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        modify_password_old = findViewById(R.id.modify_password_old);
        modify_password_new = findViewById(R.id.modify_password_new);
        modify_password_again = findViewById(R.id.modify_password_again);
        findViewById(R.id.modify_password_submit).setOnClickListener(v -> {
            if (!AppUtils.isFastClick()) modifyPassword();
        });
        mModifyPasswordViewModel = ViewModelProviders.of(this).get(ModifyPasswordViewModel.class);
    }

    @Override
    public void initData() {
    }

    private void modifyPassword() {
        // Both values are trimmed, so surrounding spaces never count: "  abc123  " is taken as the
        // six characters abc123.
        String oldPassword = modify_password_old.getText().toString().trim();
        String password = modify_password_new.getText().toString().trim();
        if (StringUtils.isEmpty(oldPassword)) {
            ToastUtils.showCenterAlertDef("请输入原密码");
            return;
        }
        // Length is counted after trimming: "12345" (5) is rejected and "123456" (6) passes. The
        // old password is only checked for being non-empty.
        if (password.length() < 6) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        // The confirmation is trimmed too, so "abc123 " matches "abc123". It is compared only here
        // and never sent.
        if (!password.equals(modify_password_again.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef("两次输入的新密码不一致");
            return;
        }
        // Created once and reused, so repeated submits share one observer.
        if (observerModifyProfilePasswordResult == null) {
            observerModifyProfilePasswordResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<ModifyProfilePasswordResult>() {
                @Override
                public void success(ModifyProfilePasswordResult result) {
                    ToastUtils.showCenterAlertDef("修改成功");
                    finish();
                }

                @Override
                public void fail(ModifyProfilePasswordResult result) {
                    // A failed change leaves the screen open with the fields as typed.
                    ToastUtils.showCenterAlertDef(result);
                }
            });
        }
        mModifyPasswordViewModel.getModifyProfilePasswordResult(oldPassword, password).observe(this, observerModifyProfilePasswordResult);
    }
}
