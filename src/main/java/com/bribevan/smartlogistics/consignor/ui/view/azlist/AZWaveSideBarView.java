/*
 * Splits its height into equal slots, one per letter, drawn in a column at the right edge. A touch
 * maps its y to a slot, highlights it and notifies the listener only when the slot changes; nearby
 * letters are drawn shifted left, most at the finger and less farther away. Releasing or
 * cancelling clears both.
 */
package com.bribevan.smartlogistics.consignor.ui.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z and # side bar. Touching or sliding over it reports the letter under the finger;
 * the letters near the finger bulge out to the left in a wave.
 */
public class AZWaveSideBarView extends View {

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mColumn;
    private float mTouchY = -1;
    private int mIndex = -1;
    private OnLetterChangeListener mListener;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColumn = 20 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Slot height; letter i is centred at (i + 0.5) slots.
        float item = getHeight() / (float) LETTERS.length;
        // How far left a letter can bulge: any width beyond the 20dp column.
        float wave = Math.max(0, getWidth() - mColumn);
        for (int i = 0; i < LETTERS.length; i++) {
            float y = item * (i + 0.5f);
            // Bulge falls off linearly over four slots: with 40px slots, a letter 80px from the
            // finger gets 1 - 80/160 = 0.5 of it.
            float bulge = mTouchY < 0 ? 0 : Math.max(0, 1 - Math.abs(y - mTouchY) / (item * 4));
            mPaint.setColor(i == mIndex ? Color.rgb(0x2F, 0x80, 0xED) : Color.GRAY);
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(LETTERS[i], getWidth() - mColumn / 2 - wave * bulge, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouchY = -1;
            mIndex = -1;
        } else {
            mTouchY = event.getY();
            // Clamped so touches dragged above or below the view still pick the first or last
            // letter.
            int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (mTouchY * LETTERS.length / Math.max(1, getHeight()))));
            if (index != mIndex) {
                mIndex = index;
                if (mListener != null) mListener.onLetterChange(LETTERS[index]);
            }
        }
        invalidate();
        // Returns true so the view keeps receiving the rest of the gesture after the down event.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
