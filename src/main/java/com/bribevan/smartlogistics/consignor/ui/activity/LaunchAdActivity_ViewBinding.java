/*
 * Binds LaunchAdActivity's navigation bar, ad image and skip text to its fields. Clicks on the
 * image and on the skip text go to target.onClick, which switches on the view id. The one-argument
 * constructor binds against the window's decor view. unbind may run only once; it nulls the three
 * fields and removes both listeners.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class LaunchAdActivity_ViewBinding implements Unbinder
{
    private LaunchAdActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners; navigationBar gets no
     * listener and so is not stored here.
     */
    private View view7f0a02b0;
    private View view7f0a02b5;


    public LaunchAdActivity_ViewBinding(LaunchAdActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public LaunchAdActivity_ViewBinding(final LaunchAdActivity target, View source)
    {
        this.target = target;

        View view;
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
        // launchBg is both a field and a click source, so one lookup feeds the cast, the stored
        // reference and the listener.
        view =  Utils.findRequiredView(source, R.id.launchBg, "field 'launchBg' and method 'onClick'");
        target.launchBg = Utils.castView(view, R.id.launchBg, "field 'launchBg'", ImageView.class);
        view7f0a02b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.launch_time, "field 'launch_time' and method 'onClick'");
        target.launch_time = Utils.castView(view, R.id.launch_time, "field 'launch_time'", TextView.class);
        view7f0a02b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        LaunchAdActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBar = null;
        target.launchBg = null;
        target.launch_time = null;

        view7f0a02b0.setOnClickListener(null);
        view7f0a02b0 = null;
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
    }
}
