/*
 * Binds WebActivity's annotated view fields to views in a layout and connects the two clickable
 * bar views to WebActivity.onClick. The constructors must run after the content view is set,
 * because every lookup is required and fails when its id is missing. unbind() clears the fields
 * and click listeners, and may be called only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View navigationBarUILeftView;
    private View navigationBarUIRightImageView;

    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", LinearLayout.class);
        target.nav_root = Utils.findRequiredViewAsType(source, R.id.state_navigation_bar, "field 'nav_root'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        // Keeps the raw views so that unbind() can detach their listeners after the target's
        // fields are cleared.
        navigationBarUILeftView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, in
        // addition to the isFastClick check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image' and method 'onClick'");
        target.navigationBarUI_Right_Image = Utils.castView(view, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
        navigationBarUIRightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root_ll = null;
        target.nav_root = null;
        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Right_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.webView = null;

        navigationBarUILeftView.setOnClickListener(null);
        navigationBarUILeftView = null;
        navigationBarUIRightImageView.setOnClickListener(null);
        navigationBarUIRightImageView = null;
    }
}
