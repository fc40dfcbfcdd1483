// Stand-in for NewbieGuide (not served): lays each page's layout over the activity on a dimmed layer; a tap moves to the
// next page, and after the last one the layer leaves with the page's exit animation.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private final FrameLayout layer;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        layer = new FrameLayout(builder.activity);
        layer.setBackgroundColor(0xB2000000);
        layer.setOnClickListener(v -> {
            // The layer is the only tap target here. GuidePage drops the clickIds, so a page with
            // everywhereCancelable false can't be left, whereas NewbieGuide lets a tap on those
            // views leave the page.
            if (builder.pages.get(index).isEverywhereCancelable()) next();
        });
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || !builder.alwaysShow && prefs.getBoolean(builder.label, false)) return;
        prefs.edit().putBoolean(builder.label, true).apply();
        ((ViewGroup) builder.activity.findViewById(android.R.id.content)).addView(layer);
        showPage();
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    private void showPage() {
        GuidePage page = builder.pages.get(index);
        layer.removeAllViews();
        if (page.getLayoutRes() != 0) LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), layer, true);
        if (page.getEnterAnimation() != null) layer.startAnimation(page.getEnterAnimation());
    }

    private void next() {
        if (index + 1 < builder.pages.size()) {
            index++;
            showPage();
            return;
        }
        layer.setOnClickListener(null);
        Animation exit = builder.pages.get(index).getExitAnimation();
        if (exit != null) layer.startAnimation(exit);
        layer.postDelayed(() -> {
            ((ViewGroup) layer.getParent()).removeView(layer);
            if (builder.listener != null) builder.listener.onRemoved(this);
        }, exit == null ? 0 : exit.getDuration());
    }
}
