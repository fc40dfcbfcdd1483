/*
 * Connects AndroidCallH5Activity's navigation bar views, WebView and script button to its fields,
 * and routes clicks on the back area and the button into its onClick. Missing or mistyped views
 * fail at construction. unbind clears every field and both listeners, and it may run only once.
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

public class AndroidCallH5Activity_ViewBinding implements Unbinder {
    private AndroidCallH5Activity target;

    private View navigationBarUILeftView;
    private View callJSButtonView;

    public AndroidCallH5Activity_ViewBinding(AndroidCallH5Activity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AndroidCallH5Activity_ViewBinding(final AndroidCallH5Activity target, View source) {
        this.target = target;

        View view;
        // The back area is both a field and a click target, so it is found with findRequiredView
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        navigationBarUILeftView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, then forwards the view to onClick, which dispatches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.pullNewWebView = Utils.findRequiredViewAsType(source, R.id.pullNewWebView, "field 'pullNewWebView'", WebView.class);
        // callJSButton only receives a listener; no activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.callJSButton, "method 'onClick'");
        callJSButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AndroidCallH5Activity target = this.target;
        // A second unbind on the same instance throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.pullNewWebView = null;

        // Clearing the listeners releases the references to the activity held by the anonymous
        // listener classes.
        navigationBarUILeftView.setOnClickListener(null);
        navigationBarUILeftView = null;
        callJSButtonView.setOnClickListener(null);
        callJSButtonView = null;
    }
}
