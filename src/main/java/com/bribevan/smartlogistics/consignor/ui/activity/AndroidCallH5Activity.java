/*
 * Shows a WebView page from the app's assets and lets Java and the page call each other. initView
 * fills in the custom navigation bar. initData then calls loadMap, which configures the WebView,
 * registers an AndroidtoJs instance under the name android and loads the page. The button runs the
 * page's setDiv and sum functions and toasts sum's result, while the page can call AndroidtoJs to
 * show toasts, start a share or fetch a string.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 功能简介：android 调用h5
 */
public class AndroidCallH5Activity extends BaseActivity {
    @OnClick({ //
            R.id.navigationBarUI_Left, //
            R.id.callJSButton
    })
    public void onClick(View v) {
        // Fast repeated taps are ignored before the back or script actions run.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left: //
                finish();
                break;
            case R.id.callJSButton: //
                // A javascript: URL runs setDiv in the loaded page but returns nothing to Java.
                pullNewWebView.loadUrl("javascript:setDiv('hello')");

                // evaluateJavascript delivers the expression's result asynchronously as JSON text,
                // so a numeric 3 arrives as the string "3".
                pullNewWebView.evaluateJavascript("sum(1,2)", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        System.out.println(value);
                        ToastUtils.showCenterAlertDef(mActivity, "android调用js：" + value);

                    }
                });
                break;
        }
    }

    /* 自定义导航标签导航 */
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.pullNewWebView)
    WebView pullNewWebView;

    /* ------------------------------------------------------------------------- override method start */

    /**
     * getContentView
     *
     * @return View
     */
    @Override
    public View getContentView() {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        return mInflater.inflate(R.layout.activity_consignor_android_webview, null);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {

        // The back icon is made visible here; tapping its parent navigationBarUI_Left finishes the
        // activity through onClick.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("拉新用户");

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Configures and loads the WebView only after initView has set up the navigation bar.
        loadMap();
    }

    /* ------------------------------------------------------------------------- override method end */

    /**
     * loadMap
     * 配置WebView并加载本地页面
     */
    private void loadMap() {
        /* --- */
        // 获取WebSettings
        WebSettings webSettings = pullNewWebView.getSettings();
        // Serves cached resources whenever they are present, even if expired, and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
// 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // Enables localStorage and sessionStorage for the page.
        webSettings.setDomStorageEnabled(true);
        // Allows window.open from script without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
/* 缩放设置 */
        webSettings.setSupportZoom(true);
        // The built-in zoom controls only work together with setSupportZoom(true).
        webSettings.setBuiltInZoomControls(true);
        // With the wide viewport and overview mode together, the page lays out at its viewport
        // meta width and is zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Turns on the application cache for the page.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自定义标记
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; 自定义标记");

        // 注入供JS调用的Android对象
       pullNewWebView.addJavascriptInterface(new AndroidtoJs(), "android");

        // Keeps every link inside this WebView: the URL is loaded here, and returning true tells
        // the WebView the navigation is handled.
        pullNewWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;//在当前WebView中打开链接
            }
        });
        // 透明背景
        pullNewWebView.setBackgroundColor(0);

        /** 加载本地html */
        pullNewWebView.loadUrl("file:android_asset/home.html");

    }


    public class AndroidtoJs {
        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void showToast(String toast) {
            // Both showToast overloads share one name; the page picks one by passing either one
            // argument or four.
            System.out.println("JS调用了Android的hello方法");

            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");

            // Starts a share through AppUtils.sharedToWX with a fixed title, description, link and
            // "http" value; each listener callback toasts its own name.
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

        // 传多个参数
        @JavascriptInterface
        public void showToast(String title, String url, String desc, String format) {
            System.out.println("JS调用了Android的hello方法");

            // Shows the four arguments joined by " , ", so showToast('T','U','D','F') displays "T
            // , U , D , F". It then shares the same fixed values as the one-argument form.
            ToastUtils.showCenterAlertDef(mActivity, title + " , " + url + " , " + desc + " , " + format);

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

        // 通过返回值来传递信息
        @JavascriptInterface
        public String getString() {
            // The page receives this return value directly, so window.android.getString() yields
            // "hello android".
            return "hello android";
        }

    }

    /**
     * 是否隐藏状态栏
     */
    @Override
    public boolean isHideStatusBar() {
        // Keeps the status bar visible above the custom navigation bar.
        return false;
    }
}
