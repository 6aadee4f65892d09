/*
 * Seeds a shop with merchant id 100, owner 1001 and status 3, and opens the qualifications screen
 * for it. Submitting without the id-card front photo must be refused. The test then picks the
 * three photos, requests an SMS code, reads the code from the backend and submits. Success must
 * finish the screen, start PaySuccessActivity, and move the seeded shop to status 0 with the phone
 * stored in its qualification.
 */
package com.solravio.star.my.activity.shopintake;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.common.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Qualifications for a store just made, as the store screen hands its id on. */
@RunWith(RobolectricTestRunner.class)
public class SubmitQualificationsActivityTest {

    @Test
    public void missingPhotoIsRefusedThenTheQualificationsAreInReview() throws Exception {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        JSONObject shop = new JSONObject();
        shop.put("merchant_id", 100);
        shop.put("owner_id", "1001");
        shop.put("status", 3);
        // The test keeps a reference to this JSONObject, so the final asserts read the record the
        // backend changed in place.
        StandInBackend.state().getJSONArray("shops").add(shop);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitQualificationsActivity.class).putExtra("MallId", "100");
        SubmitQualificationsActivity activity = Jobs.open(SubmitQualificationsActivity.class, intent);
        Jobs.click(activity.createNewStores);
        assertEquals("请添加身份证正面", ShadowToast.getTextOfLatestToast());

        // Reuses the store test's photo helper, which calls this screen's OnSelectPhoto callback
        // for each slot.
        CreateNewStoresActivityTest.pickPhoto(activity, activity.addIdCardPositive, "front.png");
        CreateNewStoresActivityTest.pickPhoto(activity, activity.addIdCardNegative, "back.png");
        CreateNewStoresActivityTest.pickPhoto(activity, activity.addBusinessLicense, "licence.png");
        activity.inputPhoneNumber.setText("13800000001");
        Jobs.click(activity.getVerificationCode);
        // The code is sent asynchronously, so the test polls until the backend holds one for this
        // number.
        Jobs.waitUntil(() -> StandInBackend.smsCode("13800000001") != null);
        activity.inputVerificationCode.setText(StandInBackend.smsCode("13800000001"));
        Thread.sleep(1000); // the submit button takes one tap a second
        Jobs.click(activity.createNewStores);
        Jobs.waitUntil(activity::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(activity).getComponent().getClassName());
        // The status moving from 3 to 0 shows the qualifications were accepted for review.
        assertEquals(0, shop.getIntValue("status"));
        assertEquals("13800000001", shop.getJSONObject("qualification").getString("mobile"));
    }
}
