/*
 * Holds one page of earning records. Code and message sit at the top, then DataBeanX holds the
 * page count and the list of rows. Rows are read through getData().getData(), with no null checks
 * at either level. Every record field is a String, so amounts and times arrive as text and no
 * parsing or validation happens here.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * BD收益记录(分页)
 */
public class BdEarningBean {

    private String code;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * An int, so a missing page count reads as 0.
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

            private String type;
            private String name;
            private String create_time;
            /**
             * Kept as text; a caller that needs arithmetic must parse it and handle a malformed
             * value itself.
             */
            private String number;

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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
