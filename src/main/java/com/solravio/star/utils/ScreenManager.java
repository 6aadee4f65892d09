package com.solravio.star.utils;

/*
 * The stack of open screens (BaseActivity pushes and pops itself), so that leaving the app can
 * close them all.
 */

import android.app.Activity;

import java.util.Stack;

public class ScreenManager {

    private static ScreenManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private ScreenManager() {
    }

    /**
     * Synchronized, so two threads cannot make two instances.
     */
    public static synchronized ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        // The same screen pushed twice sits on the stack twice.
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        // Only the first match is removed.
        activityStack.remove(activity);
    }

    /**
     * Finishes every screen on the stack except those of the given class; null finishes them all.
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        // Works on a copy, so removing from the stack inside the loop cannot break the iteration.
        Activity[] activities = activityStack.toArray(new Activity[0]);
        for (Activity activity : activities) {
            // The match is by exact class, so a subclass of cls is still finished.
            if (cls != null && activity.getClass().equals(cls)) {
                continue;
            }
            // Each screen leaves the stack here, whether or not it is already finishing.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
