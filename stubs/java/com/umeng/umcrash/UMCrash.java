// Stand-in for Umeng UMCrash (apm, whose crash SDK needs a native lib): nothing is uploaded; an uncaught exception is
// logged with the callback's text and then passed on to the handler that was there before.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    private static UMCrashCallback sCallback;

    public static void registerUMCrashCallback(UMCrashCallback callback) {
        if (sCallback == null) {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                Log.e("UMCrash", sCallback.onCallback(), e);
                if (previous != null) previous.uncaughtException(thread, e);
            });
        }
        sCallback = callback;
    }
}
