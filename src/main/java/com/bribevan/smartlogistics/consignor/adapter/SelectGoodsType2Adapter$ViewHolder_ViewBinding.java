/*
 * Connects a SelectGoodsType2Adapter.ViewHolder to its row view: the constructor looks up the
 * goods_type TextView in source and stores it on the holder, and unbind clears that field again.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectGoodsType2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsType2Adapter.ViewHolder target;

  @UiThread
  public SelectGoodsType2Adapter$ViewHolder_ViewBinding(SelectGoodsType2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsType2Adapter.ViewHolder target = this.target;
    // target doubles as a released flag, so a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type = null;
  }
}
