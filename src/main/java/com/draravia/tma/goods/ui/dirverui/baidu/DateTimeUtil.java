/*
 * Turns a Date into minute-precision text with a 24-hour clock.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the map labels.
 */
public class DateTimeUtil {

    /**
     * "2019-03-08 14:05".
     */
    public static String formatMinute(Date date) {
        // Builds a fresh SimpleDateFormat on each call because instances are not thread-safe; the
        // device's default time zone still applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
