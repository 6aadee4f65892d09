/* Stand-in for the Banner library's image loader type (a stand-in written from the app's use): the
 * app's loader extends it and draws each banner image into the ImageView it is handed. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
