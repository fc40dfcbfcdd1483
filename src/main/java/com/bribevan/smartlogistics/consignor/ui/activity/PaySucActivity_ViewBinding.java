/*
 * Connects PaySucActivity to its layout. The constructor fills the pay_money, pay_type,
 * navigationBar and pay_content_root fields. It also routes clicks on pay_show_order and pay_back
 * to the activity's onClick through debouncing listeners, keeping both clickable views. unbind
 * clears those fields, detaches both listeners and drops the target, and it fails if called again.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  /**
   * Holds the pay_show_order view so that unbind can detach its listener.
   */
  private View view2131231272;

  private View view2131231179;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first.
   */
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySucActivity_ViewBinding(final PaySucActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or the view is of another type.
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.pay_content_root = Utils.findRequiredViewAsType(source, R.id.pay_content_root, "field 'pay_content_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_show_order, "method 'onClick'");
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_back, "method 'onClick'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySucActivity target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_money = null;
    target.pay_type = null;
    target.navigationBar = null;
    target.pay_content_root = null;

    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
  }
}
