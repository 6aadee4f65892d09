/*
 * Exercises MainActivity's community tab against StandInBackend's seeded state, checking both what
 * the rows show and what the backend stored. Each test first resets the backend and signs in user
 * 1001, then communityTab selects the tab and waits for the newest list. list, contents, rowView
 * and rowText lay a RecyclerView out again on every call, so polling lambdas see fresh rows. The
 * posting flows chain screens by hand: an intent recorded on one activity is built into the next,
 * and that screen's result is fed back with receiveResult. After each post, MainActivity is paused
 * and resumed before the newest list is awaited.
 */
package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cjt2325.cameralibrary.JCameraView;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.my.activity.shopintake.MapSelectAddressActivity;
import com.solravio.star.permute.FoodLikesActivity;
import com.solravio.star.permute.JCameraViewActivity;
import com.solravio.star.permute.PermuteEditPostActivity;
import com.solravio.star.permute.PermuteVideoPlayerActivity;
import com.solravio.star.permute.ShowBImagesAcitvity;
import com.solravio.star.permute.fragment.PermuteGroomFragment;
import com.solravio.star.permute.fragment.PermuteNewestFragment;
import com.solravio.star.permute.fragment.PermuteTopicFragment;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The community tab of MainActivity: the newest and the recommended topics, a like and a share from a row. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    /**
     * Undoes the share answer and the mock location that a test may have set, so later tests see
     * the defaults.
     */
    @After
    public void noMoreShares() {
        ShareAction.setAnswerSharedForTest(false);
        LocationClient.setMockLocation(null);
    }

    /** MainActivity with its community tab chosen, once the newest list has come. */
    static PermuteTopicFragment communityTab(MainActivity main) {
        // Clicking rb_permute selects the tab; the search below keeps the last
        // PermuteTopicFragment among the activity's fragments.
        Jobs.click(main.findViewById(R.id.rb_permute));
        PermuteTopicFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PermuteTopicFragment) {
                tab = (PermuteTopicFragment) f;
            }
        }
        // tab is reassigned in the loop, so the lambda needs this final copy.
        final PermuteTopicFragment shown = tab;
        // Waits for rows rather than for the fragment, because the list fills only once the
        // backend's answer has been delivered.
        Jobs.waitUntil(() -> contents(list(shown, PermuteNewestFragment.class)).size() > 0);
        return tab;
    }

    static RecyclerView list(PermuteTopicFragment tab, Class<?> page) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // Both pages use gourment_recycler_list, so the fragment class is what picks the
                // list.
                return (RecyclerView) f.getView().findViewById(R.id.gourment_recycler_list);
            }
        }
        // Jobs.waitUntil rethrows an AssertionError, so a wait on a missing page fails at once
        // instead of running out its time.
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The texts of the rows shown, top to bottom. */
    static List<String> contents(RecyclerView list) {
        // An AT_MOST height of 5000 lets a short list lay out every row; the children are then
        // read in layout order, and each is expected to hold a gourmet_user_content TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.gourmet_user_content)).getText().toString());
        }
        return texts;
    }

    static View rowView(RecyclerView list, int row, int id) {
        // contents runs first for its layout. A row that is not shown yet yields a fresh empty
        // TextView, so a polled rowText reads an empty string and keeps waiting instead of
        // throwing.
        View view = contents(list).size() > row ? list.getChildAt(row) : null;
        return view == null ? new TextView(list.getContext()) : view.findViewById(id);
    }

    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) rowView(list, row, id)).getText().toString();
    }

    private static JSONObject topic(String id) {
        // Linear search of the backend's topics by subject_id; null if no topic has that id.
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
        // Row 3 is the topic that the share below counts on, topic "1".
        assertEquals("今天的午餐推荐：湘味小馆的小炒肉", contents(newest).get(0));
        assertEquals("老街肠粉的早餐，滑嫩！", contents(newest).get(3));
        RecyclerView groom = list(tab, PermuteGroomFragment.class);
        // The recommended page may fill later than the newest one, so it gets its own wait for
        // four rows.
        Jobs.waitUntil(() -> contents(groom).size() == 4);
        assertEquals("老街肠粉的早餐，滑嫩！", contents(groom).get(0));
        assertEquals("海岸咖啡的拉花", contents(groom).get(1));

        // A like from the newest row, and a second tap takes it back.
        Jobs.click(rowView(newest, 0, R.id.gourmet_user_like));
        // The like text turns to "1" only after the backend answers, so the praise count checked
        // next is already stored: the 4 seeded praises plus this one make 5.
        Jobs.waitUntil(() -> "1".equals(rowText(newest, 0, R.id.gourmet_user_like)));
        assertEquals(5, StandInBackend.state().getJSONArray("topic_praises").size());
        Jobs.click(rowView(newest, 0, R.id.gourmet_user_like));
        // A second tap on the same button removes the praise, which brings the count back to 4.
        Jobs.waitUntil(() -> "0".equals(rowText(newest, 0, R.id.gourmet_user_like)));
        assertEquals(4, StandInBackend.state().getJSONArray("topic_praises").size());

        // A share through the share board: the backend counts it and the row shows it.
        ShareAction.setAnswerSharedForTest(true);
        // With shares answered as successful, row 3's share count goes to 3, and topic "1" in the
        // backend holds the same number.
        Jobs.click(rowView(newest, 3, R.id.share_count));
        Jobs.waitUntil(() -> "3".equals(rowText(newest, 3, R.id.share_count)));
        assertEquals(3, topic("1").getIntValue("share_count"));
    }

    @Test
    public void withoutABannerBothListsStillCome() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Emptying topic_banners before the activity opens means the tab's first load sees no
        // banner; the test passes only if the recommended list still fills.
        StandInBackend.state().getJSONArray("topic_banners").clear();
        PermuteTopicFragment tab = communityTab(Jobs.open(MainActivity.class, null));
        RecyclerView groom = list(tab, PermuteGroomFragment.class);
        Jobs.waitUntil(() -> contents(groom).size() == 4);
    }

    /** The newest topic of the backend. */
    private static JSONObject newestTopic() {
        JSONArray topics = StandInBackend.state().getJSONArray("topics");
        // Takes the last element of topics as the newest; the post tests read it after each
        // submit.
        return topics.getJSONObject(topics.size() - 1);
    }

    /** The community tab's post sheet: taps one of its choices and answers the screen it opened. */
    private static Intent postSheet(MainActivity main, PermuteTopicFragment tab, int choice) {
        // The title bar's right button opens a dialog. ShadowDialog.getLatestDialog fetches it so
        // that a choice inside can be clicked, and the screen that choice starts is recorded on
        // main.
        Jobs.click(tab.getView().findViewById(R.id.tab_layout_title_bar_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Jobs.click(sheet.findViewById(choice));
        return Jobs.started(main);
    }

    /** The camera screen run with what the camera stand-in is given; its answer goes back to the tab, which opens the post screen. */
    private static PermuteEditPostActivity camera(MainActivity main, PermuteTopicFragment tab, String video) {
        Intent camera = postSheet(main, tab, R.id.photo_take);
        assertEquals(JCameraViewActivity.class.getName(), camera.getComponent().getClassName());
        // Set before the camera screen is built, because building runs its lifecycle; the video
        // path is null for a photo post.
        JCameraView.setTakenForTest(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), video);
        JCameraViewActivity shot = Robolectric.buildActivity(JCameraViewActivity.class, camera).setup().get();
        // The camera screen finishes itself; its result code and intent are then delivered to
        // main, which is expected to start the edit screen.
        Jobs.waitUntil(shot::isFinishing);
        shadowOf(main).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        Intent edit = Jobs.started(main);
        assertEquals(PermuteEditPostActivity.class.getName(), edit.getComponent().getClassName());
        return Jobs.open(PermuteEditPostActivity.class, edit);
    }

    private static File file(String name) throws Exception {
        // Writing four bytes into the app's cache dir gives a real file with content; an existing
        // file of that name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        return file;
    }

    /** A finger's tap on a list row (the post screen's tiles take touches, not clicks). */
    private static void tap(View row) {
        // A row's left and top are in its parent list's coordinates, so the events go to the list
        // at the row's centre; the up event 50 ms later at the same point completes a tap.
        RecyclerView list = (RecyclerView) row.getParent();
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aPostOfTheCamerasPhotoAndAPickedOneLeadsTheNewestList() throws Exception {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // The controller is kept so the test can pause and resume MainActivity after posting.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        PermuteTopicFragment tab = communityTab(main);
        PermuteEditPostActivity post = camera(main, tab, null);

        // The add tile asks the system's picker (Matisse stand-in), which hands back one more picture.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Registers a resolvable activity for exactly this intent, so starting the picker from the
        // post screen has a target.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.example.gallery";
        picker.activityInfo.name = "Gallery";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(pick, picker);
        RecyclerView photos = (RecyclerView) post.findViewById(R.id.recycler_view);
        // Laying the screen out first gives the tiles their positions; tile 1 comes after the
        // camera's photo at tile 0.
        Jobs.layout(post);
        tap(photos.getChildAt(1));
        Intent asked = Jobs.started(post);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // The picker's answer is fed back as RESULT_OK with a file Uri of a fresh cache file.
        shadowOf(post).receiveResult(asked, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.jpg"))));

        ((TextView) post.findViewById(R.id.edit_content)).setText("早茶两张图");
        Jobs.click(post.findViewById(R.id.tab_layout_title_bar_right));
        Jobs.waitUntil(post::isFinishing);
        JSONObject topic = newestTopic();
        assertEquals("早茶两张图", topic.getString("content"));
        assertEquals("1001", topic.getString("uid"));
        // obj_data holds comma-separated server paths, one per picture: the camera's photo and the
        // picked one.
        assertEquals(2, topic.getString("obj_data").split(",").length);
        assertTrue(topic.getString("obj_data").startsWith("/uploads/files/"));

        // MainActivity is paused and resumed before the wait for the newest list, which should
        // then have five rows with the post on top.
        controller.pause().resume();
        RecyclerView newest = list(tab, PermuteNewestFragment.class);
        Jobs.waitUntil(() -> contents(newest).size() == 5 && "早茶两张图".equals(contents(newest).get(0)));
    }

    @Test
    public void aPostOfTheCamerasVideoPlaysFromTheNewestList() throws Exception {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        PermuteTopicFragment tab = communityTab(main);
        String video = file("clip.mp4").getAbsolutePath();
        // Frames are registered for this path at two times, 1 and -1, so a frame lookup at either
        // time returns a bitmap.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(video, -1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        PermuteEditPostActivity post = camera(main, tab, video);

        Jobs.click(post.findViewById(R.id.tab_layout_title_bar_right));
        Jobs.waitUntil(post::isFinishing);
        // The video post stores the .mp4 first and a .jpg second in obj_data.
        String[] files = newestTopic().getString("obj_data").split(",");
        assertTrue(files[0].endsWith(".mp4"));
        assertTrue(files[1].endsWith(".jpg"));

        controller.pause().resume();
        RecyclerView newest = list(tab, PermuteNewestFragment.class);
        Jobs.waitUntil(() -> contents(newest).size() == 5);
        // Clicking row 0's image starts the player, whose videoPlayer extra must equal the stored
        // .mp4 path.
        Jobs.click(rowView(newest, 0, R.id.gourmet_image));
        Intent player = Jobs.started(main);
        assertEquals(PermuteVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(files[0], player.getStringExtra("videoPlayer"));
    }

    @Test
    public void aTextPostWithAPlaceAndABlankOneRefused() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        BDLocation here = new BDLocation();
        here.setLocType(161);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        // This fix also carries a street and a number, which the map picker below shows joined
        // after the city and district.
        here.setAddress(new Address.Builder().city("深圳市").district("福田区").street("老街").streetNumber("1号").build());
        LocationClient.setMockLocation(here);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        PermuteTopicFragment tab = communityTab(main);
        ShowBImagesAcitvity post = Jobs.open(ShowBImagesAcitvity.class, postSheet(main, tab, R.id.mobile_album));

        Jobs.click(post.findViewById(R.id.tab_layout_title_bar_right));
        // A post with no content is refused with a toast and adds nothing: the seed's 4 topics
        // remain.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(4, StandInBackend.state().getJSONArray("topics").size());

        Jobs.click(post.findViewById(R.id.current_location_relative));
        // The place row starts the map picker; once the picker shows the address, submitting
        // returns it to the post screen through receiveResult.
        Intent map = Jobs.started(post);
        MapSelectAddressActivity picker = Jobs.open(MapSelectAddressActivity.class, map);
        Jobs.waitForText(picker, "深圳市福田区老街1号");
        Jobs.click(picker.findViewById(R.id.address_submit));
        shadowOf(post).receiveResult(map, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("深圳市福田区老街1号", ((TextView) post.findViewById(R.id.current_location)).getText().toString());

        ((TextView) post.findViewById(R.id.edit_content)).setText("楼下新开的面馆");
        Jobs.click(post.findViewById(R.id.tab_layout_title_bar_right));
        Jobs.waitUntil(post::isFinishing);
        // The chosen address is stored as the topic's position and later shown in the row's
        // address field.
        assertEquals("深圳市福田区老街1号", newestTopic().getString("position"));

        controller.pause().resume();
        RecyclerView newest = list(tab, PermuteNewestFragment.class);
        Jobs.waitUntil(() -> contents(newest).size() == 5 && "楼下新开的面馆".equals(contents(newest).get(0)));
        assertEquals("深圳市福田区老街1号", rowText(newest, 0, R.id.gourmet_user_addr));
    }

    @Test
    public void myWorksLikesAndFollowsFromTheTabsLikeButton() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        PermuteTopicFragment tab = communityTab(main);
        // 张拓展's comment on 小李's topic is unseen: the tab shows its dot.
        View dot = tab.getView().findViewById(R.id.comment_dian);
        // The dot is polled because it can only turn visible after the tab's data has been
        // delivered.
        Jobs.waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        RecyclerView newest = list(tab, PermuteNewestFragment.class);
        // Liking row 0 adds a praise, which the likes page should then list.
        Jobs.click(rowView(newest, 0, R.id.gourmet_user_like));
        Jobs.waitUntil(() -> "1".equals(rowText(newest, 0, R.id.gourmet_user_like)));

        Jobs.click(tab.getView().findViewById(R.id.tab_layout_title_bar_like));
        // The likes button starts FoodLikesActivity; its first page is awaited through one of the
        // user's own works before the pages are switched.
        FoodLikesActivity mine = Jobs.open(FoodLikesActivity.class, Jobs.started(main));
        Jobs.waitForText(mine, "周末和朋友吃湘菜");
        ViewPager pages = (ViewPager) mine.findViewById(R.id.act_message_view_pager);
        pages.setCurrentItem(1);
        Jobs.waitForText(mine, "老街肠粉的早餐，滑嫩！");
        // Taking back the latest like from the likes page takes that topic, and only it, off it.
        Jobs.waitForText(mine, "今天的午餐推荐：湘味小馆的小炒肉");
        // Jobs.row climbs from the text to its list row, so the like button clicked is that row's
        // own.
        Jobs.click(Jobs.row(mine.getWindow().getDecorView(), "今天的午餐推荐：湘味小馆的小炒肉").findViewById(R.id.gourmet_user_like));
        // Only the unliked topic leaves the page; the other liked topic stays, and the praises are
        // back to 4.
        Jobs.waitUntil(() -> Jobs.find(mine, "今天的午餐推荐：湘味小馆的小炒肉") == null);
        assertTrue(Jobs.find(mine, "老街肠粉的早餐，滑嫩！") != null);
        assertEquals(4, StandInBackend.state().getJSONArray("topic_praises").size());
        // Page 2 lists the users that 1001 follows.
        pages.setCurrentItem(2);
        Jobs.waitForText(mine, "刘合伙");
        assertTrue(Jobs.find(mine, "张拓展") != null);

        // Unfollowing 刘合伙 (who does not follow back) takes him off the list.
        View row = (View) Jobs.find(mine, "刘合伙").getParent();
        // The name's parent holds the follow button; after the unfollow, the backend keeps one
        // follow row for user 1001.
        Jobs.click(row.findViewById(R.id.img_attention));
        Jobs.waitUntil(() -> Jobs.find(mine, "刘合伙") == null);
        assertEquals(1, StandInBackend.state().getJSONArray("user_follows").stream()
                .filter(f -> "1001".equals(((JSONObject) f).getString("user_id"))).count());

        // The works were seen: back on the tab the dot is gone.
        controller.pause().resume();
        // Awaited after the pause and resume, once the likes screen has been visited.
        Jobs.waitUntil(() -> dot.getVisibility() == View.GONE);
    }
}
