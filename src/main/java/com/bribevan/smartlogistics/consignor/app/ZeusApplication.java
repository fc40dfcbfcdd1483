/*
 * Sets up the process-wide state of the consignor app. A static block installs the default header
 * and footer builders for every SmartRefreshLayout. onCreate records static references to the
 * application, and in the main process only it runs initApp. initApp registers foreground tracking
 * and swipe-back, configures logging, and starts the analytics, share-tracking, push and download
 * SDKs. Each of those SDK setups except the UMeng pre-init returns early unless the
 * "isAgreePrivacy101" preference is true.
 */
package com.bribevan.smartlogistics.consignor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.net.shoot.sharetracesdk.ShareTrace;

import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.FakeX509TrustManager;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.NetWorkServiceUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

public class ZeusApplication extends Application {

    /**
     * Set in onCreate, so getContext returns null to any code that runs before the application has
     * been created.
     */
    private static Context mContext;

    private static ZeusApplication application;

    public static Context getContext() {
        return mContext;
    }

    public static ZeusApplication getApplication() {
        return application;
    }

    static {
        // The static block runs when the class loads, before onCreate, so every refresh layout
        // created later uses these builders. The header is a MaterialHeader tinted with
        // selectColor on white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.selectColor, android.R.color.white);//全局设置主题颜色
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context);
                // These labels are static fields of ClassicsFooter, so each call overwrites them
                // for every footer. They are assigned before the footer is returned.
                ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
                ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
                ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
                ClassicsFooter.REFRESH_FOOTER_REFRESHING = ("正在刷新...");
                ClassicsFooter.REFRESH_FOOTER_FINISH = ("加载完成");
                ClassicsFooter.REFRESH_FOOTER_FAILED = ("加载失败");
                ClassicsFooter.REFRESH_FOOTER_NOTHING = ("我也是有底线的，哦！");
                return footer.setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    private boolean isForeground;
    /**
     * 前后台切换计数器
     */
    private int activityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        application = this;
        String curProcessName = AppUtils.getCurProcessName(this);
        // Only a process whose name equals the package name runs initApp. If the name cannot be
        // read, or is empty, setup is skipped.
        if (!TextUtils.isEmpty(curProcessName) && curProcessName.equals("com.bribevan.smartlogistics.consignor")) {
            initApp();
        }
    }

    private void initApp() {
        //在任何界面下，保证网络通畅
        isComeBack();
        //向左滑动退出 activity
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());
        //初始化 Logger
        initLogger();
        //友盟社会化分享相关初始化
        initUMeng();
        //初始化shareTrace
        intShareTrace();
        //极光推送
        jpush();
        //初始化下载
        initDownLoad();
    }

    /**
     * 只有同意了隐私协议，才能初始化
     */
    private void allowAllSSL() {
        // The consent flag defaults to false, so nothing here runs until the preference has been
        // stored as true.
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "allowAllSSL: 未同意协议不可初始化");
            return;
        }
        FakeX509TrustManager.allowAllSSL();
    }

    /**
     * 无论何时保证网络通畅
     */
    private void isComeBack() {
        // Counts activities that are started but not yet stopped. The next activity's onStart
        // comes before the previous one's onStop. So if A opens B, the count goes 1, 2, 1 with no
        // toggle, and pressing home then takes it to 0.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                // Network checking starts only on the 0 to 1 step, that is when the app comes to
                // the foreground, and not on every activity start.
                if (activityCount == 1) {
                    GXLogUtils.getInstance().d("应用到前台啦");
                    //开启网络检测
                    NetWorkServiceUtils.getInstance().start();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // Network checking stops only when the last started activity stops, which means
                // the whole app has gone to the background.
                if (activityCount == 0) {
                    isForeground = false;
                    GXLogUtils.getInstance().d("应用到后台啦");
                    //关闭网络检测
                    NetWorkServiceUtils.getInstance().cancel();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void intShareTrace() {
        // 同意协议时加载
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "ShareTrace: 未同意协议不可初始化");
            return;
        }
        // Runs only after consent, so share tracing is never initialized for a user who has not
        // agreed.
        ShareTrace.init(this);
        Log.e("GXTAG", "ShareTrace: 初始化完成");
    }

    /**
     * 极光推送
     */
    private void jpush() {
        // 同意协议时加载
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "极光推送: 未同意协议不可初始化");
            return;
        }
        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);   // 初始化 JPush
        //默认开启推送
        if (SharedPrefHelper.getInstance().getBoolean("app_message", false)) {
            JPushInterface.stopPush(mContext);
        }
        Log.e("GXTAG", "极光推送: 初始化完成");
    }

    /**
     * 下载工具
     */
    private void initDownLoad() {
        // 同意协议时加载
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "下载工具: 未同意协议不可初始化");
            return;
        }
        // FileDownloader is set up only after consent. Downloads started through it before that
        // point find it uninitialized.
        FileDownloader.setup(this);
        Log.e("GXTAG", "下载工具: 初始化完成");
    }

    private void initLogger() {
        // Stack traces show two method lines, skipping seven frames of call depth, and every entry
        // is tagged GXTAG.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                //（可选）是否显示线程信息
                .showThreadInfo(false)
                //（可选）要显示的方法行数
                .methodCount(2)
                //（可选）设置调用堆栈的函数偏移值
                .methodOffset(7)
                //（可选）每个日志的全局标记
                .tag("GXTAG").build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag means this adapter prints nothing,
                // whatever the format above says.
                return false;
            }
        });
    }


    /**
     * Logs the device id and MAC as a JSON string. Any exception from DeviceConfig is caught and
     * logged instead of being thrown.
     */
    private void getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        try {
            deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
            deviceInfo[1] = DeviceConfig.getMac(context);
            GXLogUtils.getInstance().d("{\"device_id\":\"" + deviceInfo[0] + "\",\"mac\":\"" + deviceInfo[1] + "\"}");
        } catch (Exception e) {
            e.printStackTrace();
            GXLogUtils.getInstance().d("友盟出错--获取手机参数，配置到友盟平台方便测试");
        }
    }

    /**
     * 友盟社会化分享相关初始化
     */
    private void initUMeng() {
        System.out.println("------货主---渠道号：" + AppUtils.getChannel());
        //设置LOG开关
        UMConfigure.setLogEnabled(false);
        //预初始化友盟基础库
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", AppUtils.getChannel());
        // 同意协议时加载
        if (!SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
            Log.e("GXTAG", "友盟: 未同意协议不可初始化");
            return;
        }
        Log.e("GXTAG", "友盟初始化完成");
        // The final null is passed in the push-secret slot of UMConfigure.init.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY"
                , AppUtils.getChannel()
                , UMConfigure.DEVICE_TYPE_PHONE
                , null);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // 崩溃时附加的自定义内容
                return "船旺货主，崩溃时的自定义内容字符串,V:208";
            }
        });

        // WeChat sharing is configured only on the consent path, together with the file provider
        // authority used when files are shared.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.bribevan.smartlogistics.consignor.fileprovider");
    }

}
