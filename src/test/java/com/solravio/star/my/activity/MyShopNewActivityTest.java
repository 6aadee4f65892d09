package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The merchant dashboard, as the "my" tab opens it for the owner of shop 1, and its settings. */
@RunWith(RobolectricTestRunner.class)
public class MyShopNewActivityTest {

    /** The owner of shop 1 signed in, with the shop's id cached as the "my" tab caches it. */
    static void signInOwner() {
        Jobs.backend();
        Jobs.signIn("1002", "13800000002");
        BaseApplication.getACache().put("mall_id", "1");
    }

    static Intent withMallId(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("MallId", "1");
    }

    @Test
    public void showsTheShopsSalesAndPausesTheShop() {
        signInOwner();
        MyShopNewActivity activity = Jobs.open(MyShopNewActivity.class, withMallId(MyShopNewActivity.class));

        // The latest sale (seeded order 2 of 小李), the coupons used there (2 x 10), one customer.
        Jobs.waitForText(activity, "2026-12-03 18:30:00");
        Jobs.waitForText(activity, "38.00元");
        Jobs.waitForText(activity, "¥20.00");
        Jobs.waitForText(activity, "4星商家");

        Jobs.click(activity.findViewById(R.id.tv_right));
        Intent settings = Jobs.started(activity);
        assertEquals("老街肠粉", settings.getStringExtra("name"));
        MyShopSetActivity set = Jobs.open(MyShopSetActivity.class, settings);
        Jobs.waitForText(set, "4星商家");
        Jobs.click(set.findViewById(R.id.rl_shop_pause));
        Jobs.waitUntil(() -> "店铺已暂停营业".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject shop = (JSONObject) StandInBackend.state().getJSONArray("shops").get(0);
        assertEquals(0, shop.getIntValue("business"));
    }

    @Test
    public void settingsAndWithdrawalWaitForTheShopsFigures() {
        signInOwner();
        // A shop the backend does not know: its answer carries no figures.
        MyShopNewActivity activity = Jobs.open(MyShopNewActivity.class, withMallId(MyShopNewActivity.class).putExtra("MallId", "99"));
        long answered = System.currentTimeMillis() + 1500;
        Jobs.waitUntil(() -> System.currentTimeMillis() > answered);
        Jobs.click(activity.findViewById(R.id.tv_right));
        Jobs.click(activity.findViewById(R.id.linearLayout_withdrawal));
        assertNull(Jobs.started(activity));
    }
}
