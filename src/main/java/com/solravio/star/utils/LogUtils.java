package com.solravio.star.utils;

import android.util.Log;

import com.solravio.star.BuildConfig;

/**
 * The app's log: one tag, quiet in release builds.
 */
public class LogUtils {
    private static final String TAG = "star";

    public static void i(String msg) {
        // BuildConfig.DEBUG is false in release builds, so nothing is logged there, though the
        // caller still builds the message text.
        if (BuildConfig.DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
