/*
 * Wires the view fields of an OrdersInfoTimeLinesPromoteAdapter.HolerView to the child views of
 * one inflated timeline row, then clears them again in unbind. The constructor fills all five
 * fields at once, and unbind can succeed only once per binding.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class OrdersInfoTimeLinesPromoteAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrdersInfoTimeLinesPromoteAdapter.HolerView target;

  @UiThread
  public OrdersInfoTimeLinesPromoteAdapter$HolerView_ViewBinding(OrdersInfoTimeLinesPromoteAdapter.HolerView target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with the id, and puts the quoted field
    // name in the message. The AsType variant also checks the view's class.
    target.industrynews_ll = Utils.findRequiredViewAsType(source, R.id.industrynews_ll, "field 'industrynews_ll'", LinearLayout.class);
    target.order_staut = Utils.findRequiredViewAsType(source, R.id.order_staut, "field 'order_staut'", TextView.class);
    target.order_crop = Utils.findRequiredView(source, R.id.order_crop, "field 'order_crop'");
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersInfoTimeLinesPromoteAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industrynews_ll = null;
    target.order_staut = null;
    target.order_crop = null;
    target.order_time = null;
    target.order_desc = null;
  }
}
