/*
 * Covers the shop's pay code and the printed code: the QR image is decoded with
 * MyShopClerkTongActivityTest.qrText before and after an amount is set, saving is tried against a
 * blocked folder and then a free one, and the printed code is applied for, saved, mailed and
 * received. Results other screens would hand back are delivered by hand through receiveResult, and
 * the mailing status is moved on by writing to the backend state directly.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The shop's pay code with an amount put in, and the printed code mailed to the owner. */
@RunWith(RobolectricTestRunner.class)
public class MyShopQRCodeActivityTest {

    @Test
    public void payCodeCarriesTheAmountSet() throws Exception {
        MyShopNewActivityTest.signInOwner();
        MyShopNewActivity dashboard = Jobs.open(MyShopNewActivity.class, MyShopNewActivityTest.withMallId(MyShopNewActivity.class));
        Jobs.click(dashboard.findViewById(R.id.ll_zxing));
        MyShopQRCodeActivity activity = Jobs.open(MyShopQRCodeActivity.class, Jobs.started(dashboard));
        ImageView code = (ImageView) activity.findViewById(R.id.image_zxing);
        // Only the merchant parameter appears while no amount is set; it carries the MallId "1"
        // from withMallId.
        assertEquals("http://www.shop.example/web1/home/pay?merchant=1", MyShopClerkTongActivityTest.qrText(code));

        Jobs.click(activity.findViewById(R.id.textView_set_money));
        Intent setPrice = Jobs.started(activity);
        MyShopSetPrice price = Jobs.open(MyShopSetPrice.class, setPrice);
        price.etPrice.setText("12.5");
        Jobs.click(price.btnConfirm);
        // Robolectric does not route a finished activity's result to its caller, so the price
        // screen's result is delivered to the QR screen by hand.
        shadowOf(activity).receiveResult(setPrice, Activity.RESULT_OK, shadowOf(price).getResultIntent());
        Jobs.waitForText(activity, "¥12.5");
        // The same image view is decoded again: setting 12.5 appends money=12.5 to the URL.
        assertEquals("http://www.shop.example/web1/home/pay?merchant=1&money=12.5", MyShopClerkTongActivityTest.qrText(code));
    }

    @Test
    public void payCodeIsSavedOnlyWhenWritten() throws Exception {
        MyShopNewActivityTest.signInOwner();
        MyShopQRCodeActivity activity = Jobs.open(MyShopQRCodeActivity.class, MyShopNewActivityTest.withMallId(MyShopQRCodeActivity.class));
        // Storage is marked as mounted, so the failure below comes from the blocked folder rather
        // than from missing storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file where the picture folder should be: nothing can be written there.
        File folder = new File(Environment.getExternalStorageDirectory(), "syy");
        // A plain file named syy takes the folder's place, so no directory can be made there.
        folder.createNewFile();
        Jobs.click(activity.findViewById(R.id.textView_save_photo));
        assertNull(ShadowToast.getTextOfLatestToast());
        // No media scan request may have been broadcast for the failed save.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertNotEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.getAction());
        }

        folder.delete();
        Jobs.click(activity.findViewById(R.id.textView_save_photo));
        assertEquals("您已保存成功", ShadowToast.getTextOfLatestToast());
        // With the blocking file gone, the folder exists and holds exactly the one saved picture.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "syy").list().length);
    }

    @Test
    public void printedCodeIsSavedAsAPicture() {
        MyShopNewActivityTest.signInOwner();
        CollectMoneyActivity activity = Jobs.open(CollectMoneyActivity.class, MyShopNewActivityTest.withMallId(CollectMoneyActivity.class));
        Jobs.click(activity.findViewById(R.id.linearLinear2));
        Jobs.waitForText(activity, "同意协议并保存图片");
        Jobs.click(activity.tv_send);
        SaveSuccessPhotoActivity saved = Jobs.open(SaveSuccessPhotoActivity.class, Jobs.started(activity));
        Jobs.waitForText(saved, "申请成功");
    }

    @Test
    public void printedCodeIsMailedThenReceived() {
        MyShopNewActivityTest.signInOwner();
        Intent intent = MyShopNewActivityTest.withMallId(CollectMoneyActivity.class);
        CollectMoneyActivity activity = Jobs.open(CollectMoneyActivity.class, intent);
        Jobs.click(Jobs.find(activity, "同意并申请"));
        assertEquals("请填写您的收货地址", ShadowToast.getTextOfLatestToast());

        // An address picked on the address list, as it hands it back.
        Jobs.click(activity.tv_address);
        // The address list's answer is fed back with request code 1 and the id and address extras.
        shadowOf(activity).receiveResult(Jobs.started(activity), 1,
                new Intent().putExtra("id", "1").putExtra("address", "广东省深圳市福田区福华路88号"));
        Jobs.click(Jobs.find(activity, "同意并申请"));
        Jobs.waitUntil(activity::isFinishing);
        // The first entry of code_mails is the request just made; status "0" is its state before
        // mailing.
        JSONObject mail = StandInBackend.state().getJSONArray("code_mails").getJSONObject(0);
        assertEquals("0", mail.getString("status"));

        CollectMoneyActivity again = Jobs.open(CollectMoneyActivity.class, intent);
        Jobs.click(again.findViewById(R.id.linearLinear1));
        Jobs.waitForText(again, "审核中");
        mail.put("status", "1"); // the back office mails it
        CollectMoneyActivity mailed = Jobs.open(CollectMoneyActivity.class, intent);
        Jobs.click(mailed.findViewById(R.id.linearLinear1));
        Jobs.waitForText(mailed, "确认收货");
        Jobs.click(mailed.tv_send);
        Jobs.waitUntil(mailed::isFinishing);
        // mail is the live object inside the state, so the confirmed receipt shows as status "2"
        // without reloading anything.
        assertEquals("2", mail.getString("status"));
    }
}
