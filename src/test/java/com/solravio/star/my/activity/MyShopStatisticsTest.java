/*
 * Checks the shop's statistics, search, queue and user screens against orders in the backend: one
 * test seeds two orders dated now and reads each tab's comparison, one searches a date range and
 * then a reversed one, and the others read customer rows and the January comparison. tapRow and
 * tab are local helpers, and every test first signs in the owner through
 * MyShopNewActivityTest.signInOwner.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.my.fragment.MyShopYearFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The shop's statistics and its customers, from the orders made at it. */
@RunWith(RobolectricTestRunner.class)
public class MyShopStatisticsTest {

    /** Taps the list row that holds the view. */
    static void tapRow(View view) {
        // Walks up from the view to the first ancestor with a click listener; some ancestor must
        // have one, or the walk leaves the view tree and the cast fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Jobs.click(view);
    }

    @Test
    public void todaysSalesAreSummed() {
        MyShopNewActivityTest.signInOwner();
        // Formatting the current time puts both orders in today, this week and this month,
        // whenever the test runs.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        MyShopRecordsTest.order("1001", 1, "pay", 1, 25.0, 2, now);
        MyShopRecordsTest.order("1005", 1, "buy", 2, 20.0, 1, now);
        MyShopEarningStatisticalActivity activity = Jobs.open(MyShopEarningStatisticalActivity.class, null);
        // The day, its week and its month all hold the two sales: 45.00 from two customers.
        Jobs.waitForText(activity, "¥45.00");
        // 45.00 spread over the two customers 1001 and 1005 gives 22.50 each.
        Jobs.waitForText(activity, "22.50");
        // Each tab's title names the period its page compares.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertTrue(tab(activity, "周统计").startsWith("本周收款比上周"));
        // Calendar.MONTH counts from 0, hence the +1 above: a MONTH of 2 gives a title starting
        // with 3月.
        assertTrue(tab(activity, "月统计").startsWith(month + "月收款比"));
        assertTrue(tab(activity, "日统计").startsWith("今天收款比昨天"));
    }

    /** Taps the tab with this title and reads what its page compares, once the page has its answer. */
    private static String tab(MyShopEarningStatisticalActivity activity, String title) {
        Jobs.click((View) Jobs.find(activity, title).getParent());
        // The page is looked up through the pager's adapter at the current item, the one the tab
        // just selected.
        Fragment page = ((FragmentPagerAdapter) activity.vpStatistical.getAdapter()).getItem(activity.vpStatistical.getCurrentItem());
        TextView comparison = page.getView().findViewById(R.id.textView_tishi_wenzi);
        // Waiting for non-empty text keeps the read from happening before the page has filled the
        // view.
        Jobs.waitUntil(() -> comparison.length() > 0);
        return comparison.getText().toString();
    }

    @Test
    public void searchBetweenTwoDatesAndRefuseAnEndBeforeTheStart() {
        MyShopNewActivityTest.signInOwner();
        MyShopCustomFindActivity activity = Jobs.open(MyShopCustomFindActivity.class, null);
        // The dates as the date pickers write them.
        activity.tv_start_time.setText("2026-12-01");
        activity.tv_end_time.setText("2026-12-02");
        Jobs.click(activity.bt_search);
        Jobs.waitForText(activity, "小李");
        assertEquals("1", activity.tv_money.getText().toString());
        assertEquals("50.00", activity.tv_total.getText().toString());
        // A pull to refresh with the dates refused ends the pull and keeps the rows.
        activity.tv_end_time.setText("2026-11-30");
        // refresh starts the pull directly, with the end date now before the start.
        activity.mOrderRecyclerView.refresh();
        // The pull has ended once the refreshing label is gone from the screen.
        Jobs.waitUntil(() -> Jobs.find(activity, "正在刷新...") == null);
        assertNotNull(Jobs.find(activity, "小李"));

        MyShopCustomFindActivity refused = Jobs.open(MyShopCustomFindActivity.class, null);
        refused.tv_start_time.setText("2026-12-05");
        refused.tv_end_time.setText("2026-12-01");
        Jobs.click(refused.bt_search);
        // The refusal changes nothing on the screen: give the answer time to arrive.
        long answered = System.currentTimeMillis() + 1500;
        Jobs.waitUntil(() -> System.currentTimeMillis() > answered);
        assertNull(Jobs.find(refused, "小李"));
        // tv_money stays empty because no result was ever shown on this fresh screen.
        assertEquals("", refused.tv_money.getText().toString());
    }

    @Test
    public void queueListsTheCustomersAndAnalysesOne() {
        MyShopNewActivityTest.signInOwner();
        MyShopLineNumberActivity queue = Jobs.open(MyShopLineNumberActivity.class,
                MyShopNewActivityTest.withMallId(MyShopLineNumberActivity.class));
        Jobs.waitForText(queue, "在本店消费过2次");
        Jobs.waitForText(queue, "持有3.00优惠券");
        // tapRow taps the nearest clickable ancestor of the name, the row for that customer.
        tapRow(Jobs.find(queue, "小李"));
        Intent analyze = Jobs.started(queue);
        // The analysis screen is started for the tapped customer, user 1001.
        assertEquals("1001", analyze.getStringExtra("user_id"));
        MyShopLineNumberAnalyzeActivity user = Jobs.open(MyShopLineNumberAnalyzeActivity.class, analyze);
        Jobs.waitForText(user, "总消费：¥88.00");
        Jobs.waitForText(user, "消费次数：2");
    }

    @Test
    public void shopUsersShowWhatTheyBought() {
        MyShopNewActivityTest.signInOwner();
        ManagementUserActivity activity = Jobs.open(ManagementUserActivity.class,
                MyShopNewActivityTest.withMallId(ManagementUserActivity.class));
        Jobs.waitForText(activity, "消费金额88.00元");
        Jobs.waitForText(activity, "使用优惠券：2.00");
        // The leading space is part of the expected text.
        Jobs.waitForText(activity, " 获得优惠券：5.00");
    }

    @Test
    public void aJanuaryMonthIsComparedWithDecember() {
        MyShopNewActivityTest.signInOwner();
        MyShopEarningStatisticalActivity activity = Jobs.open(MyShopEarningStatisticalActivity.class, null);
        // The year page is found among the activity's fragments; the last match wins, and page
        // stays null if there is none.
        View page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyShopYearFragment) {
                page = fragment.getView();
            }
        }
        Jobs.click(page.findViewById(R.id.imageView_day_calendar));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 0 is January.
        picker.updateDate(2026, 0, 15);
        Jobs.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The month before January wraps to 12 rather than 0.
        assertEquals("12月", ((TextView) page.findViewById(R.id.textView_last_month)).getText().toString());
        TextView comparison = page.findViewById(R.id.textView_tishi_wenzi);
        Jobs.waitUntil(() -> comparison.getText().toString().startsWith("1月收款比12月"));
    }
}
