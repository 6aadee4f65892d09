/* Stand-in for BaseRecyclerViewAdapterHelper's MultipleItemRvAdapter (a stand-in written from the
 * app's calls): each item's view type comes from a(item), and the BaseItemProvider registered for
 * that type in registerItemProvider (through the registry a) gives the row layout, binds the row
 * and handles its clicks. */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.provider.ItemProviders;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    /** The providers registered by registerItemProvider, by view type. */
    protected ItemProviders<T, V> a = new ItemProviders<>();

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** The view type of one item. */
    protected abstract int a(T item);

    /** Registers one provider per view type into a. */
    public abstract void registerItemProvider();

    /** Called by the subclass's constructor once its own fields are set. */
    public void finishInitialize() {
        registerItemProvider();
    }

    @Override
    public int getItemViewType(int position) {
        return a(mData.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T, V> provider = providerFor(viewType);
        provider.mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(provider.layout(), parent, false);
        final V holder = (V) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == -1 || position >= mData.size()) {
                    return;
                }
                T item = mData.get(position);
                providerFor(a(item)).onClick(holder, item, position);
            }
        });
        return holder;
    }

    @Override
    protected void convert(V helper, T item, int position) {
        providerFor(a(item)).convert(helper, item, position);
    }

    private BaseItemProvider<T, V> providerFor(int viewType) {
        BaseItemProvider<T, V> provider = a.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider registered for view type " + viewType);
        }
        return provider;
    }
}
