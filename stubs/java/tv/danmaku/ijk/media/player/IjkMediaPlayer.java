// Stand-in for ijkplayer (not served, native): the option categories the app passes to GSYVideoPlayer.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
}
