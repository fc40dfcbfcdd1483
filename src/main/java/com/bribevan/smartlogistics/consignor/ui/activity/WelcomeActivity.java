/*
 * Shows the consignor welcome screen with agree, disagree and know buttons, and routes all three
 * clicks through one handler. getContentView, initView and initData are hooks overridden from the
 * base activity. getContentView supplies the layout, and initView styles the status bar. initData
 * calls initTextView, which opens GuideActivity at once, so the welcome screen hands off to the
 * guide as soon as data setup runs. The generated binding debounces clicks before passing them to
 * onClick, and onClick filters them again with a fast-click check before choosing a destination by
 * view id.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WelcomeActivity extends BaseActivity{

    private int count;

    @BindView(R.id.welcome_useragreement)
    TextView welcomeUseragreement;

    /**
     * Agree opens the launch screen. Disagree only shows a centred alert built from a string
     * resource and leaves the user here. Know opens the guide screen. Any other id is ignored.
     */
    @OnClick({R.id.welcome_agree, R.id.welcome_disagree, R.id.welcome_know})
    public void onClick(View view) {
        // Drops a tap that AppUtils reports as too soon after the previous one, on top of the
        // debouncing the binding listener already applies.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.welcome_agree:
                AppUtils.jumpActivity(mActivity, LaunchActivity.class);
                break;
            case R.id.welcome_disagree:
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.welcom_text_11));
                break;
            case R.id.welcome_know:
                // Same call that initTextView makes, including the extra true argument that the
                // agree branch does not pass.
                AppUtils.jumpActivity(mActivity, GuideActivity.class, true);
                break;
            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied against any container.
        return mInflater.inflate(R.layout.activity_consignor_welcome, null);
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        // Runs on every initData call, so the guide screen is opened without waiting for a button
        // press.
        initTextView();
    }

    /**
     * 跳转引导页
     */
    private void initTextView() {
        AppUtils.jumpActivity(mActivity, GuideActivity.class, true);
    }

    /**
     * 微信
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(mContext, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }
            }
        }, 2000);
    }


    /**
     * 指纹验证
     */
    private void text() {
        final FingerprintCallback callback = new FingerprintCallback() {
            @Override
            public void onHwUnavailable() {
                ToastUtils.showCenterAlertDef("onHwUnavailable");
                GXLogUtils.getInstance().d("onHwUnavailable");
            }

            @Override
            public void onNoneEnrolled() {
                ToastUtils.showCenterAlertDef("onNoneEnrolled");
                GXLogUtils.getInstance().d("onNoneEnrolled");
            }

            @Override
            public void onSucceeded() {
                ToastUtils.showCenterAlertDef("onSucceeded");
                GXLogUtils.getInstance().d("onSucceeded");
            }

            @Override
            public void onFailed() {
                ToastUtils.showCenterAlertDef("onFailed");
                GXLogUtils.getInstance().d("onFailed");
            }

            @Override
            public void onUsepwd() {
                ToastUtils.showCenterAlertDef("onUsepwd");
                GXLogUtils.getInstance().d("onUsepwd");
            }

            @Override
            public void onCancel() {
                ToastUtils.showCenterAlertDef("onCancel");
                GXLogUtils.getInstance().d("onCancel");
            }
        };

        new FingerprintVerifyManager
                .Builder(mActivity)
                .callback(callback)
                .build();
    }
}
