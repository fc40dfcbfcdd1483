/*
 * Shows a category tab. Its title bar opens a bottom popup whose buttons open
 * SelectTerminalActivity and SelectGoodsTypeActivity, and its body shows a view-model text line
 * above a WebView page. initView obtains the DashboardViewModel and sets up the title bar, and it
 * must run before lazyLoad observes the text. lazyLoad then stores the host activity and
 * configures and loads the page. The page's alert() calls become native dialogs, and its script
 * can call hello on an AndroidtoJs object registered as "test".
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.base.BaseFragment;
import com.bribevan.smartlogistics.consignor.ui.activity.SelectGoodsTypeActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.SelectTerminalActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;

public class DashboardFragment extends BaseFragment {

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center_Flag)
    ImageView navigationBarUI_Center_Flag;

    @BindView(R.id.text_dashboard)
    TextView textView;
    @BindView(R.id.map)
    WebView map;


    /**
     * Nothing in this class clears it, so every getInstance call after the first returns the same
     * fragment.
     */
    private static DashboardFragment mDashboardFragment;
    private DashboardViewModel dashboardViewModel;

    public static Fragment getInstance(){//单例模式
        if(mDashboardFragment == null)
            mDashboardFragment = new DashboardFragment();
        return mDashboardFragment;
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_dashboard;
    }

    /**
     * Reached through the binding's debounced listener on the centre title container.
     */
    @OnClick({R.id.navigationBarUI_Center})
    public void onClick(){
        showPopupWindow();
    }

    private void showPopupWindow() {
        // The popup is shown before its text views are filled, so the estimate lines are set on a
        // window already on screen. Both values are fixed strings: 8888 in bold, large HTML after
        // home_text_7, and 9999 placed into the format placeholder of home_text_8.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_home_addr, null);
        PopupWindowUtils.showPopupWindow(mActivity, contentView,false, Gravity.BOTTOM);
        TextView addr_estimate_txt = contentView.findViewById(R.id.addr_estimate_txt);
        TextView addr_estimate_total = contentView.findViewById(R.id.addr_estimate_total);
        contentView.findViewById(R.id.addr_start).setOnClickListener(new BaseClickLimit.OnSingleClickListener(){
            @Override
            public void onSingleClick(View v) {
                AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class);
            }
        });
        contentView.findViewById(R.id.addr_goodstype).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class);
            }
        });
        AppUtils.setTextWithHtml(addr_estimate_txt,getString(R.string.home_text_7) + "<big><b>8888</b></big>");

        addr_estimate_total.setText(String.format(getString(R.string.home_text_8),"9999"));
    }

    @Override
    public void initView() {
        // Scoped to this fragment, so the same view model comes back for as long as the fragment
        // lives.
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        navigationBarUI_Center_Title.setText("分类");
        navigationBarUI_Center_Flag.setVisibility(View.VISIBLE);
    }

    @Override
    public void lazyLoad() {

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // the text is set only while textView is bound.
        dashboardViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        init();
        loadMap();
    }

    private void init(){
        // The alert dialog builder and the hello callback both read mActivity, so it is refreshed
        // here before the page loads.
        mActivity = getActivity();
    }
    private void loadMap() {
        WebSettings wSet = map.getSettings();
        // Serves cached resources whenever they exist, even expired ones, and goes to the network
        // only when nothing is cached.
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setJavaScriptEnabled(true);
        wSet.setSupportZoom(true); // 可以缩放
        wSet.setBuiltInZoomControls(true); // 设置出现缩放工具
        //设置是否支持HTML的"viewport"标签或者使用wide viewport
        wSet.setUseWideViewPort(true); //将图片调整到适合webView的大小
        wSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wSet.setAppCacheEnabled(true);//是否使用缓存
        wSet.setDomStorageEnabled(true);//DOM Storage
        wSet.setLoadWithOverviewMode(true);
        wSet.setUseWideViewPort(true);
        wSet.setJavaScriptEnabled(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        map.setWebChromeClient(new WebChromeClient() {

            // Returning true tells the WebView the alert is handled here. The page's script stays
            // blocked until result.confirm() runs, and because the dialog cannot be cancelled, OK
            // is the only way to release it.
            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2,
                                     final JsResult result) {// 调用alert()显示
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(mActivity);
                localBuilder.setTitle("Alert");
                localBuilder.setMessage(arg2);
                localBuilder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                                result.confirm();
                            }
                        });
                localBuilder.setCancelable(false);
                localBuilder.create().show();
                return true;
            }

        });
        // Page scripts reach this object as window.test and can call only its @JavascriptInterface
        // methods, here hello(msg).
        map.addJavascriptInterface(new AndroidtoJs(), "test");
        map.setWebViewClient(new WebViewClient() {

            // Every link loads in this same WebView rather than an outside browser, and returning
            // true marks the navigation as handled.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        // Colour 0 is fully transparent, so the fragment background shows through until the page
        // paints.
        map.setBackgroundColor(0);
        map.loadUrl("https://www.baidu.com");
    }




    /**
     * An inner class, so hello can reach the fragment's mActivity. The WebView calls it on its own
     * bridge thread, not the main thread, and the message text goes unused.
     */
    public class AndroidtoJs {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void hello(String msg) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity,"JS调用了Android的hello方法");

        }

    }

}
