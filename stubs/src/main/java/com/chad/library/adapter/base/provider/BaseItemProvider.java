/* Stand-in for BaseRecyclerViewAdapterHelper's BaseItemProvider (a stand-in written from the app's
 * use): one kind of row in a MultipleItemRvAdapter: its view type, its layout, how it is bound and
 * what a tap on it does. */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter when the provider's first row is made. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** A tap on a row; does nothing unless the provider overrides it. */
    public void onClick(V helper, T data, int position) {
    }
}
