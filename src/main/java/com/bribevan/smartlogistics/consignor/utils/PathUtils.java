/*
 * Shrinks the image behind a content Uri into a JPEG file in two decode passes. The first pass
 * reads only the dimensions, and the second decodes at a power-of-two sample size.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bribevan.smartlogistics.consignor.app.ZeusApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片路径与压缩
 */
public class PathUtils {

    /**
     * 把uri指向的图片缩到长边不超过1280像素，以80%质量的JPEG写入outFile
     */
    public static void compressImage(Uri uri, File outFile) throws IOException {
        ContentResolver resolver = ZeusApplication.getContext().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: for 4000x3000, size 2 still leaves 2000, so it moves to 4 and decodes about
        // 1000x750. Because the size halves each step, the long side can end anywhere above 640.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A Uri that is not an image leaves the bounds at -1, so the loop doesn't run and the full
        // decode returns null, which lands here.
        if (bitmap == null) {
            throw new IOException("不是图片：" + uri);
        }
        // An existing outFile is overwritten.
        try (OutputStream out = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
