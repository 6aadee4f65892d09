package com.solravio.star.utils;

/*
 * Format checks for what users type: mainland mobile numbers and 18-digit resident ID numbers.
 */

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RegularUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isTelPhoneNumber(String mobile) {
        // The regex requires eleven digits in all; null gives false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 17 digits, a real birth date in digits 7 to 14, and the ISO 7064 MOD 11-2 check character
     * (a digit or X, either case) last.
     */
    public static boolean isLegalId(String id) {
        // The regex also makes sure the first 17 characters are digits for the sum below.
        if (id == null || !id.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // A strict parse rejects a date like 19990230 instead of rolling it into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // A birth date after today or a year before 1900 is refused.
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // For example, a sum of 189 gives 189 % 11 = 2, so the last character must be X.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
