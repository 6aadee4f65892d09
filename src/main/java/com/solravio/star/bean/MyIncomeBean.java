/*
 * Holds one page of income records: last_page and a list of DataBean rows. Unlike the sibling
 * beans it has no code field, so its root is the page itself and one getData call reaches the
 * rows.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 收益明细(分页)
 */
public class MyIncomeBean {

    /**
     * An int, so a page count that was never set reads 0.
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

        private String title;
        private String name;
        private String create_time;
        /**
         * number is a string, so the amount must be parsed before it is added or compared, and an
         * unset value reads null rather than 0.
         */
        private String number;
        // 1 收入, 2 支出
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
