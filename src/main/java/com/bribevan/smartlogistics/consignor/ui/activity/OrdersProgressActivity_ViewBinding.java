// Generated code from Butter Knife. Do not modify!
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.consignor.R;

/**
 * Binds the views of an order-progress layout into fields of OrdersProgressActivity and routes
 * clicks on four of them to the activity's single onClick method. The constructor must run first,
 * and it is done only after the activity's content has been set; unbind() then reverses it exactly
 * once. Each clickable view is kept in its own field so unbind() can detach its listener even
 * after the activity's fields are nulled. Field names and layout ids mostly match, with two
 * exceptions noted below.
 */
public class OrdersProgressActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), so a null value means the bindings are
     * already cleared and a second unbind() fails.
     */
    private OrdersProgressActivity target;

    /**
     * This and the three fields below hold the clickable views so unbind() can remove their
     * listeners; their names do not describe their roles.
     */
    private View view7f0a035a;

    private View view7f0a03ae;

    private View view7f0a03d3;

    private View view7f0a0357;

    /**
     * Uses the window's decor view as the search root, so every id below must be present in the
     * content view already set on the activity.
     */
    public OrdersProgressActivity_ViewBinding(OrdersProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife's Utils throws an IllegalStateException naming the
     * field if an id is missing or the view has the wrong type, so a layout change fails here
     * rather than later.
     */
    public OrdersProgressActivity_ViewBinding(final OrdersProgressActivity target, View source) {
        this.target = target;

        View view;
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
        // The view is fetched untyped first because it is needed twice: cast into the typed field,
        // and kept as the holder of its click listener.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
        target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        view7f0a035a = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled. All four listeners call the same target.onClick, so that method must tell the
        // sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
        target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
        target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", RelativeLayout.class);
        target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
        target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
        target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
        target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
        target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
        view7f0a03ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
        target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
        target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
        target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
        target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
        target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
        target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
        target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
        view7f0a03d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
        // The field is named mMapView but is bound from the id mapView, so renaming either side
        // needs the other updated too.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
        // Bound from newsmessage_list, not from an id matching the field name.
        target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
        // No field is bound for this view, only the click handler, so view7f0a0357 is its only
        // reference here.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrdersProgressActivity target = this.target;
        // A second unbind() stops here rather than clearing listeners on views that are already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above holds from this point on.
        this.target = null;

        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Center_Flag = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Right_Image = null;
        target.navigationBarUI_Right = null;
        target.order_id = null;
        target.order_statu1 = null;
        target.order_statu = null;
        target.order_ship_root = null;
        target.order_image = null;
        target.order_ship_name = null;
        target.order_preson_name = null;
        target.order_people_num = null;
        target.order_info = null;
        target.order_start = null;
        target.order_end = null;
        target.order_day = null;
        target.order_money = null;
        target.order_tips = null;
        target.order_goods = null;
        target.order_time = null;
        target.order_phone = null;
        target.popwindowLayout = null;
        target.mMapView = null;
        target.map = null;
        target.industrynews_list = null;

        // Listeners are removed through the saved views because the activity's own fields were
        // nulled above, and one of the four views never had a field at all.
        view7f0a035a.setOnClickListener(null);
        view7f0a035a = null;
        view7f0a03ae.setOnClickListener(null);
        view7f0a03ae = null;
        view7f0a03d3.setOnClickListener(null);
        view7f0a03d3 = null;
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
    }
}
