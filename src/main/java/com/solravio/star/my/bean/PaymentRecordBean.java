package com.solravio.star.my.bean;

/**
 * Answer of the shop payment records request: one page grouped by date.
 */
public class PaymentRecordBean {

    /**
     * Status code of the answer, kept as text.
     */
    private String code;
    /**
     * The page of records grouped by date.
     */
    private DataBeanXXX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanXXX getData() {
        return data;
    }

    public void setData(DataBeanXXX data) {
        this.data = data;
    }
}
