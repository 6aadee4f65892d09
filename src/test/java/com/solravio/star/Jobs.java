package com.solravio.star;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The jobs' tests' one helper: the backend back at its seed, a signed-in user, waiting and finding texts. */
public final class Jobs {

    private Jobs() {
    }

    /**
     * The stand-in backend, running and back at its seed, and the phone as a test leaves it for the
     * next: a second since the last guarded tap (the app's FastUtils takes a tap only then), no late
     * answers, the stand-ins' test hooks off.
     */
    public static StandInBackend backend() {
        try {
            java.lang.reflect.Field last = com.solravio.star.utils.FastUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Time still to wait: a guarded tap 300 ms ago leaves 700 ms.
            long wait = last.getLong(null) + 1000 - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
            // Answers to a previous test's requests must not reach this test's screens.
            com.solravio.star.http.OkHttpClient client = com.solravio.star.http.OkHttpClient.getInstance();
            // Waits up to 15 s for running calls to end before the handler is cleared below. A
            // call that finished after the clear would still post its answer.
            for (long end = System.currentTimeMillis() + 15000; client.mOkHttpClient.dispatcher().runningCallsCount() > 0
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            // Drops answers already posted to the main thread but not yet delivered.
            java.lang.reflect.Field delivery = client.getClass().getDeclaredField("mDelivery");
            delivery.setAccessible(true);
            ((android.os.Handler) delivery.get(client)).removeCallbacksAndMessages(null);
            // The support library's FileProvider keeps the folders of the first test that used it.
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // FileUtils keeps the application of the first test that used it, and so its folders.
            java.lang.reflect.Field files = com.solravio.star.utils.FileUtils.class.getDeclaredField("instance");
            files.setAccessible(true);
            // Cleared so the next getInstance builds on this test's application.
            files.set(null, null);
            // The stand-ins answer as they do until a test says otherwise: unpaid, cancelled, nobody.
            com.alipay.sdk.app.PayTask.setAnswerPaidForTest(false);
            com.umeng.socialize.ShareAction.setAnswerSharedForTest(false);
            for (com.umeng.socialize.bean.SHARE_MEDIA platform : com.umeng.socialize.bean.SHARE_MEDIA.values()) {
                com.umeng.socialize.UMShareAPI.setIdentityForTest(platform, null);
            }
            // The backend is reset last, once the phone side is quiet, so nothing from an earlier
            // test reaches the fresh seed.
            return StandInBackend.reset();
        } catch (Exception e) {
            // Wrapped so a setup failure fails the test without every caller declaring checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** A signed-in user: the cache keys exactly as the login screens write them. */
    public static void signIn(String userId, String phone) {
        // Overwrites whatever an earlier user left under these keys.
        BaseApplication.getACache().put("user_id", userId);
        BaseApplication.getACache().put("phone", phone);
        BaseApplication.getACache().put("vip_code", phone);
        BaseApplication.getACache().put("is_password", "1");
    }

    /** The phone stands in Shenzhen (福田区): the location stand-in reports this fix. */
    public static void phoneInShenzhen() {
        com.baidu.location.BDLocation here = new com.baidu.location.BDLocation();
        here.setLocType(161);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setAddress(new com.baidu.location.Address.Builder().city("深圳市").district("福田区").build());
        com.baidu.location.LocationClient.setMockLocation(here);
    }

    /**
     * Without an intent, a plain one for the screen is built. setup() takes the screen through
     * create, start and resume, so it is shown.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the backend's answer has arrived), 15 s at most. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("waited 15 s in vain");
                }
                // The real sleep lets the backend's threads answer. The looper then runs 20 ms of
                // main-thread time so posted answers are delivered.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } catch (AssertionError e) {
            // Rethrown as is, so fail's message survives; other exceptions from the condition
            // become failures.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Runs whatever the arriving answer posted after the condition came true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitUntil(() -> find(activity, text) != null);
        } catch (AssertionError e) {
            // Lists the shown texts to make the failure readable.
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(activity), e);
        }
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView find(Activity activity, String text) {
        // Laid out first, so rows bound after a new answer are searched too.
        layout(activity);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown view below this one (a dialog's, say) whose text is exactly this, or null. */
    public static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under it is searched.
        if (!view.isShown()) {
            return null;
        }
        // Only an exact, whole-text match counts; the first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (a RecyclerView's child) under the root that shows this text, or null. */
    public static View row(View root, String text) {
        View view = find(root, text);
        // Climbs until the parent is a RecyclerView. Reaching the window root gives null, as does
        // text outside any list.
        while (view != null && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Every text the screen shows, top to bottom. */
    public static List<String> texts(Activity activity) {
        layout(activity);
        List<String> texts = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks a view, then lets the looper run (ButterKnife takes the next click only after it). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lays the screen out on a phone-sized window, so that lists bind their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
