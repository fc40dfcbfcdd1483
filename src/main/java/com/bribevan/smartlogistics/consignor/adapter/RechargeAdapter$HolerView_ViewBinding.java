/*
 * Fills the two view fields of a RechargeAdapter.HolerView from one recharge row and nulls them in
 * unbind. Both lookups are checked against the expected class.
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

public class RechargeAdapter$HolerView_ViewBinding implements Unbinder {
  private RechargeAdapter.HolerView target;

  @UiThread
  public RechargeAdapter$HolerView_ViewBinding(RechargeAdapter.HolerView target, View source) {
    this.target = target;

    target.recharge_ll = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'recharge_ll'", LinearLayout.class);
    // Throws if recharge_txt is missing or is not a TextView, naming the field in the message.
    target.recharge_txt = Utils.findRequiredViewAsType(source, R.id.recharge_txt, "field 'recharge_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.HolerView target = this.target;
    // unbind can succeed once per binding. The next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_ll = null;
    target.recharge_txt = null;
  }
}
