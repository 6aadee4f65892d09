/*
 * Holds a status code, a message and one DataBean with two coupon counts and a money limit.
 */
package com.solravio.star.bean;

/**
 * The user's coupon stock for a shop before an exchange: coupons held, all coupons and the limit.
 */
public class SubCouponBeanRes {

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
         * This is held as an int, while all_coupons below is a String, so comparing the two needs
         * all_coupons parsed first. For example, 3 against "10" gives 3 < 10 only after parsing.
         */
        private int has_coupons;
        private String all_coupons;
        /**
         * This is a double that reads 0.0 when never set, so a zero limit and a missing one can't
         * be told apart.
         */
        private double limit_money;

        public int getHas_coupons() {
            return has_coupons;
        }

        public void setHas_coupons(int has_coupons) {
            this.has_coupons = has_coupons;
        }

        public String getAll_coupons() {
            return all_coupons;
        }

        public void setAll_coupons(String all_coupons) {
            this.all_coupons = all_coupons;
        }

        public double getLimit_money() {
            return limit_money;
        }

        public void setLimit_money(double limit_money) {
            this.limit_money = limit_money;
        }
    }
}
