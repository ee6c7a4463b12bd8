/*
 * Returns the display width in pixels from the context's display metrics.
 */
package com.commonlib.view.whelldialog.utils;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
