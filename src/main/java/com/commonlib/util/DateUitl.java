/*
 * Formats epoch milliseconds as a year-month-day date in the device's time zone.
 */
package com.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUitl {
    /** Epoch milliseconds as a date, e.g. "2024-03-05". */
    public static String msMonversionDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
