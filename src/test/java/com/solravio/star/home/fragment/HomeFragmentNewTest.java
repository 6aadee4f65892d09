/*
 * Robolectric tests that drive the home tab of HomeActivity against StandInBackend, with user 1001
 * signed in and the phone placed in Shenzhen through the Jobs helpers. Each test starts from
 * openHome, then taps tabs, picks cities in AreaChooseActivity, taps rows, banners and the scan
 * button, and checks the shops listed, the intents started, the toasts and the backend state.
 * shops reads row names from the HomeListNewAdapter of the first RecyclerView under pmr_home.
 * waitForShops polls that list until it equals an expected order. find supplies the views these
 * steps need by searching the view tree depth first.
 */
package com.solravio.star.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.activity.CaptureActivity;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.adapter.HomeListNewAdapter;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.ConstansString;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.AreaChooseActivity;
import com.solravio.star.home.activity.HomeActivity;
import com.solravio.star.home.activity.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab (HomeFragmentNew in HomeActivity) as user 1001 in Shenzhen sees it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewTest {

    /**
     * Backend, sign-in and location are set before the activity opens, so its first load sees
     * them; the wait means every test begins with the three Shenzhen shops already bound, in the
     * backend's default order.
     */
    private HomeActivity openHome() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Jobs.phoneInShenzhen();
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        waitForShops(home, "老街肠粉", "海岸咖啡", "湘味小馆");
        return home;
    }

    /** The shop names of the list's rows, top to bottom. */
    private static List<String> shops(HomeActivity home) {
        // Names come from the adapter's data, not from bound views, so rows scrolled off screen
        // still count.
        List<String> shown = new ArrayList<String>();
        RecyclerView list = find(home.findViewById(R.id.pmr_home), RecyclerView.class);
        HomeListNewAdapter rows = (HomeListNewAdapter) list.getAdapter();
        // The isShown check runs on each pass, so a hidden list gives an empty result and matches
        // no expected names, as in the no-shops state.
        for (int i = 0; list.isShown() && i < rows.getItemCount(); i++) {
            shown.add(rows.getDataBean(i).getName());
        }
        return shown;
    }

    private static void waitForShops(HomeActivity home, String... names) {
        // If Jobs.waitUntil gives up with an AssertionError, it is rethrown with every text on
        // screen, so a failure shows what the list held instead.
        try {
            Jobs.waitUntil(() -> shops(home).equals(Arrays.asList(names)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + Jobs.texts(home), e);
        }
    }

    @Test
    public void tabsOrderAndFilterTheListAndTheLastPageEndsIt() {
        HomeActivity home = openHome();
        Jobs.click(home.findViewById(R.id.ll_nearby));
        waitForShops(home, "老街肠粉", "湘味小馆", "海岸咖啡");
        // Each tab only reorders the same three rows here; the expected orders differ, so the wait
        // cannot pass on a stale list.
        Jobs.click(home.findViewById(R.id.ll_sort));
        waitForShops(home, "海岸咖啡", "老街肠粉", "湘味小馆");
        // the first row, a shop with no coupons left, shows no price or count of the shop it held before
        Jobs.layout(home);
        View first = Jobs.row(home.findViewById(R.id.pmr_home), "海岸咖啡");
        assertNull(Jobs.find(first, "10.00元"));
        assertNull(Jobs.find(first, "余40张"));
        // The count still shows on 老街肠粉's row, so its absence on the first row comes from
        // rebinding, not from the text missing everywhere.
        assertNotNull(Jobs.find(Jobs.row(home.findViewById(R.id.pmr_home), "老街肠粉"), "余40张"));
        Jobs.click(home.findViewById(R.id.ll_screen));
        // ll_screen drops 海岸咖啡 and keeps the other two in their last order.
        waitForShops(home, "老街肠粉", "湘味小馆");

        // the list reaches its end: page 2 is asked for, and there is none
        RecyclerView list = find(home.findViewById(R.id.pmr_home), RecyclerView.class);
        list.smoothScrollToPosition(1);
        Jobs.waitUntil(() -> "加载完成".equals(ShadowToast.getTextOfLatestToast()));
        // After the empty page two the rows are unchanged: nothing was cleared or added twice.
        assertEquals(Arrays.asList("老街肠粉", "湘味小馆"), shops(home));

        // the Shenzhen banner jumps to its page
        ViewPager pages = find(home.findViewById(R.id.banner), ViewPager.class);
        // Every page of the pager is clicked, so the result does not depend on which page is
        // current; the one intent checked must carry the Shenzhen banner's url.
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }
        Intent web = Jobs.started(home);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10/web1/food.html", web.getStringExtra("url"));
    }

    @Test
    public void aChosenCityShowsItsShopsOrTheNoShopsState() {
        HomeActivity home = openHome();
        chooseCity(home, "广州");
        waitForShops(home, "一品面馆");
        // The chosen city's name must appear somewhere on the home screen.
        assertTrue(Jobs.find(home, "广州") != null);

        chooseCity(home, "北京");
        Jobs.waitForText(home, "该城市尚未开通回头客服务...");
        // With no shops the list is GONE, not just empty.
        assertEquals(View.GONE, home.findViewById(R.id.pmr_home).getVisibility());

        // the A-Z picker files 厦门 (xiamen) under X
        AreaChooseActivity area = Jobs.open(AreaChooseActivity.class, null);
        ListView cities = (ListView) area.findViewById(R.id.list_view);
        // List rows sit four positions below their CITY_LIST index, so the walk starts at 4 and
        // checks index position - 4; a city at index 10 is row 14.
        int position = 4;
        while (!ConstansString.CITY_LIST.get(position - 4).getName().equals("厦门")) {
            position++;
        }
        View row = cities.getAdapter().getView(position, null, cities);
        // The row's alpha header shows the letter of the city's group, X for 厦门.
        assertEquals("X", ((TextView) row.findViewById(R.id.alpha)).getText().toString());
    }

    @Test
    public void aChosenCitysBannerOpensItsOwnLinkWhenAnotherIsNotShown() {
        HomeActivity home = openHome();
        JSONObject spring = StandInBackend.state().getJSONArray("banners").getJSONObject(0);
        // The first banner in the backend is changed to jump to the spring page.
        spring.put("is_jump", "1");
        spring.put("jump_url", "http://203.0.113.10/web1/spring.html");
        // a Guangzhou banner, not shown to a phone in Shenzhen, comes first in the answer
        StandInBackend.state().getJSONArray("banners").add(0, JSONObject.parseObject("{\"img\": \"/uploads/banner/gz.png\","
                + " \"is_jump\": \"1\", \"jump_url\": \"http://203.0.113.10/web1/gz.html\", \"show_area\": \"广州市\"}"));
        chooseCity(home, "广州");
        waitForShops(home, "一品面馆");

        ViewPager pages = find(home.findViewById(R.id.banner), ViewPager.class);
        // The answer holds two banners but the pager has one page, because the Guangzhou-area one
        // is filtered out for this phone.
        assertEquals(1, pages.getAdapter().getCount());
        // The click must open the spring link, so it is matched to the banner shown, not to index
        // 0 of the answer, which is the Guangzhou one.
        pages.getChildAt(0).performClick();
        assertEquals("http://203.0.113.10/web1/spring.html", Jobs.started(home).getStringExtra("url"));
    }

    private static void chooseCity(HomeActivity home, String city) {
        Jobs.click(home.findViewById(R.id.tv_location_name));
        // The tap on the location name must start the picker for a result.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AreaChooseActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The extra stays 深圳市 even on a second call after 广州 was chosen, so it carries the located
        // city, not the chosen one.
        assertEquals("深圳市", asked.intent.getStringExtra("city"));
        AreaChooseActivity area = Jobs.open(AreaChooseActivity.class, asked.intent);
        // Same row offset as above: row = CITY_LIST index + 4.
        int position = 4;
        while (!ConstansString.CITY_LIST.get(position - 4).getName().equals(city)) {
            position++;
        }
        ListView cities = (ListView) area.findViewById(R.id.list_view);
        // The position doubles as the item id.
        cities.performItemClick(null, position, position);
        // The picker answers with result code 90.
        assertEquals(90, shadowOf(area).getResultCode());
        // The picker's result intent is handed back to home as onActivityResult would get it.
        shadowOf(home).receiveResult(asked.intent, 90, shadowOf(area).getResultIntent());
    }

    @Test
    public void aRowOpensItsShopAndItsFollowButtonFollowsIt() {
        HomeActivity home = openHome();
        // The tap goes to the grandparent of the name text, the row's clickable container.
        Jobs.click((View) Jobs.find(home, "老街肠粉").getParent().getParent());
        Intent details = Jobs.started(home);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // 老街肠粉 opens with mallId 1.
        assertEquals("1", details.getStringExtra("mallId"));

        View follow = (View) Jobs.find(home, "关注商家").getParent();
        Jobs.click(follow);
        Jobs.waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new follow is the second entry of the backend's follows and names merchant 2, the
        // shop whose row held the first 关注商家 label.
        JSONObject kept = StandInBackend.state().getJSONArray("follows").getJSONObject(1);
        assertEquals("1001", kept.getString("user_id"));
        assertEquals("2", kept.getString("merchant_id"));
        // the row bound again (scrolled away and back) still shows the shop followed
        find(home.findViewById(R.id.pmr_home), RecyclerView.class).getAdapter().notifyDataSetChanged();
        assertNotNull(Jobs.find(home, "已关注"));

        // the list asked again shows the shop followed
        Jobs.click(home.findViewById(R.id.ll_whole));
        Jobs.waitForText(home, "已关注");
    }

    @Test
    public void scanningAShopsJoinCodeMakesTheUserItsClerk() {
        HomeActivity home = openHome();
        // The scan button starts CaptureActivity for a result.
        Jobs.click(home.findViewById(R.id.textView_saoyisao));
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        // the code MyShopAddClerk shows the owner (1002) of shop 1
        CaptureActivity.setNextScanResult("http://www.shop.example/mobile/mall_user/addMallUser?merchant_id=1&user_id=1002");
        // The scan screen is built with the intent home asked for, and it returns the text set
        // above.
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, asked.intent).setup().get();
        shadowOf(home).receiveResult(asked.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Jobs.waitUntil(() -> "您已成功成为店员".equals(ShadowToast.getTextOfLatestToast()));
        // The first entry of the backend's users records shop 1 in clerk_of.
        assertEquals("1", StandInBackend.state().getJSONArray("users").getJSONObject(0).getString("clerk_of"));
    }

    /**
     * Pre-order depth-first search: the view itself first, then each child subtree in order; null
     * when nothing under view has the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
