/*
 * Connects SetActivity to its settings layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores nine of them in the activity's fields. It also gives
 * twelve clickable views a debounced listener that forwards every click to SetActivity.onClick,
 * which must tell them apart by view id. unbind reverses this by clearing the activity's fields,
 * detaching each listener and dropping the held views, and it may succeed only once per binding.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null and relies on that null to reject a second call.
     */
    private SetActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
     * listeners; all but the first have no matching field in SetActivity and are reached only
     * through these references.
     */
    private View navigationBarUI_LeftView;
    private View setPhoneView;
    private View setCleanView;
    private View setUnloginView;
    private View setUpdateView;
    private View setAgreementView;
    private View setCostView;
    private View setMyView;
    private View setProView;
    private View setPasswordView;
    private View setNotifyView;
    private View setLogoutView;

    public SetActivity_ViewBinding(SetActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the
        // description string names the field and method so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        // The same view is cast to LinearLayout for the activity field and also kept untyped for
        // the listener cleanup in unbind.
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        navigationBarUI_LeftView = view;
        // DebouncingOnClickListener routes the click through doClick, which passes the tapped view
        // on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.set_phone_txt = Utils.findRequiredViewAsType(source, R.id.set_phone_txt, "field 'set_phone_txt'", TextView.class);
        // red is assigned as a plain View with no cast, so the layout may use any view type for
        // this id.
        target.red = Utils.findRequiredView(source, R.id.red, "field 'red'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.set_clean_txt = Utils.findRequiredViewAsType(source, R.id.set_clean_txt, "field 'set_clean_txt'", TextView.class);
        target.set_version = Utils.findRequiredViewAsType(source, R.id.set_version, "field 'set_version'", TextView.class);

        // From here on each view is looked up only to attach a click listener. The same forwarder
        // is repeated for each of these eleven ids, so adding a row means another lookup, another
        // listener and a matching cleanup in unbind.
        setPhoneView = Utils.findRequiredView(source, R.id.set_phone, "method 'onClick'");
        setPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setCleanView = Utils.findRequiredView(source, R.id.set_clean, "method 'onClick'");
        setCleanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setUnloginView = Utils.findRequiredView(source, R.id.set_unlogin, "method 'onClick'");
        setUnloginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setUpdateView = Utils.findRequiredView(source, R.id.set_update, "method 'onClick'");
        setUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setAgreementView = Utils.findRequiredView(source, R.id.set_agreement, "method 'onClick'");
        setAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setCostView = Utils.findRequiredView(source, R.id.set_cost, "method 'onClick'");
        setCostView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setMyView = Utils.findRequiredView(source, R.id.set_my, "method 'onClick'");
        setMyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setProView = Utils.findRequiredView(source, R.id.set_pro, "method 'onClick'");
        setProView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setPasswordView = Utils.findRequiredView(source, R.id.set_password, "method 'onClick'");
        setPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setNotifyView = Utils.findRequiredView(source, R.id.set_notify, "method 'onClick'");
        setNotifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        setLogoutView = Utils.findRequiredView(source, R.id.set_logout, "method 'onClick'");
        setLogoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the remaining lines can still
        // reach the activity while a repeated call finds null and throws.
        SetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields stops the activity from holding the view tree after
        // unbinding.
        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.set_phone_txt = null;
        target.red = null;
        target.scrollView = null;
        target.set_clean_txt = null;
        target.set_version = null;

        // Each listener is removed before its reference is dropped; otherwise the views would keep
        // anonymous listeners that reference the activity.
        navigationBarUI_LeftView.setOnClickListener(null);
        navigationBarUI_LeftView = null;

        setPhoneView.setOnClickListener(null);
        setPhoneView = null;

        setCleanView.setOnClickListener(null);
        setCleanView = null;

        setUnloginView.setOnClickListener(null);
        setUnloginView = null;

        setUpdateView.setOnClickListener(null);
        setUpdateView = null;

        setAgreementView.setOnClickListener(null);
        setAgreementView = null;

        setCostView.setOnClickListener(null);
        setCostView = null;

        setMyView.setOnClickListener(null);
        setMyView = null;

        setProView.setOnClickListener(null);
        setProView = null;

        setPasswordView.setOnClickListener(null);
        setPasswordView = null;

        setNotifyView.setOnClickListener(null);
        setNotifyView = null;

        setLogoutView.setOnClickListener(null);
        setLogoutView = null;

    }
}
