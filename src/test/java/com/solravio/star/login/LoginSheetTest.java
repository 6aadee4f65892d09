/*
 * Robolectric tests of the login sheet on MainActivity, against StandInBackend. openSheet opens
 * the main screen, sends the login_success broadcast and waits for the newest dialog to show. One
 * test logs in by SMS code without tapping a confirm button. The other injects a WeChat identity,
 * taps 微信登录, and binds a phone in the second dialog that opens. Both check the user_id and backend
 * user they end with, and the @After method clears the identity.
 */
package com.solravio.star.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.home.activity.MainActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The bottom login sheet of the main screen that EarningRuleActivity opens: a signed-out tap
 * broadcasts "login_success" and the sheet logs in by code, or by WeChat with a phone bound.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSheetTest {

    @After
    public void forgetWeChat() {
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, null);
    }

    private static Dialog openSheet() {
        MainActivity main = Jobs.open(MainActivity.class, null);
        main.sendBroadcast(new Intent("login_success"));
        // Checked for null first, since no dialog may exist yet right after the broadcast.
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sheetSignsInByCodeAndCloses() {
        Jobs.backend();
        Dialog sheet = openSheet();
        ((EditText) sheet.findViewById(R.id.et_phone)).setText("13800000001");
        Jobs.click(sheet.findViewById(R.id.tv_get_auth_code));
        Jobs.waitUntil(() -> StandInBackend.smsCode("13800000001") != null);
        // six digits start the check, then the log in
        ((EditText) sheet.findViewById(R.id.et_auth_code)).setText(StandInBackend.smsCode("13800000001"));
        // No confirm tap follows: the sheet closing is the sign that the login ran.
        Jobs.waitUntil(() -> !sheet.isShowing());

        assertEquals("1001", BaseApplication.getACache().getAsString("user_id"));
        // The phone typed is cached along with user 1001's id.
        assertEquals("13800000001", BaseApplication.getACache().getAsString("phone"));
    }

    @Test
    public void weChatFromTheSheetBindsAPhoneInTheBindSheet() {
        Jobs.backend();
        Map<String, String> identity = new HashMap<String, String>();
        identity.put("openid", "wx-openid-8");
        identity.put("uid", "union-8");
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, identity);
        Dialog sheet = openSheet();
        // The tap lands on the parent of the 微信登录 text, the clickable box.
        Jobs.click((View) Jobs.find(sheet.getWindow().getDecorView(), "微信登录").getParent());
        // Waits until the newest dialog is the bind sheet, known by its dialog_submit button.
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit) != null);

        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800000001");
        Jobs.click(bind.findViewById(R.id.tv_get_auth_code));
        Jobs.waitUntil(() -> StandInBackend.smsCode("13800000001") != null);
        ((EditText) bind.findViewById(R.id.et_auth_code)).setText(StandInBackend.smsCode("13800000001"));
        Jobs.click(bind.findViewById(R.id.dialog_submit));
        Jobs.waitUntil(() -> BaseApplication.getACache().getAsString("user_id") != null);

        // The bind sheet closes once the user is signed in.
        assertFalse(bind.isShowing());
        assertEquals("1001", BaseApplication.getACache().getAsString("user_id"));
        JSONObject user = StandInBackend.state().getJSONArray("users").getJSONObject(0);
        // The phone already belongs to user 1001, so binding writes the openid onto that first
        // user instead of creating a new one.
        assertEquals("wx-openid-8", user.getString("openid"));
    }
}
