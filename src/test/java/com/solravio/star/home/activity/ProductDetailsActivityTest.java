package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shop's page opens from the extras the home list gives it, its views bound. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @Test
    public void opensWithTheShopItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("mallId", "1");
        intent.putExtra("storeName", "老街肠粉");
        intent.putExtra("OrderCode", "A1");
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();

        assertEquals("老街肠粉", activity.tvMiddel.getText().toString());
        // opened with an order code, the screen takes a comment
        assertEquals(View.VISIBLE, activity.llEvaluation.getVisibility());
    }
}
