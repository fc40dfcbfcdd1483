/*
 * Connects the five row widgets of a pallet-list holder to the inflated row view, and clears them
 * again later. The constructor looks up each id in the source view and casts the result to
 * TextView or Button. It stores each result straight into the holder's package-visible field, and
 * unbind nulls those same fields. If an id is missing, the lookup throws an error that names the
 * field in the description string.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class CommonPalletAdapter$HolerView_ViewBinding implements Unbinder {
  private CommonPalletAdapter.HolerView target;

  public CommonPalletAdapter$HolerView_ViewBinding(CommonPalletAdapter.HolerView target, View source) {
    this.target = target;

    target.commentpallet_start = Utils.findRequiredViewAsType(source, R.id.commentpallet_start, "field 'commentpallet_start'", TextView.class);
    target.commentpallet_end = Utils.findRequiredViewAsType(source, R.id.commentpallet_end, "field 'commentpallet_end'", TextView.class);
    target.commentpallet_type = Utils.findRequiredViewAsType(source, R.id.commentpallet_type, "field 'commentpallet_type'", TextView.class);
    target.commonpallet_edit = Utils.findRequiredViewAsType(source, R.id.commonpallet_edit, "field 'commonpallet_edit'", Button.class);
    target.commonpallet_use = Utils.findRequiredViewAsType(source, R.id.commonpallet_use, "field 'commonpallet_use'", Button.class);
  }

  @Override
  public void unbind() {
    CommonPalletAdapter.HolerView target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentpallet_start = null;
    target.commentpallet_end = null;
    target.commentpallet_type = null;
    target.commonpallet_edit = null;
    target.commonpallet_use = null;
  }
}
