/*
 * Holds the view lookups and click wiring for the confirm screen. The constructor fills the
 * activity's view fields by id and attaches one debouncing listener to each clickable button, and
 * unbind undoes both. Binding must come after the activity's layout is set. unbind may run only
 * once, because it clears target first and a second call throws IllegalStateException.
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
 * Binds the views of ModifyMobileNumberConfirmActivity and sends clicks on its six buttons to onClick.
 */
public class ModifyMobileNumberConfirmActivity_ViewBinding implements Unbinder {
    private ModifyMobileNumberConfirmActivity target;
    /**
     * Exactly the views that received listeners, kept so that unbind detaches the same set.
     */
    private View[] clicked;

    public ModifyMobileNumberConfirmActivity_ViewBinding(ModifyMobileNumberConfirmActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyMobileNumberConfirmActivity_ViewBinding(final ModifyMobileNumberConfirmActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is of another type; the
        // quoted text names the field in that error.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
        target.modify_1 = Utils.findRequiredViewAsType(source, R.id.modify_1, "field 'modify_1'", LinearLayout.class);
        target.modify_phone = Utils.findRequiredViewAsType(source, R.id.modify_phone, "field 'modify_phone'", TextView.class);
        target.modify_edit_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_code, "field 'modify_edit_code'", EditText.class);
        target.modify_edit_code_clean = Utils.findRequiredViewAsType(source, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean' and method 'onClick'", Button.class);
        target.modify_code = Utils.findRequiredViewAsType(source, R.id.modify_code, "field 'modify_code' and method 'onClick'", Button.class);
        target.modify_phone_next = Utils.findRequiredViewAsType(source, R.id.modify_phone_next, "field 'modify_phone_next' and method 'onClick'", Button.class);
        target.modify_new = Utils.findRequiredViewAsType(source, R.id.modify_new, "field 'modify_new'", LinearLayout.class);
        target.modify_phone_new = Utils.findRequiredViewAsType(source, R.id.modify_phone_new, "field 'modify_phone_new'", TextView.class);
        target.modify_edit_code_new = Utils.findRequiredViewAsType(source, R.id.modify_edit_code_new, "field 'modify_edit_code_new'", EditText.class);
        target.modify_edit_code_clean_new = Utils.findRequiredViewAsType(source, R.id.modify_edit_code_clean_new, "field 'modify_edit_code_clean_new' and method 'onClick'", Button.class);
        target.modify_code_new = Utils.findRequiredViewAsType(source, R.id.modify_code_new, "field 'modify_code_new' and method 'onClick'", Button.class);
        target.modify_phone_next_new = Utils.findRequiredViewAsType(source, R.id.modify_phone_next_new, "field 'modify_phone_next_new' and method 'onClick'", Button.class);

        // Built after the field assignments because it reads the fields back from target.
        clicked = new View[]{target.modify_code, target.modify_edit_code_clean, target.modify_phone_next,
                target.modify_code_new, target.modify_edit_code_clean_new, target.modify_phone_next_new};
        for (View view : clicked) {
            // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its
            // instances, so a second tap on any of these buttons before the first is handled is
            // ignored.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ModifyMobileNumberConfirmActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
        target.modify_1 = null;
        target.modify_phone = null;
        target.modify_edit_code = null;
        target.modify_edit_code_clean = null;
        target.modify_code = null;
        target.modify_phone_next = null;
        target.modify_new = null;
        target.modify_phone_new = null;
        target.modify_edit_code_new = null;
        target.modify_edit_code_clean_new = null;
        target.modify_code_new = null;
        target.modify_phone_next_new = null;

        // Listeners come off before the array is dropped, so the views no longer call into the
        // activity.
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
    }
}
