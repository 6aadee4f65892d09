/*
 * Binds and unbinds third-party accounts for the first seeded user, id 1001, checking both the
 * screen's labels and that user's backend record. WeChat binding takes its identity from
 * UMShareAPI's test hook. QQ and withdrawal-WeChat unbinding each go through a confirm dialog.
 * Every test resets the backend and signs in before opening a screen. The WeChat test identity is
 * cleared after each test.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.login.LoginPasswordActivity;
import com.solravio.star.backend.StandInBackend;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** Linked accounts: WeChat is bound through its sign-in, QQ and the withdrawal WeChat unbound. */
@RunWith(RobolectricTestRunner.class)
public class AccountsSecurityActivityTest {

    /**
     * Reads user 1001's record live from backend state on every call, so it reflects the changes
     * the screens made.
     */
    private static JSONObject user() {
        return StandInBackend.state().getJSONArray("users").getJSONObject(0);
    }

    /**
     * Presses the positive button of the most recently shown AlertDialog, the confirmation that
     * unbinding asks for.
     */
    private static void confirm() {
        Jobs.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @After
    public void forgetAccounts() {
        // Clears the WeChat identity set in weChatIsBound so later tests start with none.
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void weChatIsBound() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // The test identity carries both an openid and a uid; the assertion below shows that the
        // uid value, wx-union-1, is what ends up stored as the user's openid.
        Map<String, String> weChat = new HashMap<String, String>();
        weChat.put("openid", "wx-open-1");
        weChat.put("uid", "wx-union-1");
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, weChat);
        AccountsSecurityActivity activity = Jobs.open(AccountsSecurityActivity.class, null);
        // Waiting for the unbound label first makes sure the later bound label comes from the
        // click, not from the screen's initial load.
        Jobs.waitUntil(() -> "未绑定".equals(activity.tv_weixin.getText().toString()));

        Jobs.click(activity.findViewById(com.solravio.star.R.id.rl_my_weixin));

        Jobs.waitUntil(() -> "已绑定".equals(activity.tv_weixin.getText().toString()));
        assertEquals("wx-union-1", user().getString("openid"));

        // the bound WeChat then logs the user in
        BaseApplication.getACache().remove("user_id");
        // With the cached user_id removed, the WeChat login button reuses the same test identity,
        // and the backend maps it to user 1001, so the cache gets 1001 back.
        LoginPasswordActivity login = Jobs.open(LoginPasswordActivity.class, null);
        Jobs.click(login.findViewById(com.solravio.star.R.id.we_chat_login));
        Jobs.waitUntil(login::isFinishing);
        assertEquals("1001", BaseApplication.getACache().getAsString("user_id"));
    }

    @Test
    public void qqIsUnbound() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Writes a QQ openid straight into backend state so the screen opens as already bound,
        // with no binding flow.
        user().put("qq_openid", "qq-1");
        AccountsSecurityActivity activity = Jobs.open(AccountsSecurityActivity.class, null);
        Jobs.waitUntil(() -> "已绑定".equals(activity.tv_qq.getText().toString()));

        Jobs.click(activity.findViewById(com.solravio.star.R.id.rl_my_qq));
        confirm();

        Jobs.waitUntil(() -> "未绑定".equals(activity.tv_qq.getText().toString()));
        // After confirming, the user's record holds no qq_openid value.
        assertNull(user().get("qq_openid"));
    }

    @Test
    public void withdrawalWeChatIsUnbound() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // The withdrawal WeChat is set in the same way; its unbind lives on
        // AssociatedAccountActivity, which finishes once it is done.
        user().put("withdraw_open_id", "wx-open-2");
        AssociatedAccountActivity activity = Jobs.open(AssociatedAccountActivity.class, null);

        Jobs.click(activity.findViewById(com.solravio.star.R.id.textView_unbind_withdrawal));
        confirm();

        Jobs.waitUntil(activity::isFinishing);
        assertNull(user().get("withdraw_open_id"));
    }
}
