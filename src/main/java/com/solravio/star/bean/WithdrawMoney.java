/*
 * Carries the reply to a withdrawal request: a result code and a message, both text and null until
 * set.
 */
package com.solravio.star.bean;

/**
 * Answer to a withdrawal request.
 */
public class WithdrawMoney {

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
