/*
 * Connects a BankCardListAdapter.HolerView to its seven child views by id, casting each one to the
 * type its field declares. Utils.findRequiredViewAsType throws when an id is absent from the
 * source view, so the row layout must hold every one of them. unbind reverses this, nulling the
 * holder reference and then each field so no view stays reachable through this binding.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class BankCardListAdapter$HolerView_ViewBinding implements Unbinder {
  private BankCardListAdapter.HolerView target;

  public BankCardListAdapter$HolerView_ViewBinding(BankCardListAdapter.HolerView target, View source) {
    this.target = target;

    // The root is cast to RelativeLayout; a layout that changes this view to another type makes
    // the cast fail at bind time.
    target.bank_card_item_root = Utils.findRequiredViewAsType(source, R.id.bank_card_item_root, "field 'bank_card_item_root'", RelativeLayout.class);
    target.bankcardList_ll = Utils.findRequiredViewAsType(source, R.id.bankcardList_ll, "field 'bankcardList_ll'", LinearLayout.class);
    target.bankcardList_img = Utils.findRequiredViewAsType(source, R.id.bankcardList_img, "field 'bankcardList_img'", ImageView.class);
    target.bankcardList_img2 = Utils.findRequiredViewAsType(source, R.id.bankcardList_img2, "field 'bankcardList_img2'", ImageView.class);
    target.bankcardList_title = Utils.findRequiredViewAsType(source, R.id.bankcardList_title, "field 'bankcardList_title'", TextView.class);
    target.bankcardList_content = Utils.findRequiredViewAsType(source, R.id.bankcardList_content, "field 'bankcardList_content'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardListAdapter.HolerView target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding keeps no holder after unbind.
    this.target = null;

    target.bank_card_item_root = null;
    target.bankcardList_ll = null;
    target.bankcardList_img = null;
    target.bankcardList_img2 = null;
    target.bankcardList_title = null;
    target.bankcardList_content = null;
    target.delete = null;
  }
}
