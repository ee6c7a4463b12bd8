/*
 * Tracks the open activities in one shared stack, so any code can finish the top one, all of one
 * class, or all of them; BaseActivity keeps it in step by adding and removing itself.
 */
package com.commonlib.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities; BaseActivity adds itself on create and removes itself on destroy.
 */
public class AppManager {
    /**
     * Created eagerly when the class loads, so every caller gets the same stack.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes the activity on top of the stack. */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // pop removes the entry first; the removeActivity from the later onDestroy then finds
            // nothing to remove.
            activityStack.pop().finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterating a copy lets the loop remove from the stack without
        // ConcurrentModificationException; every instance of the class is finished, not just the
        // first.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Emptied at once instead of waiting for each onDestroy to remove its own entry.
        activityStack.clear();
    }
}
