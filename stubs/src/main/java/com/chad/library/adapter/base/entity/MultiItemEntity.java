/* Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (a stand-in written from the app's
 * use): an item that says which kind of row it is. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
