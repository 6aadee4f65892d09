/*
 * Checks the amount screen on its own, built with no intent and a plain Application: a zero amount
 * raises a toast and keeps the screen open, while 12.5 finishes it with RESULT_OK and the amount
 * as a string extra.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A zero amount is refused; a real one goes back to the QR screen in "QRCode". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyShopSetPriceTest {

    @Test
    public void zeroIsRefusedAndAmountIsReturned() {
        // Built directly with Robolectric rather than Jobs.open, so no sign-in or backend is
        // needed.
        MyShopSetPrice activity = Robolectric.buildActivity(MyShopSetPrice.class).setup().get();

        activity.etPrice.setText("0");
        activity.btnConfirm.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.etPrice.setText("12.5");
        // The same button on the same instance is clicked a second time, which is why the looper
        // was idled after the first click.
        activity.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("12.5", shadowOf(activity).getResultIntent().getStringExtra("QRCode"));
    }
}
