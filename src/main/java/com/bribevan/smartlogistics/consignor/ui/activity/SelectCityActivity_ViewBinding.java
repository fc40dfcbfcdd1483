/*
 * Binds SelectCityActivity's view fields to its layout and sends taps on two views, the clean
 * button and the back button, to the same onClick, so the view passed in is what tells them apart.
 * All lookups run in the constructor, and each fails there if its id is missing or has the wrong
 * type. unbind nulls the fields and detaches both listeners, and a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
    private SelectCityActivity target;

    /**
     * These hold the clean button and the back button so unbind can detach their listeners.
     */
    private View view7f0a053b;
    private View view7f0a0521;

    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        this.target = target;

        View view;
        target.content_status_top = Utils.findRequiredViewAsType(source, R.id.content_status_top, "field 'content_status_top'", LinearLayout.class);
        target.select_city = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'select_city'", EditText.class);
        target.city_cur = Utils.findRequiredViewAsType(source, R.id.city_cur, "field 'city_cur'", TextView.class);
        // The clean button is both a field and a click source, so it is found once, cast to Button
        // for the field, and given the listener.
        view = Utils.findRequiredView(source, R.id.select_wharf_clean, "field 'select_wharf_clean' and method 'onClick'");
        target.select_wharf_clean = Utils.castView(view, R.id.select_wharf_clean, "field 'select_wharf_clean'", Button.class);
        view7f0a053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
        target.mRegularCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'mRegularCityList'", RecyclerView.class);
        target.mHotCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_hot, "field 'mHotCityList'", RecyclerView.class);
        // The back button is only a click source and is not stored in the activity.
        view = Utils.findRequiredView(source, R.id.select_back, "method 'onClick'");
        view7f0a0521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        // Unbinding twice is an error, since the target was already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content_status_top = null;
        target.select_city = null;
        target.city_cur = null;
        target.select_wharf_clean = null;
        target.select_nodate = null;
        target.mRegularCityList = null;
        target.mHotCityList = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        view7f0a053b.setOnClickListener(null);
        view7f0a053b = null;
        view7f0a0521.setOnClickListener(null);
        view7f0a0521 = null;
    }
}
