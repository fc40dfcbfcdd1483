/*
 * Wires the row layout, text view and checkbox of a SetCompanyNameAdapter holder to its fields by
 * id, and later clears them. The constructor finds each view in the row it is given, and unbind
 * drops those references once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SetCompanyNameAdapter$HolerView_ViewBinding implements Unbinder {
  private SetCompanyNameAdapter.HolerView target;

  @UiThread
  public SetCompanyNameAdapter$HolerView_ViewBinding(SetCompanyNameAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The quoted field name
    // is what that error message names.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCompanyNameAdapter.HolerView target = this.target;
    // Clearing target first makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_ll = null;
    target.order_list_id = null;
    target.checkbox = null;
  }
}
