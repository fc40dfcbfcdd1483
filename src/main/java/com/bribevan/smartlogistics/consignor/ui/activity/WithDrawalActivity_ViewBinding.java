/*
 * Binds the withdrawal screen's views into WithDrawalActivity and sends all its taps to the
 * activity's one onClick(View). The constructor fills fifteen activity fields: text inputs, their
 * clear buttons, the bank selection views and the bank display. It also attaches a debouncing
 * listener to twelve clickable views and keeps each in a private field. Some views are both a
 * field and a click source; others are only one of them. unbind may be called at most once: it
 * nulls the fifteen fields, then removes and forgets all twelve listeners.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class WithDrawalActivity_ViewBinding implements Unbinder {
  private WithDrawalActivity target;

  /**
   * Each private View below holds a click source only so unbind can remove its listener. They are
   * set in the constructor and nulled in unbind.
   */
  private View withdrawalMoneyCleanView;

  private View withdrawalPersonCleanView;

  private View withdrawalYinhCleanView;

  private View withdrawalKaihCleanView;

  private View selectBankFillView;

  private View withdrawalCustomerView;

  private View paymentPayView;

  private View circularWhiteDegrees10View;

  private View bankcardAddRootView;

  private View bankcardCloseView;

  private View withdrawallView;

  private View bankcardLlCloseView;

  /**
   * The search root is the activity's window decor view. Every lookup here is required, so calling
   * this before the layout is set, or with a layout missing any of these ids, throws an exception
   * naming the field or method.
   */
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing id stops binding. The earlier fields stay
   * assigned and the later ones are left untouched.
   */
  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    // withdrawal_cur_money is typed as TextView and withdrawal_money as EditText. A view of a
    // different class under either id makes the typed lookup throw.
    target.withdrawal_cur_money = Utils.findRequiredViewAsType(source, R.id.withdrawal_cur_money, "field 'withdrawal_cur_money'", TextView.class);
    target.withdrawal_money = Utils.findRequiredViewAsType(source, R.id.withdrawal_money, "field 'withdrawal_money'", EditText.class);
    // Each clear button follows its EditText, and one lookup serves both the Button field and the
    // click listener. The same view object is therefore stored in the activity and in
    // withdrawalMoneyCleanView.
    view = Utils.findRequiredView(source, R.id.withdrawal_money_clean, "field 'withdrawal_money_clean' and method 'onClick'");
    target.withdrawal_money_clean = Utils.castView(view, R.id.withdrawal_money_clean, "field 'withdrawal_money_clean'", Button.class);
    withdrawalMoneyCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The person, yinh and kaih inputs repeat the pattern of the money input: an EditText field,
    // then a Button field that is also a click source.
    target.withdrawal_person = Utils.findRequiredViewAsType(source, R.id.withdrawal_person, "field 'withdrawal_person'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_person_clean, "field 'withdrawal_person_clean' and method 'onClick'");
    target.withdrawal_person_clean = Utils.castView(view, R.id.withdrawal_person_clean, "field 'withdrawal_person_clean'", Button.class);
    withdrawalPersonCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_yinh = Utils.findRequiredViewAsType(source, R.id.withdrawal_yinh, "field 'withdrawal_yinh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_yinh_clean, "field 'withdrawal_yinh_clean' and method 'onClick'");
    target.withdrawal_yinh_clean = Utils.castView(view, R.id.withdrawal_yinh_clean, "field 'withdrawal_yinh_clean'", Button.class);
    withdrawalYinhCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_kaih = Utils.findRequiredViewAsType(source, R.id.withdrawal_kaih, "field 'withdrawal_kaih'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_kaih_clean, "field 'withdrawal_kaih_clean' and method 'onClick'");
    target.withdrawal_kaih_clean = Utils.castView(view, R.id.withdrawal_kaih_clean, "field 'withdrawal_kaih_clean'", Button.class);
    withdrawalKaihCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_bank_root is a LinearLayout field only; taps on it are not bound here.
    target.select_bank_root = Utils.findRequiredViewAsType(source, R.id.select_bank_root, "field 'select_bank_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bank_fill, "field 'select_bank_fill' and method 'onClick'");
    // select_bank_fill is stored as a plain View with no cast, so any view class is accepted under
    // that id.
    target.select_bank_fill = view;
    selectBankFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank list, bank image and bank text are display fields with no click handling.
    target.select_bank_list = Utils.findRequiredViewAsType(source, R.id.select_bank_list, "field 'select_bank_list'", RecyclerView.class);
    target.bank_image = Utils.findRequiredViewAsType(source, R.id.bank_image, "field 'bank_image'", ImageView.class);
    target.bank_info = Utils.findRequiredViewAsType(source, R.id.bank_info, "field 'bank_info'", TextView.class);
    // From here on, the seven remaining clickable views have no activity field. The activity can
    // tell them apart only by view id inside onClick.
    view = Utils.findRequiredView(source, R.id.withdrawal_customer, "method 'onClick'");
    withdrawalCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_pay, "method 'onClick'");
    paymentPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circular_white_degrees_10, "method 'onClick'");
    circularWhiteDegrees10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_add_root, "method 'onClick'");
    bankcardAddRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_close, "method 'onClick'");
    bankcardCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawall, "method 'onClick'");
    withdrawallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_ll_close, "method 'onClick'");
    bankcardLlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawalActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.withdrawal_cur_money = null;
    target.withdrawal_money = null;
    target.withdrawal_money_clean = null;
    target.withdrawal_person = null;
    target.withdrawal_person_clean = null;
    target.withdrawal_yinh = null;
    target.withdrawal_yinh_clean = null;
    target.withdrawal_kaih = null;
    target.withdrawal_kaih_clean = null;
    target.select_bank_root = null;
    target.select_bank_fill = null;
    target.select_bank_list = null;
    target.bank_image = null;
    target.bank_info = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    withdrawalMoneyCleanView.setOnClickListener(null);
    withdrawalMoneyCleanView = null;
    withdrawalPersonCleanView.setOnClickListener(null);
    withdrawalPersonCleanView = null;
    withdrawalYinhCleanView.setOnClickListener(null);
    withdrawalYinhCleanView = null;
    withdrawalKaihCleanView.setOnClickListener(null);
    withdrawalKaihCleanView = null;
    selectBankFillView.setOnClickListener(null);
    selectBankFillView = null;
    withdrawalCustomerView.setOnClickListener(null);
    withdrawalCustomerView = null;
    paymentPayView.setOnClickListener(null);
    paymentPayView = null;
    circularWhiteDegrees10View.setOnClickListener(null);
    circularWhiteDegrees10View = null;
    bankcardAddRootView.setOnClickListener(null);
    bankcardAddRootView = null;
    bankcardCloseView.setOnClickListener(null);
    bankcardCloseView = null;
    withdrawallView.setOnClickListener(null);
    withdrawallView = null;
    bankcardLlCloseView.setOnClickListener(null);
    bankcardLlCloseView = null;
  }
}
