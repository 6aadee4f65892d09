/*
 * Carries one page of a shop's customer list. It holds a code, then a data object with the last
 * page number and one entry per customer. Each entry keeps the avatar as text and the amounts as
 * doubles, so callers can add amounts directly but should format them before showing.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * A shop's customers: one page of customers with what they spent and the coupons used and won.
 */
public class managementUserBean {

    private String code;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * 0 when the reply lacks it, which reads the same as a real 0.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String avatar;
            /**
             * The doubles default to 0.0 when absent, so a missing amount reads as nothing spent.
             */
            private double price;
            private double coupon_amount;
            /**
             * A count held as a double, so showing it directly gives text like 3.0; convert it to
             * an integer first for display.
             */
            private double coupon_number;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(double coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public double getCoupon_number() {
                return coupon_number;
            }

            public void setCoupon_number(double coupon_number) {
                this.coupon_number = coupon_number;
            }
        }
    }
}
