// Stand-in for Umeng analytics' MobclickAgent (not served; vendor analytics): records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {}
    public static void onPageStart(String page) {}
    public static void onPageEnd(String page) {}
    public static void onResume(Context context) {}
    public static void onPause(Context context) {}
    public static void reportError(Context context, String error) {}
    public static void reportError(Context context, Throwable error) {}
}
