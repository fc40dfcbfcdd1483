// Generated code from Butter Knife. Do not modify!
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.consignor.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds MainActivityBack's fields to views in a layout and routes clicks on eleven views to
 * target.onClick; unbind reverses both. The constructors fill the fields and attach the listeners
 * in one pass. unbind may be called at most once, after which the activity no longer holds the
 * bound views.
 */
public class MainActivityBack_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private MainActivityBack target;

    /**
     * Each of these view fields keeps one clicked view only so unbind can detach its listener.
     * Seven of those views are never stored on the target.
     */
    private View view7f0a035a;

    private View view7f0a0354;

    private View view7f0a070e;

    private View view7f0a0710;

    private View view7f0a0064;

    private View view7f0a0067;

    private View view7f0a07a8;

    private View view7f0a0060;

    private View view7f0a07ae;

    private View view7f0a0061;

    private View view7f0a0357;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    public MainActivityBack_ViewBinding(MainActivityBack target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same bindings can run against a view other than the window.
     */
    public MainActivityBack_ViewBinding(final MainActivityBack target, View source) {
        this.target = target;

        // Reused for every view that needs a listener, whether or not it also fills a field.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
        // text, when the id is missing from the source or the view has another type.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_dashboard, "field 'textView'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.naviLeftView, "field 'mNavigationView'", NavigationView.class);
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
        // Kept as a plain View because this field needs no specific type.
        target.navigationBarUI_Right_Red = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Red, "field 'navigationBarUI_Right_Red'");
        // Views that need both a field and a click handler are found once, cast for the field,
        // then stored for unbind.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
        target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        view7f0a035a = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick. Every handler here
        // forwards the clicked view to the same target.onClick, which must tell the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
        target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        view7f0a0354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This field is filled from the id newsmessage_list, not from an id matching its name.
        target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addr_start, "field 'addr_start' and method 'onClick'");
        target.addr_start = Utils.castView(view, R.id.addr_start, "field 'addr_start'", TextView.class);
        view7f0a070e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_end, "field 'addr_end' and method 'onClick'");
        target.addr_end = Utils.castView(view, R.id.addr_end, "field 'addr_end'", TextView.class);
        view7f0a0710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addr_goodstype_txt = Utils.findRequiredViewAsType(source, R.id.addr_goodstype_txt, "field 'addr_goodstype_txt'", TextView.class);
        target.addr_commonship_txt = Utils.findRequiredViewAsType(source, R.id.addr_commonship_txt, "field 'addr_commonship_txt'", TextView.class);
        target.addr_estimate = Utils.findRequiredViewAsType(source, R.id.addr_estimate, "field 'addr_estimate'", LinearLayout.class);
        target.addr_estimate_total = Utils.findRequiredViewAsType(source, R.id.addr_estimate_total, "field 'addr_estimate_total'", TextView.class);
        target.addr_estimate_txt = Utils.findRequiredViewAsType(source, R.id.addr_estimate_txt, "field 'addr_estimate_txt'", TextView.class);
        target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.tranLayer = Utils.findRequiredView(source, R.id.tranLayer, "field 'tranLayer'");
        // Listener-only views are not stored on the target, only in their view field for unbind.
        view = Utils.findRequiredView(source, R.id.addr_exchange, "method 'onClick'");
        view7f0a0064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_goodstype, "method 'onClick'");
        view7f0a0067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_commonship, "method 'onClick'");
        view7f0a07a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_estimate_next, "method 'onClick'");
        view7f0a0060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_information, "method 'onClick'");
        view7f0a07ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_estimate_tips, "method 'onClick'");
        view7f0a0061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The left navigation item is wired last. Each of the eleven view fields above now holds
        // exactly one view with a listener.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the target reference first, then every bound field, then detaches each listener.
     */
    @Override
    public void unbind() {
        MainActivityBack target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field clearing, so a repeat call fails at the check above even if a
        // later step here throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the views bound here, including
        // the MapView and the WebView.
        target.textView = null;
        target.map = null;
        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center_Flag = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right_Image = null;
        target.navigationBarUI_Right_Red = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Center = null;
        target.industrynews_list = null;
        target.addr_start = null;
        target.addr_end = null;
        target.addr_goodstype_txt = null;
        target.addr_commonship_txt = null;
        target.addr_estimate = null;
        target.addr_estimate_total = null;
        target.addr_estimate_txt = null;
        target.popwindowLayout = null;
        target.mMapView = null;
        target.tranLayer = null;

        // Each listener is removed before its field is nulled, because that field is this
        // binding's only path to the view.
        view7f0a035a.setOnClickListener(null);
        view7f0a035a = null;
        view7f0a0354.setOnClickListener(null);
        view7f0a0354 = null;
        view7f0a070e.setOnClickListener(null);
        view7f0a070e = null;
        view7f0a0710.setOnClickListener(null);
        view7f0a0710 = null;
        view7f0a0064.setOnClickListener(null);
        view7f0a0064 = null;
        view7f0a0067.setOnClickListener(null);
        view7f0a0067 = null;
        view7f0a07a8.setOnClickListener(null);
        view7f0a07a8 = null;
        view7f0a0060.setOnClickListener(null);
        view7f0a0060 = null;
        view7f0a07ae.setOnClickListener(null);
        view7f0a07ae = null;
        view7f0a0061.setOnClickListener(null);
        view7f0a0061 = null;
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
    }
}
