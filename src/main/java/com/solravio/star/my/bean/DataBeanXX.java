package com.solravio.star.my.bean;

/**
 * One date group of the payment records: the date, whether its custom-query link shows ("1"), and
 * its totals with records.
 */
public class DataBeanXX {

    private String dt;
    /**
     * Kept as text, not a boolean.
     */
    private String show;
    /**
     * The totals and records of the date in dt.
     */
    private DataBeanX data;

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }
}
