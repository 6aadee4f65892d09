/*
 * A bare action result with only a code and a message string and no data payload.
 * IntegralExchangeBean repeats the same two-field shape.
 */
package com.solravio.star.bean;

/**
 * 点赞/关注等操作的返回
 */
public class GivePraise {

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
