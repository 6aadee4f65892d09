/*
 * Tests the followed-shops list for user 1001. Unfollowing the single seeded follow empties both
 * the backend's follows array and the list. Loading a second page and then returning to the screen
 * must reload only the first page, not add to the rows already shown.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The "my" tab's followed shops: what the user follows, and unfollowing from there. */
@RunWith(RobolectricTestRunner.class)
public class MyFocusShopActivityTest {

    @Test
    public void listsTheFollowedShopsAndUnfollows() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // the seed has user 1001 following shop 3
        MyFocusShopActivity focus = Jobs.open(MyFocusShopActivity.class, null);
        Jobs.waitForText(focus, "湘味小馆");
        // The 已关注 label sits inside the follow control, so its parent view is clicked to unfollow.
        Jobs.click((View) Jobs.find(focus, "已关注").getParent());
        Jobs.waitUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // With the one seeded follow removed, the follows array is empty.
        assertEquals(0, StandInBackend.state().getJSONArray("follows").size());

        MyFocusShopActivity none = Jobs.open(MyFocusShopActivity.class, null);
        Jobs.waitForText(none, "暂无数据");
    }

    @Test
    public void returningAfterASecondPageListsNoShopTwice() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Adds 15 follows with merchant ids cycling 1, 2, 3, 4; with the seeded follow there are
        // 16, one more than a page.
        for (int i = 0; i < 15; i++) {
            JSONObject follow = new JSONObject();
            follow.put("user_id", "1001");
            follow.put("merchant_id", 1 + i % 4);
            StandInBackend.state().getJSONArray("follows").add(follow);
        }
        ActivityController<MyFocusShopActivity> controller = Robolectric.buildActivity(MyFocusShopActivity.class).setup();
        MyFocusShopActivity focus = controller.get();
        RecyclerView rows = focus.mOrderRecyclerView;
        // 15 shops plus the refresh header and the footer make 17 items.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 17); // 15 shops, the refresh header and the footer
        rows.scrollBy(0, 100000); // the list asks for the second page
        // The second page adds the one remaining follow, making 18.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 18);

        controller.pause().stop().restart().start().resume();
        // First the count must move off 18, then it must be 17: the first page was reloaded, not
        // appended to the old rows.
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() != 18);
        assertEquals(17, rows.getAdapter().getItemCount());
    }
}
