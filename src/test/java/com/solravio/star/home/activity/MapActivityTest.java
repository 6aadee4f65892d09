package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The map (opened from the older home tab): the shops near the phone as markers and rows with their open posts, a tapped one shown. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void nearShopsAreMarkersAndATappedMarkerShowsItsShop() throws Exception {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Shops count as near against this phone position.
        Jobs.phoneInShenzhen();
        // an open wanted-to-buy post at 老街肠粉 (its seed orders are a purchase of its coupons and a payment)
        StandInBackend.state().getJSONArray("orders").add(JSONObject.parseObject("{\"order_id\": 60, \"user_id\": \"1005\", \"merchant_id\": 1,"
                + " \"type\": \"purchase\", \"num\": 2, \"price\": 9.0, \"status\": 1, \"create_time\": \"2026-12-08 10:00:00\"}"));
        MapActivity map = Jobs.open(MapActivity.class, null);
        BaiduMap baiduMap = map.mapView.getMap();
        // Waits for both the markers and the rows, which come separately.
        Jobs.waitUntil(() -> baiduMap.getMarkers().size() >= 3 && Jobs.find(map, "湘味小馆") != null);
        List<String> titles = new ArrayList<String>();
        for (Marker marker : baiduMap.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // nearest first; the Guangzhou shop is not near
        assertEquals("[老街肠粉, 湘味小馆, 海岸咖啡]", titles.subList(0, 3).toString());
        // its row's buttons count the open posts they open: none on sale, one wanted
        View row = Jobs.row(map.getWindow().getDecorView(), "老街肠粉");
        assertEquals("0", ((TextView) row.findViewById(R.id.adapter_permute_buy_number)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.adapter_permute_sell_number)).getText().toString());

        // the phone stands at 老街肠粉: its marker is in the middle of the map
        Field shown = BaiduMap.class.getDeclaredField("mInfoWindow");
        shown.setAccessible(true);
        assertNull(shown.get(baiduMap));
        float x = map.mapView.getWidth() / 2f;
        // The tap goes 2 px above the centre of the map.
        float y = map.mapView.getHeight() / 2f - 2;
        long now = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Object window = shown.get(baiduMap);
        assertNotNull(window);
        Field at = window.getClass().getDeclaredField("mPosition");
        at.setAccessible(true);
        // The window stands at the latitude of the shop where the phone is.
        assertEquals(22.5431, ((LatLng) at.get(window)).latitude, 1e-6);
    }
}
