/*
 * Looks up the goods_ll layout, the goods_image image and the goods_name text of a
 * SelectGoodsTypeAdapterBack row in source and stores them on the holder. unbind clears all three
 * and nulls target, so a second call throws.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectGoodsTypeAdapterBack$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsTypeAdapterBack.ViewHolder target;

  @UiThread
  public SelectGoodsTypeAdapterBack$ViewHolder_ViewBinding(
      SelectGoodsTypeAdapterBack.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // source or the view has another class, so a mismatched row layout fails as soon as the holder
    // is bound.
    target.goods_ll = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goods_ll'", LinearLayout.class);
    target.goods_image = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsTypeAdapterBack.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_ll = null;
    target.goods_image = null;
    target.goods_name = null;
  }
}
