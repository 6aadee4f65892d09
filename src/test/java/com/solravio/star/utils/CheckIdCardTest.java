/*
 * Checks CheckIdCard.checkBankCard for length, digits only, the Luhn check digit and null.
 */
package com.solravio.star.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The bank card number check before a card is added. */
public class CheckIdCardTest {

    @Test
    public void bankCardNeedsFifteenToNineteenDigitsAndLuhnCheckDigit() {
        assertTrue(CheckIdCard.checkBankCard("6222021234567890128"));
        // Under Luhn doubling the digits of 6217000123456788 sum to 60, a multiple of 10; ending
        // in 9 instead gives 61, which fails below.
        assertTrue(CheckIdCard.checkBankCard("6217000123456788"));
        assertFalse(CheckIdCard.checkBankCard("6222021234567890127"));
        assertFalse(CheckIdCard.checkBankCard("6217000123456789"));
        // Eleven digits fail on length, even before any check digit.
        assertFalse(CheckIdCard.checkBankCard("62170001234"));
        assertFalse(CheckIdCard.checkBankCard("62170001234567a8"));
        // Null gives false instead of an exception.
        assertFalse(CheckIdCard.checkBankCard(null));
    }
}
