// Stand-in for NewbieGuide (not served): one page of a guide, its layout and animations.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

public class GuidePage {
    private int layoutRes;
    private boolean everywhereCancelable = true;
    private Animation enterAnimation, exitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    // The stand-in lays the page over the whole screen; highlighted views are not cut out.
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        return this;
    }

    /**
     * The clickIds are ignored in this stub, unlike NewbieGuide, where tapping those views leaves
     * the page.
     */
    public GuidePage setLayoutRes(int resId, int... clickIds) {
        layoutRes = resId;
        return this;
    }

    public GuidePage setEnterAnimation(Animation animation) {
        enterAnimation = animation;
        return this;
    }

    public GuidePage setExitAnimation(Animation animation) {
        exitAnimation = animation;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }
}
