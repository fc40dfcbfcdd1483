package com.bribevan.smartlogistics.consignor.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.app.ZeusApplication;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.interfaces.IDatePickerDialog;
import com.bribevan.smartlogistics.consignor.interfaces.IEditTextWatcher;
import com.bribevan.smartlogistics.consignor.interfaces.IOptionsPickerView;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.interfaces.IPopwindowDismiss;
import com.bribevan.smartlogistics.consignor.interfaces.ITimePickerDialog;
import com.bribevan.smartlogistics.consignor.interfaces.ITimePickerView;
import com.bribevan.smartlogistics.consignor.ui.activity.LaunchActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Every member is static, so the dialogs, popup, player and vibrator held in fields outlive the
 * Activity that created them until a close method clears them. Methods that touch views or dialogs
 * must run on the main thread, as Android requires.
 */
public class AppUtils {

    /**
     * Shared transparent loading dialog. showLoading reuses it for its owner Activity and rebuilds
     * it for any other; closeLoading dismisses it and sets it to null.
     */
    private static Dialog dialogTransparent = null;
    /**
     * Loading dialog for payment flows. Unlike dialogTransparent, it is re-shown for whichever
     * Activity asks, and neither the back key nor an outside tap can cancel it.
     */
    private static Dialog dialogTransparentPay = null;
    /**
     * Single update dialog built by showUpdateVersionDialogSJ. While it is non-null, later show
     * calls only re-show it with its old text, so closeUpdateVersionDialogSJ must run before a
     * dialog with new content can be built.
     */
    private static Dialog updateVersionDialogSJ = null;
    /**
     * Points at the update button of the SJ dialog, which setUpdateVersionTvSJ relabels with the
     * download percentage.
     */
    private static TextView updateVersionTvSJ;//提示版本更新内容

    /**
     * Update dialog for showUpdateVersionDialog. No method in this class dismisses it or sets it
     * to null, so once it is built, each call re-shows the same instance.
     */
    private static Dialog updateVersionDialog = null;
    private static TextView updateVersionTv;//提示版本更新内容

    /**
     * Replaced each time an SJ update dialog is built, and filled later by the background size
     * request, so it refers to the label of the most recently built dialog.
     */
    private static TextView tv_update_size;//提示版本大小更新内容
    private static final int MIN_DELAY_TIME = 600;  // 两次点击间隔不能少于600ms

    /**
     * Time of the previous isFastClick call, shared by every caller in the process, so a tap on
     * one button can make a quick tap on another count as fast.
     */
    private static long lastClickTime;

    /**
     * Bound to the main looper, so Runnables posted through it run on the UI thread even when they
     * are posted from a worker thread, as getFileSizeByUrlPath does.
     */
    public static final Handler globalHeandler = new Handler(Looper.getMainLooper());// 公共handle消息实例

    /**
     * Tag icon loaded once by getWharfIcon and shared by every TextView that
     * setWharfIconToTextView marks; its bounds must be set before use.
     */
    private static Drawable mDrawableWharfIcon;

    /**
     * 跳转页面
     *
     * @param activity      当前的Activity
     * @param targetActivity 需要跳转的Activity
     */
    public static void jumpActivity(Activity activity, Class targetActivity) {
        // A null activity or target makes the call do nothing instead of throwing.
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the default transition, and
        // overridePendingTransition, called after startActivity, applies a fade-in for the new
        // screen and slide-out-right for the old one.
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param finish         当前Activity是否销毁
     */
    public static void jumpActivity(Activity activity, Class targetActivity, boolean finish) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        // finish() runs after startActivity, so the target is already launched when this screen is
        // destroyed; the transition override still applies after finish.
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param bundle         携带的数据
     */
    public static void jumpActivity(Activity activity, Class targetActivity, Bundle bundle) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        // Unlike the two-argument overload, a null bundle cancels the navigation entirely instead
        // of starting the target without extras.
        if (bundle == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param bundle         携带的数据
     * @param finish         当前Activity是否销毁
     */
    public static void jumpActivity(Activity activity, Class targetActivity, Bundle bundle, boolean finish) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        if (bundle == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param bundle         携带的数据
     * @param requestCode    请求ID
     */
    public static void jumpActivityForResult(Activity activity, Class targetActivity, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        if (bundle == null) {
            return;
        }
        // No transition override is applied here, so with FLAG_ACTIVITY_NO_ANIMATION the target
        // appears without animation; its result comes back to the caller's onActivityResult tagged
        // with requestCode.
        Intent in = new Intent(activity, targetActivity);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(in, requestCode);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param serializable
     */
    public static void jumpActivity(Activity activity, Class targetActivity, Serializable serializable) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        if (serializable == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        Bundle bundle = new Bundle();
        // The extra is keyed by the target class's full name, the key that
        // getIntentForSerializable(Activity, Class) looks up on the receiving screen.
        bundle.putSerializable(targetActivity.getName(), serializable);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param serializable
     */
    public static void jumpBdActivity(Activity activity, Class targetActivity, Serializable serializable, int isConfirm) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        if (serializable == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        Bundle bundle = new Bundle();
        bundle.putSerializable(targetActivity.getName(), serializable);
        // The confirmation state travels as a plain int under a fixed key, next to the
        // serializable keyed by class name; the receiving screen must read the same key with
        // getInt.
        bundle.putInt("The_list_is_confirmed", isConfirm);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param serializable
     * @param finish         当前Activity是否销毁
     */
    public static void jumpActivity(Activity activity, Class targetActivity, Serializable serializable, boolean finish, String comefrom) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        if (serializable == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        Bundle bundle = new Bundle();
        bundle.putSerializable(targetActivity.getName(), serializable);
        // comeFrom is stored as a Serializable String, and getIntentForSerializableWithComefrom
        // returns it as an Object, so the reader casts it back to String; a null comefrom is
        // stored as null.
        bundle.putSerializable("comeFrom", comefrom);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 获取来自哪里
     *
     * @param activity
     * @return
     */
    public static Object getIntentForSerializableWithComefrom(Activity activity) {
        // Returns null at each missing link: no activity, no intent, no extras, or no comeFrom
        // entry.
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable("comeFrom");
    }

    /**
     * 跳转页面
     *
     * @param activity       当前的Activity
     * @param targetActivity 需要跳转的Activity
     * @param serializable
     * @param finish         当前Activity是否销毁
     */
    public static void jumpActivity(Activity activity, Class targetActivity, Serializable serializable, boolean finish) {
        if (activity == null) {
            return;
        }
        if (targetActivity == null) {
            return;
        }
        if (serializable == null) {
            return;
        }
        Intent in = new Intent(activity, targetActivity);
        Bundle bundle = new Bundle();
        // Same as the five-argument overload but without the comeFrom extra, so
        // getIntentForSerializableWithComefrom returns null on the target.
        bundle.putSerializable(targetActivity.getName(), serializable);
        in.putExtras(bundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(in);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 跳转到系统桌面
     *
     * @param activity 上下文
     */
    public static void backHome(Activity activity) {
        // ACTION_MAIN with CATEGORY_HOME brings up the launcher; the app's own task stays alive in
        // the background. A null activity is not checked and throws.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(i);
    }

    /**
     * 判断app是测试模式还是发布模式
     *
     * @param context 上下文
     * @return true:测试模式, false:发布模式
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is one bit in the flags mask, so the AND is non-zero only for builds
            // marked debuggable; any exception while reading it gives false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param activity:Activity页面对象
     * @param makeTranslucent：开关（true：沉浸式状态栏、false：不沉浸式状态栏）
     * @return 无
     */
    public static void makeStatusBarTransparent(Activity activity, boolean makeTranslucent) {
        //如果开关的判定结果是true则方法结束
        if (!makeTranslucent) {
            return;
        }
        //如果手机的SDK版本号小于19结果是true则方法结束
        if (Build.VERSION.SDK_INT < 19) {
            // Below API 19 the status bar is left untouched. On API 19 and 20 only the
            // translucent-status flag is added. From API 21 the bar is fully transparent and the
            // layout extends beneath it, so the caller's top content must leave room for the bar.
            return;
        }
        //获取Activity对象的窗口
        Window window = activity.getWindow();
        //如果手机的SDK版本号大于等于21
        if (Build.VERSION.SDK_INT >= 21) {
            //设置Activity对象窗口的标志，不是已透明状态栏方式显示窗口内容
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置Activity对象窗口的标志，绘制Activity对象窗口背景，占用Activity对象整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //取当前窗口UI显示标志
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            //更新整数变量
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            //更新整数变量，全屏显示内容，但是状态栏不会被隐藏覆盖，状态栏依旧可见，Activity对象顶端布局部分会被状态栏遮住，系统不会因改变Activity对象显示而调整布局
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            //设置Activity对象的窗口UI显示标志
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            //设置Activity对象窗口的状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //设置Activity对象窗口的标志，半透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取应用名称
     *
     * @param context 上下文
     * @return 应用名称
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Reads the label through its resource id, labelRes. A null context and a failed
            // package lookup both give null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    public static String getAppName() {
        try {
            PackageInfo packageInfo = ZeusApplication.getContext().getPackageManager()
                    .getPackageInfo(ZeusApplication.getContext().getPackageName(), 0);
            // Does the same lookup through the application context, but a failed lookup gives an
            // empty string here instead of null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return ZeusApplication.getContext().getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppId(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns the package name from the app's own PackageInfo; a null context or a failed
            // lookup gives null.
            return packageInfo.applicationInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 获取应用versionCode
     *
     * @param context 上下文
     * @return int
     */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Both a null context and a failed lookup give 0, so a result of 0 cannot be told
            // apart from an error.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取应用versionName
     *
     * @param context 上下文
     * @return String
     */
    public static String getVersionName(Context context) {
        // A null context gives an empty string, but a failed lookup gives null, so callers may see
        // either one.
        if (context == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void openSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent("/");
        // Targets the wireless settings screen by explicit component. If the device has no such
        // activity, ActivityNotFoundException is caught and printed, so nothing opens and the
        // caller gets no signal.
        ComponentName cm = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
        intent.setComponent(cm);
        intent.setAction("android.intent.action.VIEW");
        try {
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Requires both isConnected() and the CONNECTED state on the active network; with
                // no active network the result is false.
                return networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }

    /**
     * WiFi网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Checks only the type of the active network, not whether it is connected, so a
                // Wi-Fi network that is still connecting also gives true.
                return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return false;
    }

    /**
     * 移动数据
     *
     * @param context
     * @return
     */
    public static boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Like isWifiConnected, this checks only the network type, and a missing active
                // network gives false.
                return networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    public static void setTextWithHtml(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            return;
        }
        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; it gives the
        // same result as the single-argument form called on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * 处理权限问题
     *
     * @param activity
     */
    public static void dealWithPermissions(Activity activity, String permissions) {
        PackageManager pckManager = activity.getPackageManager();

        int permission = activity.getPackageManager().checkPermission(permissions,
                "com.bribevan.smartlogistics.consignor");

        GXLogUtils.getInstance().d("111111111--" + ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions) + " ， " + permissions);

        // shouldShowRequestPermissionRationale returns false both after "never ask again" and when
        // the permission was never requested before, so this dialog also appears in the second
        // case; when it returns true nothing is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions)) {
            //用户选择了"不再询问"
            new AlertDialog.Builder(activity).setTitle("操作提示").setMessage("注意：当前缺少必要权限！\n请点击“设置”-“权限”-打开所需权限\n最后点击两次后退按钮，即可返回").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Opens this app's details page in system settings, addressed by a package:
                    // URI built from the app's package name.
                    in.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                    activity.startActivity(in);
                }

            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling only shows a toast; the permission stays missing and the caller
                    // is not told.
                    ToastUtils.showCenterAlertDef(activity, "取消操作");
                }

            }).show();
        }
    }


    public static void requestPermissions(Activity activity, IPermissions permissionsListener, String... requestPermission) {
        if (activity == null) {
            return;
        }
        if (requestPermission == null) {
            return;
        }
        // A null activity, a null array or an empty array makes the call do nothing and the
        // listener is never called.
        if (requestPermission.length == 0) {
            return;
        }

        // requestEach emits one Permission for each requested name, so the listener is called once
        // per permission, each time with one of three outcomes.
        new RxPermissions(activity).requestEach(requestPermission).subscribe(permission -> {
            // Granted goes to agreePermissions, denied but still askable goes to
            // nextTimePermissions, and denied with "never ask again" goes to refusePermissions.
            // With a null listener the result is only logged.
            if (permission.granted) {
                GXLogUtils.getInstance().d(permission.name + " is granted.");
                if (permissionsListener != null) {
                    permissionsListener.agreePermissions(permission);
                }
                // `permission.name` is granted !
            } else if (permission.shouldShowRequestPermissionRationale) {
                GXLogUtils.getInstance().d(permission.name + " is denied. More info should be provided.");
                if (permissionsListener != null) {
                    permissionsListener.nextTimePermissions(permission);
                }
                // Denied permission without ask never again
            } else {
                GXLogUtils.getInstance().d(permission.name + " is denied.");
                if (permissionsListener != null) {
                    permissionsListener.refusePermissions(permission);
                }
                // Denied permission with ask never again
                // Need to go to the settings
            }
        });
    }

    /**
     * 动态获取权限
     *
     * @param activity
     * @param permissionsListener
     */
    private static void requestPermissions(Activity activity, IPermissions permissionsListener) {
        // Requests a fixed set of eleven permissions and reports each one separately. Unlike the
        // public overload, the listener is not null-checked, so it must be non-null.
        new RxPermissions(activity).requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.SEND_SMS
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    GXLogUtils.getInstance().d(permission.name + " is granted.");
                    permissionsListener.agreePermissions(permission);
                    // `permission.name` is granted !
                } else if (permission.shouldShowRequestPermissionRationale) {
                    GXLogUtils.getInstance().d(permission.name + " is denied. More info should be provided.");
                    permissionsListener.nextTimePermissions(permission);
                    // Denied permission without ask never again
                } else {
                    GXLogUtils.getInstance().d(permission.name + " is denied.");
                    permissionsListener.refusePermissions(permission);
                    // Denied permission with ask never again
                    // Need to go to the settings
                }
            }
        });
    }

    /**
     * 日期选择器
     */
    public static void showDatePickerDialog(Activity activity, int theme, IDatePickerDialog listener) {
        final Calendar calendar = Calendar.getInstance();
        // Sets the calendar to today at midnight, but only its year, month and day reach the
        // dialog, so the cleared time fields do not affect what the user sees.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, and adding one gives the listener a calendar
                // month: picking March arrives as month 2 and is passed on as 3.
                listener.confirm(view, year, month + 1, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                listener.cancel();
            }
        });
        // The cancel listener fires on the back key or a programmatic cancel, while touches
        // outside the dialog are ignored.
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    /**
     * @param activity:Activity类对象
     * @param theme:主题样式
     * @param listener:选择器类对象
     * @return 无
     * 时间选择器
     */
    public static void showTimePickerDialog(Activity activity, int theme, ITimePickerDialog listener) {
        final Calendar calendar = Calendar.getInstance();
        // Opens at the current hour and minute in 24-hour mode (last argument true), and the
        // listener receives hourOfDay in the 0–23 range plus the minute.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, theme, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                listener.confirm(view, hourOfDay, minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                true);

        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                listener.cancel();
            }
        });
        timePickerDialog.setCanceledOnTouchOutside(false);
        timePickerDialog.show();
    }

    /**
     * @param activity:Activity类对象
     * @param iTimePickerView:选择器类对象
     * @return 无
     * 时间选择器
     */
    public static void showTimePickerView(Activity activity, ITimePickerView iTimePickerView) {

        final Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        // The range runs from now to December 31 five years ahead, because Calendar months are
        // zero-based and 11 means December: if the current year is Y, the last selectable day is
        // December 31 of Y+5.
        endDate.set(calendar.get(Calendar.YEAR) + 5, 11, 31);//  不能超过该日期

        // The six flags passed to setType turn on the year, month, day, hour, minute and second
        // wheels, in the same order as the setLabel labels.
        TimePickerView pvTime = new TimePickerBuilder(activity, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                iTimePickerView.onTimeSelect(date, v);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText(activity.getString(R.string.cancel))
                .setSubmitText(activity.getString(R.string.determine))
                .setTitleSize(20)
                .setTitleText(activity.getString(R.string.home_text_34))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getColor(activity, R.color.selectColor))
                .setCancelColor(getColor(activity, R.color.defultColor))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Calls setDate again after build with a fresh Calendar, so the wheels open on the moment
        // the picker is shown.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * @param activity:Activity类对象
     * @param showType
     * @param iTimePickerView:选择器类对象
     * @return 无
     * 日期选择器（年月日）
     */
    public static void showTimePickerView(Activity activity, int showType, ITimePickerView iTimePickerView) {

        final Calendar calendar = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        // Only the year, month and day wheels show. The upper bound is the same calendar day five
        // years on, and the range starts now, so earlier dates cannot be picked.
        endDate.set(calendar.get(Calendar.YEAR) + 5, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));//  不能超过该日期

        TimePickerView pvTime = new TimePickerBuilder(activity, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                iTimePickerView.onTimeSelect(date, v);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(activity.getString(R.string.cancel))
                .setSubmitText(activity.getString(R.string.determine))
                .setTitleSize(20)
                .setTitleText(activity.getString(R.string.home_text_34))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getColor(activity, R.color.selectColor))
                .setCancelColor(getColor(activity, R.color.defultColor))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 给EditText添加监听，处理一键清除按钮
     */
    public static void setEditTextAndCleanButtonListener(EditText text, Button btn) {
        if (text == null) {
            return;
        }
        if (btn == null) {
            return;
        }
        text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides visibility, so input made only of spaces hides the
                // clear button. The button's click handler is not set here; callers wire the
                // clearing themselves.
                String value = s.toString().trim();
                if (!StringUtils.isEmpty(value) && value.length() > 0) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 给EditText添加监听，处理一键清除按钮
     */
    public static void setEditTextAndCleanButtonListener(EditText text, Button btn, TextView btnLogin) {
        if (text == null) {
            return;
        }
        if (btn == null) {
            return;
        }
        if (btnLogin == null) {
            return;
        }
        // The login button starts disabled at 30% alpha. It becomes enabled at full alpha once the
        // trimmed text reaches six characters: "abc12" keeps it disabled and "abc123" enables it.
        btnLogin.setAlpha(0.3f);
        btnLogin.setEnabled(false);
        text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                if (!StringUtils.isEmpty(value) && value.length() > 0) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
                btnLogin.setAlpha(!StringUtils.isEmpty(value) && value.length() >= 6 ? 1f : 0.3f);
                btnLogin.setEnabled(!StringUtils.isEmpty(value) && value.length() >= 6);
            }
        });
    }

    /**
     * 给EditText添加监听，处理一键清除按钮
     */
    public static void setEditTextAndCleanButtonListener(EditText text, Button btn, IEditTextWatcher watcher) {
        if (text == null) {
            return;
        }
        if (btn == null) {
            return;
        }
        if (watcher == null) {
            return;
        }
        text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The caller's watcher gets every callback. In afterTextChanged it runs before the
                // clear button's visibility is updated, so it sees the button in its old state.
                watcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                watcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                watcher.afterTextChanged(s);
                String value = s.toString().trim();
                if (!StringUtils.isEmpty(value) && value.length() > 0) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 给EditText添加监听，处理一键清除按钮
     */
    public static void setEditTextAndCleanCodeButtonListener(final EditText text, Button btn, Button btnCode) {
        if (text == null) {
            return;
        }
        if (btn == null) {
            return;
        }
        String value = text.getText().toString().trim();

        // The initial state comes from the current text: the code button is selected and enabled
        // only when the trimmed text has exactly 11 characters, so 10 or 12 keep it off. btnCode
        // is not null-checked and must be non-null.
        btnCode.setSelected(value.trim().length() == 11);
        btnCode.setEnabled(value.trim().length() == 11);
        text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                if (!StringUtils.isEmpty(value) && value.length() > 0) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
                // Re-checks the 11-character rule on each edit, so deleting one digit from a
                // complete number disables the code button again.
                btnCode.setSelected(value.trim().length() == 11);
                btnCode.setEnabled(value.trim().length() == 11);
            }
        });

        text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, the clear button reappears if the field has text;
                // losing focus leaves the button as it was.
                if (hasFocus) {
                    btn.setVisibility(StringUtils.isEditTextEmpty(text) ? View.GONE : View.VISIBLE);
                }
            }
        });
    }


    // 启动弹窗动画
    public static void startPopwindowAnimator(View view) {
        List<Animator> animatorList = new ArrayList<>();
        // The view slides up from 3000 px below its place while fading in from 0.8 to full alpha,
        // both over 300 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 3000, 0);
        anim.setDuration(300);
        anim.start();
        animatorList.add(anim);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 1);
        anim2.setDuration(300);
        anim2.start();
        animatorList.add(anim);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    // 结束弹窗动画
    public static void endPopwindowAnimator(View view, Animator.AnimatorListener animatorListener) {
        List<Animator> animatorList = new ArrayList<>();
        // The view moves 3000 px down and fades to 0.5 alpha over 300 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 0, 3000);
        anim.setDuration(300);
        anim.start();
        animatorList.add(anim);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "alpha", 1, 0.5f);
        anim2.setDuration(300);
        anim2.start();
        animatorList.add(anim);
        if (animatorListener != null) {
            // The optional listener is attached to the alpha animator, so its onAnimationEnd is
            // where callers can dismiss the popup after the exit motion.
            anim2.addListener(animatorListener);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();

    }

    /**
     * 分享微信
     */
    public static void sharedToWX(Activity activity, String title, String description, String content, String thumbUrl, UMShareListener listener) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (StringUtils.isEmpty(description)) {
            return;
        }
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (StringUtils.isEmpty(thumbUrl)) {
            return;
        }
        if (listener == null) {
            return;
        }
        // Any empty text field or a null listener cancels the share without feedback. The link is
        // shared as a web card with a thumbnail from thumbUrl, and open() shows the share board
        // limited to WeChat friends and Moments.
        UMImage umImage = new UMImage(activity, thumbUrl);
        UMWeb web = new UMWeb(content);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(description);//描述
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(listener).open();
    }

    public static void sharedToWXWithImage(Activity activity, String shareText, String imagePath, UMShareListener listener) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(shareText)) {
            return;
        }
        if (StringUtils.isEmpty(imagePath)) {
            return;
        }
        if (listener == null) {
            return;
        }
        // imagePath reaches UMImage as a String and is treated as a network image; it is shared
        // together with shareText on the same two targets.
        UMImage image = new UMImage(activity, imagePath);//网络图片
        ShareAction action = new ShareAction(activity);
        action.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(shareText).withMedia(image).setCallback(listener).open();
    }

    public static void sharedToWXWithResId(Activity activity, String shareText, int resId, UMShareListener listener) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(shareText)) {
            return;
        }
        if (listener == null) {
            return;
        }
        // resId is a drawable resource id, so no network load is needed; any int passes the checks
        // here.
        UMImage image = new UMImage(activity, resId);//本地图片
        ShareAction action = new ShareAction(activity);
        action.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(shareText).withMedia(image).setCallback(listener).open();
    }

    /**
     * 分享微信
     */
    public static void sharedToWXWithBitmap(Activity activity, String shareText, Bitmap imgBitmap, UMShareListener listener) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(shareText)) {
            return;
        }
        if (listener == null) {
            return;
        }
        // imgBitmap is not null-checked, unlike the other arguments.
        UMImage image = new UMImage(activity, imgBitmap);//本地图片
        ShareAction action = new ShareAction(activity);
        action.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(shareText).withMedia(image).setCallback(listener).open();
    }

    /**
     * 分享微信
     */
    public static void sharedToWX(Activity activity, String title, String description, String content, String thumbUrl, UMShareListener listener, SHARE_MEDIA... shareMedias) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (StringUtils.isEmpty(description)) {
            return;
        }
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (StringUtils.isEmpty(thumbUrl)) {
            return;
        }
        // The caller chooses the platforms on the board; a null or empty list cancels the share
        // like the other checks do.
        if (shareMedias == null) {
            return;
        }
        if (shareMedias.length == 0) {
            return;
        }
        if (listener == null) {
            return;
        }
        UMImage umImage = new UMImage(activity, thumbUrl);
        UMWeb web = new UMWeb(content);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(description);//描述
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setDisplayList(shareMedias).withMedia(web).setCallback(listener).open();
    }

    /**
     * 分享弹窗：截取view当前的画面，确定后以图片分享到微信（"wx"为好友，其它为朋友圈）
     */
    public static void showSharePop(Activity mActivity, LayoutInflater inflater, View view, String platform, boolean focusable) {
        // Captures the view into an ARGB_8888 bitmap at call time, before the popup appears, so
        // the shared image shows the page without the popup. The view must already be laid out,
        // because a zero width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        View contentView = inflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindow(mActivity, contentView, focusable, Gravity.CENTER);
        ((TextView) contentView.findViewById(R.id.tv_pop_tittle)).setText("分享");
        ((TextView) contentView.findViewById(R.id.tv_pop_content)).setText("将当前页面截图分享到微信");
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(v -> windown.dismiss());
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(v -> {
            windown.dismiss();
            // "wx" sends to a WeChat friend, and any other value, including null, sends to
            // Moments. share() skips the board and shares directly; only an error gives feedback,
            // a toast asking to retry.
            new ShareAction(mActivity).setPlatform("wx".equals(platform) ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(new UMImage(mActivity, bitmap)).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showCenterAlertDef("分享失败，请重试！");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }
                    }).share();
        });
    }


    /**
     * 获取颜色值
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int getColor(int colorId) {
        // Resolves the colour through the application context, so it works where no Activity is at
        // hand.
        return ContextCompat.getColor(ZeusApplication.getApplication(), colorId);
    }

    /**
     * 软键盘隐藏方法
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard hides whichever view in that
            // window has focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    /**
     * 安装apk
     *
     * @param context
     * @param path
     * @return
     */
    public static void installAPK(Context context, String path) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            install.setDataAndType(FileProvider.getUriForFile(context, "com.bribevan.smartlogistics.consignor.fileprovider", new File(path)), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            install.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service or the
        // application, start the installer.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }

    /**
     * 安装apk
     *
     * @param path
     * @return
     */
    public static void installAPK(String path) {
        File file = new File(path);
        // A missing file cancels the install without feedback. Both branches set NEW_TASK because
        // the intent is started from the application context.
        if (!file.exists()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            //声明需要临时访问的URI，发送到系统的应用可以允许访问这个URI
            //判断版本
            uri = FileProvider.getUriForFile(ZeusApplication.getContext(), "com.bribevan.smartlogistics.consignor.fileprovider", file);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        ZeusApplication.getContext().startActivity(install);
    }

    /**
     * 获取传递的参数
     *
     * @param activity
     * @param KEY
     * @return Object
     */
    public static Object getIntentForSerializable(Activity activity, String KEY) {
        // An empty key, a null activity, a missing intent or missing extras each give null;
        // otherwise the result is the stored Serializable, or null if the key is absent.
        if (StringUtils.isEmpty(KEY)) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable(KEY);
    }

    /**
     * 获取传递的参数
     *
     * @param activity
     * @return Object
     */
    public static Object getIntentForSerializable(Activity activity, Class targetActivity) {
        if (targetActivity == null) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        // Pairs with the jumpActivity overloads that store the extra under
        // targetActivity.getName(); pass the same class on both sides.
        return bundle.getSerializable(targetActivity.getName());
    }

    /**
     * 防止短时间的重复点击
     *
     * @return
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        GXLogUtils.getInstance().d("currentClickTime:" + currentTime + " , lastClickTime:" + lastClickTime + " , " + (currentTime - lastClickTime));
        // Returns true when less than 600 ms has passed since the previous call. lastClickTime is
        // updated on every call, fast or not, so taps at t, t+400 and t+1100 ms give false, true,
        // false (the first call compares with 0).
        if ((currentTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 延迟3秒执行
     *
     * @param run 延迟执行的任务
     */
    public static void postDelayed(Runnable run) {
        // Runs the Runnable on the main thread after a fixed 3000 ms delay.
        globalHeandler.postDelayed(run, 3000);
    }

    /**
     * 延迟操作。注意参数单位为毫秒，这意味着要延迟3秒执行，应该传入3000
     *
     * @param delayMillis 延迟操作时长，注意单位：毫秒
     */
    public static void postDelayed(Runnable run, long delayMillis) {
        // Runs on the main looper; because globalHeandler is public, callers can cancel a pending
        // Runnable with removeCallbacks.
        globalHeandler.postDelayed(run, delayMillis);
    }

    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNum 电话号码
     */
    public static void callPhone(Activity activity, String phoneNum) {
        //用intent启动拨打电话
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(phoneNum)) {
            return;
        }
        GXLogUtils.getInstance().d("phoneNum:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);

        // ACTION_CALL dials at once and requires CALL_PHONE. Without that grant the method returns
        // without any feedback, and the intent built above is never started.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 跳转到拨号界面
     *
     * @param phoneNum 电话号码
     */
    public static void callPhoneOpenSysUI(Activity activity, String phoneNum) {
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(phoneNum)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * 拨打电话
     *
     * @param mActivity 上下文
     * @param phoneNum  打的电话
     */
    public static void showPopwindowForPhone(Activity mActivity, LayoutInflater inflater, String phoneNum) {
        View contentView = inflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        ((TextView) contentView.findViewById(R.id.tv_pop_tittle)).setText(mActivity.getString(R.string.order_text_89));
        ((TextView) contentView.findViewById(R.id.tv_pop_content)).setText(mActivity.getString(R.string.order_text_90));
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
                // The popup is dismissed first, then callPhoneAndPermissions asks for CALL_PHONE
                // and dials directly or falls back to the dialer.
                callPhoneAndPermissions(mActivity, phoneNum);
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param mActivity 上下文
     * @param phoneNum  打的电话
     */
    public static void showPopwindowForPhone(Activity mActivity, LayoutInflater inflater, String phoneNum, String desc) {

        // An empty desc shows nothing. desc is also set as the title, but the title is hidden, so
        // only the content line shows it.
        if (StringUtils.isEmpty(desc)) {
            return;
        }

        View contentView = inflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        TextView tvPopTittle = contentView.findViewById(R.id.tv_pop_tittle);
        tvPopTittle.setText(desc);
        tvPopTittle.setVisibility(View.GONE);
        ((TextView) contentView.findViewById(R.id.tv_pop_content)).setText(desc);
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
                callPhoneAndPermissions(mActivity, phoneNum);
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param mActivity 上下文
     * @param title     标题
     * @param content   内容
     * @param phoneNum  打的电话
     */
    public static void showPopwindowForPhone(Activity mActivity, LayoutInflater inflater, String title, String content, String phoneNum) {
        View contentView = inflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        ((TextView) contentView.findViewById(R.id.tv_pop_tittle)).setText("" + title);
        ((TextView) contentView.findViewById(R.id.tv_pop_content)).setText("" + content);
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
                callPhoneAndPermissions(mActivity, phoneNum);
            }
        });
    }

    /**
     * 统一弹窗提示
     *
     * @param mActivity    上下文
     * @param title        标题
     * @param content      内容
     * @param confirmClick 确定点击事件
     * @param cancelClick  取消点击事件
     */
    public static PopupWindow showPopwindowTips(Activity mActivity, LayoutInflater inflater, String title, String content, View.OnClickListener confirmClick, View.OnClickListener cancelClick) {
        View contentView = inflater.inflate(R.layout.popwindow_tips, null);
        PopupWindow windown = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        TextView tvPopTittle = (TextView) contentView.findViewById(R.id.tv_pop_tittle);
        // An empty title or content hides that line.
        if (StringUtils.isEmpty(title)) {
            tvPopTittle.setVisibility(View.GONE);
        } else {
            tvPopTittle.setText(title + "");
        }
        TextView tvPopContent = (TextView) contentView.findViewById(R.id.tv_pop_content);
        if (StringUtils.isEmpty(content)) {
            tvPopContent.setVisibility(View.GONE);
        } else {
            tvPopContent.setText(content + "");
        }
        // A null listener hides its button but still leaves a handler on it that only dismisses.
        // Either button dismisses the popup before the listener runs, and the returned window lets
        // callers close it themselves.
        if (cancelClick == null) {
            contentView.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();
                if (cancelClick == null) {
                    return;
                }
                cancelClick.onClick(v);
            }
        });
        if (confirmClick == null) {
            contentView.findViewById(R.id.btn_pop_ok).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                windown.dismiss();

                if (confirmClick == null) {
                    return;
                }
                confirmClick.onClick(v);
            }
        });
        return windown;
    }

    /**
     * 6.0以上检查动态权限;
     */
    public static void callPhoneAndPermissions(Activity mActivity, String phoneNum) {
        // Asks for CALL_PHONE at runtime. A grant dials at once through callPhone; both denial
        // outcomes open the dialer with the number, which needs no permission.
        requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                callPhone(mActivity, phoneNum);
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                callPhoneOpenSysUI(mActivity, phoneNum);
            }

            @Override
            public void refusePermissions(Permission permission) {
                callPhoneOpenSysUI(mActivity, phoneNum);
            }
        }, Manifest.permission.CALL_PHONE);
    }

    public static View findViewById(Activity activity, int viewResId) {
        if (activity == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflates a fresh view from the layout resource without attaching it anywhere; with a
        // null parent, the root's XML layout params are not applied.
        View fragmentGoodsCasualView = inflater.inflate(viewResId, null);
        return fragmentGoodsCasualView;
    }

    public static void showLoading(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        // One shared loading dialog. It is reused only for the Activity it was built with and
        // rebuilt for any other, until closeLoading sets it to null.
        if (dialogTransparent != null && dialogTransparent.getOwnerActivity() == mActivity) {
            dialogTransparent.show();
            return;
        }
        // Records the owner Activity so that the reuse check above can compare it. The dialog
        // fills the screen with a transparent background.
        dialogTransparent = new Dialog(mActivity, R.style.top_notify_dialog_style);
        dialogTransparent.setOwnerActivity(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.view_dialog_transparent, null);
        dialogTransparent.setContentView(contentView);
        dialogTransparent.getWindow().setGravity(Gravity.CENTER);
        dialogTransparent.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialogTransparent.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Below API 19 the dialog window goes fullscreen; from 19 the status and navigation bars
        // are made translucent so the overlay draws under them.
        if (Build.VERSION.SDK_INT < 19) { //4.4
            dialogTransparent.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialogTransparent.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialogTransparent.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialogTransparent.show();
    }

    public static void showLoadingPay(Activity mActivity, String mMsg) {
        if (mActivity == null) {
            return;
        }
        // Any existing pay dialog is re-shown whichever Activity it was built for, and mMsg does
        // not change what is shown.
        if (dialogTransparentPay != null) {
            dialogTransparentPay.show();
            return;
        }
        dialogTransparentPay = new Dialog(mActivity, R.style.top_notify_dialog_style);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.view_dialog_transparent, null);
        dialogTransparentPay.setContentView(contentView);
        // Not cancelable by back or an outside tap, so it goes away only through closeLoading.
        dialogTransparentPay.setCancelable(false);
        dialogTransparentPay.setCanceledOnTouchOutside(false);
        dialogTransparentPay.getWindow().setGravity(Gravity.CENTER);
        dialogTransparentPay.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialogTransparentPay.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < 19) { //4.4
            dialogTransparentPay.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialogTransparentPay.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialogTransparentPay.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialogTransparentPay.show();
    }

    public static void closeLoading() {
        // Dismisses both loading dialogs and sets them to null, so the next show call builds fresh
        // ones; when neither exists the call does nothing.
        if (dialogTransparent != null) {
            dialogTransparent.dismiss();
            dialogTransparent = null;
        }
        if (dialogTransparentPay != null) {
            dialogTransparentPay.dismiss();
            dialogTransparentPay = null;
        }
    }

    public static void formatEditTextWithBankCardNum(EditText mEditText) {
        // 每隔4个数字添加一个空格
        mEditText.addTextChangedListener(new TextWatcher() {

            // The separator inserted between groups of digits.
            char kongge = ' ';

            int beforeTextLength = 0;
            int onTextLength = 0;
            // Set when an edit needs reformatting. It also handles re-entry, because setText
            // inside afterTextChanged runs this watcher again.
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            private char[] tempChar;
            // Receives the new text in onTextChanged and is emptied in beforeTextChanged, so each
            // edit starts from the current content.
            private StringBuffer buffer = new StringBuffer();
            // Number of spaces in the text before the edit, compared later with the spaces after
            // reformatting to move the cursor.
            int konggeNumberB = 0;
            private CharSequence beforeChar;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // A change in length with more than three characters marks the edit for
                // reformatting. During the nested pass caused by setText, isChanged is already
                // true, so this branch resets it and the nested afterTextChanged does nothing.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                    return;
                }
                isChanged = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                // Counts the spaces in the text before the edit, for example 2 in "1234 5678 9".
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // Saves the cursor before the text is rebuilt, so it can be put back
                    // afterwards.
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // First strips every space from the buffer. The index advances only when
                    // nothing was removed, so consecutive spaces are all caught.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Reinserts spaces at positions 4, 9, 14 and 19 of the growing buffer,
                        // giving groups of four: a 19-digit number becomes "1234 5678 9012 3456
                        // 789". Digits after the sixteenth are not grouped further.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, kongge);
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves forward by the number of spaces this edit added: typing a
                    // fifth digit after "1234" gives "1234 5", with one new space, so the cursor
                    // goes from 5 to 6. When spaces are removed, the cursor is not moved back.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Keeps the cursor within 0 and the new text length, because setSelection
                    // throws for an out-of-range index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText runs the watcher again (see isChanged); afterwards the cursor is
                    // restored and the flag cleared for the next edit.
                    mEditText.setText(str);
                    Editable et = mEditText.getText();
                    Selection.setSelection(et, location);
                    isChanged = false;
                }

            }
        });
    }

    /**
     * status bar color
     *
     * @param activity appcompat
     * @param color    color resource id
     */
    public static void setStatusColor(Activity activity, int color) {
        // color is a resource id, resolved through getColor. The system draws a status bar colour
        // only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and setStatusBarColor requires API 21.
        Window window = activity.getWindow();
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(AppUtils.getColor(activity, color));
    }

    /**
     * 状态栏字体设置
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // When dark is true, LIGHT_STATUS_BAR is set, which draws dark icons for a light bar.
            // Both branches replace all existing system UI flags instead of adding to them.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 显示单个选择器
     *
     * @param activity             上下文
     * @param title                标题
     * @param list                 数据源
     * @param iOptionsPickerView   返回值
     */
    public static void showSelector(Activity activity, String title, List<String> list, IOptionsPickerView iOptionsPickerView) {
        if (activity == null) {
            return;
        }
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        if (iOptionsPickerView == null) {
            return;
        }
        // A null activity, a null or empty list, or a null listener cancels the call. An empty
        // title falls back to a default string resource.
        String txt = StringUtils.isEmpty(title) ? activity.getString(R.string.home_text_3) : title;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                iOptionsPickerView.onOptionsSelect(options1, option2, options3, v);
            }
        })
                .setCancelText(activity.getString(R.string.cancel))//取消按钮文字
                .setContentTextSize(20)//设置选项字体大小
                .setSubmitText(activity.getString(R.string.determine))//确定按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(txt)//标题文字
                .setOutSideCancelable(false)// 点击外部不取消
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getColor(activity, R.color.selectColor))//确定按钮文字颜色
                .setCancelColor(getColor(activity, R.color.defultColor))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // A single list gives one wheel, so only options1 in the callback carries the chosen
        // index, for example 2 for the third string.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 统一弹出提示框
     *
     * @param activity     Activity
     * @param title        标题
     * @param content      内容
     * @param confirmClick 确定点击事件
     * @param cancelClick  取消点击事件
     */
    public static void showPopwindowTips(Activity activity, String title, String content, View.OnClickListener confirmClick, View.OnClickListener cancelClick) {
        // Unlike the overload that takes an inflater, this one does not return the window. Buttons
        // with a null listener are hidden and get no handler, and with neither listener the popup
        // can be closed by an outside tap.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_tips, null);
        TextView tvPopTittle = contentView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            tvPopTittle.setVisibility(View.GONE);
        } else {
            tvPopTittle.setText(title);
        }
        TextView tvPopContent = contentView.findViewById(R.id.tv_pop_content);
        if (StringUtils.isEmpty(content)) {
            tvPopContent.setVisibility(View.GONE);
        } else {
            tvPopContent.setText(content);
        }
        PopupWindow windown = PopupWindowUtils.showPopupWindow(activity, contentView, true, Gravity.CENTER, true);
        if (cancelClick == null) {
            contentView.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    windown.dismiss();
                    cancelClick.onClick(v);
                }
            });
        }
        if (confirmClick == null) {
            contentView.findViewById(R.id.btn_pop_ok).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    windown.dismiss();
                    confirmClick.onClick(v);
                }
            });
        }
        if (cancelClick == null && confirmClick == null) {
            windown.setOutsideTouchable(true);
        }
    }

    /**
     * 统一弹出提示框(html格式)
     *
     * @param activity     Activity
     * @param title        标题
     * @param content      内容
     * @param confirmClick 确定点击事件
     * @param cancelClick  取消点击事件
     * @param gravity      对齐方式
     */
    public static void showPopwindowHtmlTips(Activity activity, String title, String content, View.OnClickListener confirmClick, View.OnClickListener cancelClick, int gravity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_money_tips, null);
        TextView tvPopTittle = contentView.findViewById(R.id.tv_pop_tittle);
        if (StringUtils.isEmpty(title)) {
            tvPopTittle.setVisibility(View.GONE);
        } else {
            tvPopTittle.setText(title);
        }
        TextView tvPopContent = contentView.findViewById(R.id.tv_pop_content);
        // gravity is applied both to the content text and to where the popup is placed.
        tvPopContent.setGravity(gravity);
        if (StringUtils.isEmpty(content)) {
            tvPopContent.setVisibility(View.GONE);
        } else {
            // The content goes through setTextWithHtml, so markup such as <br> or <font> in the
            // content is rendered instead of shown as text.
            setTextWithHtml(tvPopContent, content);
        }
        PopupWindow windown = PopupWindowUtils.showPopupWindow(activity, contentView, true, gravity, true);
        if (cancelClick == null) {
            contentView.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    windown.dismiss();
                    cancelClick.onClick(v);
                }
            });
        }
        if (confirmClick == null) {
            contentView.findViewById(R.id.btn_pop_ok).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    windown.dismiss();
                    confirmClick.onClick(v);
                }
            });
        }
        if (cancelClick == null && confirmClick == null) {
            windown.setOutsideTouchable(true);
        }
    }

    /***
     * 软键盘弹出时自适应调整layout布局
     *
     * @param layout_root
     * @param target
     * @param editTexts
     */
    public static void addEditTextSoftKeyboardAutoStretch(
            final View layout_root, final View target,
            final EditText... editTexts) {
        layout_root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int[] sc;
                    private int scrollHegit;

                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        layout_root.getWindowVisibleDisplayFrame(rect);
                        // The target's screen position is read once, on the first layout pass, and
                        // then reused, so later moves of the target are not noticed.
                        if (sc == null) {
                            sc = new int[2];
                            target.getLocationOnScreen(sc);
                        }
                        int nScreenHeight = layout_root.getRootView().getHeight();
                        int nHeightDifference = nScreenHeight - rect.bottom;
                        // A gap of more than 140 px between the root height and the bottom of the
                        // visible frame is taken as the keyboard being open.
                        if (nHeightDifference > 140) {
                            int dp = 60;
                            // The offset lifts the target's bottom edge 60 px above the keyboard.
                            // With root height 2000 and visible bottom 1200, a target at y 1500
                            // with height 100 gives 1500 + 100 - 1200 + 60 = 460.
                            scrollHegit = sc[1] + target.getHeight() - (nScreenHeight - nHeightDifference) + dp;
                            if (layout_root.getScrollY() != scrollHegit)
                                if (scrollHegit > 0)
                                    scrollToPos(layout_root, 0, scrollHegit, editTexts);
                        } else {
                            // When the keyboard closes, the root scrolls back from the last
                            // computed offset to 0.
                            if (layout_root.getScrollY() != 0) {
                                scrollToPos(layout_root, scrollHegit, 0, editTexts);
                            }
                        }
                    }
                });
    }

    /***
     * 滚动layout布局，有输入框获得焦点时不滚动
     *
     * @param layout_root
     * @param from
     * @param to
     * @param editTexts
     */
    private static void scrollToPos(final View layout_root, int from,
                                    int to, EditText... editTexts) {
        if (editTexts == null) {
            // A null array scrolls unconditionally.
            ValueAnimator anim = ValueAnimator.ofInt(from, to);
            anim.setDuration(250);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    layout_root.scrollTo(0, val);
                }
            });
            anim.start();
        } else {
            // Any focused EditText in the array cancels the scroll. When the caller passes no
            // varargs, Java supplies an empty array, so the loop finds nothing and the scroll
            // runs.
            for (int i = 0; i < editTexts.length; i++) {
                EditText editText = editTexts[i];
                if (editText == null) continue;
                if (editText.hasFocus()) {
                    return;
                }
            }
            ValueAnimator anim = ValueAnimator.ofInt(from, to);
            anim.setDuration(250);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    // Scrolls the root's content, not the window, stepping the offset over 250 ms.
                    layout_root.scrollTo(0, val);
                }
            });
            anim.start();
        }
    }

    /**
     * 判断支付宝是否已经安装
     *
     * @param context 上下文
     * @return isAliPayInstalled 方法
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Resolving an activity for the alipays scheme URI counts as "installed"; no package name
        // is checked.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断是否安装微信客户端
     * */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package for the exact name com.tencent.mm.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 获取服务器文件大小
     */
    public static void getFileSizeByUrlPath(final String connectUrl) {
        // The request runs on a new thread because network calls are not allowed on the main
        // thread; the label is updated later through the main handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(connectUrl);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Only the connect step has a 5 s timeout; no read timeout is set.
                    urlConnection.setConnectTimeout(5000);//设置超时间为5秒
                    urlConnection.setRequestMethod("GET");
                    //防止屏蔽程序抓取而返回403错误
                    urlConnection.setRequestProperty("Accept-Encoding", "identity");
                    urlConnection.setRequestProperty("Referer", connectUrl);
                    urlConnection.setRequestProperty("Charset", "UTF-8");
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    // 拿到文件的长度
                    urlConnection.connect();
                    // Only an HTTP 200 reply is used. The label update goes through
                    // postDelayed(Runnable), so it appears on the main thread after the fixed 3 s
                    // delay, and a zero length leaves the label blank.
                    if (urlConnection.getResponseCode() == 200) {
                        final long lenght = urlConnection.getContentLength();
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (0 != lenght) {
                                    tv_update_size.setText("新版本大小：" + AppDataCleanManager.getFormatSize(lenght));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure is printed and the label stays blank; the finally block releases
                    // the connection either way.
                    e.printStackTrace();
                } finally {
                    if (null != urlConnection) {
                        urlConnection.disconnect();
                    }
                }

            }
        }).start();
    }

    public static void closeUpdateVersionDialogSJ() {
        if (updateVersionDialogSJ == null) {
            return;
        }
        // Dismisses the dialog and sets the field to null, so the next show call builds a new
        // dialog with new content.
        updateVersionDialogSJ.dismiss();
        updateVersionDialogSJ = null;
    }

    /**
     * 显示更新版本提示框
     */
    public static void showUpdateVersionDialogSJ(Activity mAty, String versionName, String info, String apkPath, View.OnClickListener confirmClick) {
        if (mAty == null) {
            return;
        }
        if (StringUtils.isEmpty(versionName)) {
            return;
        }
        // An existing dialog is re-shown as it is, and the new versionName, info and listener are
        // ignored.
        if (updateVersionDialogSJ != null) {
            updateVersionDialogSJ.show();
            return;
        }
        updateVersionDialogSJ = new Dialog(mAty, R.style.top_notify_dialog_style);
        // Not cancelable, and the close area below is made INVISIBLE, which keeps its space in the
        // layout while leaving the update button as the only control.
        updateVersionDialogSJ.setCancelable(false);
        View layout = LayoutInflater.from(mAty).inflate(R.layout.xupdate_dialog_update, null);
        ((TextView) layout.findViewById(R.id.tv_title)).setText("发现新版本！");
        ((TextView) layout.findViewById(R.id.tv_info)).setText(StringUtils.isEmpty(info) ? "各位货主老板：\n智慧码头已重磅上线，含“云港”标识码头可在线预约泊位， 船舶即到即装。" : info);
        // The size label starts blank, and this overload does not fetch the size, unlike the
        // overload that takes closeClick.
        tv_update_size = (TextView) layout.findViewById(R.id.tv_update_size);
        tv_update_size.setText("");
        layout.findViewById(R.id.ll_close).setVisibility(View.INVISIBLE);
        updateVersionTvSJ = (TextView) layout.findViewById(R.id.btn_update);
        layout.findViewById(R.id.btn_update).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; the button it sits on is the one
                // setUpdateVersionTvSJ later relabels with progress.
                if (confirmClick == null) {
                    return;
                }
                confirmClick.onClick(v);
            }
        });
        updateVersionDialogSJ.setContentView(layout);
        updateVersionDialogSJ.getWindow().setGravity(Gravity.CENTER);
        updateVersionDialogSJ.getWindow().setBackgroundDrawable(new ColorDrawable());
        updateVersionDialogSJ.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < 19) { //4.4
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        updateVersionDialogSJ.show();
    }

    /**
     * 显示更新版本提示框
     */
    public static void showUpdateVersionDialogSJ(Activity mAty, String versionName, String info, String apkPath, View.OnClickListener confirmClick, View.OnClickListener closeClick) {
        if (mAty == null) {
            return;
        }
        if (StringUtils.isEmpty(versionName)) {
            return;
        }
        // This overload also requires apkPath, which it uses at once to fetch the download size
        // for the label.
        if (StringUtils.isEmpty(apkPath)) {
            return;
        }
        if (updateVersionDialogSJ != null) {
            updateVersionDialogSJ.show();
            return;
        }
        updateVersionDialogSJ = new Dialog(mAty, R.style.top_notify_dialog_style);
        updateVersionDialogSJ.setCancelable(false);
        View layout = LayoutInflater.from(mAty).inflate(R.layout.xupdate_dialog_update, null);
        ((TextView) layout.findViewById(R.id.tv_title)).setText("发现新版本！");
        ((TextView) layout.findViewById(R.id.tv_info)).setText(StringUtils.isEmpty(info) ? "各位货主老板：\n智慧码头已重磅上线，含“云港”标识码头可在线预约泊位， 船舶即到即装。" : info);
        tv_update_size = (TextView) layout.findViewById(R.id.tv_update_size);
        tv_update_size.setText("");
        getFileSizeByUrlPath(apkPath);
        // The close area is shown only when closeClick is given. Tapping it runs closeClick first
        // and then closes the dialog, so the next show call rebuilds it.
        layout.findViewById(R.id.ll_close).setVisibility(closeClick == null ? View.GONE : View.VISIBLE);
        if (closeClick != null) {
            layout.findViewById(R.id.ll_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closeClick == null) {
                        return;
                    }
                    closeClick.onClick(v);
                    closeUpdateVersionDialogSJ();
                }
            });
        }
        updateVersionTvSJ = (TextView) layout.findViewById(R.id.btn_update);
        layout.findViewById(R.id.btn_update).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (confirmClick == null) {
                    return;
                }
                confirmClick.onClick(v);
            }
        });
        updateVersionDialogSJ.setContentView(layout);
        updateVersionDialogSJ.getWindow().setGravity(Gravity.CENTER);
        updateVersionDialogSJ.getWindow().setBackgroundDrawable(new ColorDrawable());
        updateVersionDialogSJ.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < 19) { //4.4
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            updateVersionDialogSJ.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        updateVersionDialogSJ.show();
    }

    /**
     * 设置下载进度提示内容
     */
    public static void setUpdateVersionTvSJ(int step, int total) {
        if (updateVersionTvSJ == null) {
            return;
        }
        // Rounds the percentage up: step 50 of 200 shows 25%, and step 1 of 3 (33.3) shows 34%. At
        // 99% or more the label switches to 立即升级. total must be above zero.
        float f = step * 100.0f / total;
        int progress = (int) Math.ceil(f);
        updateVersionTvSJ.setText("正在下载..." + progress + "%");
        if (progress >= 99) {
            updateVersionTvSJ.setText("立即升级");
        }
    }

    /**
     * 显示更新版本提示框
     */
    public static void showUpdateVersionDialog(Activity mAty, String versionName, View.OnClickListener confirmClick) {
        if (mAty == null) {
            return;
        }
        if (updateVersionDialog != null) {
            updateVersionDialog.show();
            return;
        }
        updateVersionDialog = new Dialog(mAty, R.style.Transparent);
        updateVersionDialog.setCancelable(false);
        View layout = LayoutInflater.from(mAty).inflate(R.layout.popwindow_home_updata2, null);
        TextView tv_pop_content = (TextView) layout.findViewById(R.id.tv_pop_content);
        // Puts "current version --> new version" and a blank line in front of the text already in
        // the layout; only the confirm button is shown.
        tv_pop_content.setText(getVersionName(mAty) + " --> " + versionName + "\n\n" + tv_pop_content.getText());
        layout.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
        updateVersionTv = (TextView) layout.findViewById(R.id.btn_pop_ok);
        layout.findViewById(R.id.btn_pop_ok).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (confirmClick == null) {
                    return;
                }
                confirmClick.onClick(v);
            }
        });
        updateVersionDialog.setContentView(layout);
        updateVersionDialog.show();
    }

    /**
     * 设置下载进度提示内容
     */
    public static void setUpdateVersionTv(int step, int total) {
        if (updateVersionTv == null) {
            return;
        }
        // Integer division truncates and then adds 1: step 1 of 3 gives 33 + 1 = 34, and step 0
        // shows 1%. At 99 or more the label switches to 立即升级. A zero total throws
        // ArithmeticException.
        int progress = (step * 100) / total + 1;
        updateVersionTv.setText("正在下载..." + progress + "%");
        if (progress >= 99) {
            updateVersionTv.setText("立即升级");
        }
    }

    public static void closeRequestPermissions() {
        // Dismisses the permission prompt and sets the field to null, so the next
        // showRequestPermissions call builds a new dialog.
        if (showRequestPermissions != null) {
            showRequestPermissions.dismiss();
            showRequestPermissions = null;
        }
    }

    /**
     * Single permission prompt shared across screens; it is non-null while a prompt exists.
     */
    private static Dialog showRequestPermissions = null;

    /**
     * 显示提示框
     *
     * @param mActivity    上下文
     * @param desc         描述
     * @param okClick      确定点击事件
     * @param cancelClick  取消点击事件
     */
    public static void showRequestPermissions(Activity mActivity, String desc,
                                              String okMsg, String cancelMsg,
                                              View.OnClickListener okClick,
                                              View.OnClickListener cancelClick
    ) {
        if (mActivity == null) {
            return;
        }
        // An existing prompt is re-shown as it is, and the new texts and listeners are ignored.
        if (showRequestPermissions != null) {
            showRequestPermissions.show();
            return;
        }
        showRequestPermissions = new Dialog(mActivity, R.style.top_notify_dialog_style2);
        showRequestPermissions.setCancelable(false);
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips2, null);
        ((TextView) layout.findViewById(R.id.tv_pop_content)).setText(desc);
        ((Button) layout.findViewById(R.id.btn_pop_cancel)).setText(cancelMsg);
        ((Button) layout.findViewById(R.id.btn_pop_ok)).setText(okMsg);
        // A null listener makes its button INVISIBLE instead of GONE, so the other button keeps
        // its place.
        layout.findViewById(R.id.btn_pop_cancel).setVisibility(cancelClick == null ? View.INVISIBLE : View.VISIBLE);
        layout.findViewById(R.id.btn_pop_cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The prompt is closed before the caller's listener runs, so a listener that calls
                // showRequestPermissions again gets a fresh dialog instead of the closing one.
                closeRequestPermissions();
                if (cancelClick == null) {
                    return;
                }
                cancelClick.onClick(v);
            }
        });
        layout.findViewById(R.id.btn_pop_ok).setVisibility(okClick == null ? View.INVISIBLE : View.VISIBLE);
        layout.findViewById(R.id.btn_pop_ok).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeRequestPermissions();
                if (okClick == null) {
                    return;
                }
                okClick.onClick(v);
            }
        });
        showRequestPermissions.setContentView(layout);
        showRequestPermissions.getWindow().setGravity(Gravity.CENTER);
        showRequestPermissions.getWindow().setBackgroundDrawable(new ColorDrawable());
        showRequestPermissions.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < 19) { //4.4
            showRequestPermissions.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            showRequestPermissions.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            showRequestPermissions.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        showRequestPermissions.show();
    }

    /**
     * 打开APP权限设置界面
     */
    public static void openSystemAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", ZeusApplication.getContext().getPackageName(), null));
        // NEW_TASK is required because the intent is started from the application context, not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZeusApplication.getContext().startActivity(intent);

    }

    /**
     * Created on first use and then reused by every call to showSoundAndShock.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * System vibrator, fetched once and shared by showSoundAndShock and showShock.
     */
    private static Vibrator vibrator;

    /**
     * 提示音+振动提醒，分别受推送声音、推送振动开关控制
     */
    public static void showSoundAndShock() {

        // Both preferences default to true, so sound and vibration are on until the user turns
        // them off.
        if (SharedPrefHelper.getInstance().getBoolean("app_JPush_sound", true)) {
            //提示音
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(ZeusApplication.getContext(), R.raw.sound);
            }
            // A call while the sound is still playing does not restart it; after completion,
            // start() plays it again from the beginning.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                }
            });
        }
        if (SharedPrefHelper.getInstance().getBoolean("app_JPush_vibrator", true)) {
            //震动提示
            if (vibrator == null) {
                vibrator = (Vibrator) ZeusApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            }
            //设备是否支持振动
            if (vibrator.hasVibrator()) {
                // Vibrates for one second, and only if the device reports that it has a vibrator.
                vibrator.vibrate(1 * 1000);
            }
        }
    }

    /**
     * 震动提示
     */
    public static void showShock() {
        //震动提示
        if (vibrator == null) {
            // Unlike showSoundAndShock, this ignores the vibration preference.
            vibrator = (Vibrator) ZeusApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        }
        //设备是否支持振动
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(1 * 1000);
        }
    }

    /**
     * 复制内容到剪切板
     *
     * @param copyString 内容
     */
    public static void copyContentToClipboard(String copyString) {

        // Empty text gets a failure toast. Otherwise a plain-text clip with a null label replaces
        // whatever the clipboard held.
        if (StringUtils.isEmpty(copyString)) {
            ToastUtils.showCenterAlertDef("内容为空，复制失败");
            return;
        }
        ClipboardManager cm = (ClipboardManager) ZeusApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将内容放入剪贴板
        cm.setPrimaryClip(ClipData.newPlainText(null, copyString));
        ToastUtils.showCenterAlertDef("复制成功");
    }

    /**
     * 文本长按复制
     *
     * @param context  上下文
     * @param textView 显示文本
     */
    public static void onLongClickCopyTextView(final Activity context, final TextView textView) {
        if (context == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                // Copies the trimmed text at the moment of the long press, not at registration.
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run.
                String copyString = textView.getText().toString().trim();
                if (StringUtils.isEmpty(copyString)) {
                    return false;
                }
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, copyString);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showCenterAlertDef("复制成功");
                return false;
            }
        });
    }

    /**
     * 文本长按复制
     *
     * @param context  上下文
     * @param textView 显示文本
     * @param copyString 复制内容
     */
    public static void onLongClickCopyTextView(final Activity context, final TextView textView, final String copyString) {
        if (context == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        // copyString is fixed at registration. When it is empty, no listener is set, so any
        // earlier long-click listener on the view stays.
        if (StringUtils.isEmpty(copyString)) {
            return;
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, copyString);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showCenterAlertDef("复制成功");
                return false;
            }
        });
    }

    /**
     * 复制TextView内容
     *
     * @param context  上下文
     * @param textView 显示文本
     */
    public static void copyTextViewContent(Activity context, TextView textView) {
        if (context == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        // Copies the trimmed text, so leading and trailing spaces are not copied.
        String copyString = textView.getText().toString().trim();
        String exp = copyString;
        if (StringUtils.isEmpty(copyString)) {
            ToastUtils.showCenterAlertDef("内容为空，复制失败");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, exp);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showCenterAlertDef("复制成功");
    }

    /**
     * 复制TextView内容
     *
     * @param copyString 内容
     */
    public static void copyTextViewContent(String copyString) {
        if (StringUtils.isEmpty(copyString)) {
            ToastUtils.showCenterAlertDef("内容为空，复制失败");
            return;
        }
        ClipboardManager cm = (ClipboardManager) ZeusApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将内容放入剪贴板
        cm.setPrimaryClip(ClipData.newPlainText(null, copyString));
        ToastUtils.showCenterAlertDef("复制成功");
    }

    public static void loadCover(ImageView coverView, String url, Context context) {
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // frame() takes microseconds, so 1,000,000 picks the frame at one second when url points
        // to a video. The same rounded placeholder shows while loading and on error.
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.drawable.circular_white_degrees_5)//异常时候显示的图片
                                .placeholder(R.drawable.circular_white_degrees_5))//加载成功前显示的图片
                .load(url)
                .into(coverView);
    }

    /**
     * 显示弹窗
     *
     * @param activity  上下文
     * @param layoutId  布局文件
     */
    public static PopupWindow showCustomPopupView(Activity activity, int layoutId) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View contentView = mLayoutInflater.inflate(layoutId, null);
        // Each showCustomPopupView overload delegates to PopupWindowUtils.showPopupWindow with the
        // same trailing true, using centre gravity unless a gravity is given.
        return PopupWindowUtils.showPopupWindow(activity, contentView, true, Gravity.CENTER, true);
    }

    /**
     * 显示弹窗
     *
     * @param activity  上下文
     * @param view  布局view
     */
    public static PopupWindow showCustomPopupView(Activity activity, View view) {
        return PopupWindowUtils.showPopupWindow(activity, view, true, Gravity.CENTER, true);
    }
    /**
     * 显示弹窗
     *
     * @param activity  上下文
     * @param view  布局view
     * @param focusable  是否获取焦点
     */
    public static PopupWindow showCustomPopupView(Activity activity, View view, boolean focusable) {
        return PopupWindowUtils.showPopupWindow(activity, view, focusable, Gravity.CENTER, true);
    }

    /**
     * 显示弹窗
     *
     * @param activity  上下文
     * @param view  布局view
     * @param focusable  是否获取焦点
     * @param gravity  对齐方式
     */
    public static PopupWindow showCustomPopupView(Activity activity, View view, int gravity, boolean focusable) {
        return PopupWindowUtils.showPopupWindow(activity, view, focusable, gravity, true);
    }
    /**
     * 显示弹窗
     *
     * @param activity  上下文
     * @param view  布局view
     * @param focusable  是否获取焦点
     * @param gravity  对齐方式
     */
    public static PopupWindow showCustomPopupView(Activity activity, View view, int gravity, boolean focusable, IPopwindowDismiss iPopwindowDismiss) {
        return PopupWindowUtils.showPopupWindow(activity, view, focusable, gravity, true, iPopwindowDismiss);
    }

    /**
     * 补贴礼盒弹窗
     * */
    public static PopupWindow showSubsidyGift(Activity activity, Object resId){
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_suf_gift, null);
        PopupWindow window = showCustomPopupView(activity, contentView, true);
        // A tap anywhere on the content dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null){
                    window.dismiss();
                }
            }
        });

        ImageView ivImg = contentView.findViewById(R.id.gift_img);
        Glide.with(activity)
                .load(resId)
                .into(ivImg);
        // Pulses the gift image between 95% and full size for one second per cycle, repeated 99
        // times.
        ViewAnimator.animate(ivImg)
                .scale(0.95f, 1.0f, 0.95f)
                .duration(1000)
                .repeatCount(99)
                .start();
        return window;
    }

    /**
     * 预览图片 支持预览gif
     *
     * @param activity       当前Activity
     * @param imageResoucePath 要预览的图片
     */
    public static void showPictureSelector(Activity activity, String... imageResoucePath) {
        if (activity == null) {
            return;
        }
        if (imageResoucePath == null || imageResoucePath.length == 0) {
            ToastUtils.showCenterAlertDef("图片路径异常");
            return;
        }
        // Each path becomes one LocalMedia with only its path set, and the preview opens at index
        // 0.
        List<LocalMedia> selectList = new ArrayList<>(2);
        for (int i = 0; i < imageResoucePath.length; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(imageResoucePath[i]);
            selectList.add(media);
        }
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .openExternalPreview(0, selectList);
    }

    /**
     * 打开配置界面
     */
    public static void openConfigureNetworkActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens the screen by a custom action string, so an activity must declare a matching
        // intent filter; NEW_TASK is needed because the application context starts it.
        intent.setAction("app.action.consignor.ConfigureNetworkActivity");
        ZeusApplication.getContext().startActivity(intent);
    }

    /**
     * 打开主界面
     */
    public static void openMainActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("app.action.consignor.MainActivity");
        ZeusApplication.getContext().startActivity(intent);
    }

    /**
     * 返回到启动界面
     */
    public static void backLaunchActivity() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(ZeusApplication.getContext(), LaunchActivity.class);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Targets LaunchActivity explicitly with MAIN and LAUNCHER, like a launcher tap, and
        // RESET_TASK_IF_NEEDED lets the system reset an existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        ZeusApplication.getContext().startActivity(intent);
    }

    /**
     * 获取statusBarHeight高度
     *
     * @param activity 上下文
     * @return int
     */
    public static int getStatusBarHeight(Activity activity) {
        // Starts from 20 dp converted to pixels and uses the system's status_bar_height dimension
        // when one exists.
        int statusBarHeight = (int) MathUtils.dp2px(20);
        //通过系统资源文件，获取到status_bar_height对应的Id
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        GXLogUtils.getInstance().d("status bar>>>2", "height:" + statusBarHeight);
        return statusBarHeight;
    }

    /**
     * Chronometer时间格式化
     * @param chronometer
     * @return void
     */
    public static void chronometerFromat(Chronometer chronometer){
        if (chronometer == null){
            return;
        }
        String baseTime = chronometer.getText().toString();
        if (!StringUtils.isEmpty(baseTime) && baseTime.startsWith("\u2212")){
            baseTime = baseTime.substring(1);
            chronometer.setText(baseTime);
            String[] times = baseTime.split(":");
            // Two parts mean minutes and seconds, so an hours field is added: "05:30" becomes
            // "00:05:30".
            if (times.length == 2){
                chronometer.setText("00:"+baseTime);
            }else if (times.length == 3){
                try {
                    // With three parts, a single-digit hour gets a leading zero: "1:02:03" becomes
                    // "01:02:03". A non-numeric hour keeps the text unpadded.
                    boolean hourFormat = Integer.parseInt(times[0]) > 9;
                    chronometer.setText(hourFormat ? baseTime : "0"+baseTime);
                }catch (Exception e){
                    e.printStackTrace();
                    chronometer.setText(baseTime);
                }
            }else{
                chronometer.setText(baseTime);
            }
        }else{
            // Without a minus sign, two parts get "00:" in front; anything else is shown as it is.
            if (baseTime.split(":").length == 2){
                chronometer.setText("00:"+baseTime);
            }else {
                chronometer.setText(baseTime);
            }
        }
    }

    /**
     * 分享微信小程序
     * @param activity
     * @param sAppID
     * @param thumbUrl 图片地址
     * @param title
     * @param desc
     * @param path 小程序内的页面 path
     * @param userId 原始id
     * @param env 版本类型，正式版:release，测试版:test，体验版:preview
     * @return void
     */
    public static void shareMin(Activity activity,
                                String sAppID,
                                String thumbUrl,
                                String title,
                                String desc,
                                String path,
                                String userId,
                                String env,
                                UMShareListener listener){
        //初始化小程序对象
        UMMin min = new UMMin(sAppID);

        min.setThumb(new UMImage(activity, thumbUrl));  //小程序的缩略图
        min.setTitle(title);//小程序标题
        min.setDescription(desc);//小程序描述
        min.setPath(path);//小程序的页面路径
        min.setUserName(userId);//小程序原始 id
        // preview and test switch the Umeng Config to the matching mini program version before
        // sharing, while release changes nothing. A null env throws NullPointerException in the
        // string switch.
        switch (env) {
            case "preview":
                Config.setMiniPreView();
                break;
            case "test":
                Config.setMiniTest();
                break;
            case "release":
            default:
                break;
        }
        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener).share();
    }

    public static void launchMini(Activity activity, String sAppID, String userId, String path, String env){
        // Creates the WeChat API with the given app id and sends a launch request for the mini
        // program identified by userId.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, sAppID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
//小程序原始ID
        req.userName = userId;
//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path;
//拉起小程序的类型(正式版:release，测试版:test，体验版:preview)
        switch (env){
            // miniprogramType is 2 for preview and 1 for test; release and any unknown value, such
            // as "prod", give 0.
            case "preview":
                req.miniprogramType = 2;
                break;
            case "test":
                req.miniprogramType = 1;
                break;
            case "release":
            default:
                req.miniprogramType = 0;
                break;
        }
        api.sendReq(req);
    }

    public static void launchMini(Activity activity, String userId, String path, String env){
        // Same launch request as the overload above, with a fixed app id string instead of a
        // caller-supplied one.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
//小程序原始ID
        req.userName = userId;
//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path;
//拉起小程序的类型(正式版:release，测试版:test，体验版:preview)
        switch (env){
            case "preview":
                req.miniprogramType = 2;
                break;
            case "test":
                req.miniprogramType = 1;
                break;
            case "release":
            default:
                req.miniprogramType = 0;
                break;
        }
        api.sendReq(req);
    }

    public static void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            // Changes RecyclerView's private fling limit through reflection. getDeclaredField
            // searches only the runtime class, so for a RecyclerView subclass the lookup throws
            // NoSuchFieldException, which is caught and printed.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMaxFlingVelocity(RecyclerView recyclerView) {
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            // Same reflection with a fixed limit of 10000 pixels per second.
            field.set(recyclerView, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void gotoLocServiceSettings() {
        // Opens the system location-source settings; NEW_TASK is needed because the application
        // context starts it.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZeusApplication.getContext().startActivity(intent);
    }

    /**
     * 获取渠道
     * @return String
     */
    public static String getChannel() {
        String channelName = "";
        try {
            PackageManager pm = ZeusApplication.getApplication().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // Reads the UMENG_CHANNEL meta-data. If the value is missing or empty, or any
            // exception occurs (including metaData being null), the result is "guanfang".
            Object metaData = appInfo.metaData.getString("UMENG_CHANNEL");
            if (metaData != null) {
                channelName = metaData.toString();
            }

            if (TextUtils.isEmpty(channelName)) {
                channelName = "guanfang";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(channelName)) {
                channelName = "guanfang";
            }
        }
        return channelName;
    }

    /**
     * 获取渠道
     * @param CHANNEL 键名
     * @return String
     */
    public static String getChannel(String CHANNEL) {
        String channelName = "";
        try {
            PackageManager pm = ZeusApplication.getApplication().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // Same as getChannel() but with a caller-chosen meta-data key; getString returns null
            // for a non-string value, which also ends in "guanfang".
            Object metaData = appInfo.metaData.getString(CHANNEL);
            if (metaData != null) {
                channelName = metaData.toString();
            }

            if (TextUtils.isEmpty(channelName)) {
                channelName = "guanfang";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(channelName)) {
                channelName = "guanfang";
            }
        }
        return channelName;
    }

    /**
     * 友盟埋点统计
     * @param Key
     * @param infoMap
     */
    public static void umBuriedPointStatistics(String Key, Map<String,Object> infoMap){
        if (StringUtils.isEmpty(Key)) {
            return;
        }
        // A null map records a plain event, and a non-null map records the event with those
        // attributes.
        if (infoMap == null) {
            MobclickAgent.onEvent(ZeusApplication.getContext(), Key);
        } else {
            // 友盟自定义事件统计
            MobclickAgent.onEventObject(ZeusApplication.getContext(), Key, infoMap);
        }
    }

    /**
     * 友盟埋点统计
     * @param Key
     */
    public static void umBuriedPointStatistics(String Key) {
        if (StringUtils.isEmpty(Key)) {
            return;
        }
        // Attaches four attributes: user id, trigger time, "android" and the device model and
        // brand joined by a hyphen.
        Map<String, Object> infoMap = new HashMap<>(2);
        infoMap.put("UserID", StringUtils.getUserID());
        infoMap.put("TriggerTime", TimeUtil.getTime(System.currentTimeMillis()));
        infoMap.put("SystemType", "android");
        infoMap.put("PhoneType", Build.MODEL + "-" + Build.BRAND);
        // 友盟自定义事件统计
        MobclickAgent.onEventObject(ZeusApplication.getContext(), Key, infoMap);
    }


    /***
     * 获取码头tag图标
     */
    public static void getWharfIcon() {
        if (mDrawableWharfIcon == null) {
            mDrawableWharfIcon = ZeusApplication.getContext().getDrawable(R.mipmap.app_icon_23);
        }
        // setCompoundDrawables draws a drawable using its existing bounds, so the bounds are reset
        // here to 32 × 14 dp on every call.
        mDrawableWharfIcon.setBounds(0, 0,
                (int) MathUtils.dp2px(32), (int) MathUtils.dp2px(14));
    }

    /***
     * 设置码头标识
     */
    public static void setWharfIconToTextView(TextView textView, Integer isWharf) {
        if (mDrawableWharfIcon == null) {
            getWharfIcon();
        }
        // A value of 1 puts the icon in the right-hand slot; null or any other value removes it.
        textView.setCompoundDrawables(null, null, isWharf != null && isWharf == 1 ? mDrawableWharfIcon : null, null);
    }

    /***
     * 显示操作提示框
     */
    public static void showWharfTips(Activity mActivity,
                                     String content,
                                     String okMsg, String cancelMsg,
                                     View.OnClickListener okClick,
                                     View.OnClickListener cancelClick) {
        // Closes any earlier prompt first, so at most one is held in cancelAppointment.
        closeCancelAppointment();
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips2, null);
        ((TextView) contentView.findViewById(R.id.tv_pop_tittle)).setText(content);
        ((TextView) contentView.findViewById(R.id.tv_pop_content)).setText(content);
        ((Button) contentView.findViewById(R.id.btn_pop_cancel)).setText(cancelMsg);
        ((Button) contentView.findViewById(R.id.btn_pop_ok)).setText(okMsg);
        contentView.findViewById(R.id.btn_pop_cancel).setVisibility(cancelClick == null ? View.INVISIBLE : View.VISIBLE);
        // A null listener makes its button INVISIBLE, which keeps the layout. Either button closes
        // the prompt before the caller's listener runs.
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeCancelAppointment();
                if (cancelClick == null) {
                    return;
                }
                cancelClick.onClick(v);
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setVisibility(okClick != null ? View.VISIBLE : View.INVISIBLE);
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeCancelAppointment();
                if (okClick == null) {
                    return;
                }
                okClick.onClick(v);
            }
        });
        cancelAppointment = AppUtils.showCustomPopupView(
                mActivity, contentView, Gravity.CENTER, true);
    }

    /**
     * The single wharf prompt popup, set by both showWharfTips overloads and set to null by
     * closeCancelAppointment.
     */
    private static PopupWindow cancelAppointment;

    private static void closeCancelAppointment() {
        if (cancelAppointment == null) {
            return;
        }
        cancelAppointment.dismiss();
        cancelAppointment = null;
    }

    /***
     * 显示操作提示框
     */
    public static void showWharfTips(Activity mActivity,
                                     String title, String content,
                                     String okMsg, String cancelMsg,
                                     View.OnClickListener okClick,
                                     View.OnClickListener cancelClick) {
        closeCancelAppointment();
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_tips2, null);
        TextView tvPopTittle = contentView.findViewById(R.id.tv_pop_tittle);
        // An empty title is hidden. Buttons with a null listener become GONE here, so the
        // remaining button can take up the freed space.
        tvPopTittle.setText(StringUtils.isEmpty(title) ? "" : title);
        tvPopTittle.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) contentView.findViewById(R.id.tv_pop_content)).setText(content);
        ((Button) contentView.findViewById(R.id.btn_pop_cancel)).setText(cancelMsg);
        ((Button) contentView.findViewById(R.id.btn_pop_ok)).setText(okMsg);
        contentView.findViewById(R.id.btn_pop_cancel).setVisibility(cancelClick == null ? View.GONE : View.VISIBLE);
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeCancelAppointment();
                if (cancelClick == null) {
                    return;
                }
                cancelClick.onClick(v);
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setVisibility(okClick != null ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeCancelAppointment();
                if (okClick == null) {
                    return;
                }
                okClick.onClick(v);
            }
        });
        cancelAppointment = AppUtils.showCustomPopupView(
                mActivity, contentView, Gravity.CENTER, true);
    }

    /**
     * 用于获取当前包名
     **/
    public static String getPackageName(Context context) {
        // Returns the package name from the app's own PackageInfo, or null if the lookup throws.
        String packageName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 用于获取当前包名
     **/
    public static String getPackageName() {
        String packageName = null;
        try {
            PackageInfo packageInfo = ZeusApplication.getContext().getPackageManager().getPackageInfo(
                    ZeusApplication.getContext().getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 生成商户订单号
     *
     * @return 商户订单号
     */
    public static String getOrderNumber() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String date = df.format(new Date());
        Random random = new Random();
        // nextDouble() is in [0, 1), so scaling by 90000 and adding 10000 gives a five-digit
        // number from 10000 to 99999. With the 14-digit timestamp, the order number is 19
        // characters long.
        int randomNumber1 = (int) (random.nextDouble() * (99999 - 10000 + 1)) + 10000;
        return date + randomNumber1;
    }

    /**
     * 生成商户订单下单时间
     *
     * @return 时间
     */
    public static String getOrderTime() {
        // A timestamp to the second in the fixed yyyyMMddHHmmss format, using the device clock.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String date = df.format(new Date());
        return date;
    }

    /**
     * 生成商户订单过期时间，默认30分钟后过期
     *
     * @return 时间
     */
    public static String getOrderExpireTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // Formats the current time and parses it back, which drops the milliseconds, then adds
            // 30 minutes: 23:50:10 becomes 00:20:10 of the next day. If parsing fails, the current
            // time is returned unchanged.
            Date parse = df.parse(getOrderTime());
            if (parse != null) {
                calendar.setTime(parse);
                calendar.add(Calendar.MINUTE, 30);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return df.format(calendar.getTime());
    }

    /**
     * 倒计时
     *
     * @param isGoon 是否继续接上次的时间开始倒计时
     * @param key    key
     */
    public static void countDownTime(boolean isGoon, String key, TextView textView) {
        CountDownTimerUtils countDownTimer = ConstantUtils.Common.mapCountDownTimeer.get(key);
        // With isGoon set, a missing or finished timer means there is nothing to resume, so the
        // call returns.
        if (isGoon && (countDownTimer == null || countDownTimer.millisUntilFinished <= 0)) {
            return;
        }
        long time = 1000 * 60;
        // A running timer for the key is cancelled and its remaining time carried over: 42000 ms
        // left restarts the countdown at 42000. Otherwise the countdown starts at 60000 ms.
        if (countDownTimer != null && countDownTimer.millisUntilFinished > 0) {
            time = countDownTimer.millisUntilFinished;
            countDownTimer.cancel();
        }
        GXLogUtils.getInstance().d("isGoon:" + isGoon + " , " + "key:" + key + " , " + "time:" + time);
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(null, textView, time, 1000, new CountDownTimerUtils.IOnFinish() {
            @Override
            public void onFinish() {
            }
        });
        countDownTimerUtils.start();
        // Stores the new timer under the key, replacing the cancelled one, so a later call can
        // resume it.
        ConstantUtils.Common.mapCountDownTimeer.put(key, countDownTimerUtils);
    }

    public static String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Matches this process's pid against the running app processes and returns the matching
        // name, or null when none matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;

            }

        }

        return null;

    }
}
