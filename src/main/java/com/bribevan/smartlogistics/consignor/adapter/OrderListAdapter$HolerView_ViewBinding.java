/*
 * Fills the view fields of an OrderListAdapter.HolerView from one row view and clears them again.
 * The constructor looks up each field's view by its resource id under the given source view and
 * casts it to the field's declared type, failing at once if the view is missing or of the wrong
 * class. unbind() later sets every one of those fields back to null. It implements ButterKnife's
 * Unbinder, and the adapter reaches it through ButterKnife.bind(holder, view) when it creates a
 * holder.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

/**
 * Holds the target only between construction and unbind(); a null target marks bindings that were
 * already cleared.
 */
public class OrderListAdapter$HolerView_ViewBinding implements Unbinder {
    private OrderListAdapter.HolerView target;

    public OrderListAdapter$HolerView_ViewBinding(OrderListAdapter.HolerView target, View source) {
        this.target = target;

        // Each required lookup throws when its id is not found under source, so the row layout
        // must contain all twenty-two ids. The quoted string only names the field in that error.
        target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
        target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
        target.order_ship_name_text = Utils.findRequiredViewAsType(source, R.id.order_ship_name_text, "field 'order_ship_name_text'", TextView.class);
        target.order_list_ship = Utils.findRequiredViewAsType(source, R.id.order_list_ship, "field 'order_list_ship'", TextView.class);
        target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
        target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_state, "field 'order_list_state'", TextView.class);
        target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
        target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
        target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
        target.order_list_ton = Utils.findRequiredViewAsType(source, R.id.order_list_ton, "field 'order_list_ton'", TextView.class);
        target.order_list_flag = Utils.findRequiredViewAsType(source, R.id.order_list_flag, "field 'order_list_flag'", TextView.class);
        target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
        // This lookup has no type argument because the field is declared as a plain View, so any
        // view class with this id is accepted.
        target.order_list_copy = Utils.findRequiredView(source, R.id.order_list_copy, "field 'order_list_copy'");
        target.order_list_price = Utils.findRequiredViewAsType(source, R.id.order_list_price, "field 'order_list_price'", TextView.class);
        target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
        target.order_list_pay = Utils.findRequiredViewAsType(source, R.id.order_list_pay, "field 'order_list_pay'", Button.class);
        target.order_list_pay2 = Utils.findRequiredViewAsType(source, R.id.order_list_pay2, "field 'order_list_pay2'", Button.class);
        target.order_share_btn = Utils.findRequiredViewAsType(source, R.id.order_share_btn, "field 'order_share_btn'", Button.class);
        target.order_list_pay3 = Utils.findRequiredViewAsType(source, R.id.order_list_pay3, "field 'order_list_pay3'", Button.class);
        target.order_fast_release = Utils.findRequiredViewAsType(source, R.id.order_fast_release, "field 'order_fast_release'", Button.class);
        target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
        target.order_list_img = Utils.findRequiredViewAsType(source, R.id.order_list_img, "field 'order_list_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field before clearing the views makes a
        // second unbind() call throw instead of clearing twice.
        OrderListAdapter.HolerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references to the row's views; this list
        // matches the constructor field for field, so a new binding must be added in both places.
        target.order_list_ll = null;
        target.order_list_id = null;
        target.order_ship_name_text = null;
        target.order_list_ship = null;
        target.order_list_type = null;
        target.order_list_state = null;
        target.order_list_start = null;
        target.order_list_end = null;
        target.order_list_time = null;
        target.order_list_ton = null;
        target.order_list_flag = null;
        target.order_list_money = null;
        target.order_list_copy = null;
        target.order_list_price = null;
        target.order_list_btn = null;
        target.order_list_pay = null;
        target.order_list_pay2 = null;
        target.order_share_btn = null;
        target.order_list_pay3 = null;
        target.order_fast_release = null;
        target.assignedView = null;
        target.order_list_img = null;
    }
}
