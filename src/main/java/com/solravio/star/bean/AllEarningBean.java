/*
 * Mirrors a paged earnings reply: code, then data holding last_page and the rows. Here the outer
 * DataBean is the page and DataBeanX the row, the reverse of the naming in AllSaveBean. Each row
 * holds a time, a type string and a numeric amount.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 全部收益记录(分页)
 */
public class AllEarningBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 0 when absent, since it is an int; a pager compares its page number against it.
         */
        private int last_page;
        private List<DataBeanX> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            private String create_time;
            private String type;
            /**
             * A double, so an amount missing from the reply reads as 0.0.
             */
            private double number;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }
        }
    }
}
