package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shop's page: its details and comments from the backend, and a comment on the user's order. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @Test
    public void showsTheShopAndTakesAComment() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Jobs.phoneInShenzhen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("mallId", "1");
        intent.putExtra("storeName", "老街肠粉");
        intent.putExtra("OrderCode", "SO20261203002");
        ProductDetailsActivity activity = Jobs.open(ProductDetailsActivity.class, intent);
        Jobs.waitForText(activity, "招牌猪肝肠粉");
        Jobs.waitForText(activity, "(0条)");
        assertEquals("深圳市福田区老街1号", activity.storeLocation.getText().toString());

        activity.evaluationContent.setText("  ");
        Jobs.click(activity.sendEvaluation);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertNull(StandInBackend.state().getJSONArray("comments").stream()
                .filter(c -> "1".equals(((JSONObject) c).getString("merchant_id"))).findAny().orElse(null));

        activity.evaluationContent.setText("肠粉很滑");
        Jobs.click(activity.sendEvaluation);
        Jobs.waitForText(activity, "(1条)");
        Jobs.waitForText(activity, "肠粉很滑");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.llEvaluation.getVisibility());
        Jobs.waitForText(activity, "此用户省钱20.00元");
        assertEquals("1001", StandInBackend.state().getJSONArray("comments").getJSONObject(1).getString("user_id"));
    }
}
