/*
 * Hashes the text's UTF-8 bytes with the platform MessageDigest and writes each hash byte as two
 * hex characters, high nibble first.
 */
package com.solravio.star.security;

/*
 * MD5 digest of a text as 32 lower-case hex digits (the pay password is sent this way).
 */

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String digest(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            char[] out = new char[hash.length * 2];
            for (int i = 0; i < hash.length; i++) {
                // The mask after the shift removes the sign bits of a negative byte: 0xA3 (-93)
                // shifted gives -6, and masked gives 10, so the output is 'a' then '3'.
                out[i * 2] = HEX_DIGITS[(hash[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX_DIGITS[hash[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Both failures are rethrown unchecked, so callers need no try; MD5 and UTF-8 are
            // required on every Java platform.
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
