/*
 * Runs the SMS verification step that binds the user's current mobile to the wallet account
 * through AllinPayViewModel. initView creates both view models and reads an optional AppObj from
 * the intent. initData then loads the profile through MainViewModel; its mobile is shown masked
 * and is reused as the target of later requests. Tapping the code button sends a code to that
 * mobile and starts a 60 second countdown on the button, and tapping bind submits the mobile with
 * the typed code. Each request's observer is built once, kept in a field and reattached on every
 * call.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.graphics.Color;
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
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AllinPayViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;

public class AllinPayBindActivity extends BaseActivity {
    @OnClick({R.id.modify_code, R.id.modify_edit_code_clean, R.id.modify_phone_next
    })
    public void onClick(View v) {
        // Returns without acting whenever AppUtils.isFastClick() reports true, on top of the
        // debouncing the binding class already applies.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.modify_code: /* 获取验证码 */
                // Sending a code needs the profile's mobile; getVerificationNum reloads the
                // profile instead when it is missing.
                getVerificationNum();
                break;
            case R.id.modify_edit_code_clean: /* 清空 */
                // Empties only the code field; the profile and any running countdown stay as they
                // are.
                modify_edit_code.setText("");

                break;
            case R.id.modify_phone_next: /* 绑定手机号 */
                // Validates the typed code and the profile before anything is sent.
                bindUserPhone();

                break;
        }
    }

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.modify_1)
    LinearLayout modify_1;
    /** 显示当前绑定的手机号 */
    @BindView(R.id.modify_phone)
    TextView modify_phone;
    /** 验证码 */
    @BindView(R.id.modify_edit_code)
    EditText modify_edit_code;
    /** 获取验证码 */
    @BindView(R.id.modify_code)
    Button modify_code;
    /** 清空  */
    @BindView(R.id.modify_edit_code_clean)
    Button modify_edit_code_clean;
    /** 提交绑定  */
    @BindView(R.id.modify_phone_next)
    Button modify_phone_next;


    private String oldPhone;
    private MainViewModel mainViewModel;
    /**
     * Observers are created on first use and then reused, so repeated calls attach the same
     * instance rather than building new ones.
     */
    private Observer<ProfileResult> observerProfileResult;

    private AllinPayViewModel allinPayViewModel;

    private Observer<WalletAccountCheckResult> observerWalletAccountCheckResult;
    /**
     * Last profile delivered by the profile observer; it is null until the first success, and both
     * actions refuse to send while it or its data is null.
     */
    private ProfileResult mProfileResult;
    private Observer<WalletAccountBindCodeSendResult> observerWalletAccountBindCodeSendResult;

    private Observer<WalletAccountPhoneBindResult> observerWalletAccountPhoneBindResult;


    /** 需要传入不同的页面参数 */
    private AppObj mAppObj;

    /* ------------------------------------------------------------------------- override method start */

    /*
     * getContentView
     *
     * @return View
     */
    @Override
    public View getContentView() {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied here.
        return mInflater.inflate(R.layout.activity_consignor_allin_bind, null);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        /*-------------- 沉浸式顶部导航 */
        navigationBar.isStartusBarHideAndBgColor(true, Color.TRANSPARENT).isStatusBarTextColorBlack(true).setTextCenter("短信验证") //
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))//
                .setTextLeftIcon(R.mipmap.app_back)//
                .setOnClickLeft(bar -> finish());
        /*-------------- */

        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Both view models are scoped to this activity and must exist before initData or any click
        // reaches the request methods.
        allinPayViewModel = ViewModelProviders.of(this).get(AllinPayViewModel.class);


        // 输入框与清空按钮联动
        AppUtils.setEditTextAndCleanButtonListener( //
                modify_edit_code, //
                modify_edit_code_clean//
        );

        // The code button starts selected; this same button is handed to the countdown helper each
        // time a code is requested.
        modify_code.setSelected(true);

        // The AppObj read here decides both the bind button's label and where a successful bind
        // leads.
        getIntentForSerializable();
    }


    /**
     * getIntentForSerializable
     */
    private void getIntentForSerializable() {
        mAppObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, AllinPayBindActivity.class);
        // Without an AppObj the layout's own button text stays and mAppObj remains null, which
        // later sends a successful bind to AuthPersonalActivity.
        if (mAppObj == null) {
            return;
        }

        modify_phone_next.setText("绑定");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The masked mobile stays blank until this request's success callback runs.
        getProfileResultV2();

    }
    /* ------------------------------------------------------------------------- override method end */


    /* ------------------------------------------------------------------------- api method start */
    /**
     *
     * getProfileResultV2
     */
    private void getProfileResultV2() {
        if (observerProfileResult == null) observerProfileResult = new ObserverResponseBase<ProfileResult>(mActivity, new ObserverResponseBase.OnChangedListener<ProfileResult>() {

            // Failures leave mProfileResult unchanged (null on first load), so the code and bind
            // actions warn the user and call this method again.
            @Override
            public void fail(ProfileResult response) {
            }

            @Override
            public void success(ProfileResult response) {
                // Stored before the prompt is built so the code and bind actions can read the
                // mobile.
                mProfileResult = response;


                // The mobile is passed through formatPhoneNumberByPass before it is shown in the
                // prompt.
                String info = "当前绑定手机号为" + StringUtils.formatPhoneNumberByPass(response.getData().getMobile()) + "，请通过短信验证码验证身份";
                modify_phone.setText(info);
            }
        });

        // Observed with this activity as lifecycle owner, so callbacks stop once it is destroyed.
        mainViewModel.getProfileResult2().observe(this, observerProfileResult);
    }

    /**
     *
     * getWalletAccountCheckResult
     */
    private void getWalletAccountCheckResult() {
        if (observerWalletAccountCheckResult == null) observerWalletAccountCheckResult = new ObserverResponseBase<WalletAccountCheckResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountCheckResult>() {

            @Override
            public void fail(WalletAccountCheckResult response) {
                // Chooses by response code: 430001 and 430002 open this activity again, 430003
                // opens AuthPersonalActivity, 430004 does nothing, and any other code shows the
                // response as a toast.
                switch (response.getCode()) {
                    case 430001:
                    case 430002:
                        new AppObj().object = mProfileResult;
                        AppUtils.jumpActivity(mActivity, AllinPayBindActivity.class);
                        break;
                    case 430003:
                        AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                        break;
                    case 430004:
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(response);
                }
            }

            // Success needs no handling here; only failures lead anywhere.
            @Override
            public void success(WalletAccountCheckResult response) {
            }
        });

        allinPayViewModel.getWalletAccountCheckResult().observe(this, observerWalletAccountCheckResult);
    }

    /**
     *
     * getVerificationNum
     */
    private void getVerificationNum() {
        // 判断数据是否异常
        if (mProfileResult == null || mProfileResult.getData() == null || StringUtils.isEmpty(mProfileResult.getData().getMobile())) {
            // With no profile or an empty mobile no code is sent; the user is told to retry and
            // the profile is fetched again.
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            getProfileResultV2();
            return;
        }

        /* 获取验证码 */
        getWalletAccountBindCodeSendResult(mProfileResult.getData().getMobile());
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    private void getWalletAccountBindCodeSendResult(String mobile) {
        if (observerWalletAccountBindCodeSendResult == null) observerWalletAccountBindCodeSendResult = new ObserverResponseBase<WalletAccountBindCodeSendResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountBindCodeSendResult>() {
            // Success does nothing extra because the countdown has already started; failures are
            // shown as a toast.
            @Override
            public void success(WalletAccountBindCodeSendResult response) {
            }

            @Override
            public void fail(WalletAccountBindCodeSendResult response) {
                ToastUtils.showCenterAlertDef(response);
            }
        });

        // The countdown below starts right after this request is issued, whether or not the
        // request later succeeds.
        allinPayViewModel.getWalletAccountBindCodeSendResult(mobile).observe(this, observerWalletAccountBindCodeSendResult);

        // 倒计时60s后才能重新获取
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(null, modify_code, 60000L, 1000L);
        // 60000 ms in total with 1000 ms ticks gives 60 one-second updates on modify_code.
        countDownTimerUtils.start();

    }

    /**
     * bindUserPhone
     */
    private void bindUserPhone() {
        // 空的处理
        if (StringUtils.isEditTextEmpty(modify_edit_code)) {
            // The code is checked before the profile, so an empty field gets this message even
            // when the profile is also missing.
            ToastUtils.showCenterAlertDef("请输入验证码");
            return;
        }

        // 用户数据尚未获取
        if (mProfileResult == null || mProfileResult.getData() == null) {
            // Same recovery as getVerificationNum: warn and reload the profile rather than send.
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            getProfileResultV2();
            return;
        }

        // The typed code is trimmed, so " 123456 " is sent as "123456".
        getWalletAccountPhoneBindResult(mProfileResult.getData().getMobile(), modify_edit_code.getText().toString().trim());
    }

    /**
     * getWalletAccountPhoneBindResult
     *
     * @param mobile
     * @param code
     */
    private void getWalletAccountPhoneBindResult(String mobile, String code) {
        if (observerWalletAccountPhoneBindResult == null) observerWalletAccountPhoneBindResult = new ObserverResponseBase<WalletAccountPhoneBindResult>(mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountPhoneBindResult>() {
            @Override
            public void success(WalletAccountPhoneBindResult response) {
                // 有状态传来 则属于绑定页面
                if (mAppObj != null && mAppObj.bool) {
                    // Only an AppObj whose bool is true closes the screen here; with no AppObj, or
                    // with bool false, control falls through to AuthPersonalActivity.
                    ToastUtils.showCenterAlertDef("绑定成功");

                    finish();
                    return;
                }

                /*----------------- 跳转到个人认证页面 */
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class, true);
                /*----------------- */
            }

            @Override
            public void fail(WalletAccountPhoneBindResult response) {
                // On failure the screen stays open and the response is shown as a toast.
                ToastUtils.showCenterAlertDef(response);
            }
        });

        // Each bind attempt asks the view model for a result for this mobile and code, then
        // observes it with the shared observer.
        allinPayViewModel.getWalletAccountPhoneBindResult(mobile, code).observe(this, observerWalletAccountPhoneBindResult);
    }

    /**
     * 是否隐藏状态栏
     */
    @Override
    public boolean isHideStatusBar() {
        // Keeps the status bar visible; initView gives the navigation bar a transparent
        // background.
        return false;
    }
}
