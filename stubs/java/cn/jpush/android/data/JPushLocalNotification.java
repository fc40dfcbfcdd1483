// Stand-in for JPush (not served): a local notification to schedule.
package cn.jpush.android.data;

import java.io.Serializable;

/**
 * Setters only store values; unlike JPush's class, this stub has no getters.
 */
public class JPushLocalNotification implements Serializable {
    private long builderId, notificationId, broadcastTime;
    private String content, title, extras;

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
