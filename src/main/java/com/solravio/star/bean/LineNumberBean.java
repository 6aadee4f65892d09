/*
 * One page of queued users for a store. The outer code wraps DataBeanX, which adds a total
 * alongside last_page and the user rows. Each row pairs identity strings with an int trade_number,
 * a double has_coupon and an int day_shengyu. Rows are reached through getData().getData(), and
 * either step may return null.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 门店排队(预计到店)用户列表(分页)
 */
public class LineNumberBean {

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
         * total is held separately from the data list, so it need not equal data.size(). Both
         * total and last_page read 0 when absent.
         */
        private int total;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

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
             * user_id is a String, while the merchant_id fields in FocusShopBean and HomeBeanRes
             * are ints.
             */
            private String user_id;
            private String avatar;
            private String nick_name;
            private int trade_number;
            /**
             * has_coupon is a double, so a value such as 2.5 keeps its fraction here, whereas the
             * Issue beans carry it as a String.
             */
            private double has_coupon;
            /**
             * day_shengyu and trade_number are primitive ints and read 0 when no value was sent.
             */
            private int day_shengyu;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public int getTrade_number() {
                return trade_number;
            }

            public void setTrade_number(int trade_number) {
                this.trade_number = trade_number;
            }

            public double getHas_coupon() {
                return has_coupon;
            }

            public void setHas_coupon(double has_coupon) {
                this.has_coupon = has_coupon;
            }

            public int getDay_shengyu() {
                return day_shengyu;
            }

            public void setDay_shengyu(int day_shengyu) {
                this.day_shengyu = day_shengyu;
            }
        }
    }
}
