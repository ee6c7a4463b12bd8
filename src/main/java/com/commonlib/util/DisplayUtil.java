/*
 * Converts dp values to pixels using the system display density.
 */
package com.commonlib.util;

import android.content.res.Resources;

public class DisplayUtil {
    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds: 10dp at density 2.75 is 27.5 + 0.5, which gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(int dpValue) {
        return dip2px((float) dpValue);
    }
}
