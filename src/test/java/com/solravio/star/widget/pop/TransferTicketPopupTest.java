/*
 * Drives the transfer popup from the home tab as user 1001, who holds 3 coupons of the shop. The
 * test closes the popup once, reopens it, picks the coupon, checks that the boxes below the list
 * have height, and checks the total as price times quantity. A transfer of 4 is refused by the
 * backend with the held count unchanged. A transfer of 2 at 9 then leaves 1 coupon and posts an
 * order at that price. popup() returns whichever popup window was shown last.
 */
package com.solravio.star.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab's transfer: a coupon picked before any price is typed, the boxes and buttons below the list, more than held refused, a transfer at a price posted. */
@RunWith(RobolectricTestRunner.class)
public class TransferTicketPopupTest {

    @Test
    public void transferOfMoreThanHeldIsRefusedAndOfFewerIsPosted() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(Jobs.find(home, "二维码转让"));
        // Back closes the popup, which is then opened anew.
        Jobs.click(Jobs.find(popup().getContentView(), "返回"));
        assertFalse(popup().isShowing());

        Jobs.click(Jobs.find(home, "二维码转让"));
        PopupWindow popup = popup();
        View content = popup.getContentView();
        Jobs.waitUntil(() -> Jobs.find(content, "持有3.00张券") != null);
        TextView price = (TextView) content.findViewById(R.id.act_buying_and_selling_product_input_count);
        assertEquals("单价", price.getHint().toString());
        // Picking the shop's coupon before any price is typed already fills the total box, with
        // 3.00.
        Jobs.click(Jobs.row(content, "老街肠粉"));
        assertEquals("3.00", ((TextView) content.findViewById(R.id.textView_also_choose_price)).getText().toString());
        // The quantity box and its minus and plus buttons are laid out under the list with nonzero
        // height.
        for (int id : new int[] {R.id.act_buying_and_selling_product_input_number, R.id.act_buying_and_selling_product_number, R.id.act_buying_and_selling_product_add_number}) {
            assertTrue(content.findViewById(id).getHeight() > 0);
        }
        // A typed price, decimal or whole, shows quantity times price; the price buttons take a decimal.
        TextView total = (TextView) content.findViewById(R.id.textView_also_choose_price);
        price.setText("2.5");
        // The quantity is 3, so a price of 2.5 gives 3 × 2.5 = 7.5; typing 8 after the raise
        // overrides it and gives 3 × 8 = 24.0.
        assertEquals("7.5", total.getText().toString());
        Jobs.click(Jobs.find(content, "提高单价"));
        price.setText("8");
        assertEquals("24.0", total.getText().toString());
        Jobs.click(Jobs.find(content, "增加数量"));
        // The quantity already equals the 3 held, so the plus button refuses.
        assertEquals("已超过最大数量", ShadowToast.getTextOfLatestToast());
        ((TextView) content.findViewById(R.id.act_buying_and_selling_product_input_number)).setText("4");
        Jobs.click(Jobs.find(content, "确认转让"));
        Jobs.waitUntil(() -> "可转让的优惠券不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));

        Jobs.click(Jobs.find(content, "减少数量"));
        Jobs.click(Jobs.find(content, "减少数量"));
        Jobs.click(Jobs.find(content, "提高单价"));
        Jobs.click(Jobs.find(content, "提高单价"));
        Jobs.click(Jobs.find(content, "降低单价"));
        // Two decrements take 4 to 2 and the price buttons take 8 to 8 + 1 + 1 - 1 = 9.
        Jobs.click(Jobs.find(content, "确认转让"));
        Jobs.waitUntil(() -> "转让成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup.isShowing());
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        // 3 - 2 leaves 1 coupon held; the new order's price is 9, the unit price and not 2 × 9.
        assertEquals(9.0, StandInBackend.state().getJSONArray("orders").getJSONObject(StandInBackend.state().getJSONArray("orders").size() - 1).getDoubleValue("price"), 0.001);
    }

    private static PopupWindow popup() {
        // Robolectric keeps the most recently shown popup on the application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
