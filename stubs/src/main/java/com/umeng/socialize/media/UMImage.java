/* Stand-in for Umeng's UMImage (a stand-in written from the app's calls): an image to share, here
 * a drawable resource. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
