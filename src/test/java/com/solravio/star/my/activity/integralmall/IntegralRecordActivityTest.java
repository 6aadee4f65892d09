/*
 * Opens user 1001's exchange record, checks the points and tracking number of an exchange, and
 * confirms its receipt. It then finds order 1901 in the backend state to see that its status has
 * moved to 2.
 */
package com.solravio.star.my.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The exchange record lists the user's exchanges; confirming a dispatched one marks it received. */
@RunWith(RobolectricTestRunner.class)
public class IntegralRecordActivityTest {

    @Test
    public void confirmingReceiptCompletesTheExchange() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        IntegralRecordActivity record = Jobs.open(IntegralRecordActivity.class, null);
        Jobs.waitForText(record, "保温杯");
        assertNotNull(Jobs.find(record, "积分:30.0"));
        assertNotNull(Jobs.find(record, "SF1234567890"));
        // The confirm request runs asynchronously, so the status text is awaited before the toast
        // is read.
        Jobs.click(Jobs.find(record, "确认收货"));
        Jobs.waitForText(record, "已完成");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = null;
        for (Object o : StandInBackend.state().getJSONArray("orders")) {
            if ("1901".equals(((JSONObject) o).getString("order_id"))) {
                order = (JSONObject) o;
            }
        }
        // If no order has id 1901, order stays null and this line throws, which fails the test.
        assertEquals("2", order.getString("order_status"));
    }
}
