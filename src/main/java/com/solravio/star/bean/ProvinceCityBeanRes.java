/*
 * Holds one list answer as a status code, a message and a list of id-name entries. Each entry is a
 * nested DataBean. The outer object only carries the list, kept as given; it is not sorted, copied
 * or checked.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Provinces, cities or towns for the store intake pickers (id and name each).
 */
public class ProvinceCityBeanRes {

    private String code;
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
         * This is an int, so an entry whose id is never set holds 0, the same value as a real id
         * of 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
