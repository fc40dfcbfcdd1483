/*
 * Reserves a title-height gap above the first row of each run of equal sort letters and paints the
 * letter there, then paints over the list a title for the first visible row's letter. When the
 * next row starts a new group, that top title moves up with the first row's bottom edge. It only
 * acts while the list's adapter is an AZItemAdapter.
 */
package com.bribevan.smartlogistics.consignor.ui.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the sort letter of an AZItemAdapter above the first row of each letter group, and keeps
 * the current group's letter pinned at the top of the list, pushed up by the next group's title.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes mAttributes;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mPaint.setTextSize(attributes.textSize);
    }

    private String letter(RecyclerView parent, int position) {
        return ((AZItemAdapter) parent.getAdapter()).getSortLetters(position);
    }

    private boolean startsGroup(RecyclerView parent, int position) {
        // A group starts at position 0 or where the letter differs from the row above;
        // TextUtils.equals treats two nulls as equal.
        return parent.getAdapter() instanceof AZItemAdapter && position != RecyclerView.NO_POSITION
                && (position == 0 || !TextUtils.equals(letter(parent, position), letter(parent, position - 1)));
    }

    private void drawTitle(Canvas c, RecyclerView parent, float bottom, String letter) {
        mPaint.setColor(mAttributes.backgroundColor);
        c.drawRect(parent.getPaddingLeft(), bottom - mAttributes.height, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
        mPaint.setColor(mAttributes.textColor);
        // The baseline sits up from the bottom by half the spare height plus the paint's descent,
        // roughly centring the text in the bar.
        c.drawText(String.valueOf(letter), parent.getPaddingLeft() + mAttributes.textPadding,
                bottom - (mAttributes.height - mAttributes.textSize) / 2 - mPaint.descent(), mPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This reserved gap is where onDraw paints, just above the child's top.
        outRect.top = startsGroup(parent, parent.getChildAdapterPosition(view)) ? mAttributes.height : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(parent, position)) drawTitle(c, parent, child.getTop(), letter(parent, position));
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0 || !(parent.getAdapter() instanceof AZItemAdapter)) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) return;
        float bottom = mAttributes.height;
        // The bounds check keeps position + 1 inside the adapter before its letter is read.
        if (position + 1 < parent.getAdapter().getItemCount() && startsGroup(parent, position + 1)) {
            // Pushes the pinned title up: with an 84px title and the first row's bottom at 50, it
            // spans -34 to 50.
            bottom = Math.min(bottom, first.getBottom());
        }
        drawTitle(c, parent, bottom, letter(parent, position));
    }

    /** Size and colours of the titles. */
    public static class TitleAttributes {
        final int height;
        final float textSize;
        final float textPadding;
        final int textColor = Color.DKGRAY;
        final int backgroundColor = Color.rgb(0xF2, 0xF2, 0xF2);

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // 28dp truncated to whole pixels, e.g. 84 at density 3.
            height = (int) (28 * density);
            // scaledDensity makes the text follow the user's font size setting.
            textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
            textPadding = 16 * density;
        }
    }
}
