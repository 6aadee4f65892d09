/*
 * Carries the code and message of a create or update call, plus a DataBean whose only field is the
 * store's mall_id as text.
 */
package com.solravio.star.bean;

/**
 * 新建/更新门店的返回
 */
public class CreateNewStoresBeanRes {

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

        /**
         * A String, so it can be passed straight to CreateNewStoresBeanReq.setMall_id without
         * conversion.
         */
        private String mall_id;

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }
    }
}
