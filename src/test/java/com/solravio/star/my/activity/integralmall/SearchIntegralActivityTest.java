/*
 * Checks the mall search from the search box through to the results list, and the list's paging.
 * The first test types a word, fires the search action and follows the started intent, whose "et"
 * extra carries the word. The other tests open the results screen directly with an intent built by
 * word. Paging is checked by adding 25 copies of the first goods to the backend before the screen
 * opens, so the list has to fetch more than one page.
 */
package com.solravio.star.my.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mall's search: a word of a goods' name or of its category, and a word that finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchIntegralActivityTest {

    @Test
    public void wordFromTheSearchBoxFindsTheGoods() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        SearchIntegralActivity search = Jobs.open(SearchIntegralActivity.class, null);
        // Robolectric keeps the focus the screen reads (getCurrentFocus) apart from the views' own.
        shadowOf(search).setCurrentFocus(search.etHomeSearch);
        search.etHomeSearch.setText("耳机");
        // Calling onEditorAction runs the field's action listener as the keyboard's search key
        // would.
        search.etHomeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = Jobs.started(search);
        assertEquals("耳机", intent.getStringExtra("et"));

        SearchListIntegralActivity found = Jobs.open(SearchListIntegralActivity.class, intent);
        Jobs.waitForText(found, "蓝牙耳机");
        assertNull(Jobs.find(found, "充电宝"));
    }

    @Test
    public void categoryNameFindsItsGoodsAndAnUnknownWordNone() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        SearchListIntegralActivity found = Jobs.open(SearchListIntegralActivity.class, word("物料"));
        Jobs.waitForText(found, "桌面台卡");
        assertNotNull(Jobs.find(found, "门店贴纸"));
        assertNull(Jobs.find(found, "保温杯"));

        SearchListIntegralActivity none = Jobs.open(SearchListIntegralActivity.class, word("手机壳"));
        // No results shows as the list hidden and the no-data view shown. It is polled because the
        // answer comes later.
        Jobs.waitUntil(() -> none.findViewById(R.id.xrv_shop).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.shop_no_data).getVisibility());
    }

    @Test
    public void scrollingBringsPageAfterPage() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        for (int i = 1; i <= 25; i++) {
            // Each clone copies the first goods' fields, so only id and name differ: ids 101 to
            // 125 and names 样品1 to 样品25.
            JSONObject goods = (JSONObject) StandInBackend.state().getJSONArray("goods").getJSONObject(0).clone();
            goods.put("id", 100 + i);
            goods.put("goods_name", "样品" + i);
            StandInBackend.state().getJSONArray("goods").add(goods);
        }
        SearchListIntegralActivity found = Jobs.open(SearchListIntegralActivity.class, word("样品"));
        Jobs.waitForText(found, "样品1");
        RecyclerView rows = (RecyclerView) found.findViewById(R.id.xrv_shop);
        // Ten a page: each scroll to the end asks for the next page once the one before has come.
        Jobs.waitUntil(() -> {
            // A scroll far longer than the list always lands at its end, and the condition is
            // rechecked after each scroll. At ten a page, 样品25 is on the third page, so the loop
            // keeps scrolling until two more pages have come.
            rows.scrollBy(0, 100000);
            return Jobs.find(found, "样品25") != null;
        });
    }

    private static Intent word(String word) {
        // Builds the intent the search box would send, with the word in "et".
        return new Intent(RuntimeEnvironment.getApplication(), SearchListIntegralActivity.class).putExtra("et", word);
    }
}
