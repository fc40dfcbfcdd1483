// Stand-in for florent37 ViewAnimator (not served): chains property animations of views and starts them together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View[] views;
    private final List<ValueAnimator> animators = new ArrayList<>();
    private boolean dp;
    private long duration = 3000;
    private int repeatCount;
    private AnimationListener.Stop stopListener;

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    // Values passed to translation and height after this call are in dp.
    public AnimationBuilder dp() {
        dp = true;
        return this;
    }

    /**
     * Unlike ViewAnimator, where dp() covers only the next value call, the flag here is never
     * cleared, so every later translation or height call on this builder is converted.
     */
    private float[] px(float[] values) {
        if (!dp) return values;
        float[] px = new float[values.length];
        for (int i = 0; i < values.length; i++) px[i] = values[i] * views[0].getResources().getDisplayMetrics().density;
        return px;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", px(x));
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", px(y));
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder height(float... height) {
        for (View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(px(height));
            animator.addUpdateListener(a -> {
                view.getLayoutParams().height = (int) (float) a.getAnimatedValue();
                view.requestLayout();
            });
            animators.add(animator);
        }
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stop) {
        stopListener = stop;
        return this;
    }

    public ViewAnimator start() {
        for (ValueAnimator animator : animators) animator.setRepeatCount(repeatCount);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators.toArray(new Animator[0]));
        set.setDuration(duration);
        return new ViewAnimator(set, stopListener);
    }
}
