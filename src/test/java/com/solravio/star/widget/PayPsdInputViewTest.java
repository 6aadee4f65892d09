/*
 * Appends digits to PayPsdInputView's text and records what its finish listener gets: nothing for
 * five digits, the six digits on the sixth, and no change for a seventh.
 */
package com.solravio.star.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The pay-password field hands over the six digits when the sixth one is typed, not before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayPsdInputViewTest {

    @Test
    public void sixthDigitReportsThePassword() {
        PayPsdInputView view = new PayPsdInputView(RuntimeEnvironment.getApplication());
        final List<String> finished = new ArrayList<>();
        view.setOnInputFinishListener(new PayPsdInputView.OnInputFinishListener() {
            @Override
            public void onInputFinished(String password) {
                finished.add(password);
            }
        });

        String digits = "135790";
        for (int i = 0; i < 5; i++) {
            // Appending to the editable changes the text as typing would, with no keyboard.
            view.getText().append(digits.charAt(i));
        }
        // Five digits bring no callback.
        assertEquals(0, finished.size());

        view.getText().append(digits.charAt(5));
        assertEquals(1, finished.size());
        assertEquals("135790", finished.get(0));

        // a seventh digit is not taken
        view.getText().append('1');
        // The text stays six long and no second callback comes.
        assertEquals("135790", view.getText().toString());
        assertEquals(1, finished.size());
    }
}
