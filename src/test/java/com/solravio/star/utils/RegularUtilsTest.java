/*
 * Checks RegularUtils' mobile number pattern and its resident ID check: the birth date, the length
 * and the final check character, in either case.
 */
package com.solravio.star.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone and ID number checks that gate the SMS code and the bank card forms. */
public class RegularUtilsTest {

    @Test
    public void mobileNumberIsElevenDigitsFromOneThreeToOneNine() {
        assertTrue(RegularUtils.isTelPhoneNumber("13812345678"));
        assertTrue(RegularUtils.isTelPhoneNumber("19912345678"));
        // A second digit of 2 fails, as do 10 or 12 digits, a letter, empty and null.
        assertFalse(RegularUtils.isTelPhoneNumber("12812345678"));
        assertFalse(RegularUtils.isTelPhoneNumber("1381234567"));
        assertFalse(RegularUtils.isTelPhoneNumber("138123456789"));
        assertFalse(RegularUtils.isTelPhoneNumber("1381234567a"));
        assertFalse(RegularUtils.isTelPhoneNumber(""));
        assertFalse(RegularUtils.isTelPhoneNumber(null));
    }

    @Test
    public void idNumberNeedsBirthDateAndCheckCharacter() {
        // The weighted sum of the first 17 digits is 167, and 167 mod 11 = 2 maps to the check
        // character X, upper or lower case.
        assertTrue(RegularUtils.isLegalId("11010519491231002X"));
        assertTrue(RegularUtils.isLegalId("11010519491231002x"));
        assertTrue(RegularUtils.isLegalId("440304199001011233"));
        // The same digits ending in 1 fail the check.
        assertFalse(RegularUtils.isLegalId("110105194912310021"));
        // 30 February 1990 is no real date, so the birth part fails even though the length is
        // right.
        assertFalse(RegularUtils.isLegalId("440304199002301233"));
        assertFalse(RegularUtils.isLegalId("44030419900101123"));
        assertFalse(RegularUtils.isLegalId(""));
        assertFalse(RegularUtils.isLegalId(null));
    }
}
