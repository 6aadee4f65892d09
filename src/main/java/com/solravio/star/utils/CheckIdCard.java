package com.solravio.star.utils;

/*
 * Checks a bank card number before the card is added: 15 to 19 digits whose last digit is the
 * Luhn check digit of the others.
 */

public class CheckIdCard {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("^\\d{15,19}$")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // From the right, every second digit starting left of the check digit is doubled; 8
        // doubles to 16, which counts as 7.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int digit = cardId.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
