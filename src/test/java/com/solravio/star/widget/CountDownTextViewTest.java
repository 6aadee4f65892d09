/*
 * Drives CountDownTextView on Robolectric's main looper: a tap or start() counts down from 60 once
 * a second while the view is disabled, and the end of the count or reset() restores the earlier
 * text and enables the view. idle advances the looper's clock so the one-second ticks run without
 * real waiting.
 */
package com.solravio.star.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The "get code" button counts down once a second after a tap and comes back when done or reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTextViewTest {

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs each message due in that
        // span, so one second gives one tick.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void tapCountsDownAndEndsEnabledWithItsText() {
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        view.setText("获取验证码");

        view.performClick();
        // The tap starts the count at once: 60 and disabled before any time passes.
        assertEquals("60秒后重新获取", view.getText().toString());
        assertFalse(view.isEnabled());

        idle(1);
        assertEquals("59秒后重新获取", view.getText().toString());
        idle(58);
        // After 1 + 58 = 59 seconds the text reads 1.
        assertEquals("1秒后重新获取", view.getText().toString());
        assertFalse(view.isEnabled());

        idle(1);
        // The 60th second ends the count and restores the text set before the tap.
        assertEquals("获取验证码", view.getText().toString());
        assertTrue(view.isEnabled());
    }

    @Test
    public void resetStopsTheCount() {
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        view.setText("获取验证码");
        view.start();
        idle(5);
        assertEquals("55秒后重新获取", view.getText().toString());

        view.reset();
        assertEquals("获取验证码", view.getText().toString());
        assertTrue(view.isEnabled());

        idle(10);
        // Ten more seconds bring no stray tick, so reset also drops the pending ticks.
        assertEquals("获取验证码", view.getText().toString());
        // a new tap starts again from the full count
        view.performClick();
        assertEquals("60秒后重新获取", view.getText().toString());
    }
}
