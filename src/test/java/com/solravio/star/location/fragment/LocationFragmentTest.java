package com.solravio.star.location.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.HomeActivity;
import com.solravio.star.home.activity.ProductDetailsActivity;
import com.solravio.star.location.activity.CommentShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The orders tab: the user's paid orders and the money saved; a used order's comment then shows on the shop's page. */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {

    @Test
    public void usedOrderIsListedAndItsCommentShowsOnTheShop() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        ((RadioButton) home.findViewById(R.id.rb_location)).setChecked(true);
        Jobs.waitForText(home, "使用回头客支付已节省：\u00a520.00");

        Jobs.click(Jobs.find(home, "评价赚3.80积分"));
        Intent comment = null;
        for (Intent next = Jobs.started(home); next != null; next = Jobs.started(home)) {
            comment = next;
        }
        assertEquals(CommentShopActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("SO20261203002", comment.getStringExtra("OrderCode"));
        CommentShopActivity screen = Jobs.open(CommentShopActivity.class, comment);
        ((EditText) screen.findViewById(R.id.editText_message)).setText("肠粉很滑");
        Jobs.click(screen.findViewById(R.id.tv_right));
        Jobs.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, StandInBackend.state().getJSONArray("orders").getJSONObject(1).getIntValue("is_comment"));

        // the shop's page waits for the phone's position
        Jobs.phoneInShenzhen();
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        shop.putExtra("mallId", "1");
        shop.putExtra("storeName", "老街肠粉");
        Jobs.waitForText(Jobs.open(ProductDetailsActivity.class, shop), "肠粉很滑");
    }
}
