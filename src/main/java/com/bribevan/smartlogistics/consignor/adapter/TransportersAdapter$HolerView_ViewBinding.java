/*
 * Binds the five view fields of TransportersAdapter.HolerView to the widgets with matching ids in
 * a transporter row, and clears them on unbind. TransportersAdapter.onCreateViewHolder creates it
 * through ButterKnife.bind.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class TransportersAdapter$HolerView_ViewBinding implements Unbinder {
  private TransportersAdapter.HolerView target;

  public TransportersAdapter$HolerView_ViewBinding(TransportersAdapter.HolerView target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with a message naming the
    // quoted field.
    target.trans_list_ll = Utils.findRequiredViewAsType(source, R.id.trans_list_ll, "field 'trans_list_ll'", LinearLayout.class);
    target.tran_img = Utils.findRequiredViewAsType(source, R.id.tran_img, "field 'tran_img'", ImageView.class);
    target.tran_name = Utils.findRequiredViewAsType(source, R.id.tran_name, "field 'tran_name'", TextView.class);
    target.tran_type = Utils.findRequiredViewAsType(source, R.id.tran_type, "field 'tran_type'", TextView.class);
    target.tran_ton = Utils.findRequiredViewAsType(source, R.id.tran_ton, "field 'tran_ton'", TextView.class);
  }

  @Override
  public void unbind() {
    TransportersAdapter.HolerView target = this.target;
    // Nulling target before the fields means unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trans_list_ll = null;
    target.tran_img = null;
    target.tran_name = null;
    target.tran_type = null;
    target.tran_ton = null;
  }
}
