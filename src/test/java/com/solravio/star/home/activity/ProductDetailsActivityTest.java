/*
 * Robolectric tests of ProductDetailsActivity, reached from a HomeActivity row or from an intent
 * carrying storeName and mallId. Jobs.phoneInShenzhen supplies the location fix after which the
 * shop's details and comments load. The second test clears the mock location first, then checks
 * that tapping the address offers no map until a fix has loaded the details. It registers the map
 * app's package in the shadow package manager, so the choice popup can offer it and start a
 * navigation intent.
 */
package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import com.baidu.location.LocationClient;
import com.solravio.star.Jobs;
import com.solravio.star.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shop's page from a home row: its details and comments from the backend once the running location client's next fix comes. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @Test
    public void aHomeRowOpensTheShopWithItsDetailsAndComments() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Jobs.phoneInShenzhen();
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        // The home list loads asynchronously, so the row is waited for before it is clicked.
        Jobs.waitForText(home, "老街肠粉");
        Jobs.click(Jobs.row(home.getWindow().getDecorView(), "老街肠粉"));
        Intent shop = Jobs.started(home);
        ProductDetailsActivity activity = Jobs.open(ProductDetailsActivity.class, shop);
        Jobs.waitForText(activity, "招牌猪肝肠粉");
        assertEquals("深圳市福田区老街1号", activity.storeLocation.getText().toString());
        assertNotNull(Jobs.find(activity, "粤菜"));
        // The distance text is checked as it reads for this fix.
        assertNotNull(Jobs.find(activity, "距离您0m"));
        Jobs.waitForText(activity, "(0条)");
        // With "(0条)" comments, the evaluation block stays GONE.
        assertEquals(View.GONE, activity.llEvaluation.getVisibility());
    }

    @Test
    public void theMapChoiceWaitsForTheDetailsAndThenNavigatesToTheShop() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        LocationClient.setMockLocation(null); // no fix yet
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        shop.putExtra("storeName", "老街肠粉");
        shop.putExtra("mallId", "1");
        ProductDetailsActivity activity = Jobs.open(ProductDetailsActivity.class, shop);
        // An installed package with this name is enough for the activity to treat that map app as
        // present.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(activity.getPackageManager()).installPackage(amap);

        // no details without a fix: the address tap offers no map (a pick would have crashed)
        Jobs.click(activity.findViewById(R.id.store_location));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        Jobs.phoneInShenzhen(); // the running client's next fix
        Jobs.waitForText(activity, "招牌猪肝肠粉");
        Jobs.click(activity.findViewById(R.id.store_location));
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Jobs.click(choice.getContentView().findViewById(R.id.textView_gaode_map));
        // The route URI starts with this scheme; poiname comes from the storeName extra.
        String route = Jobs.started(activity).getDataString();
        assertTrue(route, route.startsWith("androidamap://navi?sourceApplication=回头客&poiname=老街肠粉&lat="));
    }
}
