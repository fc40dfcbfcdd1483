package com.bribevan.smartlogistics.consignor.base;

import android.view.View;

/**
 * <p>功能描述</p>
 * View被点击时的限制 防抖的作用
 * 用法
 * 单击事件：view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
 * @Override public void onSingleClick(View view) {// 事件......}});
 * <p>
 * 多击事件：view.setOnClickListener(new BaseClickLimit.OnMultiClickListener() {每次点击都会有反馈
 * @Override public void onMultiClick(View view) {// 事件......}});
 */
public class BaseClickLimit {

    /**
     * 触发多击事件的监听器
     */
    public static abstract class OnMultiClickListener implements View.OnClickListener {

        /**
         * No time check here: every click reaches onMultiClick, however close together the clicks
         * are.
         */
        @Override
        public void onClick(View view) {
            onMultiClick(view);
        }

        /**
         * 触发多击
         *
         * @param view 被点击的View对象
         */
        public abstract void onMultiClick(View view);
    }

    /**
     * 触发单击事件的监听器
     */
    public static abstract class OnSingleClickListener implements View.OnClickListener {

        /**
         * 两次点击按钮之间的点击间隔不能少于这个毫秒值
         */
        private static final int MIN_DELAY_TIME = 300;
        /**
         * 最后一次点击的时间
         */
        private static long lastClickTime2;

        /**
         * 判断是否是快速点击
         * 判断方式：记录上一次点击的时间，当时间差小于了指定时间间隔时，说明两次的点击是快速点击，此时不处理本次点击，并更新最后的点击时间
         *
         * @return true 是快速点击
         */
        public static boolean isFastClick() {
            boolean flag = true;
            long currentClickTime = System.currentTimeMillis();//获取当前点击按钮的毫秒值
            // lastClickTime2 starts at 0, so the first click always passes, because the gap is the
            // whole current epoch time.
            if ((currentClickTime - lastClickTime2) < MIN_DELAY_TIME) {
                flag = true;
            } else {
                flag = false;
            }
            // The time is stored even when the click is dropped, so tapping every 200 ms keeps
            // every later tap suppressed. Example: clicks at 0, 200 and 400 ms fire only the
            // first.
            lastClickTime2 = currentClickTime;
            return flag;
        }

        @Override
        public void onClick(View view) {
            // lastClickTime2 is static, so all OnSingleClickListener instances share one 300 ms
            // window. A click on another view inside it is dropped as well.
            if (isFastClick()) {
                return;
            }
            onSingleClick(view);
        }

        /**
         * 触发单击
         *
         * @param view View
         */
        public abstract void onSingleClick(View view);
    }
}
