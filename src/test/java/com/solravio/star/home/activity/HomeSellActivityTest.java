package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Selling a shop's coupons (the sell button of my coupons): a transfer post takes them out of the user's hands and lists it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSellActivityTest {

    @Test
    public void transferPostIsListedWithTheCouponsTakenFromTheUser() {
        HomeSellActivity screen = open();

        post(screen, "2", "12");
        // Waiting for the new row's count text means the post's reply has come back before the
        // backend is read.
        Jobs.waitForText(screen, "数量：2");

        JSONArray orders = StandInBackend.state().getJSONArray("orders");
        JSONObject post = orders.getJSONObject(orders.size() - 1);
        assertEquals("sell", post.getString("type"));
        assertEquals(12.0, post.getDoubleValue("price"), 0.001);
        // One coupon is left after posting two, so the posted coupons are taken off the user's
        // first coupon entry.
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
    }

    @Test
    public void aCancelledPostLeavesTheOtherPostsListed() {
        HomeSellActivity screen = open();
        post(screen, "1", "12");
        Jobs.waitForText(screen, "数量：1");
        post(screen, "2", "15");
        Jobs.waitForText(screen, "数量：2");

        // The row of the post of one is swiped open and its menu's cancel confirmed.
        android.widget.HorizontalScrollView row = (android.widget.HorizontalScrollView)
                Jobs.row(screen.getWindow().getDecorView(), "数量：1").findViewById(R.id.scrollView);
        // Scrolls the row past its end to bring the hidden menu, with its delete item, into view.
        row.scrollTo(10000, 0);
        long now = SystemClock.uptimeMillis();
        // Ends the gesture with an up event, as a real swipe would, before the revealed delete
        // item is tapped.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Jobs.click(row.findViewById(R.id.item_delete));
        Jobs.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Jobs.waitUntil(() -> Jobs.find(screen, "数量：1") == null);

        assertTrue(Jobs.find(screen, "数量：2") != null);
        // If the user started with N coupons, the posts of one and two leave N - 3, and the
        // cancelled post gives back one, leaving N - 2. The expected 1 therefore means N = 3, and
        // only the cancelled post's coupon came back.
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
    }

    /** The sell screen of 老街肠粉 for user 1001, signed in. */
    private static HomeSellActivity open() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSellActivity.class);
        intent.putExtra("mallId", "1");
        intent.putExtra("storeName", "老街肠粉");
        return Jobs.open(HomeSellActivity.class, intent);
    }

    private static void post(HomeSellActivity screen, String number, String price) {
        Jobs.click(screen.btnRelease);
        // The release button shows its form as a dialog, so the latest dialog is the one just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_number)).setText(number);
        ((EditText) dialog.findViewById(R.id.et_price)).setText(price);
        Jobs.click(dialog.findViewById(R.id.btn_confirm));
    }
}
