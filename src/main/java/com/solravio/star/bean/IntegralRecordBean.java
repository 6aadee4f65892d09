/*
 * One page of exchange or material-request records. The outer code wraps DataBeanX with last_page
 * and the row list, and each row describes one order. Rows mix String and int fields: number is
 * text, while order_amount and price are ints. Rows are reached through getData().getData(), and
 * either link may be null.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 兑换/物料申请记录(分页)
 */
public class IntegralRecordBean {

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
         * last_page is a primitive, so it reads 0 when no value was sent.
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

            private String id;
            private String goods_name;
            /**
             * images is a single String here, as it is in GoodsDetailBeanRes.
             */
            private String images;
            private String create_time;
            private String pay_method;
            /**
             * number is a String while price is an int, so an expression that combines them needs
             * number parsed first, for example 3 * Integer.parseInt("2") is 6.
             */
            private String number;
            /**
             * order_amount and price are ints, so they hold whole numbers only and read 0 when
             * absent.
             */
            private int order_amount;
            private int price;
            /**
             * shipping_code and order_status are Strings that may be null or empty; this class
             * leaves that case to its callers.
             */
            private String shipping_code;
            private String order_status;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPay_method() {
                return pay_method;
            }

            public void setPay_method(String pay_method) {
                this.pay_method = pay_method;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(int order_amount) {
                this.order_amount = order_amount;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getShipping_code() {
                return shipping_code;
            }

            public void setShipping_code(String shipping_code) {
                this.shipping_code = shipping_code;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }
        }
    }
}
