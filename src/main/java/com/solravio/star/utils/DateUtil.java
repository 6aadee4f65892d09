package com.solravio.star.utils;

/*
 * Dates, amounts and a few odds and ends the screens share: date labels for the shop statistics,
 * money rounding, the login password digest, the Baidu-to-Mars coordinate change for navigation.
 */

import android.content.Context;
import android.content.pm.PackageInfo;

import com.solravio.star.bean.LngLat;
import com.solravio.star.security.MD5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Two decimals, half up: 12.5 gives "12.50".
     */
    public static String round(double value) {
        return scale(value, 2);
    }

    /**
     * A numeric text with two decimals; null, empty or non-numeric text gives "0.00".
     */
    public static String round(String value) {
        return scale(parse(value), 2);
    }

    public static String round0(double value) {
        return scale(value, 0);
    }

    public static String round2(double value) {
        return scale(value, 2);
    }

    public static String round4(double value) {
        return scale(value, 4);
    }

    private static double parse(String value) {
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String scale(double value, int digits) {
        // NaN and infinity have no BigDecimal form and would throw, so they print as zero.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        // Double.toString gives the shortest decimal text, so 2.675 rounds to "2.68"; new
        // BigDecimal(2.675) would see 2.67499... and give "2.67".
        return new BigDecimal(Double.toString(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Lower-case hex MD5 of the password, as the login and register requests send it.
     */
    public static String md5(String text) {
        return MD5.digest(text);
    }

    /**
     * Converts a Baidu (BD-09) position to the Mars (GCJ-02) one used by other map apps.
     */
    public static LngLat bd_decrypt(LngLat bdLngLat) {
        // Undoes the BD-09 shift: remove the fixed offset, then the small radius and angle
        // corrections taken from the shifted point.
        double x = bdLngLat.getLongitude() - 0.0065;
        double y = bdLngLat.getLantitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LngLat(z * Math.cos(theta), z * Math.sin(theta));
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        // A null package name matches nothing, so the result is false.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A month or day number with a leading zero below 10: 3 gives "03".
     */
    public static String LeftPad_Tow_Zero(int value) {
        // Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, "%02d", value);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDateOnly() {
        // A new SimpleDateFormat per call, since one instance must not be shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * This month's number without a leading zero, e.g. "3".
     */
    public static String getCurrentDateMonth() {
        // Calendar.MONTH counts from 0, so March is 2 and prints as "3".
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * The date part of a picked time: "2018-3-5 10:20" gives "2018-03-05".
     */
    public static String strToDate2(String time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(toDate(time));
    }

    /**
     * The week of a millisecond timestamp as "yyyy年第w周".
     */
    public static String geSystemTimeWeek(String millis) {
        return weekLabel(toDate(millis));
    }

    /**
     * The week of a picked time ("yyyy-MM-dd HH:mm") as "yyyy年第w周".
     */
    public static String getTimeWeek(String time) {
        return weekLabel(toDate(time));
    }

    /**
     * The month of a timestamp or a picked time as "yyyy年M月".
     */
    public static String getTimeMonth(String time) {
        return new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(toDate(time));
    }

    /**
     * The month of a timestamp or a picked time as "M月".
     */
    public static String getTimeMonth2(String time) {
        return new SimpleDateFormat("M月", Locale.CHINA).format(toDate(time));
    }

    private static String weekLabel(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Monday-first weeks with at least four days in the first week are ISO weeks; getWeekYear
        // pairs with them, so 2018-12-31 is "2019年第1周".
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.setTime(date);
        return calendar.getWeekYear() + "年第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周";
    }

    /**
     * Digits only are a millisecond timestamp; anything else is read as "yyyy-MM-dd[ HH:mm]".
     * Text that is neither gives now.
     */
    private static Date toDate(String time) {
        if (time == null) {
            return new Date();
        }
        String text = time.trim();
        // Any all-digit text is epoch milliseconds, so "20180305" is read as a time on 1970-01-01.
        if (text.matches("\\d+")) {
            return new Date(Long.parseLong(text));
        }
        try {
            // The longer pattern goes first because "yyyy-MM-dd" alone would also accept
            // "2018-03-05 10:20" and drop the time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
            } catch (ParseException e1) {
                // Unreadable text becomes now, so a label for the current period appears instead
                // of an error.
                return new Date();
            }
        }
    }
}
