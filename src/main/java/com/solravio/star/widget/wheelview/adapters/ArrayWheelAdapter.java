package com.solravio.star.widget.wheelview.adapters;

import android.content.Context;

/**
 * The items of a WheelView taken from an array; each shows as its toString() text.
 */
public class ArrayWheelAdapter<T> {

    private Context mContext;
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.mContext = context;
        // The array is kept as given, not copied, so later changes to it show on the wheel's next
        // draw.
        this.items = items;
    }

    public int getItemsCount() {
        // A null entry still counts as an item; its row stays empty.
        return items == null ? 0 : items.length;
    }

    /**
     * The text of the item at index, or null outside the array.
     */
    public CharSequence getItemText(int index) {
        if (items == null || index < 0 || index >= items.length || items[index] == null) {
            return null;
        }
        return items[index].toString();
    }
}
