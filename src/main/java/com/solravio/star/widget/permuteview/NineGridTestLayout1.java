package com.solravio.star.widget.permuteview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same picture grid as {@link NineGridTestLayout}, as the works list of the community uses it.
 */
public class NineGridTestLayout1 extends NineGridTestLayout {

    /**
     * Behaves exactly as NineGridTestLayout; it only gives the works list its own class.
     */
    public NineGridTestLayout1(Context context) {
        super(context);
    }

    public NineGridTestLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
