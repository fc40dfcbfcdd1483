// Stand-in for GSYVideoPlayer (not served): player event callbacks; the stand-in reports none.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
