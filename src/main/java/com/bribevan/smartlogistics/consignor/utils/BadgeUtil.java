/*
 * Sends a broadcast asking the launcher to show a count on the app's icon. The broadcast is
 * addressed by the package name and the class of the app's launch activity.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标
 */
public class BadgeUtil {

    /**
     * 通过通用角标广播设置桌面图标上的未读数，0为清除；iconResId是角标所在的图标
     */
    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch activity there is no class name to address, so nothing is sent.
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, which clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
