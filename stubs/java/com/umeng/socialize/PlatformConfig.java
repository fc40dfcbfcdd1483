// Stand-in for Umeng U-Share (not served): platform keys; nothing is shared here, so they are not needed.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
