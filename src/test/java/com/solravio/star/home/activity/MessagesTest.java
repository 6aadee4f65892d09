/*
 * Robolectric tests of the message screens reached from HomeActivity's tabs. Each test resets the
 * backend with Jobs.backend() and optionally signs a user in. It then opens screens through Jobs,
 * which waits for asynchronous loads, and checks texts, red-dot visibility, started intents and
 * what the backend state records, such as publish_clicks and each notice's is_read. messagesTab
 * and clickRow are the shared steps. messagesTab opens the messages tab and waits for the newest
 * announcement. clickRow clicks a list row by a text inside it.
 */
package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.message.activity.CouponsInforActivity;
import com.solravio.star.message.activity.SystemInforActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The messages tab of HomeActivity, the screens it opens, and MessageActivity from the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** HomeActivity with its messages tab chosen, once the tab shows the newest announcement. */
    private static HomeActivity messagesTab() {
        // Waiting for the announcement title ensures the tab has loaded before a test reads it.
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_message));
        Jobs.waitForText(home, "系统维护通知");
        return home;
    }

    /** Clicks a row of the screen's list by one of its texts. */
    private static void clickRow(Activity screen, String text) {
        // Clicks the text's parent view, which is the row holding the text, so the text must be on
        // screen.
        Jobs.click((View) Jobs.find(screen, text).getParent());
    }

    @Test
    public void tabShowsNewestAnnouncementAndNoticeWithUnreadDots() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = messagesTab();

        assertNotNull(Jobs.find(home, "2026-12-10 18:00:00"));
        assertNotNull(Jobs.find(home, "用券成功"));
        assertNotNull(Jobs.find(home, "2026-12-03 18:30:00"));
        // For a signed-in user both unread dots are shown; tabSignedOutShowsAnnouncementOnly
        // checks that they are GONE otherwise.
        assertEquals(View.VISIBLE, home.findViewById(R.id.hongdian_xitong).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.hongdian_youhuiquan).getVisibility());
    }

    @Test
    public void tabWithoutAnnouncementsStillShowsTheNotice() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Empties the announcements before the screen opens, so the tab loads none.
        StandInBackend.state().getJSONArray("publishes").clear();
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_message));
        Jobs.waitForText(home, "用券成功");
        // The test first waits for the notice, so the tab has loaded when the announcement's
        // absence is checked.
        assertNull(Jobs.find(home, "系统维护通知"));
    }

    @Test
    public void tabSignedOutShowsAnnouncementOnly() {
        Jobs.backend();
        HomeActivity home = messagesTab();

        assertNull(Jobs.find(home, "用券成功"));
        assertEquals(View.GONE, home.findViewById(R.id.hongdian_xitong).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.hongdian_youhuiquan).getVisibility());
    }

    @Test
    public void systemNoticesPageByPageAndOpeningOneRecordsTheClick() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Adds 14 announcements, ids 10 to 23, with older create_time values. Together with the
        // seeded ones they fill more than the first page.
        for (int i = 10; i < 24; i++) {
            JSONObject older = new JSONObject();
            older.put("id", i);
            older.put("title", "旧公告" + i);
            older.put("content", "内容" + i);
            older.put("create_time", "2026-10-" + i + " 09:00:00");
            older.put("is_jump", 2);
            StandInBackend.state().getJSONArray("publishes").add(older);
        }
        HomeActivity home = messagesTab();
        Jobs.click(home.findViewById(R.id.linearLayout_message_xitong));
        // Tapping the system-notice row starts SystemInforActivity, which the test then opens with
        // the captured intent.
        Intent next = Jobs.started(home);
        assertEquals(SystemInforActivity.class.getName(), next.getComponent().getClassName());

        SystemInforActivity list = Jobs.open(SystemInforActivity.class, next);
        Jobs.waitForText(list, "系统维护通知");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list_recycler_view);
        assertEquals(17, rows.getAdapter().getItemCount()); // 15 rows, the refresh header and the footer
        rows.scrollBy(0, 100000); // to the end of the first page: the list asks for the next
        // The next page arrives asynchronously, so each poll scrolls to the end again until the
        // oldest added announcement is shown.
        Jobs.waitUntil(() -> {
            rows.scrollToPosition(17);
            return Jobs.find(list, "旧公告10") != null;
        });

        rows.scrollToPosition(0);
        clickRow(list, "系统维护通知");
        Intent detail = Jobs.started(list);
        assertEquals(AnnouncementDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12月15日凌晨2点至4点系统维护，期间暂停买券。", detail.getStringExtra("content"));
        // Waits for a second click record; index 1, the one this tap adds, is then checked for the
        // user and the announcement.
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("publish_clicks").size() == 2);
        JSONObject click = StandInBackend.state().getJSONArray("publish_clicks").getJSONObject(1);
        assertEquals("1001", click.getString("user_id"));
        assertEquals("3", click.getString("publish_id"));
        // the list, reloaded for the click, shows each notice once
        Jobs.waitUntil(() -> rows.getAdapter().getItemCount() == 17);

        // Opens the detail screen with the captured intent to check that it shows the title and
        // time it was given.
        AnnouncementDetailsActivity shown = Jobs.open(AnnouncementDetailsActivity.class, detail);
        assertNotNull(Jobs.find(shown, "系统维护通知"));
        assertNotNull(Jobs.find(shown, "2026-12-10 18:00:00"));
    }

    @Test
    public void messageCenterFromMyTabListsAnnouncementsAndReminders() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_my));
        // The remind icon on the "my" tab leads to MessageActivity rather than to the messages
        // tab.
        Jobs.click(home.findViewById(R.id.iv_remind));
        Intent next = Jobs.started(home);
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());

        MessageActivity center = Jobs.open(MessageActivity.class, next);
        // The first pager page lists announcements; tapping one records a click, just as on the
        // system-notice list.
        Jobs.waitForText(center, "双十二满减活动");
        clickRow(center, "双十二满减活动");
        Intent detail = Jobs.started(center);
        assertEquals(AnnouncementDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("双十二满减活动", detail.getStringExtra("title"));
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("publish_clicks").size() == 2);
        assertEquals("2", StandInBackend.state().getJSONArray("publish_clicks").getJSONObject(1).getString("publish_id"));

        ((ViewPager) center.findViewById(R.id.act_message_view_pager)).setCurrentItem(1);
        // The pager's second page holds the reminders. The index comparison checks that "用券成功" is
        // laid out above "购券成功".
        Jobs.waitForText(center, "用券成功");
        List<String> texts = Jobs.texts(center);
        assertTrue(texts.toString(), texts.indexOf("用券成功") < texts.indexOf("购券成功"));
    }

    @Test
    public void couponNoticesNewestFirstAndThenRead() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = messagesTab();
        Jobs.click(home.findViewById(R.id.linearLayout_message_youhuiquan));
        Intent next = Jobs.started(home);
        assertEquals(CouponsInforActivity.class.getName(), next.getComponent().getClassName());

        CouponsInforActivity list = Jobs.open(CouponsInforActivity.class, next);
        // Waits for the notice's content text so the list has loaded before its order is read.
        Jobs.waitForText(list, "您在老街肠粉使用了优惠券2张");
        List<String> texts = Jobs.texts(list);
        assertTrue(texts.toString(), texts.indexOf("用券成功") < texts.indexOf("购券成功"));
        // Opening the list marks the first stored notice read, setting is_read to 1 in the backend
        // state.
        assertEquals(1, StandInBackend.state().getJSONArray("notices").getJSONObject(0).getIntValue("is_read"));
    }

    @Test
    public void couponNoticesEmptyForUserWithoutNotices() {
        Jobs.backend();
        // User 1002 is signed in instead of 1001, and the list then shows only the empty
        // placeholder.
        Jobs.signIn("1002", "13800000002");
        HomeActivity home = messagesTab();
        Jobs.click(home.findViewById(R.id.linearLayout_message_youhuiquan));

        CouponsInforActivity list = Jobs.open(CouponsInforActivity.class, Jobs.started(home));
        Jobs.waitForText(list, "暂无数据");
    }
}
