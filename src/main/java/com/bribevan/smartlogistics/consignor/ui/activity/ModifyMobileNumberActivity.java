/*
 * Changes the account's phone number in two server-checked steps. Each request goes through
 * ModifyMobileNumberViewModel, and its LiveData result goes to one of three ObserverResponseBase
 * fields. initData takes the old number from the intent, and the first code request and the code
 * check use it; a passed check swaps the visible panel. The second step sends a code to the typed
 * new number, then submits that number with its code, and success hands both numbers to the
 * confirm screen. Every failure shows the server's message as a toast and leaves the screen where
 * it was.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseBean;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.ModifyMobileNumberViewModel;

/**
 * 修改手机号码: a code to the old number (panel modify_1), then the new number and its code
 * (panel modify_2). After the change the wallet account's phone is re-bound in
 * ModifyMobileNumberConfirmActivity.
 */
public class ModifyMobileNumberActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.modify_1)
    LinearLayout modify_1;                  // 第一步
    @BindView(R.id.modify_2)
    LinearLayout modify_2;                  // 第二步
    @BindView(R.id.modify_desc)
    TextView modify_desc;
    @BindView(R.id.modify_phone)
    TextView modify_phone;                  // 原手机号码
    @BindView(R.id.modify_phone_clean)
    Button modify_phone_clean;
    @BindView(R.id.modify_edit_code)
    EditText modify_edit_code;
    @BindView(R.id.modify_code)
    Button modify_code;
    @BindView(R.id.modify_edit_code_clean)
    Button modify_edit_code_clean;
    @BindView(R.id.modify_phone_next)
    Button modify_phone_next;
    @BindView(R.id.modify_phone_new)
    EditText modify_phone_new;              // 新手机号码
    @BindView(R.id.modify_phone_new_clean)
    Button modify_phone_new_clean;
    @BindView(R.id.modify_edit_new_code)
    EditText modify_edit_new_code;
    @BindView(R.id.modify_new_code)
    Button modify_new_code;
    @BindView(R.id.modify_edit_new_code_clean)
    Button modify_edit_new_code_clean;
    @BindView(R.id.modify_phone_submit)
    Button modify_phone_submit;

    private ModifyMobileNumberViewModel mModifyMobileNumberViewModel;
    /**
     * Set once in initData from the intent; used for the first code request, the code check and
     * the confirm screen.
     */
    private String oldPhone;
    /**
     * Assigned only in modifyPhone after both checks pass, so observerProfileMobile passes on the
     * number that was actually submitted, not whatever the field holds later.
     */
    private String newPhone;

    // Sent codes need no answer on screen; failures show the server's message.
    private final ObserverResponseBase<BaseBean> observerCaptcha = new ObserverResponseBase<>(this, new ObserverResponseBase.OnChangedListener<BaseBean>() {
        @Override
        public void success(BaseBean result) {
        }

        @Override
        public void fail(BaseBean result) {
            ToastUtils.showCenterAlertDef(result);
        }
    });

    /**
     * The code for the old number is judged only by the server. On success the first panel is
     * hidden and the second shown, and nothing in this activity returns to the first panel.
     */
    private final ObserverResponseBase<BaseBean> observerCaptchaCheck = new ObserverResponseBase<>(this, new ObserverResponseBase.OnChangedListener<BaseBean>() {
        @Override
        public void success(BaseBean result) {
            modify_1.setVisibility(View.GONE);
            modify_2.setVisibility(View.VISIBLE);
        }

        @Override
        public void fail(BaseBean result) {
            ToastUtils.showCenterAlertDef(result);
        }
    });

    private final ObserverResponseBase<BaseBean> observerProfileMobile = new ObserverResponseBase<>(this, new ObserverResponseBase.OnChangedListener<BaseBean>() {
        @Override
        public void success(BaseBean result) {
            // 钱包账户的手机号码随之更换
            AppObj appObj = new AppObj();
            // The old number goes in object and the new number in object2, with hasObj set, so the
            // pair travels as one AppObj.
            appObj.object = oldPhone;
            appObj.object2 = newPhone;
            appObj.hasObj = true;
            AppUtils.jumpActivity(mActivity, ModifyMobileNumberConfirmActivity.class, appObj, true);
        }

        @Override
        public void fail(BaseBean result) {
            ToastUtils.showCenterAlertDef(result);
        }
    });

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_modifymobilenumber, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar.isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("修改手机号码")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        mModifyMobileNumberViewModel = ViewModelProviders.of(this).get(ModifyMobileNumberViewModel.class);
        // Both code buttons start selected. The two countDownTime calls here use the same key
        // strings as the calls in onClick, so keep each pair in step when renaming.
        modify_code.setSelected(true);
        modify_new_code.setSelected(true);
        AppUtils.countDownTime(true, "modifyPhone_old", modify_code);
        AppUtils.countDownTime(true, "modifyPhone_new", modify_new_code);
    }

    @Override
    public void initData() {
        // The intent extra is cast straight to String, so a caller passing any other type throws
        // ClassCastException here.
        oldPhone = (String) AppUtils.getIntentForSerializable(mActivity, ModifyMobileNumberActivity.class);
        modify_phone.setText("原手机号码 " + StringUtils.formatPhoneNumberByPass(oldPhone));
        // Pairs each editable field with its clear button.
        AppUtils.setEditTextAndCleanButtonListener(modify_edit_code, modify_edit_code_clean);
        AppUtils.setEditTextAndCleanButtonListener(modify_phone_new, modify_phone_new_clean);
        AppUtils.setEditTextAndCleanButtonListener(modify_edit_new_code, modify_edit_new_code_clean);
    }

    @OnClick({R.id.modify_phone_clean, R.id.modify_code, R.id.modify_edit_code_clean, R.id.modify_phone_next,
            R.id.modify_phone_new_clean, R.id.modify_new_code, R.id.modify_edit_new_code_clean, R.id.modify_phone_submit})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs, which also keeps a double tap from
        // sending two code requests.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.modify_edit_code_clean:
                modify_edit_code.setText("");
                break;
            case R.id.modify_phone_new_clean:
                modify_phone_new.setText("");
                break;
            case R.id.modify_edit_new_code_clean:
                modify_edit_new_code.setText("");
                break;
            case R.id.modify_code:
                // The countdown starts as soon as the request is issued, whether or not the server
                // later accepts it; observerCaptcha reacts only to failures.
                mModifyMobileNumberViewModel.getMobileCaptchaResult(oldPhone).observe(this, observerCaptcha);
                AppUtils.countDownTime(false, "modifyPhone_old", modify_code);
                break;
            case R.id.modify_phone_next:
                checkOldPhone();
                break;
            case R.id.modify_new_code:
                // An invalid new number is rejected on the device before any request, and the
                // countdown is not started.
                if (!StringUtils.isValidPhoneNumWithEditText(modify_phone_new)) {
                    ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
                    return;
                }
                // The number sent here is not stored. modifyPhone reads and validates the field
                // again on submit, so the submitted number is whatever the field holds at that
                // moment.
                mModifyMobileNumberViewModel.getMobileCaptchaResult(modify_phone_new.getText().toString().trim()).observe(this, observerCaptcha);
                AppUtils.countDownTime(false, "modifyPhone_new", modify_new_code);
                break;
            case R.id.modify_phone_submit:
                modifyPhone();
                break;
            default:
                break;
        }
    }

    private void checkOldPhone() {
        // Only emptiness is checked on the device; whether the code is right is decided by the
        // server.
        if (StringUtils.isEditTextEmpty(modify_edit_code)) {
            ToastUtils.showCenterAlertDef(getString(R.string.warning_captcha));
            return;
        }
        mModifyMobileNumberViewModel.getMobileCaptchaCheckResult(oldPhone, modify_edit_code.getText().toString().trim())
                .observe(this, observerCaptchaCheck);
    }

    private void modifyPhone() {
        // Checks run phone first, then code, and the first failing one shows its warning and
        // stops.
        if (!StringUtils.isValidPhoneNumWithEditText(modify_phone_new)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        if (StringUtils.isEditTextEmpty(modify_edit_new_code)) {
            ToastUtils.showCenterAlertDef(getString(R.string.warning_captcha));
            return;
        }
        newPhone = modify_phone_new.getText().toString().trim();
        mModifyMobileNumberViewModel.getProfileMobileResult(newPhone, modify_edit_new_code.getText().toString().trim())
                .observe(this, observerProfileMobile);
    }
}
