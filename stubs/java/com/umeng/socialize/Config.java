// Stand-in for Umeng U-Share (not served): picks the mini program build a share opens; nothing is shared here, so the
// choice has no effect.
package com.umeng.socialize;

public class Config {
    public static void setMiniPreView() {
    }

    public static void setMiniTest() {
    }
}
