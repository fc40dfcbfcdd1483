/*
 * Formats a Date with a caller-given pattern in the device's default locale and time zone.
 */
package com.bribevan.smartlogistics.consignor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateFormatUtils {

    public static String getDateStr(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
