/*
 * Holds the reply to a photo upload: a String code, a message field and a list of entries that
 * each carry one image address. Unlike UpLoading_HeadBean, whose data is one object, data here is
 * a list, so one reply can hold several addresses.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Answer to a photo upload: the stored image addresses.
 */
public class UploadPhotoBeanRes {

    private String code;
    /**
     * The message field is named massage here, so its accessors are getMassage and setMassage.
     * Calls written as getMessage against other beans will not compile against this one.
     */
    private String massage;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry holds one img_address String. The list is null, not empty, when never set.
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
