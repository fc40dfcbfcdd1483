/*
 * Binds the fourteen views of an order-list row to the fields of an OrderListAdapterBack.HolerView
 * and clears them again. The constructor looks up each view in the row by its resource id and
 * writes it into the holder. unbind may be called only once; after it, every view field of the
 * holder is null.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class OrderListAdapterBack$HolerView_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderListAdapterBack.HolerView target;

  /**
   * source is the row's root view. Every lookup is required, so an id missing from the layout, or
   * a view of another type, makes the constructor throw instead of leaving a null field.
   */
  public OrderListAdapterBack$HolerView_ViewBinding(OrderListAdapterBack.HolerView target, View source) {
    this.target = target;

    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
    target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_state, "field 'order_list_state'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_flag = Utils.findRequiredViewAsType(source, R.id.order_list_flag, "field 'order_list_flag'", TextView.class);
    target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
    target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
    target.order_list_pay = Utils.findRequiredViewAsType(source, R.id.order_list_pay, "field 'order_list_pay'", Button.class);
    target.order_list_pay2 = Utils.findRequiredViewAsType(source, R.id.order_list_pay2, "field 'order_list_pay2'", Button.class);
    target.order_list_pay3 = Utils.findRequiredViewAsType(source, R.id.order_list_pay3, "field 'order_list_pay3'", Button.class);
  }

  @Override
  public void unbind() {
    OrderListAdapterBack.HolerView target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the holder no longer keeps the row's views reachable.
    target.order_list_ll = null;
    target.order_list_id = null;
    target.order_list_type = null;
    target.order_list_state = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;
    target.order_list_day = null;
    target.order_list_flag = null;
    target.order_list_money = null;
    target.order_list_btn = null;
    target.order_list_pay = null;
    target.order_list_pay2 = null;
    target.order_list_pay3 = null;
  }
}
