/*
 * Connects PayFaileRechargeActivity to its layout. It fills the activity's navigationBar and
 * pay_content_root fields and routes clicks on pay_again and pay_back to onClick through
 * debouncing listeners. unbind reverses both steps, and it may be called only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class PayFaileRechargeActivity_ViewBinding implements Unbinder {
  private PayFaileRechargeActivity target;

  /**
   * Keeps the pay_again view so that unbind can remove its click listener.
   */
  private View view2131231178;

  private View view2131231179;

  /**
   * Looks views up under the window's decor view, so it needs the activity's content to be set
   * already.
   */
  public PayFaileRechargeActivity_ViewBinding(PayFaileRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFaileRechargeActivity_ViewBinding(final PayFaileRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no view with this id, or if the view is not of the requested
    // type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.pay_content_root = Utils.findRequiredViewAsType(source, R.id.pay_content_root, "field 'pay_content_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_again, "method 'onClick'");
    view2131231178 = view;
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
    PayFaileRechargeActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.pay_content_root = null;

    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
  }
}
