package com.solravio.star.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab's transfer: the coupons the user can sell; more than held is refused, a transfer at a price is posted. */
@RunWith(RobolectricTestRunner.class)
public class TransferTicketPopupTest {

    @Test
    public void transferOfMoreThanHeldIsRefusedAndOfFewerIsPosted() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.textView_zhuangrang));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        Jobs.waitUntil(() -> find(content, "持有3.00张券") != null);

        ((TextView) content.findViewById(R.id.act_buying_and_selling_product_input_count)).setText("9");
        View row = find(content, "老街肠粉");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        Jobs.click(row);
        ((TextView) content.findViewById(R.id.act_buying_and_selling_product_input_number)).setText("4");
        Jobs.click(content.findViewById(R.id.textView_sure_send));
        Jobs.waitUntil(() -> "可转让的优惠券不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));

        ((TextView) content.findViewById(R.id.act_buying_and_selling_product_input_number)).setText("2");
        Jobs.click(content.findViewById(R.id.textView_sure_send));
        Jobs.waitUntil(() -> "转让成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup.isShowing());
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        assertEquals(9.0, StandInBackend.state().getJSONArray("orders").getJSONObject(StandInBackend.state().getJSONArray("orders").size() - 1).getDoubleValue("price"), 0.001);
    }

    /** Lays the popup out on a phone-sized window and finds the shown text. */
    private static View find(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findIn(root, text);
    }

    private static View findIn(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
