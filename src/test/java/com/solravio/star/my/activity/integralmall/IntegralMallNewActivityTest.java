/*
 * Drives the points screen and the newer mall against the backend that Jobs.backend() resets, and
 * checks the order of goods by reading the screen's texts in sequence. Each test resets the
 * backend and signs in user 1001 before opening a screen, because the screens load their data as
 * they open. pickCategory opens the filter popup and lays it out by hand so its rows can be found
 * and tapped. before compares the positions of two texts in the list Jobs.texts returns. The
 * second test empties the backend's category list mid-run, then checks that the filter still
 * offers the categories the first answer brought.
 */
package com.solravio.star.my.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The points page shows the user's points and leads to the mall, whose goods come sorted and by category. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallNewActivityTest {

    @Test
    public void pointsLeadToTheMallSortedAndFilteredByCategory() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        IntegralActivity points = Jobs.open(IntegralActivity.class, null);
        Jobs.waitForText(points, "100.00");
        // Tapping the mall row only records the start request. Jobs.started reads that intent
        // back, and the mall is then opened with it by hand.
        Jobs.click(points.findViewById(R.id.rl_integral_mall));
        Intent intent = Jobs.started(points);
        assertEquals(IntegralMallNewActivity.class.getName(), intent.getComponent().getClassName());

        IntegralMallNewActivity mall = Jobs.open(IntegralMallNewActivity.class, intent);
        Jobs.waitForText(mall, "护手霜");
        // Before any sort tap, the power bank is listed above the sticker, so the sales sort has
        // to reverse the pair.
        assertTrue(before(mall, "充电宝", "门店贴纸"));
        // By sales: the sticker (60 sold) before the power bank (30).
        Jobs.click(mall.findViewById(R.id.ll_shop_sales));
        // The sorted answer arrives asynchronously, so the order is polled rather than asserted at
        // once.
        Jobs.waitUntil(() -> before(mall, "门店贴纸", "充电宝"));

        pickCategory(mall, "食品");
        // Once the earphones are gone, the filtered answer has replaced the list, and only then
        // are the remaining rows checked.
        Jobs.waitUntil(() -> Jobs.find(mall, "蓝牙耳机") == null);
        assertTrue(Jobs.texts(mall).contains("坚果礼盒"));
        assertNull(Jobs.find(mall, "护手霜"));
    }

    @Test
    public void categoriesShownStayPickableAfterAnAnswerWithout() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        IntegralMallNewActivity mall = Jobs.open(IntegralMallNewActivity.class, null);
        Jobs.waitForText(mall, "护手霜");
        // The back office removes the categories; the next answer (by sales) carries none.
        StandInBackend.state().getJSONArray("goods_cates").clear();
        Jobs.click(mall.findViewById(R.id.ll_shop_sales));
        Jobs.waitUntil(() -> before(mall, "门店贴纸", "充电宝"));
        pickCategory(mall, "食品");
        Jobs.waitUntil(() -> Jobs.find(mall, "蓝牙耳机") == null);
        assertTrue(Jobs.texts(mall).contains("坚果礼盒"));
    }

    /** Opens the category filter and taps the row of this category. */
    private static void pickCategory(IntegralMallNewActivity mall, String name) {
        Jobs.click(mall.findViewById(R.id.ll_shop_screen));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        // The popup's content is not laid out by a window here, so it has no size until it is
        // measured and laid out. Without a size its rows cannot be found or clicked. 600 by 1600
        // pixels gives them room.
        content.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 600, 1600);
        Jobs.click(Jobs.row(content, name));
    }

    private static boolean before(IntegralMallNewActivity mall, String first, String second) {
        List<String> texts = Jobs.texts(mall);
        // Both texts must be present, because indexOf returns -1 for a missing text and that would
        // otherwise count as coming first.
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }
}
