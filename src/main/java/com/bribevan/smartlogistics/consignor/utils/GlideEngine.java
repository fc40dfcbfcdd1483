/*
 * Hands PictureSelector one shared engine that loads each image URL into its ImageView through
 * Glide, with each request tied to the given context.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector用Glide加载图片
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created eagerly; createGlideEngine returns this same instance every time.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
