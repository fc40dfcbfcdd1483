/*
 * Drives a login screen that uses a phone number and an SMS code: the user asks for a code, types
 * it in, and the activity sends a signed request through LoginViewModel, then reacts to the
 * LiveData result. initView creates the view model. initData clears the push alias, fills the
 * banner, wires the input listeners and registers two observers, one for the login result and one
 * for the code request. Both requests build a parameter map, sign it with StringUtils.getSign and
 * pass the reduced map plus a request bean to the view model. A successful login stores the token
 * and id in SharedPrefHelper, then routes by the account's password state.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileResult;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.LoginViewModel;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验证码登录页面
 */

public class LoginActivityBack extends BaseActivity {


    /**
     * These fields are filled by LoginActivityBack_ViewBinding and set back to null by its unbind,
     * so they can only be used between those two calls.
     */
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_clean)
    Button login_clean;
    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.login_wx)
    Button login_wx;
    @BindView(R.id.accountLogin)
    TextView accountLogin;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;


    /**
     * Activity-scoped view model created in initView. Its two LiveData streams feed the observers
     * registered in initData, so it must be assigned before initData runs.
     */
    private LoginViewModel mLoginViewModel;


    @OnClick({R.id.loginBtn,
            R.id.login_wx,
            R.id.login_clean,
            R.id.login_code,
            R.id.login_edit_code_clean,
            R.id.accountLogin})
    public void onClick(View view) {
        // If AppUtils.isFastClick reports a fast click, the tap is dropped before any branch runs.
        if (AppUtils.isFastClick())
            return;
        switch (view.getId()) {

            case R.id.loginBtn:
                login();
                break;

            case R.id.login_clean:
                login_phone.setText("");
                break;

            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;


            case R.id.login_code:

                // The code request is made first. Focus then moves to the code field even when
                // mobileCaptcha returned early on an empty phone.
                mobileCaptcha();

                login_edit_code.setFocusable(true);
                login_edit_code.setFocusableInTouchMode(true);
                login_edit_code.requestFocus();

                break;

            case R.id.accountLogin:
                AppUtils.jumpActivity(mActivity, AccountLoginActivity.class, true);
                break;

            default:
                break;
        }
    }


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_login, null);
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

        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

    }

    @Override
    public void initData() {

        // The push alias is removed whenever this screen initializes. It is set again from the
        // user id only after a successful login.
        JpushUtils.delAlias();

        initBanner();

        //手机号输入框的监听事件
        AppUtils.setEditTextAndCleanCodeButtonListener(login_phone, login_clean, login_code);

        //验证码输入框的监听事件
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);

        //观察者监听事件的时候
        mLoginViewModel.getLoginMobile().observe(this, new Observer<LoginMobileResult>() {
            @Override
            public void onChanged(LoginMobileResult loginMobileResult) {
                if (null == loginMobileResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    AppUtils.closeLoading();
                    return;
                }

                // 200000 means success, 421300 and 421301 reopen this same login screen, and any
                // other code is shown to the user through ToastUtils.
                switch (loginMobileResult.getCode()) {
                    //代表获取的Token是没有问题的，就可以直接导入内存当中了
                    case 200000:

                        if (null == loginMobileResult.getData()) {
                            GXLogUtils.getInstance().d("---------手机验证登录,接口数据返回异常:" + loginMobileResult.toString());
                            AppUtils.closeLoading();
                            return;
                        }

                        // Token and id are persisted before routing, so both the password-setup
                        // path and the home path start with the credentials already stored.
                        SharedPrefHelper.getInstance().putString
                                ("app_token"
                                        , loginMobileResult.getData().getToken());


                        SharedPrefHelper.getInstance().putLong
                                ("app_id"
                                        , loginMobileResult.getData().getId());

                        JpushUtils.setAlias("" + loginMobileResult.getData().getId());


                        // setPassword 1 opens SetPasswordActivity with the trimmed phone under
                        // "user_phone". With 2, an empty ConstantUtils.Common.comfromFlag finishes
                        // this activity, and otherwise MainActivity opens. Any other value only
                        // stores the credentials and closes the loading indicator.
                        if (1 == loginMobileResult.getData().getSetPassword()) {

                            Bundle bundle = new Bundle();

                            bundle.putString
                                    ("user_phone"
                                            , login_phone.getText().toString().trim());

                            AppUtils.jumpActivity(mActivity, SetPasswordActivity.class, bundle, true);

                        } else if (2 == loginMobileResult.getData().getSetPassword()) {

                            //进入主页
                            if (StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)) {
                                //这个页面，其实是登录到之前的页面
                                finish();
                            } else {
                                AppUtils.jumpActivity(mActivity, MainActivity.class, true);
                            }

                        }


                        break;

                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivityBack.class);
                        break;

                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivityBack.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(loginMobileResult);
                        break;
                }

                // Runs after every switch branch; the early returns above close it themselves.
                AppUtils.closeLoading();
            }
        });


        //观察者监听事件的时候
        mLoginViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult mobileCaptchaResult) {

                // Unlike the login observer, this one never touches the loading indicator, because
                // mobileCaptcha never shows it.
                if (null == mobileCaptchaResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (mobileCaptchaResult.getCode()) {
                    // Success needs no action here: the countdown was already started when the
                    // request was sent.
                    case 200000:
                        break;

                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivityBack.class);
                        break;

                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivityBack.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(mobileCaptchaResult);
                        break;
                }
            }
        });


    }


    /***
     * 手机验证码登录
     */
    private void login() {


        //对用户输入内容进行合法性判断。
        String phone = login_phone.getText().toString().trim();
        // Phone and captcha are checked before any signing work. Each failure shows a toast and
        // sends nothing.
        if (!StringUtils.isValidPhoneNumWithEditText(login_phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        String captcha = login_edit_code.getText().toString().trim();
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
            return;
        }

        //加密参数
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce is drawn for each request. An empty nonce aborts the request with only a
        // log message.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // The signing order matters. getSign runs while the map holds Access-Id, Nonce-Str,
        // captcha, mobile and clientType, so the signature covers the three body fields but not
        // the Sign or Content-Type entries.
        Map<String, String> stringMap = new HashMap<>(2);
        stringMap.put("Access-Id", "YOUR_ACCESS_ID");
        stringMap.put("Nonce-Str", nonceStr);
        stringMap.put("captcha", "" + captcha);
        stringMap.put("mobile", "" + phone);
        stringMap.put("clientType", "consignor");
        String signRest = StringUtils.getSign(stringMap);
        stringMap.put("Sign", signRest);
        stringMap.put("Content-Type", "application/json");
        // Once Sign and Content-Type are added, the body fields are removed. The map passed to
        // loginMobile then holds only Access-Id, Nonce-Str, Sign and Content-Type, and the body
        // values travel in LoginMobileAsk instead.
        stringMap.remove("captcha");
        stringMap.remove("mobile");
        stringMap.remove("clientType");

        // The bean carries the same trimmed captcha, phone and clientType values that went into
        // the signature.
        LoginMobileAsk loginMobileAsk = new LoginMobileAsk();
        loginMobileAsk.setCaptcha(captcha);
        loginMobileAsk.setMobile(phone);
        loginMobileAsk.setClientType("consignor");
        mLoginViewModel.loginMobile(loginMobileAsk, stringMap);
        // Loading is shown after the request is dispatched. The getLoginMobile observer closes it
        // on every path.
        AppUtils.showLoading(mActivity);

    }


    /**
     * 手机号获取验证码
     */
    private void mobileCaptcha() {

        String phone = login_phone.getText().toString().trim();
        // This path uses isPhoneEditTextEmpty, not the isValidPhoneNumWithEditText check that
        // login() applies.
        if (StringUtils.isPhoneEditTextEmpty(login_phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        //加密参数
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

        // Same signing pattern as login(), with mobile as the only body field. It is signed, then
        // removed, which leaves Access-Id, Nonce-Str, Sign and Content-Type.
        Map<String, String> stringMap = new HashMap<>(2);
        stringMap.put("Access-Id", "YOUR_ACCESS_ID");
        stringMap.put("Nonce-Str", nonceStr);
        stringMap.put("mobile", "" + phone);
        String signRest = StringUtils.getSign(stringMap);
        stringMap.put("Sign", signRest);
        stringMap.put("Content-Type", "application/json");
        stringMap.remove("mobile");

        MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mobileCaptchaAsk.setMobile(phone);

        // The countdown (60000 ms in total with 1000 ms ticks, so 60 ticks) starts right after the
        // request is dispatched, without waiting for the result. It does not start when the phone
        // or nonce checks return early.
        mLoginViewModel.getMobileCaptchaResult(mobileCaptchaAsk, stringMap);

        //发送请求后，开启倒计时
        new CountDownTimerUtils(login_phone, login_code, 60000L, 1000L).start();

    }


    /**
     * Asks UMShareAPI for SHARE_MEDIA.WEIXIN platform info. Each callback only logs its stage and
     * changes no state.
     */
    private void wxLogin() {

        UMShareAPI.get(mContext).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                d("------onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                d("------onComplete");

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                d("------onError");

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                d("------onCancel");

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets the listener given to getPlatformInfo receive
        // the outcome of the authorization activity.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Fills the text banner with fixed strings. A tap on an item only logs its position and text.
     */
    private void initBanner() {
        List<String> datas = new ArrayList<>();
        datas.add("学好Java、Android、C#、C、ios、html+css+js");
        datas.add("走遍天下都不怕！！！！！");
        datas.add("不是我吹，就怕你做不到，哈哈");
        datas.add("superluo");
        datas.add("你是最棒的，奔跑吧孩子！");
        tvBanner.setDatas(datas);

        getResources().getDrawable(R.mipmap.ic_launcher);
        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                GXLogUtils.getInstance().d("点击了：" + String.valueOf(position) + ">>" + data);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner animates only between onResume and onStop, which keeps its animator from
        // running while the activity is not visible.
        tvBanner.startViewAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

}
