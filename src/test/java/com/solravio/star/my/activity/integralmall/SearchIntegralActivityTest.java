package com.solravio.star.my.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.solravio.star.Jobs;
import com.solravio.star.R;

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
        Jobs.waitUntil(() -> none.findViewById(R.id.xrv_shop).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.shop_no_data).getVisibility());
    }

    private static Intent word(String word) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchListIntegralActivity.class).putExtra("et", word);
    }
}
