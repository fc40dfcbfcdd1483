/*
 * Connects a BankCardAddAdapter.HolerView to its four child views by id, casting each to its
 * field's type, and nulls those fields again on unbind. Utils.findRequiredViewAsType throws if an
 * id is missing from the source view, so the row layout has to contain all four ids.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class BankCardAddAdapter$HolerView_ViewBinding implements Unbinder {
  private BankCardAddAdapter.HolerView target;

  public BankCardAddAdapter$HolerView_ViewBinding(BankCardAddAdapter.HolerView target, View source) {
    this.target = target;

    target.bankcard_add_root = Utils.findRequiredViewAsType(source, R.id.bankcard_add_root, "field 'bankcard_add_root'", LinearLayout.class);
    target.bankcard_image = Utils.findRequiredViewAsType(source, R.id.bankcard_image, "field 'bankcard_image'", ImageView.class);
    target.bankcard_name = Utils.findRequiredViewAsType(source, R.id.bankcard_name, "field 'bankcard_name'", TextView.class);
    target.bankcard_select = Utils.findRequiredViewAsType(source, R.id.bankcard_select, "field 'bankcard_select'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BankCardAddAdapter.HolerView target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so this binding holds nothing
    // once unbind returns.
    this.target = null;

    target.bankcard_add_root = null;
    target.bankcard_image = null;
    target.bankcard_name = null;
    target.bankcard_select = null;
  }
}
