// Stand-in for ShareTrace (not served): there is no attribution service here, so every lookup reports onError.
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public class ShareTrace {
    public static void init(Application application) {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onError(-1, "install trace is not available");
    }
}
