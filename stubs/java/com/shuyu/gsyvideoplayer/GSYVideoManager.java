// Stand-in for GSYVideoPlayer (not served; the real one plays through native ijkplayer): keeps the player options and
// the video that plays now, so that releaseAllVideos() can stop it.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager sInstance = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList;
    private VideoView playing;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public void setPlaying(VideoView playing) {
        this.playing = playing;
    }

    public static void releaseAllVideos() {
        if (sInstance.playing != null) sInstance.playing.stopPlayback();
        sInstance.playing = null;
    }
}
