/*
 * Finds RemittanceAmountActivity's nav bar, scroll view and six text views under a root view and
 * stores them on the activity. It also routes taps on eight views to the activity's onClick
 * through ButterKnife's debouncing listener. The constructor throws IllegalStateException, naming
 * the field or handler, as soon as a view is missing or of the wrong class. unbind clears the
 * eight activity fields and the eight listeners, and only the first call succeeds.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class RemittanceAmountActivity_ViewBinding implements Unbinder {
  private RemittanceAmountActivity target;

  /**
   * These eight view fields exist only so that unbind can detach their listeners. None of the
   * clickable views is stored on the activity.
   */
  private View view7f0a04e1;

  private View view7f0a04e2;

  private View view7f0a04e7;

  private View view7f0a04da;

  private View view7f0a04de;

  private View view7f0a04dd;

  private View view7f0a04e5;

  private View view7f0a04e3;

  public RemittanceAmountActivity_ViewBinding(RemittanceAmountActivity target) {
    // With the decor view as root, the activity's content view must be set before binding, or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public RemittanceAmountActivity_ViewBinding(final RemittanceAmountActivity target, View source) {
    this.target = target;

    View view;
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", SJNavigationBar.class);
    // The layout view must be a NestedScrollView, because a plain ScrollView is not a subclass and
    // fails this cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.remittance_user = Utils.findRequiredViewAsType(source, R.id.remittance_user, "field 'remittance_user'", TextView.class);
    target.remittance_account = Utils.findRequiredViewAsType(source, R.id.remittance_account, "field 'remittance_account'", TextView.class);
    target.remittance_bank = Utils.findRequiredViewAsType(source, R.id.remittance_bank, "field 'remittance_bank'", TextView.class);
    target.remittance_bank_addr = Utils.findRequiredViewAsType(source, R.id.remittance_bank_addr, "field 'remittance_bank_addr'", TextView.class);
    target.remittance_subbranch_addr = Utils.findRequiredViewAsType(source, R.id.remittance_subbranch_addr, "field 'remittance_subbranch_addr'", TextView.class);
    target.remittance_bankid = Utils.findRequiredViewAsType(source, R.id.remittance_bankid, "field 'remittance_bankid'", TextView.class);
    // Click-only lookups pass "method 'onClick'" as their description, so the error for a missing
    // view names the handler rather than a field.
    view = Utils.findRequiredView(source, R.id.remittance_banks, "method 'onClick'");
    view7f0a04e1 = view;
    // Each listener passes the tapped view on unchanged, so the activity's switch on view id
    // decides the outcome. Two web taps, five copy taps and one finish tap all go through that one
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_guide, "method 'onClick'");
    view7f0a04e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_user_copy, "method 'onClick'");
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_account_copy, "method 'onClick'");
    view7f0a04da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_bank_copy, "method 'onClick'");
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_bank_addr_copy, "method 'onClick'");
    view7f0a04dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_subbranch_addr_copy, "method 'onClick'");
    view7f0a04e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remittance_pay, "method 'onClick'");
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RemittanceAmountActivity target = this.target;
    // Holding target in a local and nulling the field first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views. The listener removal
    // below drops the views' references back to the activity.
    target.navBar = null;
    target.scrollView = null;
    target.remittance_user = null;
    target.remittance_account = null;
    target.remittance_bank = null;
    target.remittance_bank_addr = null;
    target.remittance_subbranch_addr = null;
    target.remittance_bankid = null;

    // The views are cleared in the same order they were wired in the constructor, each listener
    // removed before its reference is dropped.
    view7f0a04e1.setOnClickListener(null);
    view7f0a04e1 = null;
    view7f0a04e2.setOnClickListener(null);
    view7f0a04e2 = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
    view7f0a04da.setOnClickListener(null);
    view7f0a04da = null;
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
    view7f0a04dd.setOnClickListener(null);
    view7f0a04dd = null;
    view7f0a04e5.setOnClickListener(null);
    view7f0a04e5 = null;
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
  }
}
