package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.permute.fragment.PermuteGroomFragment;
import com.solravio.star.permute.fragment.PermuteNewestFragment;
import com.solravio.star.permute.fragment.PermuteTopicFragment;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The community tab of MainActivity: the newest and the recommended topics, a like and a share from a row. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    @After
    public void noMoreShares() {
        ShareAction.setAnswerSharedForTest(false);
    }

    /** MainActivity with its community tab chosen, once the newest list has come. */
    static PermuteTopicFragment communityTab(MainActivity main) {
        Jobs.click(main.findViewById(R.id.rb_permute));
        PermuteTopicFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PermuteTopicFragment) {
                tab = (PermuteTopicFragment) f;
            }
        }
        final PermuteTopicFragment shown = tab;
        Jobs.waitUntil(() -> contents(list(shown, PermuteNewestFragment.class)).size() > 0);
        return tab;
    }

    static RecyclerView list(PermuteTopicFragment tab, Class<?> page) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (RecyclerView) f.getView().findViewById(R.id.gourment_recycler_list);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The texts of the rows shown, top to bottom. */
    static List<String> contents(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.gourmet_user_content)).getText().toString());
        }
        return texts;
    }

    static TextView rowView(RecyclerView list, int row, int id) {
        View view = contents(list).size() > row ? list.getChildAt(row) : null;
        return view == null ? new TextView(list.getContext()) : (TextView) view.findViewById(id);
    }

    private static JSONObject topic(String id) {
        for (Object o : StandInBackend.state().getJSONArray("topics")) {
            if (id.equals(((JSONObject) o).getString("subject_id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void newestAndRecommendedTopicsWithALikeTakenBackAndAShare() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        MainActivity main = Jobs.open(MainActivity.class, null);
        PermuteTopicFragment tab = communityTab(main);

        RecyclerView newest = list(tab, PermuteNewestFragment.class);
        assertEquals("今天的午餐推荐：湘味小馆的小炒肉", contents(newest).get(0));
        assertEquals("老街肠粉的早餐，滑嫩！", contents(newest).get(3));
        RecyclerView groom = list(tab, PermuteGroomFragment.class);
        Jobs.waitUntil(() -> contents(groom).size() == 4);
        assertEquals("老街肠粉的早餐，滑嫩！", contents(groom).get(0));
        assertEquals("海岸咖啡的拉花", contents(groom).get(1));

        // A like from the newest row, and a second tap takes it back.
        Jobs.click(rowView(newest, 0, R.id.gourmet_user_like));
        Jobs.waitUntil(() -> "1".equals(rowView(newest, 0, R.id.gourmet_user_like).getText().toString()));
        assertEquals(5, StandInBackend.state().getJSONArray("topic_praises").size());
        Jobs.click(rowView(newest, 0, R.id.gourmet_user_like));
        Jobs.waitUntil(() -> "0".equals(rowView(newest, 0, R.id.gourmet_user_like).getText().toString()));
        assertEquals(4, StandInBackend.state().getJSONArray("topic_praises").size());

        // A share through the share board: the backend counts it and the row shows it.
        ShareAction.setAnswerSharedForTest(true);
        Jobs.click(rowView(newest, 3, R.id.share_count));
        Jobs.waitUntil(() -> "3".equals(rowView(newest, 3, R.id.share_count).getText().toString()));
        assertEquals(3, topic("1").getIntValue("share_count"));
    }
}
