/*
 * Holds the reply's two fields, code and message, both kept as strings exactly as parsed.
 */
package com.solravio.star.bean;

/**
 * 代理商设置类接口(添加BD、核准推广/利润、设置地址)的返回
 */
public class AddBDBean {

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
