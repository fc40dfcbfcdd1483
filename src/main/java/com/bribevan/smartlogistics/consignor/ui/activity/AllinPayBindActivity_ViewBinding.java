/*
 * Connects the views of AllinPayBindActivity's layout to its fields and routes clicks on the code,
 * clear and bind buttons into its onClick. The constructor looks up each id in the source view and
 * fails if one is missing or has another type. unbind then clears every field and listener, and it
 * may run only once per instance.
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

public class AllinPayBindActivity_ViewBinding implements Unbinder {
    private AllinPayBindActivity target;

    private View modifyCodeView;
    private View modifyEditCodeCleanView;
    private View modifyPhoneNextView;

    public AllinPayBindActivity_ViewBinding(AllinPayBindActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AllinPayBindActivity_ViewBinding(final AllinPayBindActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has the wrong class.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
        target.modify_1 = Utils.findRequiredViewAsType(source, R.id.modify_1, "field 'modify_1'", LinearLayout.class);
        target.modify_phone = Utils.findRequiredViewAsType(source, R.id.modify_phone, "field 'modify_phone'", TextView.class);
        target.modify_edit_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_code, "field 'modify_edit_code'", EditText.class);
        // The three clickable views are kept in fields so that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.modify_code, "field 'modify_code' and method 'onClick'");
        target.modify_code = Utils.castView(view, R.id.modify_code, "field 'modify_code'", Button.class);
        modifyCodeView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, then passes the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean' and method 'onClick'");
        target.modify_edit_code_clean = Utils.castView(view, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean'", Button.class);
        modifyEditCodeCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_phone_next, "field 'modify_phone_next' and method 'onClick'");
        target.modify_phone_next = Utils.castView(view, R.id.modify_phone_next, "field 'modify_phone_next'", Button.class);
        modifyPhoneNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllinPayBindActivity target = this.target;
        // A second unbind on the same instance throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.modify_1 = null;
        target.modify_phone = null;
        target.modify_edit_code = null;
        target.modify_code = null;
        target.modify_edit_code_clean = null;
        target.modify_phone_next = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        modifyCodeView.setOnClickListener(null);
        modifyCodeView = null;
        modifyEditCodeCleanView.setOnClickListener(null);
        modifyEditCodeCleanView = null;
        modifyPhoneNextView.setOnClickListener(null);
        modifyPhoneNextView = null;
    }
}
