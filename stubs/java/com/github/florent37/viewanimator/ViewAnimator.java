// Stand-in for florent37 ViewAnimator (not served): a running animation whose Stop listener is called when it ends.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    private final AnimatorSet set;
    private AnimationListener.Stop stopListener;

    ViewAnimator(AnimatorSet set, AnimationListener.Stop stop) {
        this.set = set;
        stopListener = stop;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
            }
        });
        set.start();
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    public ViewAnimator onStop(AnimationListener.Stop stop) {
        stopListener = stop;
        return this;
    }

    public void cancel() {
        set.cancel();
    }
}
