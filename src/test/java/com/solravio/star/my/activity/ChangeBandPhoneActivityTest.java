/*
 * Changes user 1001's bound phone. sendCode resets the backend, signs in, types the new number and
 * waits until the backend has a code for it. Each test then enters the right or a wrong code and
 * reads the phone stored for the user.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bound phone changes after a code to the new phone; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBandPhoneActivityTest {

    private static ChangeBandPhoneActivity sendCode() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ChangeBandPhoneActivity activity = Jobs.open(ChangeBandPhoneActivity.class, null);
        activity.et_phone.setText("13900000009");
        Jobs.click(activity.tvAgainSend);
        // The code is sent asynchronously, so the helper waits until the backend holds one for the
        // new number.
        Jobs.waitUntil(() -> StandInBackend.smsCode("13900000009") != null);
        return activity;
    }

    /**
     * Reads the stored phone of the first seeded user, the one signed in.
     */
    private static String phone() {
        return StandInBackend.state().getJSONArray("users").getJSONObject(0).getString("phone");
    }

    @Test
    public void phoneIsChanged() {
        ChangeBandPhoneActivity activity = sendCode();
        activity.etCode.setText(StandInBackend.smsCode("13900000009"));
        Jobs.click(activity.findViewById(com.solravio.star.R.id.btn_confirm));

        Jobs.waitUntil(activity::isFinishing);
        assertEquals("13900000009", phone());
    }

    @Test
    public void wrongCodeIsRefused() {
        ChangeBandPhoneActivity activity = sendCode();
        String code = StandInBackend.smsCode("13900000009");
        // Picks a code that cannot match the one sent: 111111, or 222222 when 111111 is the one
        // sent.
        activity.etCode.setText(code.equals("111111") ? "222222" : "111111");
        Jobs.click(activity.findViewById(com.solravio.star.R.id.btn_confirm));

        Jobs.waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the error toast, the stored phone is still the old one.
        assertEquals("13800000001", phone());
    }
}
