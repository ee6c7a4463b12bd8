/*
 * Collects small helpers used across screens: JSON request bodies built from request beans, a
 * single replaceable toast, a logout that clears stored preferences except a kept list, permission
 * and notification checks, a countdown for buttons, image loading, and input filters for EditText.
 */
package com.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentUtil {
    /** Preferences that outlive a logout (remembered login, server choice, last location, first-run flags). */
    private static final List<String> KEPT_ON_LOGOUT = Arrays.asList("LOGIN_NAME", "PASSWORD", "HOST_TYPE",
            "TYPE_LOCATION_HOST", "location", "userFirstLanding", "agentUserFirstLanding", "COMMON_QUESTION");
    /**
     * The last toast shown, so the next one can cancel it; it is made with the application
     * context, not an activity.
     */
    private static Toast toast;

    /**
     * The bean as JSON. A field a request bean declares itself (e.g. its own userId) replaces the
     * BaseRequestBean field of the same name.
     */
    public static String getJson(Object bean) {
        // Names of fields declared by the bean's class and its superclasses below BaseRequestBean;
        // for a bean outside that hierarchy the loop runs up to Object and no field is excluded.
        final Set<String> own = new HashSet<>();
        for (Class<?> c = bean.getClass(); c != null && c != BaseRequestBean.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                own.add(field.getName());
            }
        }
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Gson refuses a class whose hierarchy declares two fields with the same JSON
                // name, so the base copy is skipped. Example: a bean with its own userId
                // serializes only that userId, while userName and the other base fields still come
                // from BaseRequestBean.
                return f.getDeclaringClass() == BaseRequestBean.class && own.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create().toJson(bean);
    }

    /** The bean as a JSON body (the OIL server's requests). */
    public static RequestBody getRequestBody(BaseRequestBean bean) {
        // The body text is exactly what getJson produces, sent as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getJson(bean));
    }

    /** Shows msg, replacing the toast shown before. */
    public static void showSingleToast(Context context, String msg) {
        if (toast != null) {
            // Cancelling first keeps quick messages from queueing one after another.
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showSingleToast(String msg) {
        showSingleToast(BaseApplication.getAppContext(), msg);
    }

    /** showSingleToast from any thread. */
    public static void showSafeToast(final Context context, final String msg) {
        // Toasts must be made on a thread with a Looper; posting to the main looper allows calls
        // from background threads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showSingleToast(context, msg);
            }
        });
    }

    /** Opens a map app's navigation intent; a toast tells when that app is not installed. */
    public static void startMapApp(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showSingleToast(context, "未安装该地图应用");
        }
    }

    /** Forgets the logged-in user. */
    public static void logOut(Context context) {
        // The same preferences file SPUtils uses; only the keys not on KEPT_ON_LOGOUT are removed.
        SharedPreferences sp = SPUtils.sp();
        SharedPreferences.Editor editor = sp.edit();
        // getAll returns a snapshot, so removing keys through the editor does not disturb the
        // loop.
        for (String key : sp.getAll().keySet()) {
            if (!KEPT_ON_LOGOUT.contains(key)) {
                editor.remove(key);
            }
        }
        // apply writes to disk in the background; reads through SPUtils right after already see
        // the removals in memory.
        editor.apply();
    }

    public static boolean isNotificationEnabled(Context context) {
        // Only reports whether notifications are allowed for this app; the user is not prompted.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean jurisductionCamera(Activity activity) {
        // Only checks the grant; no permission is requested. The storage check below works the
        // same way.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean wRITE_EXTERNAL_STORAGE(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Disables the button and counts down the seconds on it, then restores its text. */
    public static void startCountDownTime(long seconds, final TextView textView) {
        // Saved so onFinish can restore the original label.
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        // The total time is in milliseconds, with one tick per second; the view stays disabled
        // until onFinish.
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59,400 ms left shows "59s".
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }

    public static void showPic(ImageView imageView, String path) {
        // Glide ties the load to the view's context; path is handed to Glide as a string.
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    /** Only Chinese characters can be typed. */
    public static void setETInputHanZi(EditText editText) {
        addFilter(editText, "[^\\u4E00-\\u9FA5]");
    }

    /** Spaces cannot be typed. */
    public static void setETInputSpace(EditText editText) {
        addFilter(editText, "\\s");
    }

    private static void addFilter(EditText editText, final String rejected) {
        InputFilter[] old = editText.getFilters();
        // Appended after the existing filters, so ones already set, such as a length limit, keep
        // working.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String typed = source.subSequence(start, end).toString();
                String kept = typed.replaceAll(rejected, "");
                // Returning null keeps the typed text as it is; otherwise the matching characters
                // are dropped. Example: pasting "ab 中" with the space filter gives "ab中".
                return kept.equals(typed) ? null : kept;
            }
        };
        editText.setFilters(filters);
    }
}
