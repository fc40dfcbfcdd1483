/*
 * Keeps the thumb position as the x coordinate mX and works out the 0 to 100 value from it and the
 * view width each time it is needed. onTouchEvent clamps each touch into the view, decides whether
 * the bump is raised, and asks for a redraw. onDraw rebuilds one path every frame from flat lines
 * and two cubic curves around mX, then draws the thumb circle and the value above it. Only a
 * finger lift reports the value; a cancelled gesture lowers the bump without reporting.
 */
package com.bribevan.smartlogistics.consignor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar from 0 to 100 whose line rises in a Bézier bump over the thumb while it is dragged.
 * The chosen value is reported to OnSelectedListener when the finger lifts.
 */
public class BezierSeekBar extends View {

    private static final int MAX = 100;
    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * -1 means the thumb has not been placed yet; the first draw moves it to the centre.
     */
    private float mX = -1;
    private boolean mDragging;
    private OnSelectedListener mListener;

    public BezierSeekBar(Context context) {
        this(context, null);
    }

    public BezierSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLine.setStyle(Paint.Style.STROKE);
        mLine.setStrokeWidth(2 * density);
        mLine.setColor(Color.rgb(0x2F, 0x80, 0xED));
        mText.setColor(Color.DKGRAY);
        mText.setTextSize(14 * density);
        mText.setTextAlign(Paint.Align.CENTER);
    }

    public void setSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private int value() {
        // For example, width 400 and mX 150 give 150 × 100 / 400 = 37.5, which rounds to 38. The
        // Math.max avoids dividing by a zero width.
        return Math.round(mX * MAX / Math.max(1, getWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mX < 0) mX = getWidth() / 2f;
        // For example, with height 90 the line sits at y 67.5, the bump lifts the thumb 36 px to y
        // 31.5 while dragging, and r is 30, so the curve spans mX − 60 to mX + 60.
        float base = getHeight() * 0.75f, bump = mDragging ? getHeight() * 0.4f : 0, r = getHeight() / 3f;
        mPath.reset();
        mPath.moveTo(0, base);
        mPath.lineTo(mX - 2 * r, base);
        // The first curve climbs from the flat line to the peak above mX, and the second mirrors
        // it back down.
        mPath.cubicTo(mX - r, base, mX - r, base - bump, mX, base - bump);
        mPath.cubicTo(mX + r, base - bump, mX + r, base, mX + 2 * r, base);
        mPath.lineTo(getWidth(), base);
        canvas.drawPath(mPath, mLine);
        canvas.drawCircle(mX, base - bump, mLine.getStrokeWidth() * 3, mLine);
        // The value text is drawn five stroke widths above the thumb centre, so it rises and falls
        // with the bump.
        canvas.drawText(String.valueOf(value()), mX, base - bump - mLine.getStrokeWidth() * 5, mText);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The clamp keeps mX within 0 to the width, which keeps the value within 0 to 100.
        mX = Math.max(0, Math.min(event.getX(), getWidth()));
        int action = event.getActionMasked();
        mDragging = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        // On the first touch, parents such as scroll views are told not to take over the drag.
        if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        if (action == MotionEvent.ACTION_UP && mListener != null) mListener.onSelected(value());
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
