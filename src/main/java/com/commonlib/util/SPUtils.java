/*
 * Wraps one private SharedPreferences file. put picks the typed setter from the value's class; get
 * reads the raw stored value and converts it to the default's type, so a value stored as one type
 * can be read as another.
 */
package com.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.commonlib.baseapp.BaseApplication;

/**
 * App preferences. get(key, default) answers the stored value in the default's type.
 */
public class SPUtils {
    private static final String FILE_NAME = "commonlib_sp";

    /**
     * Package-private; CommentUtil.logOut uses it to walk all keys. BaseApplication.onCreate must
     * have run first, or the app context is null.
     */
    static SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString, so a Double 1.5 becomes "1.5"; a null
            // value removes the key, as SharedPreferences does for a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        // Reading through getAll avoids the ClassCastException the typed getters throw when the
        // stored type does not match.
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        String text = value.toString();
        try {
            if (defaultObject instanceof String) {
                return text;
            } else if (defaultObject instanceof Integer) {
                // Example: "12" stored as text with default 0 returns 12; "abc" fails to parse,
                // and the default is returned.
                return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(text);
            } else if (defaultObject instanceof Boolean) {
                // Any text other than "true" (case ignored) reads as false.
                return value instanceof Boolean ? value : Boolean.valueOf(text);
            } else if (defaultObject instanceof Long) {
                return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(text);
            } else if (defaultObject instanceof Float) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(text);
            }
        } catch (NumberFormatException e) {
            return defaultObject;
        }
        // A default of any other type, or null, gets the raw stored object.
        return value;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
