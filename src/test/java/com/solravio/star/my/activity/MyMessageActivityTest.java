/*
 * Edits user 1001's profile and checks the backend record after each change. A head photo is
 * picked and cropped, with the test answering both intents itself using JPEG files it writes. The
 * photo is then uploaded, fetched back from the local server, and drawn on the home screen's my
 * tab. The sex is picked from a popup, and the birthday is set with a date picker.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** The profile: a new head photo is uploaded, kept, set, served and drawn on the 我的 tab; the sex and birthday are changed. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    private static JSONObject user() {
        return StandInBackend.state().getJSONArray("users").getJSONObject(0);
    }

    @Test
    public void newHeadPhotoIsKeptAndSet() throws Exception {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        MyMessageActivity activity = Jobs.open(MyMessageActivity.class, null);
        Jobs.waitForText(activity, "小李");
        // A 20x20 JPEG in app storage serves as the photo the user picks.
        File photo = new File(activity.getFilesDir(), "picked.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Jobs.click(activity.rlHead);
        Jobs.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.choosephoto));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Answering the pick intent with the file's Uri leads the screen to start a crop intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        byte[] picked = Files.readAllBytes(photo.toPath());
        // The crop intent names its own output Uri; the test writes a 10x10 image under that Uri's
        // last path segment in the files directory before answering.
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), cropped.getLastPathSegment()))) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // the crop writes to its own file; the picked photo is left as it was
        assertArrayEquals(picked, Files.readAllBytes(photo.toPath()));

        // The upload is asynchronous; the test waits until head_img holds a path under
        // /uploads/files/.
        Jobs.waitUntil(() -> user().getString("head_img").startsWith("/uploads/files/"));
        HttpURLConnection served = (HttpURLConnection) new URL("http://127.0.0.1:"
                + System.getProperty("http.proxyPort") + user().getString("head_img")).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentType().startsWith("image/"));

        // the 我的 tab draws it
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_my));
        ImageView head = (ImageView) home.findViewById(R.id.iv_head);
        // The tab loads the head with Glide, so the test waits until the name is shown and the
        // ImageView holds a GlideBitmapDrawable.
        Jobs.waitUntil(() -> Jobs.find(home, "小李") != null && head.getDrawable() instanceof GlideBitmapDrawable);
    }

    @Test
    public void sexIsChanged() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        MyMessageActivity activity = Jobs.open(MyMessageActivity.class, null);
        // The profile starts with placeholder text where the sex is unset.
        Jobs.waitForText(activity, "小哥哥还是小姐姐");

        Jobs.click(activity.rlSex);
        Jobs.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.nv));

        Jobs.waitForText(activity, "女");
        // Picking the nv option stores sex 2.
        assertEquals(2, user().getIntValue("sex"));
    }

    @Test
    public void birthdayIsChanged() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        MyMessageActivity activity = Jobs.open(MyMessageActivity.class, null);
        Jobs.waitForText(activity, "我想为你准备礼物");

        Jobs.click(activity.rlBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, giving 1990-05-20.
        picker.updateDate(1990, 4, 20);
        Jobs.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        Jobs.waitForText(activity, "1990-05-20");
        assertEquals("1990-05-20", user().getString("birth_time"));
    }
}
