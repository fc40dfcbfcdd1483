package com.bribevan.smartlogistics.consignor.ui.view.autoscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that, between start() and stop(), scrolls its content up by a couple of pixels
 * every frame, like a ticker.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME = 16;
    private boolean mRunning;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            scrollBy(0, 2);
            if (mRunning) postDelayed(this, FRAME);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        mRunning = true;
        postDelayed(mTick, FRAME);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
    }
}
