/*
 * Runs a login screen with two modes, SMS-code login and phone-plus-password login, in one layout,
 * and switches the visible panel with showLoginView. initView picks the starting mode from a
 * stored flag and creates two view models scoped to this activity. initData then registers
 * observers on their LiveData, so requests sent by login(), loginPaswLogin() and mobileCaptcha()
 * come back through those observers. A successful login stores the token and id, sets the push
 * alias to the id, and after a short delay either finishes or runs initSDK and opens
 * MainTabActivity. The two panels keep their agreement checkboxes in step, and the phone number is
 * copied across when the mode changes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.net.shoot.sharetracesdk.ShareTrace;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.app.ZeusApplication;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileResult;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.consignor.utils.ExitAppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.RichTextUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountLoginViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.LoginViewModel;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 *  @desc :登录页面
 *
 */
public class LoginActivity extends BaseActivity {

    /**
     * Phone field of the SMS panel; showLoginView copies its text into login_phone2 when switching
     * to the password panel, and back the other way.
     */
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_phone2)
    EditText login_phone2;
    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    /**
     * Password field; passwordStatu switches it between masked and plain text.
     */
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_phone_clean)
    Button login_phone_clean;
    @BindView(R.id.login_clean)
    Button login_clean;
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.password_statu)
    Button password_statu;//密码状态切换
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;

    @BindView(R.id.login_password_clean)
    Button login_password_clean;

    /**
     * Agreement box on the SMS panel, which login() requires to be checked; it is mirrored with
     * checkBox2 on the password panel, which loginPaswLogin() checks.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;
    @BindView(R.id.loginBtn)
    Button loginBtn;//登录
    @BindView(R.id.retrieveBtn)
    TextView retrieveBtn;//找回密码

    @BindView(R.id.accountLogin)
    TextView accountLogin;
    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.login_wx)
    Button login_wx;//微信登录

    @BindView(R.id.descInfo)
    TextView descInfo;
    @BindView(R.id.descInfo2)
    TextView descInfo2;

    /**
     * Containers that showLoginView animates: mSmsPasw slides in from the left and mPassPasw from
     * the right.
     */
    @BindView(R.id.passPasw) RelativeLayout mPassPasw;
    @BindView(R.id.smsPasw) RelativeLayout mSmsPasw;
    /**
     * Mode tabs; their selected state always matches the visible panel, and their clicks reach
     * showLoginView through onClick.
     */
    @BindView(R.id.smsLogin) TextView mSmsLogin;
    @BindView(R.id.paswLogin) TextView mPaswLogin;
    /**
     * Panels whose visibility showLoginView swaps, so one is VISIBLE and the other GONE.
     */
    @BindView(R.id.smsLayout) LinearLayout mSmsLayout;
    @BindView(R.id.paswLayout) LinearLayout mPaswLayout;

    /**
     * Serves SMS login through getLoginMobile and code requests through getMobileCaptchaResult.
     */
    private LoginViewModel mLoginViewModel;
    /**
     * Serves password login through getLoginUserNameResult.
     */
    private AccountLoginViewModel mAccountLoginViewModel;

    @Override
    public View getContentView() {
        // Inflated with no parent view, so the caller of getContentView attaches the returned
        // root.
        return mInflater.inflate(R.layout.activity_consignor_login, null);
    }

    @Override
    public void initView() {

        AppUtils.setStatusColor(mActivity,R.color.whiteColor);//设置状态栏颜色
        AppUtils.setAndroidNativeLightStatusBar(mActivity,true);//状态栏字体颜色切换为黑色

        ConstantUtils.Common.isOpenRegAward = false ;

        // Starts the code button in its selected state; the same button is also passed to the
        // clean-button helper and to the countdown timer.
        login_code.setSelected(true);

        // Both view models use this activity as their owner, so they and their LiveData outlive
        // configuration changes of the activity.
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mAccountLoginViewModel = ViewModelProviders.of(this).get(AccountLoginViewModel.class);

        //首次打开显示短信登录，之后显示密码登录
        boolean openTime = SharedPrefHelper.getInstance().getBoolean("isOpenFirstTime",false);
        // The key reads false by default, so the first run shows the SMS panel and writes true;
        // every later run finds true and opens on the password panel.
        if(openTime){
            showLoginView(false);
        }else{
            showLoginView(true);
            SharedPrefHelper.getInstance().putBoolean("isOpenFirstTime",true);
        }
    }

    @Override
    public void initData() {

        // The push alias is deleted here only when isShowPrivacy is false; a later successful
        // login sets a new alias from the user id.
        if(!ConstantUtils.Common.isShowPrivacy) {
            //删除别名
            JpushUtils.delAlias();
        }

        // Links the SMS phone field to its clear button and the code button, and the code field to
        // its own clear button.
        AppUtils.setEditTextAndCleanCodeButtonListener(login_phone, login_clean, login_code);
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);
        // Handles SMS login responses, where 200000 is the success code; any other code shows the
        // result through ToastUtils and closes the loading dialog that login() opened.
        mLoginViewModel.getLoginMobile().observe(this, new Observer<LoginMobileResult>() {
            @Override
            public void onChanged(LoginMobileResult result) {
                if(result == null ){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return ;
                }
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    AppUtils.closeLoading();
                } else {

                    // A success code that carries no data stops here after closing the loading
                    // dialog, so nothing is stored and no screen opens.
                    if (result.getData() == null) {
                        GXLogUtils.getInstance().d("22064371421184---------手机验证登录,接口数据返回异常:" + result.toString());
                        AppUtils.closeLoading();
                        return;
                    }

                    //保存用户id和Token
                    SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
                    // The token and id go under "app_token" and "app_id", the same keys the
                    // password-login observer writes, and the alias is then set from the id
                    // converted to a string.
                    SharedPrefHelper.getInstance().putLong("app_id" , result.getData().getId());

                    //用id设置别名
                    JpushUtils.setAlias((result.getData().getId()+""));

                    // A setPassword of 1 opens SetPasswordActivity with the trimmed SMS phone
                    // under "user_phone", and 2 moves on after 500 ms; any other value takes
                    // neither branch.
                    if (1 == result.getData().getSetPassword()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_phone",login_phone.getText().toString().trim());
                        AppUtils.jumpActivity(mActivity, SetPasswordActivity.class, bundle, true);
                    } else if (2 == result.getData().getSetPassword()){
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // comfromFlag is read when the delayed task runs, not when the
                                // response arrives; if it is empty the screen just finishes,
                                // otherwise initSDK runs before MainTabActivity opens.
                                if(StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)){
                                    finish();
                                }else{
                                    //初始化 SDK
                                    initSDK();
                                    AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                                }

                            }
                        }, 500);
                    }
                }
            }
        });


        // Code-request responses only matter on failure, where a non-200000 code shows the result;
        // the countdown that mobileCaptcha started keeps running either way.
        mLoginViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult result) {
                if(result == null ){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return ;
                }
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                }
            }
        });

        AppUtils.setEditTextAndCleanButtonListener(login_phone2, login_phone_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        // Password-login responses follow the SMS path but skip the setPassword check and wait 1 *
        // 1000 = 1000 ms, not 500 ms, before finishing or moving on.
        mAccountLoginViewModel.getLoginUserNameResult().observe(this, new Observer<LoginUserNameResult>() {
            @Override
            public void onChanged(LoginUserNameResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    AppUtils.closeLoading();
                } else {


                    if(result.getData() == null){
                        AppUtils.closeLoading();
                        return ;
                    }


                    //保存用户id和Token
                    SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
                    SharedPrefHelper.getInstance().putLong("app_id" , result.getData().getId());

                    //用id设置别名
                    JpushUtils.setAlias((result.getData().getId()+""));

                    AppUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)){
                                finish();
                            }else{
                                //初始化 SDK
                                initSDK();
                                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                            }

                        }
                    }, 1 * 1000);
                }
            }
        });

        initTextView();
        initUm();
    }

    /**
     * Records Enter_Passwordlogin_page on every init, whichever panel initView showed, and then an
     * event each time a field gains focus, so refocusing a field records the event again.
     */
    private void initUm() {
        AppUtils.umBuriedPointStatistics("Enter_Passwordlogin_page",null);

        login_phone2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppUtils.umBuriedPointStatistics("input_accountnumber",null);
                }
            }
        });

        login_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppUtils.umBuriedPointStatistics("input_Password",null);
                }
            }
        });


        login_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppUtils.umBuriedPointStatistics("input_phone",null);
                }
            }
        });

        login_edit_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    AppUtils.umBuriedPointStatistics("input_SMScode",null);
                }
            }
        });
    }

    /**
     * Does its work only while isShowPrivacy is true and sets it to false at once, so a second
     * call returns early unless the flag is set true again; it also stores isAgreePrivacy101 as
     * true before initialising ShareTrace, Umeng statistics and crash reporting, WeChat sharing
     * config, JPush and FileDownloader, in that order.
     */
    private void initSDK() {
        //首次登录时对Sdk的初始化动作
        if(!ConstantUtils.Common.isShowPrivacy){
            Log.e("GXTAG","没有弹出首次运行窗口，不作初始化");
            return;
        }
        ConstantUtils.Common.isShowPrivacy = false;

        SharedPrefHelper.getInstance().putBoolean("isAgreePrivacy101",true);


        //1、ShareTrace SDK
        ShareTrace.init(ZeusApplication.getApplication());
        Log.e("GXTAG", "ShareTrace: 初始化完成");

        //2、友盟统计
        UMConfigure.init(ZeusApplication.getContext(), "YOUR_UMENG_APP_KEY", AppUtils.getChannel() ,UMConfigure.DEVICE_TYPE_PHONE,null );
        Log.e("GXTAG", "友盟统计: 初始化完成");


        // Registers a crash callback that returns a fixed string, which Umeng crash reporting
        // attaches to each report.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                String v = "船旺船东，崩溃时的自定义内容字符串,V:208";
                return v;
            }
        });


        //3、友盟分享 - 微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.bribevan.smartlogistics.consignor.fileprovider");

        //4、极光推送
        JCollectionAuth.setAuth(mActivity, true);
        // Push data collection is authorised before JPushInterface.init runs, and debug logging is
        // turned off.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(ZeusApplication.getContext()); //参数：上下文对象Context
        Log.e("GXTAG", "极光推送: 初始化完成");

        //5、文件下载工具
        FileDownloader.setup(ZeusApplication.getContext());//参数：上下文对象Context
        Log.e("GXTAG", "下载工具: 初始化完成");
    }

    /**
     * Renders the same agreement sentence into descInfo and descInfo2 and gives the two resource
     * substrings the select colour and a click action: the first opens AgreementActivity and the
     * second opens PrivacyActivity. Both maps are keyed by the substring text, so if the two
     * strings were equal the second put would replace the first entry and only one link would
     * remain.
     */
    private void initTextView() {

        String welcomeText72 = getString(R.string.welcom_text_72);
        String welcomeText73 = getString(R.string.welcom_text_73);
        List<String> texts = new ArrayList<>();
        texts.add(welcomeText72);
        texts.add(welcomeText73);
        Map<String,Integer> colorMap = new HashMap<>(2);
        colorMap.put(welcomeText72, ContextCompat.getColor(mContext, R.color.selectColor));
        colorMap.put(welcomeText73, ContextCompat.getColor(mContext, R.color.selectColor));
        Map<String, View.OnClickListener> classMap = new HashMap<>(2);
        classMap.put(welcomeText72, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, AgreementActivity.class);
            }
        });
        classMap.put(welcomeText73, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
            }
        });


        RichTextUtils.getColorString(
                        "阅读并同意《用户协议》和《隐私政策》",
                        texts,
                        colorMap,
                        classMap,
                        mActivity,descInfo);


        RichTextUtils.getColorString(
                "阅读并同意《用户协议》和《隐私政策》",
                texts,
                colorMap,
                classMap,
                mActivity,descInfo2);
        //两个页面的协议勾选状态保持同步
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // CompoundButton.setChecked calls its listener only when the state actually changes,
            // so copying the value into both boxes stops after one round instead of looping.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setChecked(isChecked);
                checkBox2.setChecked(isChecked);
            }
        });

        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setChecked(isChecked);
                checkBox2.setChecked(isChecked);
            }
        });
    }

    /**
     * Every click first passes the fast-click check; a click judged too fast is dropped, whichever
     * button it came from.
     */
    @OnClick(value = {R.id.accountLogin,R.id.retrieveBtn,R.id.login_phone_clean,R.id.login_clean,
            R.id.login_code,R.id.loginBtn,R.id.password_statu,R.id.login_edit_code_clean,
            R.id.login_password_clean,R.id.loginBtn2,R.id.smsLogin,R.id.paswLogin,
            R.id.codeLogin,R.id.login_wx})
    public void onClick(View view) {
        //判断频繁点击
        if (AppUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.accountLogin:
                AppUtils.jumpActivity(mActivity, AccountLoginActivity.class, true);
                break;
            case R.id.retrieveBtn: //账号密码找回
                AppUtils.umBuriedPointStatistics("Click_forgetpassword_button",null);
                AppUtils.jumpActivity(mActivity, PasswordRetrievalActivity.class, LoginActivity.class.getName());
                break;
            case R.id.loginBtn: //短信验证码登录
                login();
                break;
            case R.id.loginBtn2:// 密码登录
                loginPaswLogin();
                break;
            // Both clear buttons empty both phone fields, because the panels copy the number back
            // and forth when switching.
            case R.id.login_clean:
                login_phone.setText("");
                login_phone2.setText("");
                break;
            case R.id.login_phone_clean:
                login_phone.setText("");
                login_phone2.setText("");
                break;
            case R.id.password_statu:
                passwordStatu();
                break;
            case R.id.login_password_clean:
                login_password.setText("");
                break;
            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;
            case R.id.smsLogin :
                showLoginView(true);
                break;
            case R.id.paswLogin :
                showLoginView(false);
                break;
            // Requests a code and then moves focus to the code field; the focus and analytics
            // steps run even when mobileCaptcha returns early because the phone is empty.
            case R.id.login_code:
                mobileCaptcha();

                //设置 焦点
                login_edit_code.setFocusable(true);
                login_edit_code.setFocusableInTouchMode(true);
                login_edit_code.requestFocus();
                AppUtils.umBuriedPointStatistics("Click_SMScode_button",null);
                break;
        }
    }

    /**
     * @des 密码状态切换
     */
    private void passwordStatu(){
        // Flips the eye button first and then reads the new state: selected shows the password as
        // plain text, and unselected masks it.
        password_statu.setSelected(!password_statu.isSelected());
        login_password.setTransformationMethod(password_statu.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
    /**
     * 密码登录
     */
    private void loginPaswLogin(){
        AppUtils.umBuriedPointStatistics("Click_Passwordlogin_login_button",null);
        // Checks run in order: agreement, phone format, then a non-empty trimmed password, and
        // each failure shows a message and returns.
        if(!checkBox2.isChecked()){
            ToastUtils.showCenterAlertDef("请阅读并勾选页面协议");
            return;
        }
        //电话号码格式
        String phone = login_phone2.getText().toString().trim();
        if (!StringUtils.isValidPhoneNumWithEditText(login_phone2)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        //密码
        String paw = login_password.getText().toString().trim();
        if (StringUtils.isEmpty(paw)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        // The Sign is computed over Access-Id, Nonce-Str, username, password and clientType.
        // Content-Type is added only after signing, and the three body fields are then removed, so
        // the map passed on holds only Access-Id, Nonce-Str, Sign and Content-Type, while the body
        // values travel in the ask.
        String nonceStr = StringUtils.getNonceStr();
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("username", phone);
        map.put("password", paw);
        map.put("clientType", "consignor");
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        map.remove("username");
        map.remove("password");
        map.remove("clientType");
        LoginUserNameAsk ask = new LoginUserNameAsk();
        ask.setPassword(paw);
        ask.setUsername(phone);
        ask.setClientType("consignor");
        // The loading dialog shown next is closed by the observer on an error code or missing
        // data; a success leaves the screen instead.
        mAccountLoginViewModel.getLoginUserNameResult(ask, map);
        AppUtils.hideSoftInput(mActivity);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * @des 手机验证码请求
     */
    private void mobileCaptcha(){
        //电话号码格式
        String phone = login_phone.getText().toString().trim();
        // Only checks that the phone is not empty, while login() also checks the number format.
        if (StringUtils.isPhoneEditTextEmpty(login_phone)) {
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
        // An empty nonce aborts the request, because the Sign depends on it.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("mobile", phone);
        // Signed over Access-Id, Nonce-Str and mobile; mobile is then removed from the map and
        // sent only in the ask.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        map.remove("mobile");

        MobileCaptcha.MobileCaptchaAsk ask = new MobileCaptcha.MobileCaptchaAsk();
        ask.setMobile(phone);
        // The countdown starts right after the request is sent, without waiting for its response:
        // 60 * 1000 ms with a 1000 ms tick gives 60 one-second steps, and the timer is given both
        // login_phone and login_code.
        mLoginViewModel.getMobileCaptchaResult(ask, map);

        //验证码60倒计时监听
        new CountDownTimerUtils(login_phone, login_code, 60 * 1000, 1000).start();

    }

    /**
     * 登陆接口
     */
    private void login(){

        // The click is recorded before any validation, so rejected attempts are counted too.
        AppUtils.umBuriedPointStatistics("Click_SMSlogin_login_button",null);

        if(!checkBox.isChecked()){
            ToastUtils.showCenterAlertDef("请阅读并勾选页面协议");
            return;
        }


        //电话号码格式
        String phone = login_phone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNumWithEditText(login_phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        //验证码
        String captcha = login_edit_code.getText().toString().trim();
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("captcha", captcha + "");
        map.put("mobile", phone + "");
        map.put("clientType", "consignor");
        // The signature covers Access-Id, Nonce-Str, captcha, mobile and clientType; the last
        // three are removed after signing and carried by the LoginMobileAsk instead.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        map.remove("captcha");
        map.remove("mobile");
        map.remove("clientType");
        LoginMobileAsk ask = new LoginMobileAsk();
        ask.setCaptcha(captcha);
        ask.setMobile(phone);
        ask.setClientType("consignor");
        mLoginViewModel.loginMobile(ask, map);
        AppUtils.hideSoftInput(mActivity);
        AppUtils.showLoading(mActivity);
    }

    /**
     * 权限申请
     */
    private void applyPermission() {
        // Asks for external storage write and read permissions; all three callbacks are empty, so
        // the outcome changes nothing on this screen.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {

            }

            @Override
            public void nextTimePermissions(Permission permission) {

            }

            @Override
            public void refusePermissions(Permission permission) {

            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Static, so the pending second-press state belongs to the class rather than to one activity
     * instance; a Timer thread clears it 2000 ms after the first press.
     */
    private static boolean mBackKeyPressed = false;

    /**
     * 两秒内连按两次返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // The first press shows the hint and arms the flag; a second press within 2000 ms exits
        // through ExitAppUtils, while a later press starts the cycle again. The timer cancels
        // itself after its single run.
        if (!mBackKeyPressed) {
            ToastUtils.showCenterAlertDef("再按一次退出" + AppUtils.getAppName());
            mBackKeyPressed = true;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                    timer.cancel();
                }
            }, 2000);
        } else { //退出程序
            ExitAppUtils.getInstance().appExit();
        }
    }

    /**
     *
     * @param event EventBus消息
     */
    @Override
    public void onMessageEvent(EventBusBean event) {
        // The base handler runs first, and a null event is then ignored; only
        // "LoginActivity-->selectLogin" is handled here, and it switches to the SMS panel.
        super.onMessageEvent(event);
        if(event == null ){
            return ;
        }
        String msg = event.getMsg();
        switch (msg){
            case "LoginActivity-->selectLogin":
                showLoginView(true);
                break;
        }
    }

    /**
     * Shows one panel and hides the other, marks the matching tab, focuses that panel's phone
     * field and slides its container in over 300 ms. A non-empty phone number from the other panel
     * is copied over with the cursor at its end; an empty one leaves the target field unchanged.
     * Each switch also records an Enter event for the panel now shown.
     */
    private void showLoginView(boolean isSms){

        mSmsLayout.setVisibility(isSms?View.VISIBLE:View.GONE);
        mPaswLayout.setVisibility(isSms?View.GONE:View.VISIBLE);

        mSmsLogin.setSelected(isSms);
        mPaswLogin.setSelected(!isSms);

        if(isSms){
            login_phone.requestFocus();
            // translationX(-1000,0) slides the SMS container from 1000 px to the left into place;
            // the password branch uses +1000 so its container comes in from the right.
            ViewAnimator.animate(mSmsPasw)
                    .translationX(-1000,0)
                    .duration(300)
                    .start();

            String phone = login_phone2.getText().toString().trim();
            if(!StringUtils.isEmpty(phone)){
                login_phone.setText(phone);
                login_phone.setSelection(phone.length());
            }
            //umeng 点
            AppUtils.umBuriedPointStatistics("Enter_SMSlogin_page",null);

        }else{
            login_phone2.requestFocus();
            ViewAnimator.animate(mPassPasw)
                    .translationX(1000,0)
                    .duration(300)
                    .start();

            String phone = login_phone.getText().toString().trim();
            if(!StringUtils.isEmpty(phone)){
                login_phone2.setText(phone);
                login_phone2.setSelection(phone.length());
            }

            //umeng 点
            AppUtils.umBuriedPointStatistics("Enter_Passwordlogin_page",null);
        }
    }
}
