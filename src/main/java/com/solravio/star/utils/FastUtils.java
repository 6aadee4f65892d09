package com.solravio.star.utils;

/*
 * Guards against repeated taps: a click counts only if the last one was long enough ago.
 */

public class FastUtils {

    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Shared by every caller in the process, so a tap on one button blocks a tap on another within
     * the second.
     */
    private static long lastClickTime;

    /**
     * True when the click may go ahead, false for a repeat within one second of the last one.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = true;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
