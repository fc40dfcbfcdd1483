/*
 * Glide bitmap transformation that center-crops to the target size and then rounds the corners
 * with a radius fixed in pixels at construction. Equality, hash and the disk cache key are all
 * built from that pixel radius, so Glide reuses a cached result only for the same radius.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角：居中裁剪后切dp圆角
 */
public class GlideRoundTransformation extends BitmapTransformation {

    private static final String ID = "com.bribevan.smartlogistics.consignor.utils.GlideRoundTransformation";
    private final int radius;

    public GlideRoundTransformation(Context context, int dp) {
        // Converted once from dp: 8 dp at density 2.75 gives 22 px.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded corners fall on the edges of the output size.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformation && ((GlideRoundTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
