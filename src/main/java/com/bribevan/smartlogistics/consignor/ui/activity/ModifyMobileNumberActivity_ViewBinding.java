/*
 * Binds the views of the ModifyMobileNumberActivity layout to that activity's fields and sends
 * clicks on its eight buttons to the activity's onClick method. unbind undoes all of this. The
 * constructor looks up each view under the given root and assigns it to the matching field of the
 * target. For every clickable button it also keeps the view in a field of its own, so that unbind
 * can later detach the listener. unbind must run only after construction, and only once: it clears
 * the target's fields, removes each listener and drops every held reference.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

/**
 *  修改手机号码   ---
 */
public class ModifyMobileNumberActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ModifyMobileNumberActivity target;
    /**
     * Each of these eight fields holds one button that was given a click listener, so that unbind
     * can detach it. They are set in the constructor and cleared in unbind.
     */
    private View view7f0a0319;
    private View view7f0a030d;
    private View view7f0a0311;
    private View view7f0a031c;
    private View view7f0a031b;
    private View view7f0a0317;
    private View view7f0a0315;
    private View view7f0a031e;

    /**
     * Uses the activity window's decor view as the search root, so every id is looked up across
     * the whole window content. The activity's content must already be set, or the required
     * lookups below fail.
     */
    public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source. If a view is missing from the layout, or has another type,
     * the required lookup throws with the quoted field description, so the layout and the
     * activity's fields must stay in step.
     */
    public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target, View source) {
        this.target = target;

        // This one local holds each clickable view in turn. It is kept long enough to cast the
        // view into the target field, store it in this binder and attach its listener.
        View view;
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
        target.modify_1 = Utils.findRequiredViewAsType(source, R.id.modify_1, "field 'modify_1'", LinearLayout.class);
        target.modify_2 = Utils.findRequiredViewAsType(source, R.id.modify_2, "field 'modify_2'", LinearLayout.class);
        target.modify_desc = Utils.findRequiredViewAsType(source, R.id.modify_desc, "field 'modify_desc'", TextView.class);
        target.modify_phone = Utils.findRequiredViewAsType(source, R.id.modify_phone, "field 'modify_phone'", TextView.class);
        // Clickable views are fetched untyped first, so the same reference can be cast into the
        // typed Button field and also keep the listener. The description names both the field and
        // the onClick method.
        view = Utils.findRequiredView(source, R.id.modify_phone_clean, "field 'modify_phone_clean' and method 'onClick'");
        target.modify_phone_clean = Utils.castView(view, R.id.modify_phone_clean, "field 'modify_phone_clean'", Button.class);
        view7f0a0319 = view;
        // Every listener forwards the clicked view itself to target.onClick, so the activity tells
        // the buttons apart by id. The debouncing base class filters out rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain input fields get no listener. Only their target field is set, and unbind needs no
        // separate reference for them.
        target.modify_edit_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_code, "field 'modify_edit_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modify_code, "field 'modify_code' and method 'onClick'");
        target.modify_code = Utils.castView(view, R.id.modify_code, "field 'modify_code'", Button.class);
        view7f0a030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean' and method 'onClick'");
        target.modify_edit_code_clean = Utils.castView(view, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean'", Button.class);
        view7f0a0311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_phone_next, "field 'modify_phone_next' and method 'onClick'");
        target.modify_phone_next = Utils.castView(view, R.id.modify_phone_next, "field 'modify_phone_next'", Button.class);
        view7f0a031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.modify_phone_new = Utils.findRequiredViewAsType(source, R.id.modify_phone_new, "field 'modify_phone_new'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modify_phone_new_clean, "field 'modify_phone_new_clean' and method 'onClick'");
        target.modify_phone_new_clean = Utils.castView(view, R.id.modify_phone_new_clean, "field 'modify_phone_new_clean'", Button.class);
        view7f0a031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.modify_edit_new_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_new_code, "field 'modify_edit_new_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modify_new_code, "field 'modify_new_code' and method 'onClick'");
        target.modify_new_code = Utils.castView(view, R.id.modify_new_code, "field 'modify_new_code'", Button.class);
        view7f0a0317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_edit_new_code_clean, "field 'modify_edit_new_code_clean' and method 'onClick'");
        target.modify_edit_new_code_clean = Utils.castView(view, R.id.modify_edit_new_code_clean, "field 'modify_edit_new_code_clean'", Button.class);
        view7f0a0315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last binding. Together with the ones above it, the target ends with sixteen
        // view fields set.
        view = Utils.findRequiredView(source, R.id.modify_phone_submit, "field 'modify_phone_submit' and method 'onClick'");
        target.modify_phone_submit = Utils.castView(view, R.id.modify_phone_submit, "field 'modify_phone_submit'", Button.class);
        view7f0a031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the bindings so the activity's views, and the listeners that refer to the target,
     * stop being held. Calling it a second time throws, because target is already null.
     */
    @Override
    public void unbind() {
        ModifyMobileNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the binder counts as unbound even if a later step in this
        // method fails.
        this.target = null;

        // Nulling the activity's fields stops it from holding on to the views of a layout that is
        // being torn down.
        target.navigationBar = null;
        target.modify_1 = null;
        target.modify_2 = null;
        target.modify_desc = null;
        target.modify_phone = null;
        target.modify_phone_clean = null;
        target.modify_edit_code = null;
        target.modify_code = null;
        target.modify_edit_code_clean = null;
        target.modify_phone_next = null;
        target.modify_phone_new = null;
        target.modify_phone_new_clean = null;
        target.modify_edit_new_code = null;
        target.modify_new_code = null;
        target.modify_edit_new_code_clean = null;
        target.modify_phone_submit = null;

        // Each listener is removed before its reference is dropped. Every anonymous listener holds
        // the target, so a view that outlived the activity would otherwise keep the activity
        // alive.
        view7f0a0319.setOnClickListener(null);
        view7f0a0319 = null;
        view7f0a030d.setOnClickListener(null);
        view7f0a030d = null;
        view7f0a0311.setOnClickListener(null);
        view7f0a0311 = null;
        view7f0a031c.setOnClickListener(null);
        view7f0a031c = null;
        view7f0a031b.setOnClickListener(null);
        view7f0a031b = null;
        view7f0a0317.setOnClickListener(null);
        view7f0a0317 = null;
        view7f0a0315.setOnClickListener(null);
        view7f0a0315 = null;
        view7f0a031e.setOnClickListener(null);
        view7f0a031e = null;
    }
}
