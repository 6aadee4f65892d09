package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Jobs.click((View) Jobs.find(focus, "已关注").getParent());
        Jobs.waitUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StandInBackend.state().getJSONArray("follows").size());

        MyFocusShopActivity none = Jobs.open(MyFocusShopActivity.class, null);
        Jobs.waitForText(none, "暂无数据");
    }
}
