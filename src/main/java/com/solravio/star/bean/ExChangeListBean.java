/*
 * Holds one page of exchange goods. The outer bean has a code and a DataBeanX, which carries
 * last_page and the list of goods rows reached through getData().getData(). Every row field is a
 * String, including integration, postage and unit, so none is parsed or checked here. Setters
 * store what they receive and getters return it unchanged.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 积分兑换商品列表(分页)
 */
public class ExChangeListBean {

    private String code;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * An int, so a missing value reads as 0.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * A text id, null until set.
             */
            private String id;
            private String goods_name;
            /**
             * One string, not a list; nothing here splits it into several images.
             */
            private String images;
            /**
             * integration and postage are both text, so any arithmetic on them needs parsing first
             * and must handle a malformed string.
             */
            private String integration;
            private String postage;
            private String unit;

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

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
