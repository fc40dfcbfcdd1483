/*
 * Static helpers that build a Glide RequestOptions and start an asynchronous load into an
 * ImageView. The variants differ in cropping, corner shape and disk-cache policy. Every loader
 * applies a placeholder or error id only when it is above zero, so 0 means "no drawable". The
 * convenience overloads pick fixed drawables and delegate to the full versions. A separate
 * instance method downloads one fixed remote image on a worker thread and shows its cached file
 * path on the UI thread.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.app.ZeusApplication;

import java.io.File;

public class GlideUtils {

    /**
     * 默认加载图片至ImageView,默认圆角
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageToImageView(Context context, Object url, int placeholder, int error, ImageView
            imageView) {
        // Options are built fresh on each call, so settings from one load do not carry over to the
        // next.
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        options.skipMemoryCache(false);
        // RESOURCE stores only the decoded, transformed result on disk, so a later load of the
        // same URL with a different transformation has to fetch the source again.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);//只缓存转换后的图像
        // The rounding transformation receives the caller's context and a radius value of 10;
        // GlideRoundTransformation decides what unit that value is in.
        options.transform(new GlideRoundTransformation(context, 10));
        // The request is bound to the application context rather than the passed one, so it is not
        // cancelled when an activity or fragment stops; the passed context only reaches the
        // transformation.
        Glide.with(ZeusApplication.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片至ImageView(不需要圆角，自带bitmap缓存，无需再解析缓存bitmap)
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageWithRightAngleBanner(Context context, Object url, int placeholder, int error,
                                                     ImageView imageView) {
        // A null view returns before any options are built, so no request is started.
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        // ALL keeps both the original download and the transformed result on disk, so reloading
        // the same URL at another size can skip the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // centerCrop scales the image to fill the view and trims the overflow, leaving square
        // corners.
        options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片至ImageView,默认占位图，默认圆角
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImageToImageView2(Context context, Object url, ImageView imageView) {
        // One drawable serves as both the placeholder and the error image, so a failed load keeps
        // showing the loading image.
        loadImageToImageView(context, url, R.drawable.circular_blue_degrees_10, R.drawable.circular_blue_degrees_10,
                imageView);
    }

    /**
     * 剪切 加载图片至ImageView
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImageCrop(Context context, Object url, ImageView imageView) {
        // The same drawable is used while loading and after a failure.
        int placeholder = R.drawable.circular_blue_degrees_90;
        int error = R.drawable.circular_blue_degrees_90;
        loadImageToImageViewCrop(context, url, placeholder, error, imageView);
    }

    /**
     * 剪切 加载图片至ImageView
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageCrop(Context context, Object url, int placeholder, int error, ImageView imageView) {
        // Forwards all arguments unchanged to the full crop loader.
        loadImageToImageViewCrop(context, url, placeholder, error, imageView);
    }

    /**
     * 剪切 加载图片至ImageView
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageToImageViewCrop(Context context, Object url, int placeholder, int error, ImageView
            imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        // circleCrop center-crops the image to a square and then masks it to a circle.
        options.circleCrop();
        // NONE writes nothing to disk, so any load not already held in memory fetches the source
        // again.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Passing false keeps the memory cache in use; only disk caching is turned off here.
        options.skipMemoryCache(false);//skipMemoryCache方法可以禁止Glide将图片缓存内存中。
        options.dontAnimate();//dontAnimate方法禁止启用加载图片时的淡入淡出动画。
        Glide.with(context).load(url).apply(options).into(imageView);

    }

    /**
     * 加载图片至ImageView(不需要圆角，自带bitmap缓存，无需再解析缓存bitmap)
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageWithRightAngle(Context context, Object url, int placeholder, int error,
                                               ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        // The center-cropped bitmap, not the original download, is what gets cached on disk.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片至ImageView(不需要圆角，自带bitmap缓存，无需再解析缓存bitmap)
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageWithRightAngle2(Context context, Object url, int placeholder, int error,
                                                ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        // No transformation is set here, so Glide chooses one from the ImageView's scaleType when
        // into() runs.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片至ImageView(不需要圆角，自带bitmap缓存，无需再解析缓存bitmap)
     * fitCenter 图片全展示
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageWithRightAngle3(Context context, Object url, int placeholder, int error,
                                                ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // fitCenter scales the whole image to fit inside the view, so nothing is cut off but empty
        // bands may remain on two sides.
        options.fitCenter();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片至ImageView(不需要圆角，不做磁盘缓存)
     * centerCrop 裁剪填满，无拉伸
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     */
    public static void loadImageWithRightAngle4(Context context, Object url, int placeholder, int error,
                                                ImageView imageView) {
        // A null view returns before any options are built.
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        // Same caching and animation settings as the circular crop loader, but with a rectangular
        // centerCrop.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(false);
        options.dontAnimate();
        options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载自定义圆角的图片
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param imageView
     * @param roundDp
     */
    public static void loadImageCustomRound(Context context, Object url, int placeholder, int error,
                                            ImageView imageView, int roundDp) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (error > 0) {
            options.error(error);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // This fitCenter is replaced by the transform call below, which starts with its own
        // FitCenter.
        options.fitCenter();
        // Converts dp to pixels. For example, 8 dp at density 2.75 gives 22 px, and 5 dp at
        // density 1.5 gives 7.5, which Math.round turns into 8.
        int roundPx = Math.round(roundDp * context.getResources().getDisplayMetrics().density);
        // MultiTransformation runs in order: it fits first and then rounds the fitted bitmap, so
        // the radius applies to the final size.
        options.transform(new MultiTransformation<Bitmap>(new FitCenter(), new RoundedCorners(roundPx)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Runs on a new thread because get() blocks until the file is ready, and blocking like that
     * must stay off the main thread.
     */
    public void downloadImage(final Activity mActivity, View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // downloadOnly at SIZE_ORIGINAL saves the source bytes to Glide's disk cache
                    // without resizing them; get() blocks until the file exists or throws.
                    final File imageFile = Glide.with(ZeusApplication.getContext())
                                                .load("http://cn.bing" + ".com/az/hprichbg/rb" + "/TOAD_ZH-CN7336795473_1920x1080.jpg")
                                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    // Toasts have to be shown on the UI thread, so the path is passed back through
                    // runOnUiThread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showCenterAlertDef(imageFile.getPath());
                        }
                    });

                } catch (Exception e) {
                    // Any failure, such as a network error or an interruption, is only printed,
                    // and no toast appears.
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
