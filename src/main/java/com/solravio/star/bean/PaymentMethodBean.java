/*
 * Holds one selectable row's state in four fields with plain accessors. The int icon, the title
 * text and the two booleans start at 0, null, false and false until set.
 */
package com.solravio.star.bean;

/**
 * One payment method row of the pay popup: icon, title, chosen and available flags.
 */
public class PaymentMethodBean {

    private int mIcon;
    private String mTitle;
    /**
     * choose and available are independent: setChoose(true) succeeds even when available is false.
     * Keeping only one row chosen across a list is left to the caller.
     */
    private boolean choose;
    private boolean available;

    /**
     * The accessor names follow the field names, so getmIcon and getmTitle keep the lowercase m.
     */
    public int getmIcon() {
        return mIcon;
    }

    public void setmIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
