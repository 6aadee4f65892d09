/*
 * Both getters read the context's resource DisplayMetrics on each call, so the values reflect the
 * current orientation.
 */
package com.solravio.star.utils;

/*
 * The screen's size in pixels.
 */

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
