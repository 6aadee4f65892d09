package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.solravio.star.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop's page from a home row: its details and comments from the backend once the running location client's next fix comes. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @Test
    public void aHomeRowOpensTheShopWithItsDetailsAndComments() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Set before the home screen opens, since both the home list and the shop page's distance
        // come from this location fix.
        Jobs.phoneInShenzhen();
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.waitForText(home, "老街肠粉");
        Jobs.click(Jobs.row(home.getWindow().getDecorView(), "老街肠粉"));
        Intent shop = Jobs.started(home);
        ProductDetailsActivity activity = Jobs.open(ProductDetailsActivity.class, shop);
        Jobs.waitForText(activity, "招牌猪肝肠粉");
        assertEquals("深圳市福田区老街1号", activity.storeLocation.getText().toString());
        assertNotNull(Jobs.find(activity, "粤菜"));
        // The fix puts the phone at this shop, so the distance reads 0m.
        assertNotNull(Jobs.find(activity, "距离您0m"));
        Jobs.waitForText(activity, "(0条)");
        // With no comments, the evaluation block stays hidden.
        assertEquals(View.GONE, activity.llEvaluation.getVisibility());
    }
}
