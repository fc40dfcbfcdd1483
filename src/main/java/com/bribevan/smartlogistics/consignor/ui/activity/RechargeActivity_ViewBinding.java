/*
 * Looks up the recharge screen's refresh layout, nav bar, amount text, amount editor, two lists
 * and payment selectors under a root view, and stores them on RechargeActivity. It routes taps on
 * eight views to the activity's single onClick. The same three radio buttons and three row layouts
 * are both click targets and members of the radios and linearLayouts lists. The constructor fails
 * with IllegalStateException as soon as one required view is absent or of the wrong class. unbind
 * clears all eleven activity fields and the eight listeners, and a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * view7f0a04bd through view7f0a0454 hold the eight clicked views only so that unbind can remove
   * their listeners. Nothing else in this class reads them.
   */
  private View view7f0a04bd;

  private View view7f0a045b;

  private View view7f0a0462;

  private View view7f0a044e;

  private View view7f0a0453;

  private View view7f0a0463;

  private View view7f0a044f;

  private View view7f0a0454;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view is the root, so the activity's layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view is not the
    // requested class. A layout that drops any of these views fails here at bind time rather than
    // at first use.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", TextView.class);
    target.recharge_edit_ll = Utils.findRequiredViewAsType(source, R.id.recharge_edit_ll, "field 'recharge_edit_ll'", RelativeLayout.class);
    target.recharge_edit = Utils.findRequiredViewAsType(source, R.id.recharge_edit, "field 'recharge_edit'", EditText.class);
    // recharge_edit_clean is the only tappable view that is also stored on the activity. The other
    // seven exist only in the private view fields.
    view = Utils.findRequiredView(source, R.id.recharge_edit_clean, "field 'recharge_edit_clean' and method 'onClick'");
    target.recharge_edit_clean = Utils.castView(view, R.id.recharge_edit_clean, "field 'recharge_edit_clean'", Button.class);
    view7f0a04bd = view;
    // ButterKnife's DebouncingOnClickListener keeps one shared enabled flag, which is re-set by a
    // posted main-thread task. A second tap on any of the eight views before that task runs never
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recharge_list = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'recharge_list'", RecyclerView.class);
    target.payment_list = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'payment_list'", RecyclerView.class);
    // payment_pay and the six payment views are wired only for clicks. All of them reach the same
    // onClick, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.payment_pay, "method 'onClick'");
    view7f0a045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat, "method 'onClick'");
    view7f0a0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay, "method 'onClick'");
    view7f0a044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud, "method 'onClick'");
    view7f0a0453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat_ll, "method 'onClick'");
    view7f0a0463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay_ll, "method 'onClick'");
    view7f0a044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud_ll, "method 'onClick'");
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three radio buttons already got click listeners above. Looking them up again leaves
    // those listeners in place and also checks that each is a RadioButton. The list order is
    // cloud, wechat, alipay, not the order used for the click wiring. Required lookups throw
    // rather than return null, so the null filter never drops anything and the list always has
    // three entries.
    target.radios = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.payment_cloud, "field 'radios'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_wechat, "field 'radios'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_alipay, "field 'radios'", RadioButton.class));
    // Built in the same cloud, wechat, alipay order as radios, so index 0, 1 and 2 name the same
    // payment option in both lists.
    target.linearLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.payment_cloud_ll, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_wechat_ll, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_alipay_ll, "field 'linearLayouts'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // The local copy and early nulling make a repeated unbind throw here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.navigationBar = null;
    target.scrollView = null;
    target.recharge_money = null;
    target.recharge_edit_ll = null;
    target.recharge_edit = null;
    target.recharge_edit_clean = null;
    target.recharge_list = null;
    target.payment_list = null;
    // Dropping the two lists removes the activity's last references to the six payment views. The
    // views keep their listeners until the lines below run.
    target.radios = null;
    target.linearLayouts = null;

    // Each of the eight views has its listener removed before its reference is dropped. This
    // covers exactly the views wired in the constructor.
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a045b.setOnClickListener(null);
    view7f0a045b = null;
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a044e.setOnClickListener(null);
    view7f0a044e = null;
    view7f0a0453.setOnClickListener(null);
    view7f0a0453 = null;
    view7f0a0463.setOnClickListener(null);
    view7f0a0463 = null;
    view7f0a044f.setOnClickListener(null);
    view7f0a044f = null;
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
  }
}
