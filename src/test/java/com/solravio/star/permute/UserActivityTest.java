/*
 * Opens user 1005's page as user 1001, with the extras a topic row passes, and checks his counts,
 * his works page, his liked page and the follow button against the backend. The follows helper
 * scans user_follows for one follower and followed pair. The test unfollows and follows again,
 * checking both the button text and the table after each tap.
 */
package com.solravio.star.permute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's page as a topic row opens it (extras "uid", "sid"): his numbers, works and likes; following him and not. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    /**
     * Scans user_follows linearly for a row with both ids; comparing from the argument side means
     * a row missing either field simply does not match.
     */
    private static boolean follows(String userId, String toUid) {
        for (Object o : StandInBackend.state().getJSONArray("user_follows")) {
            JSONObject f = (JSONObject) o;
            if (userId.equals(f.getString("user_id")) && toUid.equals(f.getString("to_uid"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void worksLikesAndFollowing() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivity.class);
        intent.putExtra("uid", "1005");
        intent.putExtra("sid", "2");
        UserActivity user = Jobs.open(UserActivity.class, intent);
        Jobs.waitForText(user, "刘合伙");
        assertNotNull(Jobs.find(user, "作品 1"));
        assertNotNull(Jobs.find(user, "赞过 1"));
        // He has one fan and one praise received; the fan is 1001, since unfollowing below brings
        // the count to 0.
        assertEquals("1", ((android.widget.TextView) user.findViewById(R.id.fans_num)).getText().toString());
        assertEquals("1", ((android.widget.TextView) user.findViewById(R.id.praised_num)).getText().toString());
        Jobs.waitForText(user, "海岸咖啡的拉花");

        ((ViewPager) user.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        Jobs.waitForText(user, "老街肠粉的早餐，滑嫩！");

        // The button reads 以关注 because 1001 already follows 1005; a tap removes the user_follows
        // row and lowers the fan count.
        Jobs.click(Jobs.find(user, "以关注"));
        Jobs.waitForText(user, "关注");
        assertEquals(false, follows("1001", "1005"));
        assertEquals("0", ((android.widget.TextView) user.findViewById(R.id.fans_num)).getText().toString());
        Jobs.click(Jobs.find(user, "关注"));
        Jobs.waitForText(user, "以关注");
        assertEquals(true, follows("1001", "1005"));
    }
}
