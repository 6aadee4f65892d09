/*
 * Checks ACache as got for the application context: missing keys read null, stored strings come
 * back, including through a second get(), an empty string stays empty, and putting null or
 * removing a key makes it read as missing.
 */
package com.solravio.star.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The file-backed cache that keeps user_id, vip_code, mall_id and the like. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {

    @Test
    public void storedValueComesBackAndMissingKeyGivesNull() {
        // The test runs a plain Application, so the cache starts with no user_id.
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        assertNull(cache.getAsString("user_id"));

        cache.put("user_id", "42");
        cache.put("vip_code", "回头客 VIP");
        assertEquals("42", cache.getAsString("user_id"));
        // A second get() for the same context reads what the first one stored.
        assertEquals("回头客 VIP", ACache.get(RuntimeEnvironment.getApplication()).getAsString("vip_code"));

        cache.put("user_id", "");
        assertEquals("", cache.getAsString("user_id"));
        // Unlike the empty string above, putting null makes the key read as missing.
        cache.put("user_id", null);
        assertNull(cache.getAsString("user_id"));
        cache.remove("vip_code");
        assertNull(cache.getAsString("vip_code"));
    }
}
