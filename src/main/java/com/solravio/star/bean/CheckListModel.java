/*
 * Carries a status code, a message and a list of records, each holding only a create_time string;
 * the list and its strings pass through unchanged.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 签到记录列表
 */
public class CheckListModel {

    private String code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The sole field of a record, kept as text with no date parsing.
         */
        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
