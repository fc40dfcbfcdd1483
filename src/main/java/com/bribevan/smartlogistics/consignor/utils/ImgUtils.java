/*
 * Starts the system image picker and holds two static Uris that persist across calls.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片选择
 */
public class ImgUtils {

    // 相机（请求码1）拍照保存的位置
    public static Uri imageUri;
    // 裁切（请求码5）结果的位置
    public static Uri imageCropUri;

    /**
     * 打开相册，结果回到onActivityResult的请求码2
     */
    public static void choicePhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back as a content Uri in the result intent's data.
        activity.startActivityForResult(intent, 2);
    }
}
