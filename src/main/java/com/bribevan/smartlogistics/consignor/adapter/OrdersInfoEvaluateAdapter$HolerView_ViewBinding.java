/*
 * Fills the five view fields of an OrdersInfoEvaluateAdapter.HolerView from a row view, and unbind
 * sets them to null again; a second unbind throws.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class OrdersInfoEvaluateAdapter$HolerView_ViewBinding implements Unbinder {
  private OrdersInfoEvaluateAdapter.HolerView target;

  /**
   * order_crop is looked up without a type check because the holder stores it as a plain View. The
   * other four are cast to their declared types, and any missing id makes the constructor throw.
   */
  public OrdersInfoEvaluateAdapter$HolerView_ViewBinding(OrdersInfoEvaluateAdapter.HolerView target,
      View source) {
    this.target = target;

    target.industrynews_ll = Utils.findRequiredViewAsType(source, R.id.industrynews_ll, "field 'industrynews_ll'", LinearLayout.class);
    target.order_staut = Utils.findRequiredViewAsType(source, R.id.order_staut, "field 'order_staut'", TextView.class);
    target.order_crop = Utils.findRequiredView(source, R.id.order_crop, "field 'order_crop'");
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersInfoEvaluateAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent for the check above.
    this.target = null;

    target.industrynews_ll = null;
    target.order_staut = null;
    target.order_crop = null;
    target.order_time = null;
    target.order_desc = null;
  }
}
