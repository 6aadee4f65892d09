/*
 * Covers the coupon screens for user 1001 on a freshly reset backend. The tests check the
 * held-shops list and its publish popup, the sell-post list where an open post is cancelled, and
 * the held-coupons list that leads to paying at a shop. They also check that list's paging and
 * what it shows after a return to the screen. Tests add their own rows to backend state before
 * opening a screen, so its first load already sees them.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.scan.ScanPaymentActivity;
import com.solravio.star.permute.AdvanceBuyingAndSellingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My coupons: the shops whose coupons the user holds, a shop's coupons to trade, my sell posts (what is unsold cancelled back to the user) and holdings. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Test
    public void heldShopsAreListedAndPublishingOffersTheShopsCoupons() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        CouponActivity screen = Jobs.open(CouponActivity.class, null);
        Jobs.waitForText(screen, "您目前持有2家商家优惠券");

        // Jobs.row finds the list row containing the shop's name; that row's publish control opens
        // a popup about the shop's tradable coupons.
        Jobs.click(Jobs.row(screen.getWindow().getDecorView(), "老街肠粉").findViewById(R.id.ll_publish));
        // The popup appears only after the screen's request completes, so the test waits for it.
        Jobs.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("可交易优惠券：3张", ((TextView) popup.getContentView().findViewById(R.id.pop_permute_has_coupons)).getText().toString());
        Jobs.click(popup.getContentView().findViewById(R.id.pop_permute_pre_release));

        Intent next = Jobs.started(screen);
        assertEquals(AdvanceBuyingAndSellingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("mallId"));
        // Pre-release opens the buy/sell screen with shop id 1 and the PreRelease mode as extras.
        assertEquals("PreRelease", next.getStringExtra("BusinessInformation"));
    }

    @Test
    public void cancellingASellPostPutsItsCouponsBack() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // A sell post for 2 coupons at 12.0, with 1 already sold and status 1. It is appended to
        // orders before the order screen opens, so the first load lists it.
        JSONObject post = JSONObject.parseObject("{\"order_id\": 50, \"order_code\": \"SO50\", \"user_id\": \"1001\", \"merchant_id\": 1, \"type\": \"sell\","
                + " \"num\": 2, \"success_number\": 1, \"price\": 12.0, \"amount\": 24.0, \"saved\": 0, \"status\": 1, \"pay_type\": \"balance\", \"create_time\": \"2026-12-06 10:00:00\"}");
        StandInBackend.state().getJSONArray("orders").add(post);
        MyOrderActivity screen = Jobs.open(MyOrderActivity.class, null);
        Jobs.waitForText(screen, "出售数量1张");

        Jobs.click(Jobs.row(screen.getWindow().getDecorView(), "出售数量1张").findViewById(R.id.textView_coupon_send));
        // The cancelled post disappears from the list.
        Jobs.waitUntil(() -> Jobs.find(screen, "出售数量1张") == null);

        // Cancelling sets the post's status to 3.
        assertEquals(3, post.getIntValue("status"));
        // the one unsold coupon comes back; the one sold stays sold
        assertEquals(4, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        CouponActivity coupons = Jobs.open(CouponActivity.class, null);
        Jobs.waitForText(coupons, "老街肠粉");
        assertEquals("1张", ((TextView) Jobs.row(coupons.getWindow().getDecorView(), "老街肠粉").findViewById(R.id.tv_sell_number)).getText().toString());
    }

    @Test
    public void heldCouponsLeadToPayingAtTheShop() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        CouponNewActivity screen = Jobs.open(CouponNewActivity.class, null);
        Jobs.waitForText(screen, "湘味小馆");

        View row = Jobs.row(screen.getWindow().getDecorView(), "老街肠粉");
        assertEquals("3.00", ((TextView) row.findViewById(R.id.textView_user_coupon)).getText().toString());
        Jobs.click(row.findViewById(R.id.textView_user_go));
        Intent next = Jobs.started(screen);
        assertEquals(ScanPaymentActivity.class.getName(), next.getComponent().getClassName());
        // Going to pay starts the scan-payment screen with the shop id 1 as its scanResult extra.
        assertEquals("1", next.getStringExtra("scanResult"));
    }

    @Test
    public void heldCouponsLoadTheNextPage() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // 15 extra shops with one coupon each bring the held shops to 17, more than the 15 of a
        // first page.
        for (int i = 0; i < 15; i++) {
            StandInBackend.state().getJSONArray("shops").add(JSONObject.parseObject(
                    "{\"merchant_id\": " + (300 + i) + ", \"name\": \"分店" + i + "\", \"coupon_price\": 10.0}"));
            StandInBackend.state().getJSONArray("user_coupons").add(JSONObject.parseObject(
                    "{\"user_id\": \"1001\", \"merchant_id\": " + (300 + i) + ", \"num\": 1}"));
        }
        // Built through a controller, not Jobs.open, so the test can drive the lifecycle later.
        ActivityController<CouponNewActivity> controller = Robolectric.buildActivity(CouponNewActivity.class).setup();
        CouponNewActivity screen = controller.get();
        Jobs.waitForText(screen, "老街肠粉");
        RecyclerView rows = (RecyclerView) Jobs.row(screen.getWindow().getDecorView(), "老街肠粉").getParent();
        rows.scrollBy(0, 100000); // 15 of the 17 shops: the list asks for the next page
        Jobs.waitUntil(() -> {
            // Each poll scrolls to the last position so the row for 分店14 gets bound and can be
            // found.
            rows.scrollToPosition(16);
            return Jobs.find(screen, "分店14") != null;
        });
        // back from another screen: the first page again, no row twice
        controller.pause().stop().restart().start().resume();
        // After the restart only the first page is listed again: 15 rows, without the second
        // page's shop.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 15 && Jobs.find(screen, "分店14") == null);
    }
}
