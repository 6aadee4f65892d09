/*
 * Checks DateUtil's half-up rounding to 0, 2 and 4 decimals, and its date labels for month and
 * week made from picked date texts or from millisecond timestamps.
 */
package com.solravio.star.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** Amount rounding and the date labels of the shop statistics. */
public class DateUtilTest {

    @Test
    public void amountsRoundHalfUpToTheirDigits() {
        assertEquals("12.50", DateUtil.round(12.5));
        // Half-up: the third decimal 5 rounds 0.125 up to 0.13; unparsable text and null give 0.00
        // instead of throwing.
        assertEquals("0.13", DateUtil.round(0.125));
        assertEquals("1234.57", DateUtil.round("1234.567"));
        assertEquals("0.00", DateUtil.round("abc"));
        assertEquals("0.00", DateUtil.round((String) null));
        assertEquals("3", DateUtil.round0(2.5));
        assertEquals("4.50", DateUtil.round2(4.5));
        assertEquals("0.1235", DateUtil.round4(0.12345));
    }

    @Test
    public void pickedTimesAndTimestampsBecomeLabels() {
        // Single-digit month and day are padded, and the time part is dropped.
        assertEquals("2018-03-05", DateUtil.strToDate2("2018-3-5 10:20"));
        assertEquals("2018-12-31", DateUtil.strToDate2("2018-12-31"));
        assertEquals("2018年3月", DateUtil.getTimeMonth("2018-3-5 10:20"));
        assertEquals("3月", DateUtil.getTimeMonth2("2018-03-05 00:00"));
        assertEquals("2018年第10周", DateUtil.getTimeWeek("2018-3-5 10:20"));
        // Monday 31 December 2018 falls in the first week of 2019, so the label takes the week's
        // year, not the date's year.
        assertEquals("2019年第1周", DateUtil.getTimeWeek("2018-12-31 08:00"));

        Calendar calendar = Calendar.getInstance();
        calendar.set(2020, Calendar.JULY, 15, 12, 0, 0);
        // Local noon of 15 July 2020, passed as a millisecond string; getTimeMonth reads it as a
        // timestamp rather than as date text.
        assertEquals("2020年7月", DateUtil.getTimeMonth(String.valueOf(calendar.getTimeInMillis())));
        assertEquals("2020年第29周", DateUtil.geSystemTimeWeek(String.valueOf(calendar.getTimeInMillis())));
        assertEquals("03", DateUtil.LeftPad_Tow_Zero(3));
        assertEquals("12", DateUtil.LeftPad_Tow_Zero(12));
    }
}
