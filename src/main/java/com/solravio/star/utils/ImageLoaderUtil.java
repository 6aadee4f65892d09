/*
 * Wraps the Universal Image Loader singleton. Each call initializes it once with the default
 * configuration if needed, then forwards display requests. Also supplies display options for head
 * images.
 */
package com.solravio.star.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.solravio.star.R;

public class ImageLoaderUtil {
    public static ImageLoader getImageLoader(Context paramContext) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            // Only the application context is passed here, so no Activity reference is handed to
            // the process-wide loader.
            loader.init(ImageLoaderConfiguration.createDefault(paramContext.getApplicationContext()));
        }
        return loader;
    }

    public static void displayImage(Context paramContext, ImageView imageView, String path, DisplayImageOptions options) {
        ImageLoaderUtil.getImageLoader(paramContext).displayImage(path, imageView, options);
    }

    public static void displayImage(Context paramContext, ImageView imageView, String path, DisplayImageOptions options, ImageLoadingListener listener) {
        ImageLoaderUtil.getImageLoader(paramContext).displayImage(path, imageView, options, listener);
    }

    public static DisplayImageOptions getPhotoImageOption() {
        Integer defaultPic = R.drawable.default_head_image;
        // RGB_565 uses two bytes per pixel instead of four and drops alpha. The default head image
        // is shown for empty URIs and failed loads, and images are cached both in memory and on
        // disk.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = builder.showImageForEmptyUri(defaultPic).showImageOnFail(defaultPic).cacheInMemory(true).cacheOnDisc(true).build();
        return options;
    }
}
