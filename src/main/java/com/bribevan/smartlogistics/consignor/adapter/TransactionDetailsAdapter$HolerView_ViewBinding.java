/*
 * Connects the five view fields of TransactionDetailsAdapter.HolerView to the widgets with
 * matching ids in a transaction row, and clears them again on unbind.
 * TransactionDetailsAdapter.onCreateViewHolder triggers the constructor through ButterKnife.bind.
 * The holder's defaultMoneyColors field is not touched here, because the adapter fills it after
 * binding.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class TransactionDetailsAdapter$HolerView_ViewBinding implements Unbinder {
  private TransactionDetailsAdapter.HolerView target;

  public TransactionDetailsAdapter$HolerView_ViewBinding(TransactionDetailsAdapter.HolerView target,
      View source) {
    this.target = target;

    // The quoted field name is what appears in the exception thrown when an id is missing from
    // source or refers to a view of another class.
    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", LinearLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.transactiondetails_list_time = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_time, "field 'transactiondetails_list_time'", TextView.class);
    target.transactiondetails_list_money = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_money, "field 'transactiondetails_list_money'", TextView.class);
    target.transactiondetails_list_bank = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_bank, "field 'transactiondetails_list_bank'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailsAdapter.HolerView target = this.target;
    // Clearing target before the fields makes the binding single-use, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.transactiondetails_list_time = null;
    target.transactiondetails_list_money = null;
    target.transactiondetails_list_bank = null;
  }
}
