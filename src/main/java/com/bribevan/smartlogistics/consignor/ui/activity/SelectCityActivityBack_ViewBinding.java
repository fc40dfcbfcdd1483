/*
 * Connects SelectCityActivityBack's annotated fields to views in its layout, and routes taps on
 * the back button to its onClick through ButterKnife's DebouncingOnClickListener. The constructor
 * does every lookup at once, and unbind reverses them by clearing the fields and detaching the
 * listener.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectCityActivityBack_ViewBinding implements Unbinder {
    private SelectCityActivityBack target;

    /**
     * Kept so unbind can remove the click listener set on the back button.
     */
    private View view7f0a0521;

    public SelectCityActivityBack_ViewBinding(SelectCityActivityBack target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCityActivityBack_ViewBinding(final SelectCityActivityBack target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails here if the id is missing or the view has another type,
        // naming the field or method in the error.
        target.content_status_top = Utils.findRequiredViewAsType(source, R.id.content_status_top, "field 'content_status_top'", LinearLayout.class);
        target.select_city = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'select_city'", EditText.class);
        target.city_cur = Utils.findRequiredViewAsType(source, R.id.city_cur, "field 'city_cur'", TextView.class);
        target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
        target.mRegularCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'mRegularCityList'", RecyclerView.class);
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
        SelectCityActivityBack target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content_status_top = null;
        target.select_city = null;
        target.city_cur = null;
        target.select_nodate = null;
        target.mRegularCityList = null;

        view7f0a0521.setOnClickListener(null);
        view7f0a0521 = null;
    }
}
