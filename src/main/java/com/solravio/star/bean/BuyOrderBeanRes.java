/*
 * Carries the result of placing an order: a status code, a message, and a DataBean with the
 * payment method, order code, coin amount, merchant name and a payment string. Every payload field
 * is a String, including coin, so no amount is parsed or checked here. The payload has the same
 * five fields as CouponPurchaseRes.DataBean, but the two types are unrelated and one cannot be
 * assigned to the other.
 */
package com.solravio.star.bean;

/**
 * 下单(买券/积分兑换)的返回: 支付方式和支付参数
 */
public class BuyOrderBeanRes {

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

        private String pay_method;
        private String order_code;
        private String coin;
        private String merchant_name;
        /**
         * Stored as one opaque string; nothing here splits or reads it.
         */
        private String alipay_order;

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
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
    }
}
