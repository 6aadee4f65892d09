/*
 * Robolectric tests of RequestBaseProvider's POST path, through HomeProvider and directly, against
 * StandInBackend, which is started before each test. The HttpActionHandle logs every callback as
 * kind:tag in calls and keeps success objects in results. Because callbacks are posted to the
 * paused main looper, awaitFinish keeps idling it until a finish entry appears. Each test then
 * compares the whole callback sequence and what the provider did to its inputs.
 */
package com.solravio.star.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.provider.HomeProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A provider's POST reaches the stand-in backend through the proxy setting, and its answer comes
 * back on the main looper: parsed into the caller's bean, or as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBaseProviderTest {

    /**
     * Callback log in arrival order, compared as one string such as [start:home, success:home,
     * finish:home].
     */
    private final List<String> calls = new ArrayList<String>();
    private final List<Object> results = new ArrayList<Object>();

    private final HttpActionHandle handle = new HttpActionHandle() {
        public void handleActionStart(String tag) {
            calls.add("start:" + tag);
        }

        public void handleActionError(String tag, String errorMsg, Exception e, Object tempData) {
            calls.add("error:" + tag + ":" + errorMsg);
        }

        public void handleActionFinish(String tag) {
            calls.add("finish:" + tag);
        }

        public void handleActionSuccess(String tag, Object object) {
            // A success delivered off the main thread fails here.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            calls.add("success:" + tag);
            results.add(object);
        }
    };

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    private void awaitFinish() throws InterruptedException {
        // Polls for at most 10000 ms: it sleeps 20 ms, then runs whatever the network thread
        // posted to the main looper. It returns quietly on timeout, so a missing finish shows up
        // as a sequence that does not match.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !calls.toString().contains("finish:")) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answerArrivesAsTheCallersBeanWithNestedLists() throws Exception {
        new HomeProvider(RuntimeEnvironment.getApplication(), handle)
                .newHome("home", URLs.HOME_V2, "1", "114.0579", "22.5431", 1, 2, "深圳市");
        awaitFinish();

        assertEquals("[start:home, success:home, finish:home]", calls.toString());
        HomeBeanRes home = (HomeBeanRes) results.get(0);
        assertEquals("1111", home.getCode());
        // The answer's nested lists arrive as typed beans: two carousel entries and a page whose
        // rows have names and distances.
        assertEquals(2, home.getData().getCarouse_list().size());
        HomeBeanRes.DataBeanXX.DataBeanX page = home.getData().getData();
        assertEquals("1", page.getStatus());
        // The page reports a last page of 2.
        assertEquals(2, page.getLast_page());
        // type 1 lists the nearest first: the phone stands at the first shop
        assertEquals("老街肠粉", page.getData().get(0).getName());
        assertEquals(0, page.getData().get(0).getDistance());
        assertEquals("湘味小馆", page.getData().get(1).getName());
    }

    @Test
    public void signedPostWithUnreadableAnswerArrivesAsError() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", "li");
        // A null value is put in on purpose to check it is dropped before sending.
        params.put("empty", null);
        new RequestBaseProvider(RuntimeEnvironment.getApplication(), handle)
                .postRequest(params, "t2", URLConfig.getBaseUrl() + "/mobile/no/such/path", HomeBeanRes.class);
        awaitFinish();

        // An unreadable answer ends in error with 请检测网络3, still framed by start and finish, and
        // never reaches results.
        assertEquals("[start:t2, error:t2:请检测网络3, finish:t2]", calls.toString());
        assertTrue(results.isEmpty());
        // sign and time share one timestamp; null values never leave the phone
        assertEquals("YOUR_SIGN_PREFIX" + params.get("time"), params.get("sign"));
        assertFalse(params.containsKey("empty"));
    }
}
