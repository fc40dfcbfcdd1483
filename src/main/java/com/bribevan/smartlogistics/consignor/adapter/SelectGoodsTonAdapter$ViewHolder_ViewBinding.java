/*
 * Binds the single goods_type TextView of a SelectGoodsTonAdapter.ViewHolder and clears it in
 * unbind.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectGoodsTonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsTonAdapter.ViewHolder target;

  @UiThread
  public SelectGoodsTonAdapter$ViewHolder_ViewBinding(SelectGoodsTonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming field 'goods_type', if source has no view with this id or the view is not a
    // TextView.
    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsTonAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type = null;
  }
}
