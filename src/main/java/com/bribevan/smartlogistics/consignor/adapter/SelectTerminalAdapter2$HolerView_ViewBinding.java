/*
 * Wires the three row views of a SelectTerminalAdapter2 holder to its fields by id, and later
 * clears them. The constructor finds each view inside the row view it is given, and unbind drops
 * those references once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectTerminalAdapter2$HolerView_ViewBinding implements Unbinder {
  private SelectTerminalAdapter2.HolerView target;

  @UiThread
  public SelectTerminalAdapter2$HolerView_ViewBinding(SelectTerminalAdapter2.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is what that error message reports.
    target.select_root = Utils.findRequiredViewAsType(source, R.id.select_root, "field 'select_root'", RelativeLayout.class);
    target.select_name = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'select_name'", TextView.class);
    target.select_ton = Utils.findRequiredViewAsType(source, R.id.select_ton, "field 'select_ton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTerminalAdapter2.HolerView target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_root = null;
    target.select_name = null;
    target.select_ton = null;
  }
}
