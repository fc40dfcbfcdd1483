/*
 * Parses date text by a pattern into epoch milliseconds, and checks whether date text falls on the
 * current day. Both use the default locale and time zone.
 */
package com.bribevan.smartlogistics.consignor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class MyTimeUtils {

    /**
     * 按格式解析时间，返回毫秒数，解析失败返回0
     */
    public static long getDatelongMills(String format, String date) {
        try {
            // Only the start of the text must match the pattern, and trailing text is ignored; 0
            // is also the value for the epoch itself.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 以yyyy-MM-dd开头的时间是否是今天
     */
    public static boolean isToday(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Formatting both dates with the same pattern compares only year, month and day.
            return format.format(format.parse(date)).equals(format.format(new Date()));
        } catch (ParseException e) {
            return false;
        }
    }
}
