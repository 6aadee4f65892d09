package com.solravio.star.my.activity.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.solravio.star.base.URLs;
import com.solravio.star.http.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An amount above the BD income is refused, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyInComeWithdrawalsActivityTest {

    @Test
    public void amountAboveIncomeIsRefused() {
        // As the BD screen opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInComeWithdrawalsActivity.class);
        intent.putExtra("withdraw_money", "50.00");
        MyInComeWithdrawalsActivity activity = Robolectric.buildActivity(MyInComeWithdrawalsActivity.class, intent).setup().get();

        activity.etPrice.setText("80");
        activity.btnConfirm.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("提现金额大于零或小于总额", ShadowToast.getTextOfLatestToast());
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.endsWith(URLs.WITHDRAWAL_BDMONEY));
        }
    }
}
