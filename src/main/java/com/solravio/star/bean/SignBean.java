/*
 * Carries a status code and a DataBean with a single int value.
 */
package com.solravio.star.bean;

/**
 * Sign-in bonus answer after login or registration: the coupon value granted.
 */
public class SignBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is an int, so a value that is never set reads 0, the same as a grant of nothing.
         */
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
