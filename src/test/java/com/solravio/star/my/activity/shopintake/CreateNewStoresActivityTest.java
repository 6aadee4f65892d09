/*
 * Drives the whole store form for user 1001. Submitting without a name is refused by a toast. Then
 * each field is filled, the area wheels, map spot and category popup are answered, and three
 * photos are picked. The submit must finish the screen and start the qualifications screen with
 * the new shop's id. picture writes a small png so that picked paths point at a real file.
 * pickPhoto taps a slot and hands the path to the activity's OnSelectPhoto callback; the
 * qualifications test reuses it. tapText walks a view tree and clicks the nearest clickable
 * ancestor of each TextView with the text. The test ends by checking the shop record the backend
 * stored.
 */
package com.solravio.star.my.activity.shopintake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.bean.SelectAddressBean;
import com.solravio.star.widget.pop.PopupPhotoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Opening a store, as the "my" tab's agreement page opens it for a user without a shop. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewStoresActivityTest {

    /**
     * Writes a blank 40 by 30 RGB image as a png, creating the parent folders first so the write
     * has a place to go.
     */
    static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Taps a photo slot and picks a picture of the album, as the photo list hands it over. */
    static File pickPhoto(Activity activity, View slot, String name) throws Exception {
        // Tapping the slot records which photo the screen is waiting for, before the path is
        // handed over.
        Jobs.click(slot);
        File file = new File(activity.getFilesDir(), name);
        picture(file);
        ((PopupPhotoList.OnSelectPhoto) activity).onSelectPhoto(file.getAbsolutePath());
        return file;
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The label itself may have no click listener, so the loop climbs to the first
            // ancestor that has one, such as the row.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            Jobs.click(view);
        } else if (view instanceof ViewGroup) {
            // Recurses into every child, so each matching TextView in the tree gets a tap, not
            // only the first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void blankNameIsRefusedThenTheStoreIsMade() throws Exception {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateNewStoresActivity.class).putExtra("MallId", "0");
        CreateNewStoresActivity activity = Jobs.open(CreateNewStoresActivity.class, intent);
        Jobs.click(activity.shopSubmit);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());

        activity.storesName.setText("阿强烧腊");
        activity.strDetailedAddress.setText("福华路1号");
        activity.storesPhone.setText("075512345678");
        activity.businessInfo.setText("烧腊饭");
        activity.businessRecommend.setText("叉烧饭");
        // The area: province, city and town wheels from the backend, the first of each confirmed.
        Jobs.click(activity.storesArea);
        // A tag ending in getTown means the town request has been sent. The one-second pause after
        // it lets the answer fill the wheel, so the confirm takes the first province, city and
        // town, 广东省深圳市福田区.
        Jobs.waitUntil(() -> com.solravio.star.http.OkHttpClient.getInstance().tags.stream().anyMatch(t -> t.endsWith("getTown")));
        long towns = System.currentTimeMillis() + 1000;
        Jobs.waitUntil(() -> System.currentTimeMillis() > towns);
        Jobs.click(activity.btnConfirm);
        assertEquals("广东省深圳市福田区", activity.storesArea.getText().toString());
        // The spot, as the map screen hands it back.
        Jobs.click(activity.storesAddress);
        SelectAddressBean spot = new SelectAddressBean();
        spot.setAdress("深圳市福田区福华路1号");
        spot.setmLatLng(new LatLng(22.54, 114.06));
        // Delivers the map result under request code 5, with the spot as a SelectAddressBean under
        // "selectAddress".
        shadowOf(activity).receiveResult(Jobs.started(activity), 5, new Intent().putExtra("selectAddress", spot));
        // The category, from the backend's list.
        Jobs.click(activity.businessCategory);
        // The category list is known to be up when the latest popup holds the cancel button of the
        // category popup.
        Jobs.waitUntil(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() != null
                && shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.solravio.star.R.id.pop_category_cancel) != null);
        View categories = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // The rows arrive after the popup opens, so the tap is retried until the field shows a
        // category.
        Jobs.waitUntil(() -> {
            tapText(categories, "小吃快餐");
            return activity.businessCategory.getText().length() > 0;
        });
        // Three photos: the front (cropped), inside, logo.
        File front = pickPhoto(activity, activity.shopFront, "front.png");
        // Picking the front photo starts a crop request, whose output uri is read next.
        Intent crop = Jobs.started(activity);
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(out, crop.getClipData().getItemAt(0).getUri()); // granted to the crop app with the write flag
        // Writes the cropped file next to the picked one, under the output uri's last segment, so
        // that a file exists there when RESULT_OK comes back.
        picture(new File(front.getParentFile(), out.getLastPathSegment()));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        pickPhoto(activity, activity.shopAccording, "inside.png");
        pickPhoto(activity, activity.shopLogo, "logo.png");

        Thread.sleep(1000); // the submit button takes one tap a second
        Jobs.click(activity.shopSubmit);
        // The screen finishes only after a successful submit, and then the next screen's intent
        // can be read.
        Jobs.waitUntil(activity::isFinishing);
        Intent next = Jobs.started(activity);
        assertEquals(SubmitQualificationsActivity.class.getName(), next.getComponent().getClassName());
        JSONObject user = StandInBackend.state().getJSONArray("users").getJSONObject(0);
        assertEquals(user.getString("mall_id"), next.getStringExtra("MallId"));
        JSONObject shop = null;
        for (Object o : StandInBackend.state().getJSONArray("shops")) {
            if (next.getStringExtra("MallId").equals(((JSONObject) o).getString("merchant_id"))) {
                shop = (JSONObject) o;
            }
        }
        assertEquals("阿强烧腊", shop.getString("name"));
        assertEquals("1001", shop.getString("owner_id"));
        // The district is the comma-joined province, city and town ids of the first entries the
        // wheels confirmed.
        assertEquals("440000,440300,440304", shop.getString("district_id"));
        assertEquals("11", shop.getString("category_id"));
        // A new store is stored with status 3. The qualifications test starts from that status and
        // expects it to become 0.
        assertEquals(3, shop.getIntValue("status"));
        assertNull(shop.get("city")); // not on the home list before it is approved
    }
}
