/*
 * Wraps logging behind one eagerly created shared instance. The single-argument methods pass
 * non-null values to Logger, while the tag-and-text overloads skip empty input and write through
 * android.util.Log. The three-argument d is the exception and joins a request address and message
 * into one Logger entry.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * Log工具，类似android.util.Log
 */

public class GXLogUtils {
    private static GXLogUtils gxLogUtils = new GXLogUtils();

    private GXLogUtils() {
    }

    public static GXLogUtils getInstance() {
        return gxLogUtils;
    }

    public void e(String message) {
        if (message == null) return;
        Logger.e(message);
    }

    public void d(Object object) {
        if (object == null) return;
        Logger.d(object);
    }

    public void d(String TAG, String url, String errMsg) {

        // Both url and errMsg must be non-empty, while TAG is only concatenated, so a null TAG
        // prints as "null".
        if (StringUtils.isEmpty(url)) return;
        if (StringUtils.isEmpty(errMsg)) return;
        errMsg.contains("failed to connect");
        errMsg.contains("timeout");

        Logger.d("----------" + TAG + ",\n请求地址->" + url + " , \n数据部分->" + errMsg);

    }

    public void d(String TAG, String url) {

        if (StringUtils.isEmpty(TAG)) return;
        if (StringUtils.isEmpty(url)) return;

        Log.d(TAG, url);
    }

    public void e(String TAG, String url) {

        if (StringUtils.isEmpty(TAG)) return;
        if (StringUtils.isEmpty(url)) return;

        Log.e(TAG, url);
    }

}
