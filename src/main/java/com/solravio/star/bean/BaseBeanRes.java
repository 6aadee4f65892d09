/*
 * Carries only a status code and a message, both text, with plain getters and setters; no bean
 * here extends it, and each declares its own code.
 */
package com.solravio.star.bean;

/**
 * 只有 code 和 message 的通用返回
 */
public class BaseBeanRes {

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
