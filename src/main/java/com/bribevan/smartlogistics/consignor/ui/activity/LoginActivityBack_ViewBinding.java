/*
 * Connects LoginActivityBack's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and casts it into the target's field. For six clickable
 * views it also attaches a DebouncingOnClickListener that forwards to target.onClick, and keeps
 * each of those views in its own field. unbind reverses this once: it nulls the target's fields,
 * removes every listener and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class LoginActivityBack_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already cleared.
     */
    private LoginActivityBack target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. viewLoginBtn is
     * the one view with no target field, so it is reachable only through here.
     */
    private View viewLoginClean;
    private View viewLoginEditCodeClean;
    private View viewLoginCode;
    private View viewLoginWx;
    private View viewAccountLogin;
    private View viewLoginBtn;

    public LoginActivityBack_ViewBinding(LoginActivityBack target) {
        // With no explicit root, lookups search the window's decor view, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivityBack_ViewBinding(final LoginActivityBack target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if the id is absent from source or the
        // view has the wrong type. The description string goes into that error message.
        target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
        // For clickable views the raw View is found first, so the same instance can be cast into
        // the field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
        target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
        viewLoginClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean' and method 'onClick'");
        target.login_edit_code_clean = Utils.castView(view, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
        viewLoginEditCodeClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
        target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
        viewLoginCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_wx, "field 'login_wx' and method 'onClick'");
        target.login_wx = Utils.castView(view, R.id.login_wx, "field 'login_wx'", Button.class);
        viewLoginWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.accountLogin, "field 'accountLogin' and method 'onClick'");
        target.accountLogin = Utils.castView(view, R.id.accountLogin, "field 'accountLogin'", TextView.class);
        viewAccountLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
        // loginBtn is bound only for its click, since the activity declares no field for it.
        view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onClick'");
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and cleared before any cleanup, so a repeated call reaches the
        // exception instead of nulling fields a second time.
        LoginActivityBack target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login_phone = null;
        target.login_clean = null;
        target.login_edit_code = null;
        target.login_edit_code_clean = null;
        target.login_code = null;
        target.login_wx = null;
        target.accountLogin = null;
        target.tvBanner = null;


        // Detaching the listeners stops these views from holding the anonymous listeners, each of
        // which references target.
        viewLoginClean.setOnClickListener(null);
        viewLoginClean = null;
        viewLoginEditCodeClean.setOnClickListener(null);
        viewLoginEditCodeClean = null;
        viewLoginCode.setOnClickListener(null);
        viewLoginCode = null;
        viewLoginWx.setOnClickListener(null);
        viewLoginWx = null;
        viewAccountLogin.setOnClickListener(null);
        viewAccountLogin = null;
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;

    }
}
