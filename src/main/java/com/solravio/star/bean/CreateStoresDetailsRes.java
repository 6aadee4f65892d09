/*
 * Returns the stored details of one store: code, message, and a DataBean with the same store
 * fields as CreateNewStoresBeanReq plus district_name and category_name. It has no user_id or
 * mall_id. All payload fields are Strings, null until set, and no method converts or checks them.
 * Each shared value can therefore be copied into the request through its same-named setter without
 * conversion.
 */
package com.solravio.star.bean;

/**
 * 要更新的门店详情
 */
public class CreateStoresDetailsRes {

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

        private String name;
        /**
         * district_id matches the request's field, while district_name has no counterpart there,
         * so only the id can be copied across.
         */
        private String district_id;
        private String district_name;
        private String address;
        /**
         * Coordinates are text here as in the request, so copying them keeps the exact string.
         */
        private String address_x;
        private String address_y;
        private String telephone;
        /**
         * Follows the same pairing as district: category_id maps to the request and category_name
         * does not.
         */
        private String category_id;
        private String category_name;
        private String info;
        private String recommend;
        /**
         * The three image strings have the same names as in the request, so they map one to one.
         */
        private String mall_face_img;
        private String mall_in_img;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getMall_face_img() {
            return mall_face_img;
        }

        public void setMall_face_img(String mall_face_img) {
            this.mall_face_img = mall_face_img;
        }

        public String getMall_in_img() {
            return mall_in_img;
        }

        public void setMall_in_img(String mall_in_img) {
            this.mall_in_img = mall_in_img;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
