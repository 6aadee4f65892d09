/* Stand-in for Umeng's UMShareAPI (a stand-in written from the app's calls). Nothing leaves the
 * machine and no one is signed in: getPlatformInfo reports onStart and then onCancel, unless a
 * test set an account for the platform through setIdentityForTest, which is then reported through
 * onComplete. deleteOauth forgets the platform's account and reports onComplete. Callbacks come on
 * the main thread. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action number reported with getPlatformInfo's callbacks. */
    private static final int ACTION_GET_INFO = 2;
    /** The action number reported with deleteOauth's callbacks. */
    private static final int ACTION_DELETE = 1;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> IDENTITIES = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Test hook: the account details (such as "openid", "uid", "nick_name", "screen_name",
     * "iconurl") that the next getPlatformInfo calls for the platform report; null forgets them.
     */
    public static void setIdentityForTest(SHARE_MEDIA platform, Map<String, String> info) {
        synchronized (IDENTITIES) {
            if (info == null) {
                IDENTITIES.remove(platform);
            } else {
                IDENTITIES.put(platform, new HashMap<>(info));
            }
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> identity;
        synchronized (IDENTITIES) {
            Map<String, String> info = IDENTITIES.get(platform);
            identity = info == null ? null : new HashMap<>(info);
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (identity == null) {
                    listener.onCancel(platform, ACTION_GET_INFO);
                } else {
                    listener.onComplete(platform, ACTION_GET_INFO, identity);
                }
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        setIdentityForTest(platform, null);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /** Results of a platform's own sign-in screen would arrive here; none is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
