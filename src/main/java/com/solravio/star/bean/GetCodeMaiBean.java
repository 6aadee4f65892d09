/*
 * Result of a request for payment-code material: a code and a message, plus a DataBean whose id
 * and status are both strings.
 */
package com.solravio.star.bean;

/**
 * 申请收款码物料的返回
 */
public class GetCodeMaiBean {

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

        private String id;
        /**
         * status is text, not a number, so any check on it compares strings with equals; it is
         * null when no value was set.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
