/*
 * Checks the daily sign-in for user 1001 from two ways in: tapping the sign-in screen's button,
 * and opening the home screen, which signs in by itself. Both must give 2 points only once per
 * day, lifting the seed's 100 to 102. The calendar screen, reached from the sign-in screen, must
 * mark the signed days.
 */
package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The daily sign-in from the home tab's 每日签到: once a day, its points to the user, the day marked on the calendar. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private static JSONObject user1001() {
        return StandInBackend.state().getJSONArray("users").getJSONObject(0);
    }

    @Test
    public void signsInOnceADayForPointsAndTheCalendarMarksToday() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        SignInActivity screen = Jobs.open(SignInActivity.class, null);
        // The button shows from the start: tap once the status reply has set the sign-in image.
        ImageView image = (ImageView) screen.findViewById(R.id.imageView_sign_in);
        Jobs.waitUntil(() -> Shadows.shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.icon_sign_in);
        Jobs.click(screen.findViewById(R.id.textView_sign_in));
        Jobs.waitForText(screen, "签到成功，恭喜你获得2积分");
        // 102 is the seed's 100 plus the 2 points named in the success text.
        assertEquals(102, user1001().getIntValue("integral"));

        // Opened again the same day: signed already, no button to sign with.
        SignInActivity again = Jobs.open(SignInActivity.class, null);
        Jobs.waitForText(again, "签到成功，恭喜你获得2积分");
        assertEquals(View.GONE, again.findViewById(R.id.textView_sign_in).getVisibility());

        // and one sign-in earlier this month (or later, on the 1st)
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DATE, 1);
        int today = Calendar.getInstance().get(Calendar.DATE);
        // The extra sign-in goes on the 1st, or on the 2nd when today is the 1st, so it never
        // falls on today.
        int otherDay = today == 1 ? 2 : 1;
        JSONObject earlier = new JSONObject();
        earlier.put("user_id", "1001");
        // Takes the year and month from first and pads the day to two digits, so day 1 gives a
        // time ending in -01 09:00:00.
        earlier.put("create_time", String.format("%tY-%<tm-%02d 09:00:00", first, otherDay));
        StandInBackend.state().getJSONArray("sign_ins").add(earlier);

        Jobs.click(again.findViewById(R.id.iv_right));
        CalendarActivity calendar = Jobs.open(CalendarActivity.class, Jobs.started(again));
        GridView grid = (GridView) calendar.findViewById(R.id.gv_match_calendar_main_2);
        Jobs.waitUntil(() -> grid.getAdapter() != null);
        assertEquals("已签到", ((TextView) calendar.findViewById(R.id.button1_qdphb)).getText().toString());
        // Counts the leading empty cells of a Sunday-first grid. A month starting on a Wednesday
        // gives 4 minus Sunday's 1, which is 3 blanks, so day 5 sits at position 3 + 5 - 1 = 7.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        assertTrue(dayCell(grid, blanks + today - 1).isSelected());
        assertTrue(dayCell(grid, blanks + otherDay - 1).isSelected());
        // Day 3, or day 4 when today is the 3rd, is neither today nor the extra day (1 or 2), so
        // it must stay unmarked.
        assertTrue(!dayCell(grid, blanks + (today == 3 ? 4 : 3) - 1).isSelected());
    }

    private static View dayCell(GridView grid, int position) {
        // Builds the cell fresh from the adapter, so the check reads what the adapter marks for
        // that position.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_calendar_day);
    }

    @Test
    public void theHomeScreensOwnSignInIsRefusedOnceSignedToday() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        // Opening home alone must create the sign-in list, since this test never taps a sign-in
        // button.
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("sign_ins") != null);
        assertEquals(102, user1001().getIntValue("integral"));
        // and the reward popup shows it
        Jobs.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> Jobs.find(dialog.getWindow().getDecorView(), "2元") != null));

        Jobs.open(HomeActivity.class, null);
        SignInActivity screen = Jobs.open(SignInActivity.class, null);
        Jobs.waitForText(screen, "签到成功，恭喜你获得2积分");
        // There is still one sign-in and 102 points: the second home opening and the sign-in
        // screen add nothing on the same day.
        assertEquals(1, StandInBackend.state().getJSONArray("sign_ins").size());
        assertEquals(102, user1001().getIntValue("integral"));
        home.finish();
    }
}
