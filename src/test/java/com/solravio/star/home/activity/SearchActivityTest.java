/*
 * Opens the search screen as user 1001 and types words into its field. A blank word must only
 * toast. A matching word starts the result list, passing the word as the et extra. The same word
 * is then offered again on a fresh search screen. A word that matches no shop lists none.
 */
package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.solravio.star.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab's search: a word lists the shops whose name holds it, and the words are kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void aWordListsTheMatchingShopsAndIsKept() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        SearchActivity search = Jobs.open(SearchActivity.class, null);

        // Spaces alone count as empty, so the search toasts and starts nothing.
        search.etHomeSearch.setText("   ");
        Jobs.click(search.tvSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(Jobs.started(search));

        search.etHomeSearch.setText("咖啡");
        Jobs.click(search.tvSearch);
        Intent next = Jobs.started(search);
        assertEquals(SearchListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("咖啡", next.getStringExtra("et"));
        SearchListActivity found = Jobs.open(SearchListActivity.class, next);
        Jobs.waitForText(found, "海岸咖啡");
        assertNull(Jobs.find(found, "老街肠粉"));

        // the word is kept, and a tap on it searches it again
        SearchActivity again = Jobs.open(SearchActivity.class, null);
        // Tapping the kept word on a freshly opened screen proves that the earlier search stored
        // it.
        Jobs.click(Jobs.find(again, "咖啡"));
        assertEquals("咖啡", Jobs.started(again).getStringExtra("et"));

        search.etHomeSearch.setText("火锅");
        Jobs.click(search.tvSearch);
        SearchListActivity none = Jobs.open(SearchListActivity.class, Jobs.started(search));
        // Waits for the latest dialog to close, so the reply has been handled before the test
        // asserts that no shop is listed.
        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(Jobs.find(none, "海岸咖啡"));
        assertNotNull(Jobs.find(none, "火锅"));
    }
}
