/*
 * Tests the points-mall exchange for user 1001. The first test opens goods 3 in
 * ExchangeProductDetailsActivity and follows its exchange button into CreditsExchangeActivity with
 * the started intent. It raises the count to 2, confirms, and checks points, stock and the new
 * order in the backend. The second test opens the exchange with the extras the details screen
 * would pass for goods 1. It expects a refusal for too few points and, after the addresses are
 * cleared, one for no address, with no order added either time.
 */
package com.solravio.star.my.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods details, then the exchange for points to the default address; too few points or no address refused. */
@RunWith(RobolectricTestRunner.class)
public class CreditsExchangeActivityTest {

    @Test
    public void detailsLeadToAnExchangeThatTakesPointsAndStock() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ExchangeProductDetailsActivity.class)
                .putExtra("ProductId", "3").putExtra("name", "积分商城");
        // ProductId "3" selects the goods shown, at 30 points and 39.00 each.
        ExchangeProductDetailsActivity product = Jobs.open(ExchangeProductDetailsActivity.class, details);
        Jobs.waitForText(product, "保温杯");
        assertNotNull(Jobs.find(product, "积分:30"));
        assertNotNull(Jobs.find(product, "￥39.00"));
        Jobs.click(product.findViewById(R.id.btn_exchange));
        Intent intent = Jobs.started(product);
        assertEquals(CreditsExchangeActivity.class.getName(), intent.getComponent().getClassName());

        CreditsExchangeActivity exchange = Jobs.open(CreditsExchangeActivity.class, intent);
        // The default address's name appearing shows that the address has loaded.
        Jobs.waitForText(exchange, "李明");
        // The count text "1" opens a dialog, and the new count is typed into its shop_name field.
        Jobs.click(Jobs.find(exchange, "1"));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.shop_name)).setText("2");
        Jobs.click(Jobs.find(count.getWindow().getDecorView(), "确定"));
        Jobs.click(Jobs.find(exchange, "确认兑换"));
        Jobs.waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(exchange.isFinishing());
        // Two at 30 points take 60 and leave 40, so the start was 100; stock drops by 2 to 18.
        assertEquals(40, user("1001").getIntValue("integral"));
        assertEquals(18, goods("3").getIntValue("number"));
        JSONArray orders = StandInBackend.state().getJSONArray("orders");
        JSONObject made = orders.getJSONObject(orders.size() - 1);
        assertEquals("exchange", made.getString("type"));
        assertEquals(2, made.getIntValue("num"));
        assertEquals("4", made.getString("order_status"));
    }

    @Test
    public void tooFewPointsAndNoAddressAreRefused() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // 20 points is below the 80 the earphones cost.
        user("1001").put("integral", 20);
        // The order count taken before both attempts, compared at the end.
        int orders = StandInBackend.state().getJSONArray("orders").size();
        CreditsExchangeActivity exchange = Jobs.open(CreditsExchangeActivity.class, earphones());
        Jobs.waitForText(exchange, "李明");
        Jobs.click(Jobs.find(exchange, "确认兑换"));
        // This refusal comes back from the backend, so the test waits for it; points and stock of
        // 5 stay as they were.
        Jobs.waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, user("1001").getIntValue("integral"));
        assertEquals(5, goods("1").getIntValue("number"));

        // With all addresses cleared, the new screen has none to fill in.
        StandInBackend.state().getJSONArray("addresses").clear();
        CreditsExchangeActivity noAddress = Jobs.open(CreditsExchangeActivity.class, earphones());
        Jobs.click(Jobs.find(noAddress, "确认兑换"));
        // Read at once: the missing address is caught on the screen before any request.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, StandInBackend.state().getJSONArray("orders").size());
    }

    /** The extras ExchangeProductDetailsActivity hands on for the earphones (80 points). */
    private static Intent earphones() {
        // Key case matters here: this screen reads "productId", while the details screen takes
        // "ProductId".
        return new Intent(RuntimeEnvironment.getApplication(), CreditsExchangeActivity.class)
                .putExtra("productId", "1").putExtra("productName", "蓝牙耳机").putExtra("productCredits", "80")
                .putExtra("productPrice", "99.00").putExtra("productNumber", "5").putExtra("name", "积分商城");
    }

    private static JSONObject user(String id) {
        return find("users", "user_id", id);
    }

    private static JSONObject goods(String id) {
        return find("goods", "id", id);
    }

    /**
     * A linear search that compares by getString, so a numeric id stored in the backend still
     * matches a string such as "3". It returns null when no entry matches.
     */
    private static JSONObject find(String list, String key, String value) {
        for (Object o : StandInBackend.state().getJSONArray(list)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
