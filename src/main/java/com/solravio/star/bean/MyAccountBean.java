/*
 * Holds one page of account records in three levels: the reply code, a DataBeanX page with total,
 * last_page and the record list, and one DataBean per record. money stays a string and status an
 * int, so amounts need parsing before any sum, and an unset status reads 0, which is neither 1 nor
 * 2.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 账户明细(分页)
 */
public class MyAccountBean {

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
         * total and last_page are ints; when never set both read 0, the same as an empty result.
         */
        private int total;
        private int last_page;
        /**
         * Returned as the stored list itself, not a copy, so changes made through the getter show
         * up in this page.
         */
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

            private String type;
            private String name;
            private String create_time;
            /**
             * A string, so a value such as "12.50" keeps its exact text; summing records requires
             * parsing each one.
             */
            private String money;
            // 1 收入, 2 支出
            private int status;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
