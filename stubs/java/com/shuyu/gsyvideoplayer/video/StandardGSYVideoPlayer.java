// Stand-in for GSYVideoPlayer (not served; the real one plays through native ijkplayer): a FrameLayout with a VideoView,
// a back button and a title.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final ImageView back;
    private final TextView title;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(video = new VideoView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        params.leftMargin = size;
        addView(title, params);
    }

    /**
     * cacheWithPlay is ignored here and nothing loads until startPlayLogic, whereas the library
     * caches the stream while it plays when the flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    // Touch controls here are the platform's seek and pause bar.
    public void setIsTouchWiget(boolean isTouchWiget) {
        video.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setPlaying(video);
        video.setVideoURI(Uri.parse(url));
        video.start();
    }

    public void onVideoPause() {
        video.pause();
    }

    public void onVideoResume() {
        video.start();
    }

    /**
     * The callback is dropped, so no player event is ever reported, unlike in the library.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }
}
