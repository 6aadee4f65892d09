/*
 * Resets the login password of user 1001: the resend button asks for a code, the code the backend
 * holds for the phone is typed in, the following UpdataPasswordActivity takes the new password
 * twice, and a fresh password login with it must sign the user in again. type is shared with
 * OldPassWordActivityTest.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.login.LoginPasswordActivity;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.security.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login password is reset after a code to the user's phone; the password login then takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    static void type(UpdataPasswordActivity activity, String password) {
        activity.coustermPassword.setText(password);
        Jobs.click(activity.btnConfirm);
    }

    @Test
    public void loginPasswordIsReset() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ResetPasswordActivity activity = Jobs.open(ResetPasswordActivity.class, null);

        Jobs.click(activity.tvAgainSend);
        Jobs.waitUntil(() -> StandInBackend.smsCode("13800000001") != null);
        // Only the code is typed and no button is pressed; the wait below expects the next screen
        // to start from that alone.
        activity.etCode.setText(StandInBackend.smsCode("13800000001"));
        Intent[] next = new Intent[1];
        Jobs.waitUntil(() -> (next[0] = Jobs.started(activity)) != null);
        assertEquals(UpdataPasswordActivity.class.getName(), next[0].getComponent().getClassName());

        UpdataPasswordActivity update = Jobs.open(UpdataPasswordActivity.class, next[0]);
        type(update, "654321");
        type(update, "654321");

        Jobs.waitUntil(update::isFinishing);
        // The login password is stored as the MD5 digest, in index 0 of the users array.
        assertEquals(MD5.digest("654321"), StandInBackend.state().getJSONArray("users").getJSONObject(0).getString("password"));

        // The password login now takes the new password.
        BaseApplication.getACache().remove("user_id");
        // With user_id removed from the cache, the login screen opens signed out.
        LoginPasswordActivity login = Jobs.open(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_auth_code)).setText("654321");
        Jobs.click(login.findViewById(R.id.btn_confirm));
        Jobs.waitUntil(login::isFinishing);
        // The cached user_id is back to 1001 after the login.
        assertEquals("1001", BaseApplication.getACache().getAsString("user_id"));
    }
}
