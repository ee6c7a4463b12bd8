package com.commonlib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. "Time strings" are "yyyy-MM-dd HH:mm:ss"; distances are {days, hours, minutes,
 * seconds} from the first time to the second.
 */
public class TimeUtils {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getTimeString(long millis) {
        return format(millis, FULL);
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds (0 if unreadable). */
    public static long dateToStamp(String time) {
        try {
            return new SimpleDateFormat(FULL, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Epoch-millisecond text as "yyyy年MM月dd日". */
    public static String getTimeNianYueRi(String millis) {
        return format(Long.parseLong(millis), "yyyy年MM月dd日");
    }

    /** Epoch-millisecond text as month, day and time without the year, e.g. "03-05 14:30". */
    public static String getTimeStringOnlyYueRi(String millis) {
        return format(Long.parseLong(millis), "MM-dd HH:mm");
    }

    /** Splits milliseconds into {days, hours, minutes, seconds}. */
    public static long[] getHMS(long millis) {
        long seconds = millis / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }

    public static long[] getDistanceTimes(String from, String to) {
        return getHMS(dateToStamp(to) - dateToStamp(from));
    }

    public static String[] getDistanceTime(String from, String to) {
        long[] times = getDistanceTimes(from, to);
        return new String[]{"" + times[0], "" + times[1], "" + times[2], "" + times[3]};
    }

    /** Seconds as "HH:mm:ss" within the day, after the given prefix. */
    public static String formatDateTime(long seconds, String prefix) {
        long[] t = getHMS(seconds * 1000);
        return prefix + String.format(Locale.CHINA, "%02d:%02d:%02d", t[1], t[2], t[3]);
    }

    public static String formatDateTime(long seconds) {
        return formatDateTime(seconds, "");
    }
}
