/*
 * Carries one parsed balance reply: a result code and a data object whose only field is the
 * balance.
 */
package com.solravio.star.bean;

/**
 * The user's balance.
 */
public class UserMoneyBeanRes {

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
         * Kept as text and null until set, so callers parse it before any arithmetic.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
