/*
 * Holds one payment-order answer as a code, a message and a DataBean. The DataBean keeps the order
 * code, pay method, merchant name and alipay_order as text, and coin, two coupon values and
 * limit_money as doubles. Accessors only store and return fields; nothing here computes or checks
 * any amount.
 */
package com.solravio.star.bean;

/**
 * Scan-to-pay order answer: the order code, the payment method and the coupons it brings.
 */
public class PayGoodsRes {

    private String code;
    private String message;
    /**
     * Stays null until setData runs, so guard getData() before reading any amount.
     */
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

        private String order_code;
        /**
         * pay_method is free text, so branching on it needs equals with the exact spelling.
         */
        private String pay_method;
        /**
         * coin and the coupon values are doubles that read 0.0 when unset, so a zero cannot be
         * told apart from a value that was never filled.
         */
        private double coin;
        private String merchant_name;
        /**
         * alipay_order is stored and returned as given; nothing in this class reads or changes it.
         */
        private String alipay_order;
        private double get_ying_coupon;
        private double return_coupon;
        /**
         * limit_money is a double that no code here compares with coin or with either coupon
         * value.
         */
        private double limit_money;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getAlipay_order() {
            return alipay_order;
        }

        public void setAlipay_order(String alipay_order) {
            this.alipay_order = alipay_order;
        }

        public double getGet_ying_coupon() {
            return get_ying_coupon;
        }

        public void setGet_ying_coupon(double get_ying_coupon) {
            this.get_ying_coupon = get_ying_coupon;
        }

        public double getReturn_coupon() {
            return return_coupon;
        }

        public void setReturn_coupon(double return_coupon) {
            this.return_coupon = return_coupon;
        }

        public double getLimit_money() {
            return limit_money;
        }

        public void setLimit_money(double limit_money) {
            this.limit_money = limit_money;
        }
    }
}
