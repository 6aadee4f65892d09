/*
 * Holds the cash-back view: reply code, and a DataBean with a Tody_dataBean pair, the double
 * sum_num and a list of CouponDataBean rows. Both Tody_dataBean values and each row's num are
 * doubles, while each row's data field is a string and diffday an int. sum_num is set apart from
 * the rows, so nothing here makes it equal the sum of their num values.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Shop coupon cash-back: today's coupons and cash, the total and the per-day records.
 */
public class MyShopReturnMoneyBean {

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
         * Null until setTody_data runs; its two doubles then read 0.0 unless set.
         */
        private Tody_dataBean tody_data;
        private double sum_num;
        /**
         * Returned as the stored list itself; an empty list and a null list are distinct.
         */
        private List<CouponDataBean> coupon_data;

        public Tody_dataBean getTody_data() {
            return tody_data;
        }

        public void setTody_data(Tody_dataBean tody_data) {
            this.tody_data = tody_data;
        }

        public double getSum_num() {
            return sum_num;
        }

        public void setSum_num(double sum_num) {
            this.sum_num = sum_num;
        }

        public List<CouponDataBean> getCoupon_data() {
            return coupon_data;
        }

        public void setCoupon_data(List<CouponDataBean> coupon_data) {
            this.coupon_data = coupon_data;
        }

        public static class Tody_dataBean {

            private double tody_coupon;
            private double tody_cash;

            public double getTody_coupon() {
                return tody_coupon;
            }

            public void setTody_coupon(double tody_coupon) {
                this.tody_coupon = tody_coupon;
            }

            public double getTody_cash() {
                return tody_cash;
            }

            public void setTody_cash(double tody_cash) {
                this.tody_cash = tody_cash;
            }
        }

        public static class CouponDataBean {

            private String data;
            /**
             * diffday is an int, so it reads 0 when unset, the same as a set value of 0.
             */
            private int diffday;
            /**
             * num is a double; adding 0.1 and 0.2 gives 0.30000000000000004, so a total rebuilt
             * from rows needs rounding before comparison with sum_num.
             */
            private double num;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public int getDiffday() {
                return diffday;
            }

            public void setDiffday(int diffday) {
                this.diffday = diffday;
            }

            public double getNum() {
                return num;
            }

            public void setNum(double num) {
                this.num = num;
            }
        }
    }
}
