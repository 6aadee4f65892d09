/* Stand-in for Umeng's ShareAction (a stand-in written from the app's calls). Nothing leaves the
 * machine and no share board is shown: open() and share() report onStart and then onCancel for the
 * platform (the one set, or else the first one offered) to the callback, on the main thread. Only a
 * test's own setAnswerSharedForTest(true) makes them report onResult instead of onCancel. */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {

    private final Activity mActivity;
    private String mText;
    private UMWeb mWeb;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private static boolean sAnswerShared;

    /** For tests: shares report success (onResult) instead of a cancel. */
    public static void setAnswerSharedForTest(boolean shared) {
        sAnswerShared = shared;
    }

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mCallback = listener;
        return this;
    }

    /** Would show the share board with the display list; here the share is cancelled. */
    public void open(ShareBoardConfig config) {
        cancel(mDisplayList.length > 0 ? mDisplayList[0] : mPlatform);
    }

    /** Would share straight to the platform set; here the share is cancelled. */
    public void share() {
        cancel(mPlatform);
    }

    private void cancel(final SHARE_MEDIA platform) {
        final UMShareListener listener = mCallback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (sAnswerShared) {
                    listener.onResult(platform);
                } else {
                    listener.onCancel(platform);
                }
            }
        });
    }
}
