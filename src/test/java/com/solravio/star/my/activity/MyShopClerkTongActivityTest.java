/*
 * Signs in the owner of shop 1 through MyShopNewActivityTest's helpers, then drives the clerk
 * screen: the join code is read back from the rendered QR image with qrText, a clerk is deleted
 * from the manager list, and the backend state from StandInBackend.state() is checked afterwards.
 * qrText is also used by MyShopQRCodeActivityTest, so its decoding serves both files.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The clerks of shop 1, as the dashboard's assistant tile opens them: the join code and the list. */
@RunWith(RobolectricTestRunner.class)
public class MyShopClerkTongActivityTest {

    /** The text of the QR code an image view shows, read back with ZXing. */
    static String qrText(ImageView view) throws Exception {
        // The image view must hold a BitmapDrawable; any other kind of drawable fails this cast.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel: a 300 by 300 image needs 90,000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs the rows back to back, the layout RGBLuminanceSource
        // reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws when no QR code is found, so an unreadable image fails the test instead of
        // yielding null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void joinCodeNamesTheShopAndAClerkIsDeleted() throws Exception {
        MyShopNewActivityTest.signInOwner();
        // Built through a controller rather than Jobs.open so the same activity can be paused,
        // stopped and resumed later in the test.
        ActivityController<MyShopClerkTongActivity> tong = Robolectric.buildActivity(MyShopClerkTongActivity.class,
                MyShopNewActivityTest.withMallId(MyShopClerkTongActivity.class)).setup();
        MyShopClerkTongActivity activity = tong.get();
        Jobs.waitForText(activity, "共1人");

        Jobs.click(Jobs.find(activity, "立即添加"));
        MyShopAddClerk add = Jobs.open(MyShopAddClerk.class, Jobs.started(activity));
        // What the home tab's scan looks for.
        assertEquals("http://www.shop.example/mobile/mall_user/addMallUser?merchant_id=1&user_id=1002",
                qrText((ImageView) add.findViewById(R.id.image_zxing)));

        Jobs.click((View) Jobs.find(activity, "店员管理").getParent());
        MyShopClerkMangerActivity clerks = Jobs.open(MyShopClerkMangerActivity.class, Jobs.started(activity));
        Jobs.waitForText(clerks, "赵店员");
        Jobs.waitForText(clerks, "13800000006");
        // The delete icon is taken from inside the row that holds this clerk's name, so another
        // clerk's icon cannot be tapped.
        Jobs.click(Jobs.row(clerks.getWindow().getDecorView(), "赵店员").findViewById(R.id.imageView_clerk_delete));
        Jobs.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted clerk's row is gone from the list.
        assertNull(Jobs.find(clerks, "赵店员"));
        // Index 5 of the users array is the clerk's record; fastjson's get returns null once
        // clerk_of has been removed.
        assertNull(StandInBackend.state().getJSONArray("users").getJSONObject(5).get("clerk_of"));
        // Back on the clerk screen, the count is the shop's again.
        tong.pause().stop().restart().start().resume();
        // The count is read again only after the lifecycle cycle above, which gives the screen its
        // chance to load it anew.
        Jobs.waitForText(activity, "共0人");
    }

    @Test
    public void noClerkNoList() {
        MyShopNewActivityTest.signInOwner();
        // Removing the link before the screen opens leaves the shop with no clerk from the first
        // load on.
        StandInBackend.state().getJSONArray("users").getJSONObject(5).remove("clerk_of");
        MyShopClerkTongActivity activity = Jobs.open(MyShopClerkTongActivity.class,
                MyShopNewActivityTest.withMallId(MyShopClerkTongActivity.class));
        Jobs.waitForText(activity, "共0人");
        Jobs.click((View) Jobs.find(activity, "店员管理").getParent());
        assertEquals("请您添加店员", ShadowToast.getTextOfLatestToast());
        // No screen is started, so the manager list is never reached.
        assertNull(Jobs.started(activity));
    }
}
