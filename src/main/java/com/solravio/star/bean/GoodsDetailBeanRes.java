/*
 * Detail of one points-mall item. The code and message wrap a DataBean whose ten fields are all
 * strings, including numeric-looking ones such as integration, price, number and postage. Any
 * arithmetic must parse these first and must deal with null or empty text, because parsing either
 * one throws.
 */
package com.solravio.star.bean;

/**
 * 积分商城商品详情
 */
public class GoodsDetailBeanRes {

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
        private String goods_name;
        /**
         * images is one String, not a list, so this class does not split it into separate
         * addresses.
         */
        private String images;
        private String integration;
        /**
         * price is a String here but an int in IntegralRecordBean rows, so moving a value between
         * the two needs a conversion such as Integer.parseInt.
         */
        private String price;
        private String number;
        private String unit;
        private String postage;
        /**
         * finish_time is stored as raw text; this class does no date parsing or validation.
         */
        private String finish_time;
        private String detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getIntegration() {
            return integration;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
