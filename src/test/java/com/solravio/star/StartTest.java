/*
 * Drives the app from its manifest launcher to the home tab in one Robolectric run. It resolves
 * and builds the launcher activity, pages to the third guide page and taps the open button. It
 * then builds HomeActivity from the intent that click recorded and polls until the shop list holds
 * three rows. settle advances the main looper and lays the window out at 1080×1920 before each
 * look, and visibleTexts walks the shown view tree for both printing and assertions.
 */
package com.solravio.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as a phone does it: the manifest's launcher opens the guide, its open button leads to
 * HomeActivity, and the home tab lists the shops of the phone's city from the stand-in backend.
 * The README's start command runs this class alone; it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGuideLeadsToHomeTabListingSeededShops() throws Exception {
        // The backend is started first, so it is up before any screen can send a request.
        StandInBackend.start();
        // The phone stands in Shenzhen; the location stand-in reports this fix.
        BDLocation here = new BDLocation();
        // The fix is registered before any activity is built, so it is already set when the
        // screens start.
        here.setLocType(161);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setAddress(new Address.Builder().city("深圳市").district("福田区").build());
        LocationClient.setMockLocation(here);

        Context app = RuntimeEnvironment.getApplication();
        // The package manager answers with the activity that carries the manifest's launcher
        // filter; a null result would mean there is none, which the assert reports.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        // The class is loaded by name, so the test follows whatever activity the manifest names.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(launcher, launch).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_ViewPager)).setCurrentItem(2);
        // setCurrentItem(2) selects the third page; settle then runs pending work and lays the
        // page out, so isShown reflects the page actually in view.
        settle(guide);
        print(guide);

        TextView open = (TextView) guide.findViewById(R.id.textView_open);
        assertTrue("the last guide page shows the open button", open.isShown());
        open.performClick();
        // The shadow records the intent the click started without starting it; the next screen is
        // built from that intent below.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView list = null;
        // Polls for up to 20 s. Each round sleeps 50 ms of real time so that network answers can
        // arrive, then settle delivers them and lays the window out again so the adapter binds.
        // findList runs again each round because the list may only appear after the tab does.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && (list == null || list.getAdapter().getItemCount() < 3)) {
            Thread.sleep(50);
            settle(home);
            list = findList(home.getWindow().getDecorView());
        }
        print(home);
        // The three Shenzhen shops of the seed, and not the one in Guangzhou.
        assertEquals(3, list.getAdapter().getItemCount());
        // Collected after the last settle, so these are the texts of the final layout.
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("老街肠粉"));
        assertTrue(texts.toString(), texts.contains("海岸咖啡"));
        assertFalse(texts.toString(), texts.contains("一品面馆"));
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView that is shown, or
     * null if none is.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Advances the main looper by 50 ms and runs the work due by then; the exact 1080×1920 measure
     * and layout give the views sizes, so lists bind their rows.
     */
    private static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    /**
     * Pre-order walk: a view's own text comes before its children's, hidden subtrees are skipped
     * entirely and empty texts are left out.
     */
    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<String>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
