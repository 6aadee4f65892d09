/*
 * Mirrors a paged savings reply: code, then data holding last_page and the rows. Here DataBeanX is
 * the page and DataBean the row, the reverse of the naming in AllEarningBean. Each row holds a
 * finish time, a name and the saved amount kept as a string.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 节省记录(分页)
 */
public class AllSaveBean {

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
         * 0 when absent, since it is an int.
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

            private String finish_time;
            private String name;
            /**
             * Kept as a string, so arithmetic needs parsing first and a missing value is null, not
             * 0.
             */
            private String save_money;

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSave_money() {
                return save_money;
            }

            public void setSave_money(String save_money) {
                this.save_money = save_money;
            }
        }
    }
}
