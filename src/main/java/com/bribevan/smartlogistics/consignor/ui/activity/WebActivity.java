/*
 * Hosts a WebView that loads a URL passed in through an AppObj launch payload, titles the
 * navigation bar from that payload, and exposes an AndroidtoJs object to page script as zeusApp.
 * initView must run before initData, because initData observes the OrdersViewModel that initView
 * creates. For payloads of type "activity", the right bar image starts a share: shared() requests
 * a promo code, and the LiveData observer passes a successful result to
 * manageProfilePromoCodeResult, which builds an invite link from mAdPutsResult. Long-pressing an
 * image offers to save it to the public DCIM folder or to share it as a bitmap, with the decoding
 * done off the main thread. Back navigation first walks the WebView history, then either finishes
 * or, when appObj.index is 9999, opens MainTabActivity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.app.ZeusApplication;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.ProfilePromoCodeResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * H5页面加载
 */
public class WebActivity extends BaseActivity {

    /**
     * The view fields below are assigned by WebActivity_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R.id.root_ll)
    LinearLayout root_ll;
    @BindView(R.id.state_navigation_bar)
    LinearLayout nav_root;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    /**
     * Created in initView and first used in initData, so initView has to run first.
     */
    private OrdersViewModel mOrdersViewModel;

    /**
     * Launch payload read in initData; it stays null when the intent carried none, and then both
     * back paths simply finish.
     */
    private AppObj appObj;

    /**
     * Set only for "activity" payloads; while it is null, manageProfilePromoCodeResult logs and
     * stops before sharing.
     */
    private AdPutsResult.DataBean mAdPutsResult;

    /**
     * Handles the back area and the share image; AppUtils.isFastClick drops rapid repeat taps
     * before either action runs.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right_Image})
    public void onClick(View view) {
        if (AppUtils.isFastClick())
            return;

        switch (view.getId()) {
            // Uses the same index rule as onBackPressed but ignores WebView history, so this
            // button leaves the screen even when the page could go back.
            case R.id.navigationBarUI_Left: {

                if (null == appObj) {

                    finish();
                } else {

                    if (null == appObj.index) {

                        finish();
                    } else {

                        if (appObj.index == 9999) {

                            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                        } else {

                            finish();
                        }
                    }
                }
            }
            break;

            // Only starts the promo-code request; the share itself happens later, when the
            // observer in initData receives the result.
            case R.id.navigationBarUI_Right_Image: {
                shared();
            }
            break;
        }
    }


    @Override
    public View getContentView() {
        // Inflates without a parent, so the base class decides where the view is attached.
        return mInflater.inflate(R.layout.activity_consignor_web, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        mOrdersViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication())
                .create(OrdersViewModel.class);
    }


    @Override
    public void initData() {
        // Receives promo-code results for the whole life of the activity: code 200000 goes on to
        // sharing, 421300 and 421301 open LoginActivity, and any other code is shown through
        // ToastUtils.
        mOrdersViewModel.getProfilePromoCodeResultL().observe(this, new Observer<ProfilePromoCodeResult>() {
            @Override
            public void onChanged(ProfilePromoCodeResult profilePromoCodeResult) {
                if (null == profilePromoCodeResult) {

                    GXLogUtils.getInstance().d("出错，返回数据为空");
                } else {
                    switch (profilePromoCodeResult.getCode()) {
                        case 200000:
                            manageProfilePromoCodeResult(profilePromoCodeResult);
                            break;

                        case 421300:
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:
                            ToastUtils.showCenterAlertDef(profilePromoCodeResult);
                            break;
                    }
                }
            }
        });

        // The loading indicator opened here is closed in onPageFinished.
        AppUtils.showLoading(mActivity);
        // Clears the cache before the cache-first mode below is set, so the first load still comes
        // from the network.
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置WebView可以使用JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webSettings.setJavaScriptEnabled(true);

        // 将AndroidtoJs的方法映射到JS的zeusApp对象中
        webView.addJavascriptInterface(new AndroidtoJs(), "zeusApp");

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources. The setter exists
            // only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str)// 回调拦截url
            {

                d("--------WebView加载页面地址：" + str);
                // Only logs the URL; returning the default result leaves the navigation to the
                // WebView itself.
                return(super.shouldOverrideUrlLoading(webView, str));
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Calls App.resize in the page's own script with the rendered body height once
                // loading ends.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, url);

                // Runs on every finished page, including later in-page navigations.
                AppUtils.closeLoading();
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
            }

            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

        });


        // SINGLE_COLUMN is applied after the client is set and overrides any layout algorithm
        // chosen earlier.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        try {

            // The payload is stored under this class's name as the key; a local of the same name
            // shadows the field until the next line copies it over.
            AppObj appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WebActivity.class.getName());
            this.appObj = appObj;

            // Without a payload nothing is loaded and no long-press handler is set.
            if (null == appObj) {
                return;
            }

            if (!StringUtils.isEmpty(appObj.str)) {
                navigationBarUI_Center_Title.setText(appObj.str);
            }

            String type = appObj.type;

            // The share image appears only when the type is "activity" and the title is not the
            // map-location label; object2 must then hold an AdPutsResult.DataBean, or the cast
            // throws into the catch below.
            if (!"地图定位".equals(appObj.str) && !StringUtils.isEmpty(type) && "activity".equals(type)) {

                mAdPutsResult = (AdPutsResult.DataBean) appObj.object2;

                navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
                navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.info_wx);
            }

            // object must be a String URL. A wrong type throws ClassCastException, which the outer
            // catch swallows, leaving a blank page and no long-press handler.
            webView.loadUrl((String) appObj.object);
            // Reacts only to long presses on images or linked images, returning true to consume
            // them; all other presses return false so the WebView keeps its default handling.
            webView.setOnLongClickListener(v -> {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    new AlertDialog.Builder(this)
                            .setItems(new String[]{"保存图片到本地", "分享图片"}, (dialog, which) -> {
                                //获取图片数据
                                String extra = result.getExtra();
                                switch (which) {

                                    //保存图片到本地
                                    case 0:
                                        // saveImage does network and disk I/O, so it runs on a
                                        // plain thread and posts its toasts back through
                                        // runOnUiThread.
                                        Thread saveThread = new Thread(() -> saveImage(extra));
                                        saveThread.start();
                                        break;

                                    //分享图片
                                    case 1:
                                        // Decodes on the computation scheduler and delivers the
                                        // bitmap on the main thread, which the share helper and
                                        // toasts need. Only one value is emitted, and onComplete
                                        // is never called.
                                        Observable
                                                .create(new ObservableOnSubscribe<Bitmap>() {
                                                    @Override
                                                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                                        emitter.onNext(webData2bitmap(extra));
                                                    }
                                                })
                                                .subscribeOn(Schedulers.computation())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(bitmap -> {
                                                    // A null bitmap means the URL could not be read or
                                                    // the bytes were not an image.
                                                    if (bitmap == null) {
                                                        ToastUtils.showCenterAlertDef("分享失败，请重试！");
                                                        return;
                                                    }

                                                    //分享到微信
                                                    AppUtils.sharedToWXWithBitmap(
                                                            mActivity,
                                                            "活动分享",
                                                            bitmap,
                                                            new UMShareListener() {
                                                                @Override
                                                                public void onStart(SHARE_MEDIA share_media) {

                                                                }

                                                                @Override
                                                                public void onResult(SHARE_MEDIA share_media) {

                                                                }

                                                                @Override
                                                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                                                }

                                                                @Override
                                                                public void onCancel(SHARE_MEDIA share_media) {

                                                                }
                                                            }
                                                    );

                                                }, throwable -> {

                                                    // Exceptions thrown by webData2bitmap, such as bad
                                                    // Base64, end up here.
                                                    throwable.printStackTrace();
                                                    ToastUtils.showCenterAlertDef("分享失败");
                                                });

                                        break;
                                }
                            }).show();

                    return true;
                }

                return false;
            });

        } catch(Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Names the file with the prefix SXS_, followed by 14 digits from year down to second, and
     * .jpg. Two saves within the same second produce the same name and overwrite each other.
     */
    public void saveImage(String webData) {
        try {

            Bitmap bitmap = webData2bitmap(webData);
            if(null != bitmap) {
                save2Album(bitmap, new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(WebActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(WebActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * Inserts the bitmap into the MediaStore images collection with the title "Title" and parses
     * the path string returned for it into a Uri.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);

        return(Uri.parse(path));
    }

    /**
     * Input without a comma is treated as a URL and read with a blocking stream, so this must not
     * run on the main thread. A read or decode failure returns null.
     */
    public Bitmap webData2bitmap(String webData) {
        if (!webData.contains(",")) {
            try (InputStream in = new URL(webData).openStream()) {
                return(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                e.printStackTrace();
                return(null);
            }
        }
        // For a data URI such as "data:image/png;base64,<payload>", element 1 is the payload.
        // Malformed Base64 throws IllegalArgumentException to the caller, and bytes that are not
        // an image decode to null.
        String base64 = webData.split(",")[1];
        byte[] bytes = android.util.Base64.decode(base64, Base64.DEFAULT);

        return(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /**
     * Writes a quality-100 JPEG to the public DCIM directory on the caller's thread. Any failure
     * shows "保存失败" on the UI thread, and the finally block closes the stream on every path.
     */
    private void save2Album(Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            runOnUiThread(() -> {
                // The media-scanner broadcast makes the new file appear in gallery apps without
                // waiting for a full rescan.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.showCenterAlertDef("保存成功，可到相册或图库中查看");
            });
        } catch (Exception e) {
            runOnUiThread(() -> ToastUtils.showCenterAlertDef("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                if(null != outputStream)
                    outputStream.close();
            } catch(Exception ex) {
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Page history takes priority, so the activity handles back only once the WebView is on
        // its first page.
        if (webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
        } else {
            if (null == appObj) {

                super.onBackPressed();
            } else {

                if (null == appObj.index) {

                    super.onBackPressed();
                } else {

                    // Index 9999 replaces the current screen with MainTabActivity; every other
                    // value, including null, falls back to the default back behaviour.
                    if (appObj.index == 9999) {

                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                    } else {

                        super.onBackPressed();
                    }
                }
            }
        }
    }

    @JavascriptInterface
    public void resize(float height) {}

    public class AndroidtoJs {

        @JavascriptInterface
        public void openWallet(String tempStr) {
            System.out.println("JS调用了Android的openWallet方法");
            AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
        }


        @JavascriptInterface
        public void jsCallbackFunction(String json) throws Exception {
            if (StringUtils.isEmpty(json)) {

                GXLogUtils.getInstance().e("--------jsCallbackFunction---返回json数据为空");
                return;
            }
            GXLogUtils.getInstance().d("--------web---json:" + json);

            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.getString("type");
            if (StringUtils.isEmpty(type)) {

                GXLogUtils.getInstance().e("--------jsCallbackFunction---最关键的type数据为空");
                return;
            }

            GXLogUtils.getInstance().d("这是：" + jsonObject.getString("desc") + " 返回");

            // The four password and contract types close this screen, open_wallet opens
            // WalletActivity, and any other type is ignored.
            switch (type) {

                //设置支付密码
                case "set_pay_password":
                    WebActivity.this.finish();
                    break;

                //更新支付密码
                case "update_pay_password":
                    WebActivity.this.finish();//页面直接关闭
                    break;

                //签署协议
                case "sign_contract":
                    WebActivity.this.finish();//页面直接关闭
                    break;

                //密码验证
                case "pay_password":
                    WebActivity.this.finish();//页面直接关闭
                    break;

                //打开钱包
                case "open_wallet":
                    AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                    break;

            }
        }

        @JavascriptInterface
        public void showToast(String tempStr) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");

            AppUtils.sharedToWX(mActivity, "title", "desc", "https://www.baidu.com", "http", new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    ToastUtils.showCenterAlertDef(mActivity, "onStart");
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showCenterAlertDef(mActivity, "onResult");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showCenterAlertDef(mActivity, "onError");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showCenterAlertDef(mActivity, "onCancel");
                }
            });
        }

        @JavascriptInterface
        public void showToast(String tempStr, String temp1, String temp2, String temp3) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, tempStr + " , " + temp1 + " , " + temp2 + " , " + temp3);
        }


        @JavascriptInterface
        public String getString() {
            // 将字符串传递给JS
            return "hello android";
        }
    }


    /**
     * Shared-result listener for invite-link shares; each toast starts with the platform's name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(mActivity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Continues the flow started by shared() after the observer receives code 200000.
     */
    private void manageProfilePromoCodeResult(ProfilePromoCodeResult result) {
        if (null == result) {
            return;
        }

        String inviteCode = result.getData();
        if (StringUtils.isEmpty(inviteCode)) {

            ToastUtils.showCenterAlertDef("推广码异常，请重试！");
            return;
        }

        if (null == mAdPutsResult) {

            d("null == mAdPutsResult");
            return;
        }

        // For example, target content "T" and code "AB12" give "T?inviteCode=AB12&memberId="
        // followed by the user id. The "?" is always added, whatever the target content already
        // holds.
        String url = mAdPutsResult.getTargetContent() +
                "?inviteCode=" + inviteCode +
                "&memberId=" + StringUtils.getUserID();
        String image_url = mAdPutsResult.getImageUrl();

        // Offers both WEIXIN and WEIXIN_CIRCLE as targets and uses the ad's image URL as the
        // thumbnail.
        AppUtils.sharedToWX(mActivity,
                mAdPutsResult.getTitle(),
                mAdPutsResult.getContent(),
                url,
                image_url,
                umShareListener,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * Returns at once; the result reaches the observer registered in initData.
     */
    private void shared() {
        d("-------shared");

        mOrdersViewModel.getProfilePromoCodeResult();
    }
}
