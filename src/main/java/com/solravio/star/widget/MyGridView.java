/*
 * Measures the grid with an effectively unlimited height so it grows to fit every row rather than
 * scrolling within a fixed height.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }


    public MyGridView(Context context) {

        super(context);
    }


    public MyGridView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 以最大高度测量,使GridView完整展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);


        // Shifting by two keeps the size inside the bits a measure spec reserves for size.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
