/*
 * Robolectric tests of the orders tab in HomeActivity, with user 1001 signed in and the phone
 * placed in Shenzhen. The first test checks the saved total on this tab and on the 我的 tab. It then
 * opens the comment screen from an order's 评价 button, posts a comment, and finds it on the shop's
 * detail page reached from the home list. The second adds fifteen paid orders, scrolls until page
 * two loads, then pauses and resumes the activity. It checks that the reload lists each order
 * once. list finds the first RecyclerView under a view, depth first.
 */
package com.solravio.star.location.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.HomeActivity;
import com.solravio.star.home.activity.ProductDetailsActivity;
import com.solravio.star.location.activity.CommentShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The orders tab: the user's paid orders and the money saved (as the 我的 tab counts it); a used order's comment then shows on the shop's page. */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {

    @Test
    public void usedOrderIsListedAndItsCommentShowsOnTheShop() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Jobs.phoneInShenzhen();
        // a scan-to-pay left unpaid saves nothing
        StandInBackend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_id\": 70, \"user_id\": \"1001\", \"merchant_id\": 3,"
                + " \"type\": \"pay\", \"num\": 1, \"amount\": 1.0, \"saved\": 99.0, \"status\": 0, \"create_time\": \"2026-12-09 10:00:00\"}"));
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        ((RadioButton) home.findViewById(R.id.rb_location)).setChecked(true);
        // The total is 20.00: the 99.0 saved by the status 0 order is left out.
        Jobs.waitForText(home, "使用回头客支付已节省：\u00a520.00");
        Jobs.click(home.findViewById(R.id.rb_my));
        // The 我的 tab counts the same amount.
        Jobs.waitForText(home, "20.00元");
        ((RadioButton) home.findViewById(R.id.rb_location)).setChecked(true);
        Jobs.waitForText(home, "评价赚3.80积分");
        Jobs.click(Jobs.find(home, "评价赚3.80积分"));
        Intent comment = null;
        // Jobs.started is drained until it returns null, and the last intent is kept, since
        // earlier taps may have started other screens.
        for (Intent next = Jobs.started(home); next != null; next = Jobs.started(home)) {
            comment = next;
        }
        assertEquals(CommentShopActivity.class.getName(), comment.getComponent().getClassName());
        // The comment screen gets the order code of the order whose 评价 button was tapped.
        assertEquals("SO20261203002", comment.getStringExtra("OrderCode"));
        CommentShopActivity screen = Jobs.open(CommentShopActivity.class, comment);
        ((EditText) screen.findViewById(R.id.editText_message)).setText("肠粉很滑");
        Jobs.click(screen.findViewById(R.id.tv_right));
        Jobs.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend marks the second order as commented.
        assertEquals(1, StandInBackend.state().getJSONArray("orders").getJSONObject(1).getIntValue("is_comment"));

        // the shop's page, from its row on the home tab
        Jobs.click(home.findViewById(R.id.rb_home));
        Jobs.waitForText(home, "老街肠粉");
        // The row is looked up from the decor view, since the home tab's views were rebuilt after
        // the tab switch.
        View row = Jobs.row(home.getWindow().getDecorView(), "老街肠粉");
        // the row, as the 评价 button before it, takes a tap only a second after the last one
        Jobs.waitUntil(() -> {
            Jobs.click(row);
            // Each poll taps again; peekNextStartedActivity leaves the intent queued, so
            // Jobs.started can still take it below.
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        Jobs.waitForText(Jobs.open(ProductDetailsActivity.class, Jobs.started(home)), "肠粉很滑");
    }

    @Test
    public void comingBackAfterPageTwoListsEachOrderOnce() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Jobs.phoneInShenzhen();
        // Fifteen paid orders with order ids 80 to 94, all for merchant 3.
        for (int i = 0; i < 15; i++) {
            StandInBackend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_id\": " + (80 + i) + ", \"user_id\": \"1001\","
                    + " \"merchant_id\": 3, \"type\": \"pay\", \"num\": 1, \"amount\": 1.0, \"saved\": 1.0, \"status\": 2, \"create_time\": \"2026-11-01 10:00:00\"}"));
        }
        // Built through Robolectric rather than Jobs.open so the controller is kept for pause and
        // resume.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((RadioButton) home.findViewById(R.id.rb_location)).setChecked(true);
        // The orders fragment's view exists only after the tab is chosen.
        Jobs.waitUntil(() -> home.findViewById(R.id.pmr_location) != null);
        RecyclerView rows = list(home.findViewById(R.id.pmr_location));
        // Page one holds exactly 15 rows.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 15);
        Jobs.layout(home);
        rows.scrollBy(0, 100000); // to the end of the first page: the list asks for the next
        // Page two brings the count to 16, one row beyond the first page.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 16);

        controller.pause().resume();
        // After resume the list goes back to 15, so the reload starts again from page one and
        // replaces the rows instead of adding to them.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 15);
    }

    private static RecyclerView list(View view) {
        // Same depth-first search as elsewhere, returning the first RecyclerView, or null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
