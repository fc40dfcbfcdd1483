/*
 * Settings screen for the consignor app. It shows the account phone number, the cache size and the
 * version status, and routes taps to other screens or actions. initView creates two
 * activity-scoped view models. initData registers observers on their LiveData and then sends the
 * first requests, and each server reply comes back through those observers. Version data received
 * from the server is kept in fields that downLoad, onResume and the delayed update dialog all
 * read. Profile, version and logout requests each build a header map of Access-Id, Nonce-Str and
 * Token, then add a Sign computed over that map.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.UserLogoutResult;
import com.bribevan.smartlogistics.consignor.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SetViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings activity whose layout comes from getContentView; its views are bound by the BindView
 * fields below.
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.set_phone_txt)
    TextView set_phone_txt;
    @BindView(R.id.set_clean_txt)
    TextView set_clean_txt;
    @BindView(R.id.set_version)
    TextView set_version;
    /**
     * Red marker beside the version row; it is visible only after a reply reports a server
     * versionCode higher than the installed one.
     */
    @BindView(R.id.red)
    View red;


    /**
     * Popup created by showUpdataUI; both of its buttons dismiss it and reset this field to null.
     */
    PopupWindow window;

    private SetViewModel mSetViewModel;
    /**
     * Assigned only when the server versionCode is higher than the installed one, so it stays null
     * while the app is up to date; downLoad, onResume and showUpdataUI all return early or do
     * nothing when it is null.
     */
    private AppVersionResult mAppVersionResult;

    private MainViewModel mMainViewModel;
    private ProfileResult mProfileResult;

    /**
     * Reset to false by every reply that carries data, and set to true only when the installed
     * versionCode is at least the server one; downLoad checks it before anything else.
     */
    private boolean isLatestVersion = false;

    /**
     * Data of the latest version reply that carried data, kept even when that version is not
     * newer; the delayed dialog, the completion notification and the error retry read it.
     */
    private AppVersionResult.DataBean mAppVersion;


    /**
     * Single handler for all bound rows; the fast-click guard drops rapid repeated taps before the
     * switch runs.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.set_pro, R.id.set_my, R.id.set_agreement, R.id.set_logout, R.id.set_notify, R.id.set_unlogin, R.id.set_password, R.id.set_cost, R.id.set_update, R.id.set_phone, R.id.set_clean})
    public void onClick(View view) {
        //防止快速点击
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.set_password://修改登录密码
                //跳转到 修改登录密码 界面
                AppUtils.jumpActivity(mActivity, ModifyPasswordActivity.class, SetActivity.class);
                break;
            // Tapping the version row reuses downLoad, which shows a toast instead when the app is
            // already on the latest version.
            case R.id.set_update://版本更新
                downLoad();
                break;
            case R.id.set_logout://申请注销账号
                AppUtils.jumpActivity(mActivity, FeedbackActivity.class, "申请注销账号");
                break;
            case R.id.set_agreement://商家协议
                //跳转到 商家协议 界面
                AppUtils.jumpActivity(mActivity, AgreementActivity.class);
                break;
            case R.id.set_pro://隐私政策
                //跳转到 隐私政策 界面
                AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
                break;
            case R.id.set_my://关于我们
                //跳转到 关于我们 界面
                AppUtils.jumpActivity(mActivity, AboutUsActivity.class);
                break;
            case R.id.set_cost:
                //跳转到 费用说明 界面
                AppUtils.jumpActivity(mActivity, CostDescriptionActivity.class);
                break;
            case R.id.set_clean://清除缓存
                cleanAppData();
                break;
            case R.id.set_unlogin://切换账号 退出登录
                showUserLogout();
                break;
            case R.id.set_notify://消息通知
                //跳转到 消息通知 界面
                AppUtils.jumpActivity(mActivity, MessageNotifyActivity.class);
                break;
            // The mobile-number screen opens only after a profile with data has arrived; before
            // that, the tap does nothing.
            case R.id.set_phone://修改手机号码
                if (mProfileResult!=null && mProfileResult.getData() != null){
                    String mobile = mProfileResult.getData().getMobile();
                    AppUtils.jumpActivity(mActivity, ModifyMobileNumberActivity.class,mobile);
                }else {
                    return;
                }
                break;
        }
    }

    /**
     * Asks for confirmation first; only the confirm listener sends the logout request, and the
     * second listener runs no code.
     */
    private void showUserLogout() {
        AppUtils.showPopwindowTips(mActivity, "", "是否确定退出登录？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userLogout();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_set, null);
    }

    @Override
    public void initView() {
        //返回
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        //标题
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_94));
        //viewModel
        mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        //界面顶部距离
        topMargin(scrollView);
    }

    @Override
    public void initData() {
        // Observers are registered before showAppData and updateVersion send the first requests,
        // so the first replies have a receiver.
        mSetViewModel.getUserLogoutResult().observe(this, new Observer<UserLogoutResult>() {
            @Override
            public void onChanged(UserLogoutResult result) {
                if (result==null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // 200000 shows a toast and opens MainTabActivity with a true flag; 421300 and
                // 421301 both open LoginActivity; any other code is shown as a toast.
                switch (result.getCode()){
                    case 200000:
                        ToastUtils.showCenterAlertDef(mContext,getString(R.string.set_text_1411));
                        AppUtils.jumpActivity(mActivity,MainTabActivity.class,true);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });

        mSetViewModel.getAppVersionResult().observe(this, new Observer<AppVersionResult>() {
            @Override
            public void onChanged(AppVersionResult result) {
                if (result==null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()){
                    case 200000:
                        // Only a 200000 reply reaches manangeAppVersionResult; the other codes are
                        // handled the same way as in the logout observer.
                        manangeAppVersionResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });

        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult result) {
                if (result==null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()){
                    case 200000:
                        // The result is stored before the data check, so a reply without data
                        // still replaces the previous profile, and the phone-row click guard
                        // handles that case.
                        mProfileResult = result;
                        if (mProfileResult.getData() == null){
                            return;
                        }
                        // The mobile number is passed through StringUtils.formatPhoneNumberByPass
                        // before display.
                        set_phone_txt.setText(StringUtils.formatPhoneNumberByPass(mProfileResult.getData().getMobile()));
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });
        //显示缓存
        showAppData();
        //检测版本更新
        updateVersion();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A stored reply whose updateFlag is "3" (the path the code marks as a forced update)
        // makes the update dialog reappear each time the screen comes back to the foreground.
        if (mAppVersionResult != null && mAppVersionResult.getData() != null && "3".equals(mAppVersionResult.getData().getUpdateFlag())){
            //强制更新提示
            AppUtils.showUpdateVersionDialog(mActivity, mAppVersionResult.getData().getVersionName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downLoad();
                }
            });
        }

        // The profile is requested on every resume rather than once in initData, so a number
        // changed on the mobile-number screen is shown on return.
        getProfileResult();
    }

    //请求 获取个人信息接口
    private void getProfileResult() {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id",Access_Id);
        map.put("Nonce-Str",Nonce_Str);
        map.put("Token",Token);
        //签名
        String sign = StringUtils.getSign(map);

        map.put("Sign",sign);

        mMainViewModel.getProfileResult(map);
    }

    /**
     * Decides between the up-to-date and update-available states. Example: server versionCode "12"
     * with installed 10 shows the new version name, shows the red marker, stores the reply and
     * opens a dialog after 200 ms. With installed 12, the row shows the latest-version text and
     * isLatestVersion becomes true.
     */
    private void manangeAppVersionResult(AppVersionResult result) {
        if (result == null){
            return;
        }
        //无数据
        if (result.getData() == null){
            // A reply with no data shows fixed text, but isLatestVersion and mAppVersionResult
            // keep their earlier values.
            set_version.setText("已是最新版本");
            red.setVisibility(View.GONE);
            return;
        }else {
            //有数据
            isLatestVersion = false;
            mAppVersion = result.getData();
        }

        //服务器返回版本号string
        String versionCodeStr = result.getData().getVersionCode();
        if (StringUtils.isEmpty(versionCodeStr)){
            return;
        }

        //服务器返回版本号 int
        int versionCode;
        try {
            // A value that is not a plain integer, such as "1.2", throws; the method then returns
            // with isLatestVersion left false and the row text unchanged.
            versionCode = Integer.valueOf(versionCodeStr);
        } catch (Exception e) {
            return;
        }

        //有更新或无更新
        if (versionCode <= AppUtils.getVersionCode(mContext)){
            set_version.setText(getString(R.string.set_text_1441));
            red.setVisibility(View.GONE);
            set_version.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
            isLatestVersion = true;
        }else {
            set_version.setText(getString(R.string.set_text_1440) + "V " + result.getData().getVersionName());
            set_version.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
            //赋值
            mAppVersionResult = result;
            red.setVisibility(View.VISIBLE);

            // After 200 ms, updateFlag "3" gives a dialog with only a download listener, and any
            // other flag also gets a close listener that calls closeUpdateVersionDialogSJ.
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAppVersionResult != null && mAppVersion!= null && "3".equals(mAppVersion.getUpdateFlag())){
                        //强制更新提示
                        AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downLoad();
                            }
                        });
                    }else {
                        AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downLoad();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关闭自定义更新弹框
                                AppUtils.closeUpdateVersionDialogSJ();
                            }
                        });
                    }
                }
            },200L);
        }
    }

    //请求 获取更新版本接口
    private void getAppVersionResult() {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id",Access_Id);
        map.put("Nonce-Str",Nonce_Str);
        map.put("Token",Token);
        //客户端类型
        map.put("clientType","consignor");
        //操作系统
        map.put("clientOs","aos");
        //签名
        String sign = StringUtils.getSign(map);

        map.put("Sign",sign);

        // The two client fields are removed after signing and passed to the view model as separate
        // arguments. Example: the Sign covers five entries, and the map sent carries four
        // (Access-Id, Nonce-Str, Token, Sign).
        map.remove("clientType");
        map.remove("clientOs");

        mSetViewModel.getAppVersionResult("consignor","aos",map);
    }

    //请求 退出登录接口
    private void userLogout() {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id",Access_Id);
        map.put("Nonce-Str",Nonce_Str);
        map.put("Token",Token);
        //签名
        String sign = StringUtils.getSign(map);

        map.put("Sign",sign);
        // Content-Type is added after the Sign is computed, so it is not covered by the signature;
        // the body argument is null.
        map.put("Content-Type",Content_Type);
        mSetViewModel.getUserLogoutResult(null,map);
    }

    /**
     * Hides the red marker before asking, so it shows again only if manangeAppVersionResult finds
     * a newer version.
     */
    private void updateVersion() {
        red.setVisibility(View.GONE);
        getAppVersionResult();
    }
    //弹出版本更新提示框
    private void showUpdataUI() {

        if (mAppVersionResult == null || mAppVersionResult.getData() == null){
            return;
        }

        View inflate = mInflater.inflate(R.layout.popwindow_home_updata, null);
        TextView contentText = inflate.findViewById(R.id.tv_pop_content);
        //当前版本 --> 新版本
        contentText.setText(AppUtils.getVersionName(mContext) + " --> " + mAppVersionResult.getData().getVersionName() + "\n\n" + contentText.getText());
        window = PopupWindowUtils.showPopupWindow(mActivity,inflate,true, Gravity.CENTER);

        inflate.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });

        if (mAppVersionResult != null && mAppVersionResult.getData() != null && "3".equals(mAppVersionResult.getData().getUpdateFlag())){
            //强制更新
            inflate.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        }

        inflate.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动应用更新
                window.dismiss();
                window = null;
                downLoad();
            }
        });
    }

    /**
     * Path of the last completed download; set in the completed callback and not cleared on error.
     */
    private String mFilePath;

    /**
     * Together with mFilePath, this lets downLoad install the existing file instead of downloading
     * again; error resets it to false.
     */
    private boolean isDownLoadOver;//是否已经下载完成

    //检查更新并下载
    private void downLoad() {

        //已是最新版本
        if (isLatestVersion){
            ToastUtils.showCenterAlertDef(getString(R.string.set_text_1441));
            return;
        }

        if (mAppVersionResult == null){
            return;
        }

        if (mAppVersionResult.getData() == null){
            return;
        }

        String url = mAppVersionResult.getData().getUpdateUrl();
        if (StringUtils.isEmpty(url)){
            return;
        }

        //检查内存卡是否正常
        boolean IsCanUseSdCard = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (!IsCanUseSdCard) {
            ToastUtils.showCenterAlertDef(mActivity,getString(R.string.warning_nocard));
            return;
        }

        //如果已经下载完成
        if (isDownLoadOver && !StringUtils.isEmpty(mFilePath)){

            //检测文件是否存在
            File file = new File(mFilePath);
            if (file.exists()){
                AppUtils.installAPK(mFilePath);

                GXLogUtils.getInstance().d("mFilePath："+mFilePath+" , isDownLoadOver:"+isDownLoadOver);
                return;
            }
        }

        ToastUtils.showCenterAlertDef("正在下载...");
        // The file name is the URL text after the last "/". Example: ".../files/app-v2.apk" gives
        // "app-v2.apk"; a URL with no "/" gives index -1 + 1 = 0, which uses the whole URL.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // The APK goes into an "apk" folder under the app's external files directory, and
        // setForceReDownload(true) asks FileDownloader to fetch it again even if the file exists.
        final String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + fileName;

        GXLogUtils.getInstance().d("url："+url);
        GXLogUtils.getInstance().d("filePath："+filePath);
        //开始下载
        FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Raw byte counts are passed to the update dialog so it can show progress.
                        AppUtils.setUpdateVersionTvSJ(soFarBytes,totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        GXLogUtils.getInstance().d("完成下载");
                        //首次99%
                        AppUtils.setUpdateVersionTvSJ(99,100);
                        //自动安装
                        AppUtils.installAPK(filePath);

                        // The path and flag are recorded after installAPK is called, so a later
                        // tap can install this file without downloading again.
                        mFilePath = filePath;
                        isDownLoadOver = true;

                        // The local notification is sent only when version data is present; its
                        // extras carry the file path, targetType -1 (marked in the code as
                        // download complete) and the server versionCode.
                        if (mAppVersion == null){
                            return;
                        }
                        //发送下载完成 通知
                        Map<String,Object> extrasMap = new HashMap<>();
                        //文件路径
                        extrasMap.put("filePath",filePath);
                        //推送目标类型 (-1 下载完成)
                        extrasMap.put("targetType",-1);
                        //版本号
                        extrasMap.put("versionCode",mAppVersion.getVersionCode());
                        JpushUtils.addLocalNotification(1L,"船旺货主升级","下载完成", System.currentTimeMillis(),1000L,extrasMap);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        GXLogUtils.getInstance().d("暂停,soFarBytes:"+soFarBytes+" , totalBytes:"+totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the flag is cleared and the dialog closed; for updateFlag "3"
                        // the dialog is shown again with a retry that calls downLoad.
                        isDownLoadOver = false;
                        GXLogUtils.getInstance().d("下载出错");
                        ToastUtils.showCenterAlertDef("下载失败，请检查网络后重试");
                        AppUtils.closeUpdateVersionDialogSJ();
                        if (mAppVersion != null && "3".equals(mAppVersion.getUpdateFlag())){
                            //强制更新提示
                            AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(), mAppVersion.getUpdateUrl(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoad();
                                }
                            });
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // Runs when FileDownloader reports that the same download already exists;
                        // it shows a toast and still calls installAPK on the target path.
                        GXLogUtils.getInstance().d("已存在相同下载");
                        ToastUtils.showCenterAlertDef(R.string.set_text_1442);
                        AppUtils.installAPK(filePath);
                    }
                }).start();
    }


    /**
     * Starts with the failure text and switches to the success text only when clearAllCache
     * returns true; the size row is refreshed in both cases.
     */
    private void cleanAppData() {
        String showToast = getString(R.string.set_text_1432);
        if (AppDataCleanManager.clearAllCache(mContext)){
            showToast = getString(R.string.set_text_1431);
        }
        ToastUtils.showCenterAlertDef(mContext,showToast);
        //显示缓存
        showAppData();
    }

    /**
     * If reading the cache size throws, the stack trace is printed and the row keeps its previous
     * text.
     */
    private void showAppData() {
        try {
            set_clean_txt.setText(AppDataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
