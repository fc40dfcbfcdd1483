/*
 * Connects PasswordRetrievalSetActivity's @BindView fields to views found by id in a root view and
 * forwards clicks on seven of them to its onClick(View). Construction assigns the nine fields and
 * attaches the seven listeners; unbind() reverses both and may run only once per binding. The
 * seven clickable views are also stored here, so their listeners can still be removed after the
 * activity's fields are nulled. The ids and the listener target line up with the @BindView fields
 * and the @OnClick id list declared in PasswordRetrievalSetActivity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class PasswordRetrievalSetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the marker checked when unbind is called again.
   */
  private PasswordRetrievalSetActivity target;

  /**
   * One field per clickable view; the captcha and password EditTexts are read-only bindings and
   * are not stored.
   */
  private View loginPhoneView;
  private View loginCleanView;
  private View loginPasswordCleanView;
  private View loginEditCodeCleanView;
  private View loginCodeView;
  private View retrievalBtnView;
  private View passwordStatuView;

  public PasswordRetrievalSetActivity_ViewBinding(PasswordRetrievalSetActivity target) {
    // Resolves views against the decor view, covering the whole window including the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordRetrievalSetActivity_ViewBinding(final PasswordRetrievalSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with a message naming the field, instead of
    // surfacing later as a null reference.
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'login_phone' and method 'onClick'");
    target.login_phone = Utils.castView(view, R.id.login_phone, "field 'login_phone'", EditText.class);
    loginPhoneView = view;
    // Each listener forwards to the same onClick; the activity branches on the view id, and
    // login_phone lands in its default case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
    target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
    loginCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed lookup only: the captcha input gets no listener and needs no cleanup beyond nulling
    // the field.
    target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean, "field 'login_password_clean' and method 'onClick'");
    target.login_password_clean = Utils.castView(view, R.id.login_password_clean, "field 'login_password_clean'", Button.class);
    loginPasswordCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password input likewise is only looked up and typed, with no listener attached.
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.retrievalBtn, "field 'retrievalBtn' and method 'onClick'");
    target.retrievalBtn = Utils.castView(view, R.id.retrievalBtn, "field 'retrievalBtn'", Button.class);
    retrievalBtnView = view;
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
  }

  @Override
  public void unbind() {
    PasswordRetrievalSetActivity target = this.target;
    // Throws on a repeated unbind rather than touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_phone = null;
    target.login_clean = null;
    target.login_edit_code = null;
    target.login_password_clean = null;
    target.login_password = null;
    target.login_edit_code_clean = null;
    target.login_code = null;
    target.retrievalBtn = null;
    target.password_statu = null;

    // Detaching listeners releases the anonymous classes that capture target, so the views stop
    // referencing the activity.
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginCleanView.setOnClickListener(null);
    loginCleanView = null;
    loginPasswordCleanView.setOnClickListener(null);
    loginPasswordCleanView = null;
    loginEditCodeCleanView.setOnClickListener(null);
    loginEditCodeCleanView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    retrievalBtnView.setOnClickListener(null);
    retrievalBtnView = null;
    passwordStatuView.setOnClickListener(null);
    passwordStatuView = null;
  }
}
