/*
 * Finds each view of the transaction-detail screen by resource id under a root view and stores it
 * in the matching field of a TransactionInfoActivity, then sets those same fields back to null in
 * unbind. The one-argument constructor uses the window's decor view as the root, so the activity's
 * layout has to be in that window before binding. Every lookup is required: a missing id, or a
 * view of another class where a type is given, makes construction throw with the quoted field name
 * in the message. unbind works once; a second call throws because target has already been cleared.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class TransactionInfoActivity_ViewBinding implements Unbinder {
  private TransactionInfoActivity target;

  @UiThread
  public TransactionInfoActivity_ViewBinding(TransactionInfoActivity target) {
    // Delegates with the whole window hierarchy as the root, so any id in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionInfoActivity_ViewBinding(TransactionInfoActivity target, View source) {
    this.target = target;

    // Each required lookup searches source for the id and casts the view to the given class; the
    // quoted text is used only in the error message when the view is absent or has the wrong
    // class.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.transactioninfo_money = Utils.findRequiredViewAsType(source, R.id.transactioninfo_money, "field 'transactioninfo_money'", LinearLayout.class);
    target.transactioninfo_money_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_money_txt, "field 'transactioninfo_money_txt'", TextView.class);
    target.transactioninfo_type = Utils.findRequiredViewAsType(source, R.id.transactioninfo_type, "field 'transactioninfo_type'", LinearLayout.class);
    target.transactioninfo_type_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_type_txt, "field 'transactioninfo_type_txt'", TextView.class);
    target.transactioninfo_time = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time, "field 'transactioninfo_time'", LinearLayout.class);
    target.transactioninfo_time_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time_txt, "field 'transactioninfo_time_txt'", TextView.class);
    target.transactioninfo_time_txt2 = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time_txt2, "field 'transactioninfo_time_txt2'", TextView.class);
    target.transactioninfo_time_txt3 = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time_txt3, "field 'transactioninfo_time_txt3'", TextView.class);
    target.transactioninfo_order = Utils.findRequiredViewAsType(source, R.id.transactioninfo_order, "field 'transactioninfo_order'", LinearLayout.class);
    target.transactioninfo_order_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_order_txt, "field 'transactioninfo_order_txt'", TextView.class);
    // Fetched without a class argument, so only the view's presence is checked and no cast is
    // made; the same holds for transactioninfo_withdrawal and transactioninfo_common below.
    target.money_root = Utils.findRequiredView(source, R.id.money_root, "field 'money_root'");
    target.t_money_text = Utils.findRequiredViewAsType(source, R.id.t_money_text, "field 't_money_text'", TextView.class);
    target.r_moeny_text = Utils.findRequiredViewAsType(source, R.id.r_moeny_text, "field 'r_moeny_text'", TextView.class);
    target.personal_text_type = Utils.findRequiredViewAsType(source, R.id.personal_text_type, "field 'personal_text_type'", TextView.class);
    target.transactioninfo_trade_type = Utils.findRequiredViewAsType(source, R.id.transactioninfo_trade_type, "field 'transactioninfo_trade_type'", TextView.class);
    target.transactioninfo_ps = Utils.findRequiredViewAsType(source, R.id.transactioninfo_ps, "field 'transactioninfo_ps'", LinearLayout.class);
    target.transactioninfo_ps_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_ps_txt, "field 'transactioninfo_ps_txt'", TextView.class);
    target.transactioninfo_withdrawal = Utils.findRequiredView(source, R.id.transactioninfo_withdrawal, "field 'transactioninfo_withdrawal'");
    target.transactioninfo_common = Utils.findRequiredView(source, R.id.transactioninfo_common, "field 'transactioninfo_common'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before the field is nulled, so a second unbind sees null and
    // throws instead of silently doing nothing.
    TransactionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so activity code that touches these views after
    // unbind gets a NullPointerException rather than a stale view.
    target.navigationBar = null;
    target.transactioninfo_money = null;
    target.transactioninfo_money_txt = null;
    target.transactioninfo_type = null;
    target.transactioninfo_type_txt = null;
    target.transactioninfo_time = null;
    target.transactioninfo_time_txt = null;
    target.transactioninfo_time_txt2 = null;
    target.transactioninfo_time_txt3 = null;
    target.transactioninfo_order = null;
    target.transactioninfo_order_txt = null;
    target.money_root = null;
    target.t_money_text = null;
    target.r_moeny_text = null;
    target.personal_text_type = null;
    target.transactioninfo_trade_type = null;
    target.transactioninfo_ps = null;
    target.transactioninfo_ps_txt = null;
    target.transactioninfo_withdrawal = null;
    target.transactioninfo_common = null;
  }
}
