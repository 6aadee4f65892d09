/*
 * Carries one parsed reply for coupons matched to an order, with no logic of its own. The data
 * object holds two totals, a count for the user's own coupons and a list of entries, each with a
 * count and a price. Callers read all of them through plain getters.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Coupons matched to a scan-to-pay order: the value they save, the first-order discount and the
 * coupons used.
 */
public class UserOrderCouponBeanRes {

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
         * Held as text, while the discount beside it is a double that is 0.0 when unset. The two
         * need different handling before they are added or compared.
         */
        private String use_coupon_value;
        private double discounts_amount;
        /**
         * Null when absent; its one field is a count held as text.
         */
        private MyselfBean myself;
        /**
         * Null until set. Each entry keeps its count and price as strings, so a total over the
         * list needs parsing per entry.
         */
        private List<OrderBean> order;

        public String getUse_coupon_value() {
            return use_coupon_value;
        }

        public void setUse_coupon_value(String use_coupon_value) {
            this.use_coupon_value = use_coupon_value;
        }

        public double getDiscounts_amount() {
            return discounts_amount;
        }

        public void setDiscounts_amount(double discounts_amount) {
            this.discounts_amount = discounts_amount;
        }

        public MyselfBean getMyself() {
            return myself;
        }

        public void setMyself(MyselfBean myself) {
            this.myself = myself;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        public static class MyselfBean {

            private String num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        public static class OrderBean {

            private String num;
            private String price;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
