/*
 * Holds the coupon settings answer: a status code, a message and one DataBean with two counts.
 */
package com.solravio.star.bean;

/**
 * My shop's coupon settings: how many coupons it gives and how many it takes per use.
 */
public class ShopCouponBeanRes {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counts are Strings, so comparing "10" with "9" as text puts "9" first as the
         * greater. Parse them before any numeric check.
         */
        private String give_num;
        private String use_num;

        public String getGive_num() {
            return give_num;
        }

        public void setGive_num(String give_num) {
            this.give_num = give_num;
        }

        public String getUse_num() {
            return use_num;
        }

        public void setUse_num(String use_num) {
            this.use_num = use_num;
        }
    }
}
