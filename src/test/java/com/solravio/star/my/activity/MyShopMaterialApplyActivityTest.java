/*
 * Opens the material request screen for shop 1, checks the two listed materials, then follows the
 * right-hand button to the request records and confirms receipt of one, checking both the screen
 * and the stored order.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The materials a shop can ask for, and its requests with the receipt confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MyShopMaterialApplyActivityTest {

    @Test
    public void materialsListedAndARequestReceived() {
        MyShopNewActivityTest.signInOwner();
        MyShopMaterialApplyActivity activity = Jobs.open(MyShopMaterialApplyActivity.class,
                MyShopNewActivityTest.withMallId(MyShopMaterialApplyActivity.class));
        Jobs.waitForText(activity, "桌面台卡");
        Jobs.waitForText(activity, "门店贴纸");

        Jobs.click(activity.findViewById(R.id.tv_right));
        MyShopApplyRecordActivity record = Jobs.open(MyShopApplyRecordActivity.class, Jobs.started(activity));
        Jobs.waitForText(record, "YT9876543210");
        Jobs.click(Jobs.find(record, "确认收货"));
        Jobs.waitUntil(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.waitForText(record, "已完成");
        // The loop keeps the last order with id 1902; if none matches, order stays null and the
        // assertion below fails with a NullPointerException.
        JSONObject order = null;
        for (Object o : StandInBackend.state().getJSONArray("orders")) {
            if ("1902".equals(((JSONObject) o).getString("order_id"))) {
                order = (JSONObject) o;
            }
        }
        // order_status must read "2" once receipt has been confirmed.
        assertEquals("2", order.getString("order_status"));
    }
}
