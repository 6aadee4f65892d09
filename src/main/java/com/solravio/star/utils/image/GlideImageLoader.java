package com.solravio.star.utils.image;

/*
 * The home banner's image loader: draws each banner address into its ImageView with Glide.
 */

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is loaded as its text form, so a null path is loaded as "null".
        Glide.with(context).load(String.valueOf(path)).into(imageView);
    }
}
