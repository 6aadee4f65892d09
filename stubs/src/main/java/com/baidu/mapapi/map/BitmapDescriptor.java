/* Stand-in for the Baidu Map SDK's BitmapDescriptor (a stand-in written from the app's calls): the
 * picture of a marker or info window, from a drawable resource or a drawn view. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final int mResId;
    private Bitmap mBitmap;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        mResId = 0;
        mBitmap = bitmap;
    }

    /** The picture, decoded from its resource the first time; null if it cannot be. */
    Bitmap getBitmap(Context context) {
        if (mBitmap == null && mResId != 0) {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), mResId);
        }
        return mBitmap;
    }
}
