/*
 * Holds the reply for one delivery address being edited: a String code and message and a single
 * payload of address fields. Every payload field is a String with a plain getter and setter.
 */
package com.solravio.star.bean;

/**
 * One delivery address, fetched to be edited.
 */
public class UpdateAddressBeanRes {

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

    /**
     * All seven fields are Strings, including district_id, sex and type. Tests on sex or type must
     * compare text, not numbers, and any field left out of the reply stays null.
     */
    public static class DataBean {

        private String name;
        private String mobile;
        private String area;
        private String address;
        /**
         * district_id is kept as text. Numeric use needs parsing, which fails on null or
         * non-numeric values.
         */
        private String district_id;
        private String sex;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
