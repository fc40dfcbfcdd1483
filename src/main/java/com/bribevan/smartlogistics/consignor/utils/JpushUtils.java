/*
 * Wraps the JPush SDK for two jobs: scheduling local notifications, and registering, removing or
 * querying the device alias. It also parses comma-separated tag lists for tag requests. Alias and
 * tag requests are packed into a TagAliasBean and stamped with the next value of the shared static
 * sequence counter in TagAliasOperatorHelper. The bean then goes to that helper's singleton, which
 * makes the SDK call. All calls use the application context, so they need no activity.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.bribevan.smartlogistics.consignor.app.ZeusApplication;
import com.bribevan.smartlogistics.consignor.jpush.ExampleUtil;
import com.bribevan.smartlogistics.consignor.jpush.TagAliasOperatorHelper;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class JpushUtils {

    public static void addLocalNotification(long builderId, String title, String content, long notificationId, long broadcastTime, Map<String,
            Object> extras) {
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(builderId);
        ln.setContent(content);
        ln.setTitle(title);
        ln.setNotificationId(notificationId);
        ln.setBroadcastTime(broadcastTime);
        // Extras are serialised to one JSON string; null extras leave the notification without
        // any.
        if (extras != null) {
            JSONObject json = new JSONObject(extras);
            String extrasStr = json.toString();
            ln.setExtras(extrasStr);
        }

        JPushInterface.addLocalNotification(ZeusApplication.getContext(),ln);

        // The notification channel setup runs after every scheduled notification, not once at
        // startup.
        initChannel();
    }

    private static void initChannel() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels and groups exist only from API 26 (O), so older devices skip this
        // block.
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) ZeusApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != nm) {
                NotificationChannelGroup ncg = new NotificationChannelGroup("MyGroupId", "自定义通知组");
                // Creating a group or channel whose id already exists updates it rather than
                // duplicating it, so repeating this on every call still leaves one group and one
                // channel.
                nm.createNotificationChannelGroup(ncg);
                NotificationChannel channel0 = new NotificationChannel("MyChannelId", "自定义通知", NotificationManager.IMPORTANCE_HIGH);
                channel0.setGroup("MyGroupId");
                channel0.enableLights(true);
                channel0.enableVibration(true);
                nm.createNotificationChannel(channel0);
            }
        }
    }

    /**
     * 注册别名
     *
     * @param alias
     */
    public static void setAlias(String alias) {
        // An alias that fails validation is logged and dropped without any SDK call.
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            GXLogUtils.getInstance().d("alias 别名无效：" + alias);
            return;
        }
        GXLogUtils.getInstance().d("alias 注册别名：" + alias);
        // The action codes 2, 3 and 5 used by these methods are interpreted by
        // TagAliasOperatorHelper.
        manageAliasAndTag(alias, 2);
    }

    /**
     * 删除别名
     */
    public static void delAlias() {
        GXLogUtils.getInstance().d("删除别名");
        manageAliasAndTag(null, 3);
    }

    /**
     * 获取别名
     */
    public static void getAlias() {
        GXLogUtils.getInstance().d("获取alias：");
        manageAliasAndTag(null, 5);
    }

    private static void manageAliasAndTag(String alias, int action) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        // The shared counter is incremented first, and the new value is what is passed as this
        // request's sequence below.
        TagAliasOperatorHelper.sequence += 1;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(ZeusApplication.getContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private static void manageTag(String tags, boolean r, int action) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        TagAliasOperatorHelper.sequence += 1;
        // The tags become null when the input is empty or contains any invalid tag.
        tagAliasBean.tags = getInPutTags(tags);
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(ZeusApplication.getContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * Splits on commas, keeping first-seen order and dropping duplicates, so "a,b,a" gives [a, b].
     * One invalid tag rejects the whole input with null.
     */
    private static Set<String> getInPutTags(String input) {
        if (TextUtils.isEmpty(input)) {
            GXLogUtils.getInstance().d("1--空 " + input);
            return null;
        }
        Set<String> set = null;
        String[] tags = input.split(",");
        set = new LinkedHashSet<>();
        for (String tag : tags) {

            if (!ExampleUtil.isValidTagAndAlias(tag)) {
                GXLogUtils.getInstance().d("2---空 " + input);
                return null;
            }
            set.add(tag);
        }
        // split drops trailing empty strings, so an input of "," gives an empty array and ends
        // here with null.
        if (set.isEmpty()) {
            GXLogUtils.getInstance().d("3---空 " + input);
            return null;
        }
        return set;
    }
}
