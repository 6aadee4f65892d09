/*
 * Opens a topic's detail screen as a list row does, with only the topic id as extra "sid", and
 * checks it against the backend tables. The first test, as user 1001 who did not write topic 1,
 * reads the comments, sends a blank comment and then a real one, likes the oldest comment and
 * opens a picture. The second, as user 1005 who wrote topic 2, pulls to reload, retries the video
 * tap until the player starts, and deletes the topic. The size helper counts whole backend tables,
 * not just the shown topic's rows.
 */
package com.solravio.star.permute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A topic's details as a row opens them (extra "sid"): comments, a new comment, a comment's like, deleting one's own topic. */
@RunWith(RobolectricTestRunner.class)
public class PermuteTopicDetailActivityTest {

    private static PermuteTopicDetailActivity open(String sid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermuteTopicDetailActivity.class);
        intent.putExtra("sid", sid);
        return Jobs.open(PermuteTopicDetailActivity.class, intent);
    }

    /**
     * Counts every row of the named backend table, across all topics.
     */
    private static int size(String list) {
        return StandInBackend.state().getJSONArray(list).size();
    }

    @Test
    public void commentsABlankCommentRefusedANewCommentAndACommentLiked() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        PermuteTopicDetailActivity detail = open("1");
        Jobs.waitForText(detail, "看着就好吃");
        assertNotNull(Jobs.find(detail, "张拓展"));
        assertNotNull(Jobs.find(detail, "明天去试试"));
        // User 1001 is not the author of topic 1, so no delete button is shown.
        assertNull(Jobs.find(detail, "删除"));

        EditText box = (EditText) detail.findViewById(R.id.edit_details_msg);
        // A comment of spaces only is refused, as the list later grows by one comment only.
        box.setText("   ");
        Jobs.click(detail.findViewById(R.id.btn_send));

        box.setText("周末再去一次");
        Jobs.click(detail.findViewById(R.id.btn_send));
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.topic_details);
        // The box is emptied and the list comes again with the new comment alone (the blank one was refused).
        Jobs.waitUntil(() -> box.length() == 0 && comments.getAdapter().getItemCount() == 3);
        Jobs.waitForText(detail, "周末再去一次");
        // The table holds 4 rows in all, while this topic's list shows 3 (the two old comments
        // plus the new one), so one row belongs to another topic.
        assertEquals(4, size("topic_comments"));

        // The newest comment leads; the oldest ("看着就好吃", liked once) is last.
        Jobs.layout(detail);
        TextView like = (TextView) comments.getChildAt(2).findViewById(R.id.topic_msg_like);
        assertEquals("1", like.getText().toString());
        Jobs.click(like);
        // The row is looked up again on each poll, since the list may rebind its views after the
        // like; its count goes from 1 to 2 and comment_praises then holds 2 rows.
        Jobs.waitUntil(() -> "2".equals(((TextView) comments.getChildAt(2).findViewById(R.id.topic_msg_like)).getText().toString()));
        assertEquals(2, size("comment_praises"));

        // A picture of the topic opens large.
        Jobs.click(((ViewGroup) detail.findViewById(R.id.layout_nine_grid)).getChildAt(0));
        // Tapping the first picture of the nine-grid shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVideoPlaysAndTheAuthorDeletesHisTopic() {
        Jobs.backend();
        // User 1005 wrote topic 2, so the delete button appears.
        Jobs.signIn("1005", "13800000005");
        PermuteTopicDetailActivity detail = open("2");
        Jobs.waitForText(detail, "删除");

        // A pull reloads the topic; a tap on its like or video before the reload has come does nothing.
        Jobs.layout(detail);
        long now = SystemClock.uptimeMillis();
        // Down at y 10, moves to 400 and 1200, up at 1200, all at x 500: a long downward drag on
        // the pull layout that starts a reload.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 1200}, {MotionEvent.ACTION_UP, 1200}}) {
            detail.pullToRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, e[0], 500, e[1], 0));
        }
        detail.findViewById(R.id.gourmet_user_like).performClick();
        detail.findViewById(R.id.gourmet_image).performClick();
        // The like and video taps made while the reload is pending start no screen.
        assertNull(Jobs.started(detail));

        // A one-slot array carries the started intent out of the lambda, which may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        Jobs.waitUntil(() -> {
            // The video is tapped again on each poll, because taps made before the reload lands
            // are dropped.
            Jobs.click(detail.findViewById(R.id.gourmet_image));
            return (started[0] = Jobs.started(detail)) != null;
        });
        Intent player = started[0];
        assertEquals(PermuteVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the topic's video path in the extra "videoPlayer".
        assertEquals("/uploads/topic/2.mp4", player.getStringExtra("videoPlayer"));

        Jobs.click(Jobs.find(detail, "删除"));
        Jobs.waitUntil(detail::isFinishing);
        // After the delete no topic with subject_id 2 is left.
        assertNull(StandInBackend.state().getJSONArray("topics").stream()
                .filter(t -> "2".equals(((com.alibaba.fastjson.JSONObject) t).getString("subject_id"))).findFirst().orElse(null));
        assertEquals(3, size("topic_praises"));
    }
}
