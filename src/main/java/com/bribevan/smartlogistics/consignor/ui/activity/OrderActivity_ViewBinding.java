// Generated code from Butter Knife. Do not modify!
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bribevan.smartlogistics.consignor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Fills OrderActivity's view fields by id and sends clicks on the back area and the order tabs to
 * target.onClick. Each view given a listener is also kept in a field of its own, so unbind can
 * take the listener off again. unbind may run only once.
 */
public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    /**
     * Each of these six fields holds one view that received a click listener; unbind clears them.
     */
    private View view7f0a0357;

    private View view7f0a03e7;

    private View view7f0a03a5;

    private View view7f0a03ea;

    private View view7f0a03e9;

    private View view7f0a03e8;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // Searches the whole window from its decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        // The back area is both a field and a click source: it is looked up once, cast to
        // LinearLayout for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
        // anim is stored as a plain View with no type cast.
        target.anim = Utils.findRequiredView(source, R.id.anim, "field 'anim'");
        target.count_down_ll = Utils.findRequiredViewAsType(source, R.id.count_down_ll, "field 'count_down_ll'", LinearLayout.class);
        target.count_down_image = Utils.findRequiredViewAsType(source, R.id.count_down_image, "field 'count_down_image'", ImageView.class);
        target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.chronometer_view, "field 'mCountDownView'", Chronometer.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // order_tab_all gets only a click listener here; it joins the tabs list at the end.
        view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
        view7f0a03e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // 2131362725 names no view of this build's layouts (its name is lost): bound only where present.
        view = source.findViewById(2131362725);
        // When the view is absent, its field stays null and nothing is wired; unbind checks for
        // that null.
        if (view != null) {
            view7f0a03a5 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        // order_tab_ing, order_tab_com and order_tab_cancel follow the same pattern: a required
        // view, a stored reference and a debouncing listener forwarding to onClick.
        view = Utils.findRequiredView(source, R.id.order_tab_ing, "method 'onClick'");
        view7f0a03ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_tab_com, "method 'onClick'");
        view7f0a03e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_tab_cancel, "method 'onClick'");
        view7f0a03e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tabs lists the four tab views in the order ing, com, cancel, all, which differs from the
        // order the listeners were attached; any index into tabs follows this order. Each lookup
        // is required, so a missing tab throws before the list is built.
        target.tabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'tabs'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'tabs'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class));
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity holds no views after unbinding.
        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.order_viewpager = null;
        target.anim = null;
        target.count_down_ll = null;
        target.count_down_image = null;
        target.mCountDownView = null;
        target.tabLayout = null;
        target.tabs = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a03e7.setOnClickListener(null);
        view7f0a03e7 = null;
        // Only the optional view can be null here; the others were required at bind time.
        if (view7f0a03a5 != null) {
            view7f0a03a5.setOnClickListener(null);
            view7f0a03a5 = null;
        }
        view7f0a03ea.setOnClickListener(null);
        view7f0a03ea = null;
        view7f0a03e9.setOnClickListener(null);
        view7f0a03e9 = null;
        view7f0a03e8.setOnClickListener(null);
        view7f0a03e8 = null;
    }
}
