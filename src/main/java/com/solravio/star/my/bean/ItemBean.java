/*
 * Pairs an item type with one payload (a DataBeanXX, DataBeanX or DataBean) so a multi-type list
 * adapter can read the type through getItemType. Each constructor sets the type and one payload
 * and leaves the other two null. Nothing checks that the type matches the payload.
 */
package com.solravio.star.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemBean implements MultiItemEntity {
    /**
     * 时间
     */
    public static final int ITEM_TYPE_DATE = 1;
    /**
     * 月份合计
     */
    public static final int ITEM_TYPE_TOTAL = 2;
    /**
     * 详情
     */
    public static final int ITEM_TYPE_DETAILS = 3;

    public int itemType;
    public DataBeanXX date;
    public DataBeanX dataBeanX;
    public DataBean dataBean;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Java picks among these constructors by the static type of the second argument, so a bare
     * null argument does not compile without a cast.
     */
    public ItemBean(int itemType, DataBeanXX date) {
        this.itemType = itemType;
        this.date = date;
    }

    public ItemBean(int dataBeanXItem, DataBeanX dataBeanX) {
        this.itemType = dataBeanXItem;
        this.dataBeanX = dataBeanX;
    }

    public ItemBean(int dataBeanXXItem, DataBean dataBean) {
        this.itemType = dataBeanXXItem;
        this.dataBean = dataBean;
    }

    public DataBeanXX getDate() {
        return date;
    }

    public void setDate(DataBeanXX date) {
        this.date = date;
    }

    public DataBeanX getDataBeanX() {
        return dataBeanX;
    }

    public void setDataBeanX(DataBeanX dataBeanX) {
        this.dataBeanX = dataBeanX;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
