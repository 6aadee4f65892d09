/*
 * One page of wage records. The outer code wraps DataBeanX, which holds last_page and the record
 * list. Each record mixes String amounts with an int type and raw time text. Records are reached
 * through getData().getData(), and either step may return null.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * BD工资记录(分页)
 */
public class InComeListBean {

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
         * last_page is a primitive int, so an absent value reads as 0.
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

            private String create_time;
            /**
             * wage_value, applaying and applyed are Strings, so summing them across records means
             * parsing each one. Adding them as Strings concatenates instead: "10" + "5" gives
             * "105".
             */
            private String wage_value;
            private String applaying;
            private String applyed;
            /**
             * status is a String kept beside the int type below; these are separate fields, and
             * nothing in this class keeps them consistent.
             */
            private String status;
            // 1 冻结中, 2 已完成, 3 申请中, 4 待提现
            private int type;
            /**
             * frozen_time is raw text with no date handling here.
             */
            private String frozen_time;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getWage_value() {
                return wage_value;
            }

            public void setWage_value(String wage_value) {
                this.wage_value = wage_value;
            }

            public String getApplaying() {
                return applaying;
            }

            public void setApplaying(String applaying) {
                this.applaying = applaying;
            }

            public String getApplyed() {
                return applyed;
            }

            public void setApplyed(String applyed) {
                this.applyed = applyed;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getFrozen_time() {
                return frozen_time;
            }

            public void setFrozen_time(String frozen_time) {
                this.frozen_time = frozen_time;
            }
        }
    }
}
