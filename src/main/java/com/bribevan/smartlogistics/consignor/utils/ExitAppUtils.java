/*
 * Keeps one process-wide list of live activities in the order they were added, so the last one
 * added counts as the top. Callers can look them up, finish them or clear the list, and appExit
 * finishes them all and ends the process. A nested holder class builds the single instance lazily
 * on the first getInstance call. Activities are expected to be added when they start and removed
 * when they end. The finish methods take an activity out of the list before calling finish on it.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用退出工具类
 */
public class ExitAppUtils {

    /* 用于储存activity */
    private static List<Activity> mActivitys = Collections.synchronizedList(new LinkedList<Activity>());

    private ExitAppUtils() {
    }

    /**
     * The JVM initialises this holder class only on first access, which gives one lazily created
     * instance without explicit locking.
     */
    private static class ExitAppManage {
        private static ExitAppUtils utils = new ExitAppUtils();
    }

    public static ExitAppUtils getInstance() {
        return ExitAppManage.utils;
    }

    /**
     * 添加Activity 到容器中
     */
    public void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Duplicates are allowed, and remove takes out only the first matching entry, so an
        // activity added twice stays listed once after one removal.
        mActivitys.add(activity);
    }

    /**
     * 移除Activity 从容器中
     */
    public void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivitys.remove(activity);
    }

    /**
     * 获取当前Activity（栈顶Activity）
     */
    public Activity currentActivity() {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return null;
        }
        // Adding appends to the end, so the last element is the most recently added activity.
        Activity activity = mActivitys.get(mActivitys.size() - 1);
        return activity;
    }

    /**
     * 结束当前Activity（栈顶Activity）
     */
    public void finishCurrentActivity() {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        Activity activity = mActivitys.get(mActivitys.size() - 1);
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // When the list is empty the activity is not finished, even if it is non-null.
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        if (activity != null) {
            mActivitys.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        // 遍历副本，避免结束时从列表中移除引起并发修改异常
        for (Activity activity : new ArrayList<>(mActivitys)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 查找指定的Activity是否存在
     */
    public Activity findActivity(Class<?> cls) {
        if (mActivitys == null) {
            return null;
        }
        Activity targetActivity = null;
        // Returns the first match in insertion order, which is the oldest instance of that class,
        // or null if none is found.
        for (Activity activity : mActivitys) {
            if (activity.getClass().equals(cls)) {
                targetActivity = activity;
                break;
            }
        }
        return targetActivity;
    }

    /**
     * 获取栈顶的activity
     */
    public Activity getTopActivity() {
        // Locking on the synchronized list, which is also its own lock, keeps the size check and
        // the get consistent with each other.
        synchronized (mActivitys) {
            final int size = mActivitys.size() - 1;
            if (size < 0) {
                return null;
            }
            return mActivitys.get(size);
        }
    }

    /**
     * 获取栈顶activity的名称
     */
    public String getTopActivityName() {
        synchronized (mActivitys) {
            final int size = mActivitys.size() - 1;
            if (size < 0) {
                return null;
            }
            return mActivitys.get(size).getClass().getName();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (mActivitys == null) {
            return;
        }
        // Finishes each activity in insertion order, then empties the list in one step.
        for (Activity activity : mActivitys) {
            activity.finish();
        }
        mActivitys.clear();
    }

    public void appExit() {
        // A failure while finishing is only printed, so the process exit below still runs.
        try {
            finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
        System.exit(1);
    }
}
