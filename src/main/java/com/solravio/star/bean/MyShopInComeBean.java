/*
 * Holds one page of shop income rows in three levels: reply code, a DataBeanX page with last_page
 * and the list, and one DataBean per row. Every row field is a string, so each reads null when
 * unset.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Shop income detail: one page of income records.
 */
public class MyShopInComeBean {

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
         * last_page is an int that reads 0 when never set.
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

        /**
         * One row; create_time is kept as text and is not parsed or ordered here.
         */
        public static class DataBean {

            private String nick_name;
            private String create_time;
            /**
             * money is text, so "8.00" and "8" differ as strings; parse before adding or comparing
             * amounts.
             */
            private String money;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
