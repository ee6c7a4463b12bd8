/*
 * Shows a toast through BaseApplication.getAppContext(), so callers need no Context of their own;
 * showShort is show with Toast.LENGTH_SHORT.
 */
package com.commonlib.util;

import android.widget.Toast;

import com.commonlib.baseapp.BaseApplication;

public class ToastUitl {
    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(String message, int duration) {
        Toast.makeText(BaseApplication.getAppContext(), message, duration).show();
    }
}
