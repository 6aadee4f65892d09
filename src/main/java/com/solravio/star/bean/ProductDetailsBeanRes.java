/*
 * Holds one shop-detail answer as a code, a message and a DataBean. The DataBean keeps name, logo,
 * category, address, two coordinate strings, telephone, recommend and info as text, and distance
 * as an int. Accessors only store and return fields; any parsing of the coordinates or distance
 * happens in the caller.
 */
package com.solravio.star.bean;

/**
 * Shop details: name, logo, category, address and position, phone, recommendation and info.
 */
public class ProductDetailsBeanRes {

    private String code;
    private String message;
    /**
     * Stays null until setData runs, so check getData() before reading any detail.
     */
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

        private String name;
        private String logo;
        private String category_name;
        private String address;
        /**
         * address_x and address_y are Strings. Double.parseDouble turns "121.47" into 121.47 but
         * throws NumberFormatException for "" and NullPointerException for null. Which axis each
         * one means is not defined here.
         */
        private String address_x;
        private String address_y;
        /**
         * distance is an int here while the list beans keep distance as a String, so fractions
         * cannot be held. An unset value reads 0.
         */
        private int distance;
        /**
         * telephone is text, which keeps leading zeros, plus signs and dashes that a numeric type
         * would lose.
         */
        private String telephone;
        /**
         * recommend and info are free text stored and returned unchanged.
         */
        private String recommend;
        private String info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress_x() {
            return address_x;
        }

        public void setAddress_x(String address_x) {
            this.address_x = address_x;
        }

        public String getAddress_y() {
            return address_y;
        }

        public void setAddress_y(String address_y) {
            this.address_y = address_y;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
