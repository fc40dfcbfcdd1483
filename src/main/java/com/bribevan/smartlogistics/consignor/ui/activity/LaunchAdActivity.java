/*
 * Shows a launch advertisement before moving on to MainTabActivity. initView creates the
 * MainViewModel. initData registers an observer on its ad result, then either uses an AdPutsResult
 * passed in through the intent or requests one with a signed header map, so both paths end in
 * manageAdPutsResult. That method shows the first ad's image and starts a countdown that jumps to
 * the main tab, while a tap on the image opens a web page or a mini program depending on the ad's
 * target type. Tapping the skip text, an empty ad list, an empty image url, an unknown result code
 * or resuming after a stop also lead to the main tab.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.DisposableUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.Map;

//启动广告页
public class LaunchAdActivity extends BaseActivity
{
    private MainViewModel mMainViewModel;
    //导航
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    //启动背景
    @BindView(R.id.launchBg)
    ImageView launchBg;
    //跳过
    @BindView(R.id.launch_time)
    TextView launch_time;
    //点击事件
    @OnClick({R.id.launch_time, R.id.launchBg})
    public void onClick(View v)
    {
        // Taps for which AppUtils.isFastClick returns true are ignored, for both the ad image and
        // the skip text.
        if (AppUtils.isFastClick())
        {
            return;
        }
        switch (v.getId())
        {
            case R.id.launchBg:
            {
                //点击显示广告
                clickShowAd();
                break;
            }
            //跳转到首页
            case R.id.launch_time:
            {
                // The timer exists only after showLaunchAd got a non-empty url, so a skip that
                // comes earlier must check for null before stopping it.
                if (disposableUtils != null)
                {
                    disposableUtils.stopTimer();
                }
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                break;
            }
        }
    }
    //间隔时间处理类
    private DisposableUtils disposableUtils;
    //秒
    private int count = 3;
    //停止状态
    private boolean isStopStatus = false;
    //跳转小程序
    private String mTargetContent;
    //广告信息
    private AdPutsResult mAdPutsResult;

    @Override
    public View getContentView()
    {
        return mInflater.inflate(R.layout.activity_consignor_launch_ad, null);
    }

    @Override
    public boolean isHideStatusBar()
    {
        return true;
    }

    @Override
    public void initView()
    {
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData()
    {
        // The observer is attached before the intent is checked, so a result requested by
        // getAdPutsResult further down is delivered here; it follows this activity's lifecycle.
        mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>()
        {
            @Override
            public void onChanged(AdPutsResult adPutsResult)
            {
                if (adPutsResult == null)
                {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // 200000 passes the ad list on; 421300 and 421301 open LoginActivity, using the
                // form of jumpActivity without the third argument; any other code shows the result
                // in a centered alert and goes straight to the main tab.
                switch (adPutsResult.getCode())
                {
                    //成功
                    case 200000:
                    {
                        manageAdPutsResult(adPutsResult);
                        break;
                    }
                    case 421300:
                    {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    }
                    case 421301:
                    {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    }
                    //出现错误
                    default:
                    {
                        ToastUtils.showCenterAlertDef(adPutsResult);
                        //直接跳转
                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                        break;
                    }
                }
            }
        });

        // A caller may pass an AppObj whose object already holds an AdPutsResult; that result is
        // then used directly and no request is made.
        obj = (AppObj) AppUtils.getIntentForSerializable(mActivity, LaunchAdActivity.class);

        if (obj != null && obj.object != null)
        {
            AdPutsResult adPutsResult = (AdPutsResult) obj.object;
            manageAdPutsResult(adPutsResult);
        }
        else
        {
            getAdPutsResult();
        }
    }

    private AppObj obj;

    //显示启动页广告信息
    private void showLaunchAd(String url)
    {
        //如果 url 为空
        if (StringUtils.isEmpty(url))
        {
            //直接跳转到首页
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
            return;
        }

        GlideUtils.loadImageToImageView(mContext,
                url,
                R.mipmap.app_lauch_page,
                R.mipmap.app_lauch_page,
                launchBg);

        //如果不为空就定时器
        disposableUtils = new DisposableUtils(1, 1, new DisposableUtils.IDisposableUtils()
        {
            @Override
            public void run()
            {
                // count starts at 3 and each run subtracts one: 3 to 2, 2 to 1, then 1 to 0 on the
                // third run, which stops the timer and opens the main tab. The label gets the same
                // text on every run, so no remaining seconds are shown.
                count = count - 1;
                launch_time.setText("跳过");
                if (count == 0)
                {
                    disposableUtils.stopTimer();
                    //直接跳转
                    AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                    return;
                }
            }
        });
        disposableUtils.startTimer();
    }

    //处理广告数据
    private void manageAdPutsResult(AdPutsResult adPutsResult)
    {
        // A null result, a null list or an empty list sends the user straight to the main tab;
        // otherwise only the first ad is shown.
        if (adPutsResult == null || adPutsResult.getData() == null || adPutsResult.getData().size() <= 0)
        {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
            return;
        }

        showLaunchAd(adPutsResult
                .getData()
                .get(0)
                .getImageUrl());
        // mAdPutsResult is stored after showLaunchAd, even when the image url was empty;
        // clickShowAd needs it non-null before it reads the first ad.
        mAdPutsResult = adPutsResult;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onStop sets isStopStatus, so coming back to this screen after leaving it, for example
        // after the web page or mini program opened by a tap, goes to the main tab instead of
        // continuing the ad.
        if (isStopStatus)
        {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        isStopStatus = true;
    }

    @Override
    protected void onDestroy()
    {
        // Stopping the timer here keeps its callback from counting down and jumping after the
        // activity is destroyed; the field is null when no ad image was shown.
        if (disposableUtils != null)
        {
            disposableUtils.stopTimer();
        }
        super.onDestroy();
    }

    //点击显示广告
    private void clickShowAd()
    {
        if (mAdPutsResult == null)
        {
            return;
        }
        // Only the first ad is used, the same one whose image manageAdPutsResult displayed.
        AdPutsResult.DataBean obj = mAdPutsResult.getData().get(0);
        if (obj == null)
        {
            return;
        }
        //跳转网页
        if (1 == obj.getTargetType())
        {
            AppObj appObj = new AppObj();
            appObj.index = 9999;
            appObj.type = "activity";
            appObj.object2 = obj;
            appObj.str = obj.getTitle();
            appObj.object = obj.getTargetContent() + "?zeus_consignor_authToken=" + StringUtils.getToken() + "&memberId=" + StringUtils.getUserID();
            AppUtils.jumpActivity(mActivity, WebActivity.class, appObj, true);
            disposableUtils.stopTimer();
        }
        //跳转小程序
        else if (3 == obj.getTargetType())
        {
            // The target content is kept in a field because the mini program is launched later, in
            // manageMpMpTypeesResult, once the type request returns; an empty value stops here
            // with a toast and a log line, and target types other than 1 and 3 do nothing.
            mTargetContent = obj.getTargetContent();

            if (StringUtils.isEmpty(mTargetContent))
            {
                ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");

                d("小程序地址为空，无法拉起小程序");
                return;
            }

            getMpMpTypeesResult("wxmp");
            disposableUtils.stopTimer();
        }
    }

    private Observer observerMpMpTypeesResult;

    //小程序信息
    private void getMpMpTypeesResult(String miniType)
    {
        // The observer is built once and kept in the field, then attached to whatever LiveData
        // getMpMpTypeesResult returns for the given mini type.
        if (observerMpMpTypeesResult == null)
        {
            observerMpMpTypeesResult = new Observer<MpMpTypeesResult>()
            {
                @Override
                public void onChanged(MpMpTypeesResult mpMpTypeesResult)
                {
                    // 200000 launches the mini program; 421300 and 421301 open LoginActivity; any
                    // other code only shows an alert and stays on this screen, with the countdown
                    // already stopped by clickShowAd.
                    switch (mpMpTypeesResult.getCode())
                    {
                        //成功
                        case 200000:
                        {
                            manageMpMpTypeesResult(mpMpTypeesResult);
                            break;
                        }
                        case 421300:
                        case 421301:
                        {
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        }
                        //出现错误
                        default:
                        {
                            ToastUtils.showCenterAlertDef(mpMpTypeesResult);
                            break;
                        }
                    }
                }
            };
        }
        mMainViewModel
                .getMpMpTypeesResult(miniType)
                .observe(this, observerMpMpTypeesResult);
    }

    private void manageMpMpTypeesResult(MpMpTypeesResult mpMpTypeesResult)
    {
        if (mpMpTypeesResult == null)
        {
            return;
        }

        // mTargetContent was set by clickShowAd before the request and is handed to launchMini
        // together with the app id and version type from the response.
        if (StringUtils.isEmpty(mTargetContent))
        {
            return;
        }

        if (mpMpTypeesResult.getData() == null)
        {
            return;
        }

        MpMpTypeesResult.DataBean data = mpMpTypeesResult.getData();
        AppUtils.launchMini(mActivity, data.getAppId(), mTargetContent, data.getVersionType());
    }

    //广告位信息
    private void getAdPutsResult()
    {
        // Each of the three values is checked, and the request is abandoned with a log line if one
        // is empty; on that path nothing reaches the observer, so the screen stays as it is.
        String contentType = "application/json";

        if (StringUtils.isEmpty(contentType))
        {
            GXLogUtils
                    .getInstance()
                    .d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String accessId = "YOUR_ACCESS_ID";

        if (StringUtils.isEmpty(accessId))
        {
            GXLogUtils
                    .getInstance()
                    .d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr))
        {
            GXLogUtils
                    .getInstance()
                    .d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Sign is computed over all five entries, clientType, appType and slotType included; those
        // three are then removed, so the map passed on carries only Access-Id, Nonce-Str and Sign,
        // while the three values go to getAdPutsResult as separate arguments.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", accessId);
        map.put("Nonce-Str", nonceStr);
        map.put("clientType", "consignor");
        map.put("appType", "app");
        map.put("slotType", "launch");

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");

        mMainViewModel.getAdPutsResult("consignor", "app", "launch",map);
    }

}
