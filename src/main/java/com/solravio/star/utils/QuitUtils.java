package com.solravio.star.utils;

/*
 * Keeps the screens of the login flow so that a finished login can close them together.
 */

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class QuitUtils {

    /**
     * The list holds each screen until clearAllAct runs.
     */
    private static List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        // A screen added twice is kept once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void clearAllAct() {
        for (Activity activity : activities) {
            // Screens already finishing are not finished again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
