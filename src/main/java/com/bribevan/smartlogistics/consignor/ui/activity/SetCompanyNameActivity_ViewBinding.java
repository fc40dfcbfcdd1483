/*
 * Connects SetCompanyNameActivity to its layout with ButterKnife. The constructor finds each
 * required view under a root view, fills the activity's twelve view fields, and attaches debounced
 * listeners to five views that all forward to the activity's onClick. The search button has no
 * field and is held only by this binding. unbind clears the fields and listeners and may succeed
 * only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SetCompanyNameActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats null as already cleared.
     */
    private SetCompanyNameActivity target;

    /**
     * These references exist so unbind can detach each listener, including the search button's,
     * which the activity never holds.
     */
    private View navigationBarUI_LeftView;
    private View navigationBarUI_RightView;
    private View setcompanyNameCleanView;
    private View setcompanyNameSubmitView;
    private View searchBtnView;

    public SetCompanyNameActivity_ViewBinding(SetCompanyNameActivity target) {
        // The decor view is the search root, so the layout must already be in place before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetCompanyNameActivity_ViewBinding(final SetCompanyNameActivity target, View source) {
        this.target = target;

        View view;
        // This lookup both fills a field and registers the click, so the description names the
        // field and the method in the error that a missing id raises.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        navigationBarUI_LeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
        target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        navigationBarUI_RightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
        target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
        target.setcompany_name = Utils.findRequiredViewAsType(source, R.id.setcompany_name, "field 'setcompany_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.setcompany_name_clean, "field 'setcompany_name_clean' and method 'onClick'");
        target.setcompany_name_clean = Utils.castView(view, R.id.setcompany_name_clean, "field 'setcompany_name_clean'", Button.class);
        setcompanyNameCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The setcompany_name_submit id is stored in the field setnick_name_submit, and the
        // description uses the field's name so a lookup failure names the Java field.
        view = Utils.findRequiredView(source, R.id.setcompany_name_submit, "field 'setnick_name_submit' and method 'onClick'");
        target.setnick_name_submit = Utils.castView(view, R.id.setcompany_name_submit, "field 'setnick_name_submit'", Button.class);
        setcompanyNameSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.company_list = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'company_list'", RecyclerView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);

        // search_btn is looked up only for its click, so it is assigned to no activity field.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // A local copy lets the remaining lines use the activity after the field is cleared, while
        // a second call finds null and throws IllegalStateException.
        SetCompanyNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Right_Text = null;
        target.navigationBarUI_Right_Flag = null;
        target.setcompany_name = null;
        target.setcompany_name_clean = null;
        target.setnick_name_submit = null;
        target.company_list = null;
        target.no_data = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous objects that reach the activity.
        navigationBarUI_LeftView.setOnClickListener(null);
        navigationBarUI_LeftView = null;

        navigationBarUI_RightView.setOnClickListener(null);
        navigationBarUI_RightView = null;

        setcompanyNameCleanView.setOnClickListener(null);
        setcompanyNameCleanView = null;

        setcompanyNameSubmitView.setOnClickListener(null);
        setcompanyNameSubmitView = null;

        searchBtnView.setOnClickListener(null);
        searchBtnView = null;

    }
}
