// Stand-in for GSYVideoPlayer (not served): screen rotation follower; the stand-in follows no rotation.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    public void releaseListener() {
    }
}
