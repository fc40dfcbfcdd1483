/*
 * Connects a PaymentAdapter.ViewHolder to the seven child views of one payment row and releases
 * them in unbind. Six of the lookups also check the view's class. payment_big_flag is taken as a
 * plain View.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private PaymentAdapter.ViewHolder target;

  @UiThread
  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing, the lookup throws with the quoted field description. A layout that
    // lacks any of these ids cannot be bound at all.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.payment_icon = Utils.findRequiredViewAsType(source, R.id.payment_icon, "field 'payment_icon'", ImageView.class);
    target.payment_name = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'payment_name'", TextView.class);
    target.payment_money = Utils.findRequiredViewAsType(source, R.id.payment_money, "field 'payment_money'", TextView.class);
    target.payment_bind = Utils.findRequiredViewAsType(source, R.id.payment_bind, "field 'payment_bind'", CheckBox.class);
    target.payment_big_flag = Utils.findRequiredView(source, R.id.payment_big_flag, "field 'payment_big_flag'");
    target.payment_time_flag = Utils.findRequiredViewAsType(source, R.id.payment_time_flag, "field 'payment_time_flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of nulling the fields again. target is cleared before the
    // fields, so this check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_ll = null;
    target.payment_icon = null;
    target.payment_name = null;
    target.payment_money = null;
    target.payment_bind = null;
    target.payment_big_flag = null;
    target.payment_time_flag = null;
  }
}
