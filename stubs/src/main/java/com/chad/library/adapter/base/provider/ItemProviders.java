/* Part of the stand-in for BaseRecyclerViewAdapterHelper (written from the app's calls): the
 * providers a MultipleItemRvAdapter registers, kept by their view type. */
package com.chad.library.adapter.base.provider;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseViewHolder;

public class ItemProviders<T, V extends BaseViewHolder> {

    private final SparseArray<BaseItemProvider<T, V>> mProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider<T, V> provider) {
        mProviders.put(provider.viewType(), provider);
    }

    public BaseItemProvider<T, V> get(int viewType) {
        return mProviders.get(viewType);
    }
}
