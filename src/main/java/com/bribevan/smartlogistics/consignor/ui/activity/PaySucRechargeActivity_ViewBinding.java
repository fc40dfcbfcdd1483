/*
 * Connects PaySucRechargeActivity to its layout. The constructor fills navigationBar,
 * pay_content_root, recharge_money and recharge_type. It routes clicks on pay_again and pay_back
 * to onClick through debouncing listeners. unbind clears the four fields and both listeners, and
 * it may be called only once per binding.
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

public class PaySucRechargeActivity_ViewBinding implements Unbinder {
  private PaySucRechargeActivity target;

  /**
   * Keeps the pay_again view so that unbind can remove its click listener.
   */
  private View view2131231178;

  private View view2131231179;

  /**
   * Searches under the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public PaySucRechargeActivity_ViewBinding(PaySucRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySucRechargeActivity_ViewBinding(final PaySucRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.pay_content_root = Utils.findRequiredViewAsType(source, R.id.pay_content_root, "field 'pay_content_root'", RelativeLayout.class);
    // Fails immediately if the layout has no recharge_money view, or if that view is not a
    // TextView.
    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", TextView.class);
    target.recharge_type = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'recharge_type'", TextView.class);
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
    PaySucRechargeActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.pay_content_root = null;
    target.recharge_money = null;
    target.recharge_type = null;

    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
  }
}
