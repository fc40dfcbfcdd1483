/*
 * Binds the select_root layout and the select_name and select_ton text views of a
 * SelectTerminalAdapter row to its HolerView by looking each id up in source. unbind nulls the
 * three fields and target, so a second call throws.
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

public class SelectTerminalAdapter$HolerView_ViewBinding implements Unbinder {
  private SelectTerminalAdapter.HolerView target;

  @UiThread
  public SelectTerminalAdapter$HolerView_ViewBinding(SelectTerminalAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from source or its view has a
    // different class, so a wrong row layout fails at bind time.
    target.select_root = Utils.findRequiredViewAsType(source, R.id.select_root, "field 'select_root'", RelativeLayout.class);
    target.select_name = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'select_name'", TextView.class);
    target.select_ton = Utils.findRequiredViewAsType(source, R.id.select_ton, "field 'select_ton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTerminalAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_root = null;
    target.select_name = null;
    target.select_ton = null;
  }
}
