/*
 * A bare points-exchange result with only a code and a message string. It has the same shape as
 * GivePraise but is a separate type.
 */
package com.solravio.star.bean;

/**
 * 积分兑换的返回
 */
public class IntegralExchangeBean {

    private String code;
    private String message;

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
}
