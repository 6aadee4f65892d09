/*
 * Builds PayResult from Alipay-style result maps and checks the status it reads, its toString
 * form, and an empty or null map.
 */
package com.solravio.star.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reading Alipay's result map: only resultStatus decides paid ("9000") or not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayResultTest {

    @Test
    public void resultStatusIsReadFromTheMap() {
        Map<String, String> raw = new HashMap<String, String>();
        raw.put("resultStatus", "6001");
        raw.put("result", "");
        raw.put("memo", "用户取消");
        PayResult payResult = new PayResult(raw);
        assertEquals("6001", payResult.getResultStatus());
        // toString orders resultStatus, memo, result whatever the map's order, wraps each value in
        // braces, and shows an empty result as {}.
        assertEquals("resultStatus={6001};memo={用户取消};result={}", payResult.toString());

        assertNull(new PayResult(new HashMap<String, String>()).getResultStatus());
        // An empty or a null map gives a null status rather than an exception.
        assertNull(new PayResult(null).getResultStatus());
    }
}
