/*
 * Runs a two-step phone number change for the wallet account. In step one the user re-verifies the
 * old number with an SMS code and unbinds it; in step two they verify the new number with its own
 * code and bind it. Both numbers come from a serialized AppObj read from the intent: object is the
 * old number, object2 is the new one, and hasObj picks the starting step. Button clicks pass
 * through onClick to a request on AllinPayViewModel, whose LiveData is observed with a lazily
 * created observer. A successful unbind switches the panels to step two, and a successful bind
 * closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneUnbindResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountUnbindCodeSendResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AllinPayViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.ModifyMobileNumberViewModel;

public class ModifyMobileNumberConfirmActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.modify_1)
    LinearLayout modify_1;                  // 第一步

    @BindView(R.id.modify_phone)
    TextView modify_phone;                  // 手机号码

    @BindView(R.id.modify_edit_code)
    EditText modify_edit_code;              // 验证码
    @BindView(R.id.modify_edit_code_clean)
    Button modify_edit_code_clean;          // 清空验证码
    @BindView(R.id.modify_code)
    Button modify_code;                     // 获取验证码

    @BindView(R.id.modify_phone_next)
    Button modify_phone_next;               // 下一步

    /**
     * Step-two panel. switchView always shows exactly one of this panel and modify_1.
     */
    @BindView(R.id.modify_new)
    LinearLayout modify_new;                // 新手机号

    @BindView(R.id.modify_phone_new)
    TextView modify_phone_new;              // 新的手机号码
    @BindView(R.id.modify_edit_code_new)
    EditText modify_edit_code_new;          // 新的验证码
    @BindView(R.id.modify_edit_code_clean_new)
    Button modify_edit_code_clean_new;      // 清空新的验证码
    @BindView(R.id.modify_code_new)
    Button modify_code_new;                 // 获取新的验证码

    @BindView(R.id.modify_phone_next_new)
    Button modify_phone_next_new;             // 下一步

    private ModifyMobileNumberViewModel mModifyMobileNumberViewModel;
    /**
     * Handles all four wallet requests. Each returns LiveData that is observed with this activity
     * as the lifecycle owner.
     */
    private AllinPayViewModel mAllinPayViewModel;

    /**
     * Each observer is created on its first request and reused for every later one, so repeated
     * taps attach the same instance rather than a new one.
     */
    private Observer<WalletAccountUnbindCodeSendResult> observerWalletAccountUnbindCodeSendResult;
    private Observer<WalletAccountPhoneUnbindResult> observerWalletAccountPhoneUnbindResult;

    private String oldPhone;

    private Observer<WalletAccountBindCodeSendResult> observerWalletAccountBindCodeSendResult;
    private Observer<WalletAccountPhoneBindResult> observerWalletAccountPhoneBindResult;

    // 保存数据
    private AppObj appObj;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_modifymobilenumber_confirm, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {

        // The back arrow finishes the activity at either step, with no confirmation.
        navigationBar.isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("修改手机号码")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());

        mModifyMobileNumberViewModel = ViewModelProviders.of(this).get(ModifyMobileNumberViewModel.class);
        mAllinPayViewModel = ViewModelProviders.of(this).get(AllinPayViewModel.class);

        // Starts on step one. getIntentForSerializable may later switch to step two if the intent
        // asks for it.
        switchView(true);

        // Both code buttons are marked selected here. countDownTime is called with true in this
        // method and with false once a code is requested, using the same key for each button,
        // which ties each button to its own countdown state.
        modify_code.setSelected(true);
        modify_code_new.setSelected(true);

        AppUtils.countDownTime(true, "modifyPhone_old_allin", modify_code);
        AppUtils.countDownTime(true, "modifyPhone_new_allin", modify_code_new);
    }

    @Override
    public void initData() {
        getIntentForSerializable();
    }

    /**
     * true shows step one and hides step two; false does the reverse. For example, hasObj false
     * from the intent goes straight to the new-number step.
     */
    private void switchView(boolean hasObj) {
        modify_1.setVisibility(hasObj ? View.VISIBLE : View.GONE);
        modify_new.setVisibility(hasObj ? View.GONE : View.VISIBLE);
    }

    private void getIntentForSerializable() {
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, ModifyMobileNumberConfirmActivity.class.getName());
        // Without intent data the screen keeps the layout's default texts. The two code-request
        // buttons then only show the user-data error toast.
        if (appObj == null) return;

        // A missing hasObj counts as true, so the old-number step is the default.
        switchView(appObj.hasObj == null ? true : appObj.hasObj);

        // Each prompt is replaced only when its number passes the phone check. A number that fails
        // the check leaves that text view unchanged.
        if (StringUtils.isValidPhoneNum((String) appObj.object))
            AppUtils.setTextWithHtml(modify_phone, "请再次验证<font color='#FF0000' >原手机号码</font>" + StringUtils.formatPhoneNumberByPass((String) appObj.object));

        if (StringUtils.isValidPhoneNum((String) appObj.object2))
            AppUtils.setTextWithHtml(modify_phone_new, "请再次验证<font color='#FF0000' >新手机号码</font>" + StringUtils.formatPhoneNumberByPass((String) appObj.object2));

    }

    @OnClick({R.id.modify_code, R.id.modify_edit_code_clean, R.id.modify_phone_next,
            R.id.modify_code_new, R.id.modify_edit_code_clean_new, R.id.modify_phone_next_new})
    public void onClick(View view) {

        // A click rejected by isFastClick is dropped entirely, so a rapid second tap starts no
        // second request.
        if (AppUtils.isFastClick()) return;

        // Dispatches by view id, so only the six ids named in the annotation reach a case. The two
        // clear buttons only empty their field and send nothing.
        switch (view.getId()) {
            case R.id.modify_edit_code_clean:
                modify_edit_code.setText("");
                break;

            case R.id.modify_code:
                getUnbindVerificationNum();
                break;

            case R.id.modify_phone_next:
                unBindUserPhone();
                break;

            case R.id.modify_code_new:
                getVerificationNum();
                break;

            case R.id.modify_edit_code_clean_new:
                modify_edit_code_new.setText("");
                break;

            case R.id.modify_phone_next_new:
                bindUserPhone();
                break;

            default:
                break;

        }

    }


    // ==================================== 第一步验证 ====================================

    // 获取验证码
    private void getUnbindVerificationNum() {
        // The old number must be present and non-empty before a code is requested. Otherwise a
        // toast asks the user to retry, and neither the request nor the countdown call happens.
        if (appObj == null || appObj.object == null || StringUtils.isEmpty((String) appObj.object)) {
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            return;
        }

        getWalletAccountUnbindCodeSendResult((String) appObj.object);
    }

    private void getWalletAccountUnbindCodeSendResult(String phone) {
        if (observerWalletAccountUnbindCodeSendResult == null) {
            observerWalletAccountUnbindCodeSendResult = new ObserverResponseBase<WalletAccountUnbindCodeSendResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountUnbindCodeSendResult>() {
                // success is left empty, so nothing is shown when the code is sent. Only a failure
                // produces a toast, built from the failed result.
                @Override
                public void success(WalletAccountUnbindCodeSendResult zeusData) {

                }

                @Override
                public void fail(WalletAccountUnbindCodeSendResult zeusData) {
                    ToastUtils.showCenterAlertDef(zeusData);
                }

            });
        }

        // With this activity as the owner, the result is delivered only while the activity is
        // alive, and delivery stops when it is destroyed.
        mAllinPayViewModel.getWalletAccountUnbindCodeSendResult(phone).observe(this, observerWalletAccountUnbindCodeSendResult);

        // The countdown call comes right after the request is issued, before any result arrives,
        // so it runs whether the send succeeds or fails.
        AppUtils.countDownTime(false, "modifyPhone_old_allin", modify_code);
    }

    private void unBindUserPhone() {
        // An empty code field stops here with a prompt. Otherwise the entered code is trimmed and
        // sent together with the old number.
        if (StringUtils.isEditTextEmpty(modify_edit_code)) {
            ToastUtils.showCenterAlertDef("请输入验证码");
            return;
        }

        getWalletAccountPhoneUnbindResult((String) appObj.object, modify_edit_code.getText().toString().trim());
    }

    // (2)->验证获取的验证码是否正确
    private void getWalletAccountPhoneUnbindResult(String phone, String verificationCode) {
        if (observerWalletAccountPhoneUnbindResult == null) {
            observerWalletAccountPhoneUnbindResult = new ObserverResponseBase<WalletAccountPhoneUnbindResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountPhoneUnbindResult>() {
                // A verified unbind only swaps the panels to step two. The old code stays in its
                // field and nothing else is reset.
                @Override
                public void success(WalletAccountPhoneUnbindResult zeusData) {
                    switchView(false);

                }

                @Override
                public void fail(WalletAccountPhoneUnbindResult zeusData) {
                    ToastUtils.showCenterAlertDef(zeusData);
                }

            });
        }

        mAllinPayViewModel.getWalletAccountPhoneUnbindResult(phone, verificationCode).observe(this, observerWalletAccountPhoneUnbindResult);

    }


    // ==================================== 第二步验证 ====================================

    // 获取验证码
    private void getVerificationNum() {

        // Mirrors the step-one check, but for the new number in object2.
        if (appObj == null || appObj.object2 == null || StringUtils.isEmpty((String) appObj.object2)) {
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            return;
        }

        getWalletAccountBindCodeSendResult((String) appObj.object2);
    }

    private void getWalletAccountBindCodeSendResult(String phone) {
        if (observerWalletAccountBindCodeSendResult == null) {
            observerWalletAccountBindCodeSendResult = new ObserverResponseBase<WalletAccountBindCodeSendResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountBindCodeSendResult>() {
                @Override
                public void success(WalletAccountBindCodeSendResult zeusData) {

                }

                @Override
                public void fail(WalletAccountBindCodeSendResult zeusData) {
                    ToastUtils.showCenterAlertDef(zeusData);
                }

            });
        }

        mAllinPayViewModel.getWalletAccountBindCodeSendResult(phone).observe(this, observerWalletAccountBindCodeSendResult);

        // As in step one, the countdown call for the new number follows the request at once,
        // whatever its outcome.
        AppUtils.countDownTime(false, "modifyPhone_new_allin", modify_code_new);
    }

    private void bindUserPhone() {
        // The same guard as in step one, applied to the step-two code field.
        if (StringUtils.isEditTextEmpty(modify_edit_code_new)) {
            ToastUtils.showCenterAlertDef("请输入验证码");
            return;
        }

        getWalletAccountPhoneBindResult((String) appObj.object2, modify_edit_code_new.getText().toString().trim());
    }

    // (2)->验证获取的验证码是否正确
    private void getWalletAccountPhoneBindResult(String phone, String verificationCode) {
        if (observerWalletAccountPhoneBindResult == null) {
            observerWalletAccountPhoneBindResult = new ObserverResponseBase<WalletAccountPhoneBindResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountPhoneBindResult>() {
                // Binding the new number completes the change: a success toast is shown and the
                // activity finishes.
                @Override
                public void success(WalletAccountPhoneBindResult zeusData) {

                    ToastUtils.showCenterAlertDef("修改成功");
                    finish();

                }

                @Override
                public void fail(WalletAccountPhoneBindResult zeusData) {
                    ToastUtils.showCenterAlertDef(zeusData);
                }

            });
        }

        // Sends the new number with the trimmed code. The result comes back through the observer
        // created above.
        mAllinPayViewModel.getWalletAccountPhoneBindResult(phone, verificationCode).observe(this, observerWalletAccountPhoneBindResult);

    }

}
