/*
 * Carries a status code, a message and one DataBean with the payment method, order code and amount
 * as Strings. Its data part has the same first three fields as RechargeOrderBean's but no Alipay
 * order string, and it is a separate type.
 */
package com.solravio.star.bean;

/**
 * Super partner order answer: the payment method, the order code and the amount.
 */
public class SuperPartnerBean {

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
        /**
         * The amount is a String, so "99" and "99.00" differ as text. Parse them before comparing.
         */
        private String coin;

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
    }
}
