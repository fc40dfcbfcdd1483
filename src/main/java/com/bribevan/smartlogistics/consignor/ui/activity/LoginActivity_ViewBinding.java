/*
 * Binds the login screen's views to fields of a LoginActivity and sends their clicks to it,
 * following ButterKnife's generated-binding pattern. The constructor looks up each view by
 * resource id under a source view and casts it to the field's widget type. For clickable views it
 * also attaches a debouncing listener that calls target.onClick with the clicked view. Views that
 * carry a listener are kept in this object's own fields so that unbind can detach them later.
 * unbind is a one-shot teardown: it nulls the activity's fields, removes every listener it added
 * and rejects a second call.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

/**
 * One instance serves one binding of one activity. It holds the activity until unbind, and the
 * clickable views until their listeners are removed.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these View fields keeps the raw view a click listener was set on. unbind nulls the
   * activity fields first, and loginBtn2 has no activity field at all.
   */
  private View loginCleanView;

  private View loginEditCodeCleanView;

  private View loginCodeView;

  private View loginWxView;

  private View accountLoginView;

  private View mSmsLoginView;

  private View mPaswLoginView;

  private View loginPhoneCleanView;

  private View loginPasswordCleanView;

  private View retrieveBtnView;

  private View codeLoginView;

  private View loginBtnView;

  private View passwordStatuView;

  private View loginBtn2View;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the first required lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. A missing id or a view of the wrong type makes ButterKnife throw
   * with the quoted description, and fields assigned before that point stay set.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    // A view that is both a field and a click target is fetched once untyped and then cast for the
    // field; the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
    target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
    loginCleanView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one. doClick hands the clicked view to onClick, which must tell the buttons apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text inputs are bound as fields only; no listener is attached and no extra reference is
    // kept.
    target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean' and method 'onClick'");
    target.login_edit_code_clean = Utils.castView(view, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
    loginEditCodeCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
    loginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'login_wx' and method 'onClick'");
    target.login_wx = Utils.castView(view, R.id.login_wx, "field 'login_wx'", Button.class);
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountLogin, "field 'accountLogin' and method 'onClick'");
    target.accountLogin = Utils.castView(view, R.id.accountLogin, "field 'accountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named mSmsLogin while the id is smsLogin. The quoted description uses the field
    // name, so error messages name the Java field, not the id.
    view = Utils.findRequiredView(source, R.id.smsLogin, "field 'mSmsLogin' and method 'onClick'");
    target.mSmsLogin = Utils.castView(view, R.id.smsLogin, "field 'mSmsLogin'", TextView.class);
    mSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paswLogin, "field 'mPaswLogin' and method 'onClick'");
    target.mPaswLogin = Utils.castView(view, R.id.paswLogin, "field 'mPaswLogin'", TextView.class);
    mPaswLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts, like the containers, text views and check boxes bound below without a
    // listener, are released in unbind only by nulling the activity field.
    target.mSmsLayout = Utils.findRequiredViewAsType(source, R.id.smsLayout, "field 'mSmsLayout'", LinearLayout.class);
    target.mPaswLayout = Utils.findRequiredViewAsType(source, R.id.paswLayout, "field 'mPaswLayout'", LinearLayout.class);
    target.login_phone2 = Utils.findRequiredViewAsType(source, R.id.login_phone2, "field 'login_phone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_clean, "field 'login_phone_clean' and method 'onClick'");
    target.login_phone_clean = Utils.castView(view, R.id.login_phone_clean, "field 'login_phone_clean'", Button.class);
    loginPhoneCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean, "field 'login_password_clean' and method 'onClick'");
    target.login_password_clean = Utils.castView(view, R.id.login_password_clean, "field 'login_password_clean'", Button.class);
    loginPasswordCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieveBtn, "field 'retrieveBtn' and method 'onClick'");
    target.retrieveBtn = Utils.castView(view, R.id.retrieveBtn, "field 'retrieveBtn'", TextView.class);
    retrieveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeLogin, "field 'codeLogin' and method 'onClick'");
    target.codeLogin = Utils.castView(view, R.id.codeLogin, "field 'codeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_statu, "field 'password_statu' and method 'onClick'");
    target.password_statu = Utils.castView(view, R.id.password_statu, "field 'password_statu'", Button.class);
    passwordStatuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmsPasw = Utils.findRequiredViewAsType(source, R.id.smsPasw, "field 'mSmsPasw'", RelativeLayout.class);
    target.mPassPasw = Utils.findRequiredViewAsType(source, R.id.passPasw, "field 'mPassPasw'", RelativeLayout.class);
    target.descInfo = Utils.findRequiredViewAsType(source, R.id.descInfo, "field 'descInfo'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.descInfo2 = Utils.findRequiredViewAsType(source, R.id.descInfo2, "field 'descInfo2'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    // loginBtn2 gets a click listener but no activity field, so loginBtn2View is the only
    // reference unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.loginBtn2, "method 'onClick'");
    loginBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this binding's own reference first means only one call can get past the check.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object lives on; activity code that reads these fields afterwards sees null.
    target.login_phone = null;
    target.login_clean = null;
    target.login_edit_code = null;
    target.login_edit_code_clean = null;
    target.login_code = null;
    target.login_wx = null;
    target.accountLogin = null;
    target.mSmsLogin = null;
    target.mPaswLogin = null;
    target.mSmsLayout = null;
    target.mPaswLayout = null;
    target.login_phone2 = null;
    target.login_phone_clean = null;
    target.login_password = null;
    target.login_password_clean = null;
    target.retrieveBtn = null;
    target.codeLogin = null;
    target.loginBtn = null;
    target.password_statu = null;
    target.mSmsPasw = null;
    target.mPassPasw = null;
    target.descInfo = null;
    target.checkBox = null;
    target.descInfo2 = null;
    target.checkBox2 = null;

    // Each listener captured the activity through the final constructor parameter. Removing it
    // from the view drops the link from view to activity, and the stored view is then nulled too.
    loginCleanView.setOnClickListener(null);
    loginCleanView = null;
    loginEditCodeCleanView.setOnClickListener(null);
    loginEditCodeCleanView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    mSmsLoginView.setOnClickListener(null);
    mSmsLoginView = null;
    mPaswLoginView.setOnClickListener(null);
    mPaswLoginView = null;
    loginPhoneCleanView.setOnClickListener(null);
    loginPhoneCleanView = null;
    loginPasswordCleanView.setOnClickListener(null);
    loginPasswordCleanView = null;
    retrieveBtnView.setOnClickListener(null);
    retrieveBtnView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    passwordStatuView.setOnClickListener(null);
    passwordStatuView = null;
    // loginBtn2 is released here as well, even though it never had an activity field to null.
    loginBtn2View.setOnClickListener(null);
    loginBtn2View = null;
  }
}
