/*
 * Wires the drawer header views of MainActivityBack.NavigationViewLayout to their layout ids and
 * sends their clicks to that holder's onClick. The constructor looks up each required view in the
 * header passed as source. It casts the views that have fields into the target's fields and keeps
 * every clickable view in a private field, so that unbind can detach its listener later. Views
 * bound only for clicks, which are auth, main_integral and main_ship, get no field on the target.
 * unbind is meant to run once: it clears the target's fields and every stored view, and a second
 * call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class MainActivityBack$NavigationViewLayout_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields are filled; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private MainActivityBack.NavigationViewLayout target;

    /**
     * Each of these view fields exists only so unbind can remove the click listener; none of them
     * is read anywhere else.
     */
    private View mainLlView;
    private View realnameStatusView;
    private View messageView;
    private View mainWalletView;
    private View mainCollectionView;
    private View mainOwnerView;
    private View mainCoustomerView;
    private View mainFeedbackView;
    private View mainSetView;
    private View authView;
    private View mainIntegralView;
    private View mainShipView;

    @UiThread
    public MainActivityBack$NavigationViewLayout_ViewBinding(final MainActivityBack.NavigationViewLayout target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method for that error; castView then checks that the view is a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.main_ll, "field 'main_ll' and method 'onClick'");
        target.main_ll = Utils.castView(view, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
        mainLlView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, and the holder's onClick adds its own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // imageView has a field but no click route, so nothing is stored for unbind to detach.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.main_realname_status,
                "field 'main_realname_status' and method 'onClick'");
        target.main_realname_status = Utils.castView(view, R.id.main_realname_status, "field 'main_realname_status'",
                TextView.class);
        realnameStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.main_phone = Utils.findRequiredViewAsType(source, R.id.main_phone, "field 'main_phone'", TextView.class);
        target.main_name = Utils.findRequiredViewAsType(source, R.id.main_name, "field 'main_name'", TextView.class);
        target.main_vip = Utils.findRequiredViewAsType(source, R.id.main_vip, "field 'main_vip'", TextView.class);
        // The view with id message is stored in the target field named order, and the description
        // string uses that field name, so binding errors point at order.
        view = Utils.findRequiredView(source, R.id.message, "field 'order' and method 'onClick'");
        target.order = Utils.castView(view, R.id.message, "field 'order'", TextView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_wallet, "field 'main_wallet' and method 'onClick'");
        target.main_wallet = Utils.castView(view, R.id.main_wallet, "field 'main_wallet'", TextView.class);
        mainWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.main_integral_txt = Utils.findRequiredViewAsType(source, R.id.main_integral_txt, "field 'main_integral_txt'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.main_collection, "field 'main_collection' and method 'onClick'");
        target.main_collection = Utils.castView(view, R.id.main_collection, "field 'main_collection'", TextView.class);
        mainCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_owner, "field 'main_owner' and method 'onClick'");
        target.main_owner = Utils.castView(view, R.id.main_owner, "field 'main_owner'", TextView.class);
        mainOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_coustomer, "field 'main_coustomer' and method 'onClick'");
        target.main_coustomer = Utils.castView(view, R.id.main_coustomer, "field 'main_coustomer'", TextView.class);
        mainCoustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_feedback, "field 'main_feedback' and method 'onClick'");
        target.main_feedback = Utils.castView(view, R.id.main_feedback, "field 'main_feedback'", TextView.class);
        mainFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_set, "field 'main_set' and method 'onClick'");
        target.main_set = Utils.castView(view, R.id.main_set, "field 'main_set'", TextView.class);
        mainSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // auth, main_integral and main_ship have no field on the target, only a click route, so
        // they are found with findRequiredView and never cast.
        view = Utils.findRequiredView(source, R.id.auth, "method 'onClick'");
        authView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_integral, "method 'onClick'");
        mainIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_ship, "method 'onClick'");
        mainShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and this.target is cleared before any view is touched,
        // so a second call throws here instead of reaching views that are already null.
        MainActivityBack.NavigationViewLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's view fields lets the header views be released even if the
        // NavigationViewLayout object stays reachable.
        target.main_ll = null;
        target.imageView = null;
        target.main_realname_status = null;
        target.main_phone = null;
        target.main_name = null;
        target.main_vip = null;
        target.order = null;
        target.main_wallet = null;
        target.main_integral_txt = null;
        target.main_collection = null;
        target.main_owner = null;
        target.main_coustomer = null;
        target.main_feedback = null;
        target.main_set = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would keep it reachable from the view tree.
        mainLlView.setOnClickListener(null);
        mainLlView = null;
        realnameStatusView.setOnClickListener(null);
        realnameStatusView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        mainWalletView.setOnClickListener(null);
        mainWalletView = null;
        mainCollectionView.setOnClickListener(null);
        mainCollectionView = null;
        mainOwnerView.setOnClickListener(null);
        mainOwnerView = null;
        mainCoustomerView.setOnClickListener(null);
        mainCoustomerView = null;
        mainFeedbackView.setOnClickListener(null);
        mainFeedbackView = null;
        mainSetView.setOnClickListener(null);
        mainSetView = null;
        authView.setOnClickListener(null);
        authView = null;
        mainIntegralView.setOnClickListener(null);
        mainIntegralView = null;
        mainShipView.setOnClickListener(null);
        mainShipView = null;
    }
}
