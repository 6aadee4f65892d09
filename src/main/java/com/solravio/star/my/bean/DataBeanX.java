/*
 * Carries a count, a money sum and a list of DataBean entries through plain getters and setters;
 * the list is kept as the same reference passed in and starts out null.
 */
package com.solravio.star.my.bean;

import java.util.List;

public class DataBeanX {

    private int count;
    private double sum_money;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getSum_money() {
        return sum_money;
    }

    public void setSum_money(double sum_money) {
        this.sum_money = sum_money;
    }

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
