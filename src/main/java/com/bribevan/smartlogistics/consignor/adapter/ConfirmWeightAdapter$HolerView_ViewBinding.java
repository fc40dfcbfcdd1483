/*
 * Links a weight-image row holder to its ImageView and caption TextView by id, and clears both
 * fields on unbind. A missing id makes the lookup throw with the field named in the message.
 * Unbinding twice throws because target is nulled on the first call.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class ConfirmWeightAdapter$HolerView_ViewBinding implements Unbinder {
  private ConfirmWeightAdapter.HolerView target;

  public ConfirmWeightAdapter$HolerView_ViewBinding(ConfirmWeightAdapter.HolerView target,
      View source) {
    this.target = target;

    target.weight_image = Utils.findRequiredViewAsType(source, R.id.weight_image, "field 'weight_image'", ImageView.class);
    target.weight_name = Utils.findRequiredViewAsType(source, R.id.weight_name, "field 'weight_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmWeightAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight_image = null;
    target.weight_name = null;
  }
}
