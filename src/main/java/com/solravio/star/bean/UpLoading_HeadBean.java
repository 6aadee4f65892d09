/*
 * Holds the reply to a head picture upload: a String code and message, plus a payload with one
 * image address.
 */
package com.solravio.star.bean;

/**
 * Answer to a head picture upload: the stored image address.
 */
public class UpLoading_HeadBean {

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
         * img_address is a single String. Reading it through getData() needs a null check on data
         * first.
         */
        private String img_address;

        public String getImg_address() {
            return img_address;
        }

        public void setImg_address(String img_address) {
            this.img_address = img_address;
        }
    }
}
