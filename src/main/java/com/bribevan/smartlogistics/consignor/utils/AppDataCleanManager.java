/*
 * Sums and empties the app's internal and external cache directories recursively, treating a
 * missing external directory as empty, and formats byte counts in binary units.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存的大小与清理（内部缓存目录和外部缓存目录）
 */
public class AppDataCleanManager {

    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    /**
     * 删除两个缓存目录里的全部内容（目录本身保留），全部删掉时返回true
     */
    public static boolean clearAllCache(Context context) {
        // Non-short-circuit & so the external directory is still cleared after the internal one
        // fails.
        return deleteContents(context.getCacheDir()) & deleteContents(context.getExternalCacheDir());
    }

    /**
     * 字节数格式化为B、KB、MB、GB、TB，保留两位小数，如1536 → 1.50KB
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 up to TB: 5,242,880 gives 5.00MB, and 2^50 bytes stays 1024.00TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, whose length is counted, and also for an
        // unreadable directory.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File f : files) {
                // Contents are emptied first because only an empty directory can be deleted; &
                // keeps going after a failure.
                ok &= deleteContents(f) & f.delete();
            }
        }
        return ok;
    }
}
