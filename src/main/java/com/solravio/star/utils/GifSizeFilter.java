package com.solravio.star.utils;

/*
 * The post editor's picker filter for GIFs: the smallest width and height and the largest file
 * size (bytes) a picked GIF may have.
 */

import com.zhihu.matisse.filter.Filter;

public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    /**
     * Only stores the three limits as given; the last is in bytes.
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
