/*
 * Connects PayFaileActivity to its layout. The constructor finds the navigation bar and the
 * content container and stores them in the activity's fields. It sends clicks on pay_again and
 * pay_back to the activity's onClick through debouncing listeners. unbind undoes this by clearing
 * the fields and detaching both listeners, and it can run only once per binding.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class PayFaileActivity_ViewBinding implements Unbinder {
  private PayFaileActivity target;

  /**
   * Holds the pay_again view so that unbind can detach its listener.
   */
  private View view2131231178;

  private View view2131231179;

  /**
   * Searches the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public PayFaileActivity_ViewBinding(PayFaileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFaileActivity_ViewBinding(final PayFaileActivity target, View source) {
    this.target = target;

    View view;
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
    PayFaileActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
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
