package com.bribevan.smartlogistics.consignor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The navigation bar of pages with a share action: the same bar, whose second right-hand item
 * (setTextRight2Icon / setOnClickRight2) carries the extra action.
 */
public class SJNavigationBarStyleShare extends SJNavigationBar {

    public SJNavigationBarStyleShare(Context context) {
        super(context);
    }

    public SJNavigationBarStyleShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
