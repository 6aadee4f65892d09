/*
 * Plain holder that is read and written only through its getters and setters: a list of date
 * groups and last_page, the highest page number the answer reports.
 */
package com.solravio.star.my.bean;

import java.util.List;

/**
 * One page of payment records grouped by date.
 */
public class DataBeanXXX {

    private int last_page;
    private List<DataBeanXX> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBeanXX> getData() {
        return data;
    }

    public void setData(List<DataBeanXX> data) {
        this.data = data;
    }
}
