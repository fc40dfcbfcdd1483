/*
 * Links a string-list row holder to its goods_type TextView and clears that field on unbind. A
 * missing id throws during lookup, and unbinding again throws since target was nulled.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class EvaluateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateInfoAdapter.ViewHolder target;

  public EvaluateInfoAdapter$ViewHolder_ViewBinding(EvaluateInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type = null;
  }
}
