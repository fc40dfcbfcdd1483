/*
 * Parses and formats "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" texts with a Chinese locale and the
 * device's time zone, creating a new formatter on each call.
 */
package com.bribevan.smartlogistics.consignor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not parse. */
    public static Date getDataDefault(String time) {
        try {
            // Text after the seconds is ignored, while missing seconds make the parse fail and
            // return null.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String getTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** "yyyy-MM-dd" */
    public static String getTimeS(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
