/*
 * Lays the letter index out 520 px tall and drags a finger down it, collecting each letter the
 * listener reports. The slot under the finger is its y divided by the height per letter, and a
 * move within the same slot reports nothing.
 */
package com.solravio.star.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The city index reports the letter under the finger, each time it changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyLetterListViewTest {

    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10f, y, 0);
    }

    @Test
    public void touchReportsTheLetterOfItsSlot() {
        MyLetterListView view = new MyLetterListView(RuntimeEnvironment.getApplication());
        // 26 letters in 520 px: 20 px a letter
        view.layout(0, 0, 40, 520);
        final List<String> letters = new ArrayList<>();
        view.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                letters.add(s);
            }
        });

        // y 5 lies in slot 0, which is A; y 15 stays in slot 0, so it brings no second report.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 5f));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 15f));
        // 45 / 20 = 2 gives C, and 515 / 20 = 25 gives Z; the up event adds no report.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 45f));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 515f));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 515f));

        assertEquals(3, letters.size());
        assertEquals("A", letters.get(0));
        assertEquals("C", letters.get(1));
        assertEquals("Z", letters.get(2));
    }
}
