/*
 * Checks MD5.digest against the well-known digests of the empty string and "abc", checks that
 * DateUtil.md5 gives the same form for 123456, the pay password typed in the purchase test, and
 * checks that null gives null.
 */
package com.solravio.star.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solravio.star.security.MD5;

import org.junit.Test;

/** The digest the pay and login passwords are sent as. */
public class MD5Test {

    @Test
    public void digestIsLowerCaseHexOfUtf8Bytes() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.digest(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.digest("abc"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", DateUtil.md5("123456"));
        assertNull(MD5.digest(null));
    }
}
