/*
 * Signs in as user 1003 and opens ShopEarningsActivity with the title extra the "my" tab passes.
 * It then expects both of that user's shops in the screen's texts, waiting for one name before
 * checking that the other is present.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solravio.star.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The BD's earnings shop by shop, as the "my" tab's 收款记录 opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShopEarningsActivityTest {

    @Test
    public void earningsOfTheBdsShops() {
        Jobs.backend();
        Jobs.signIn("1003", "13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopEarningsActivity.class);
        intent.putExtra("titleName", "收款记录");
        ShopEarningsActivity activity = Jobs.open(ShopEarningsActivity.class, intent);
        Jobs.waitForText(activity, "湘味小馆");
        // The full text list is the failure message, so a miss shows what the screen did list.
        assertTrue(Jobs.texts(activity).toString(), Jobs.texts(activity).contains("老街肠粉"));
    }
}
