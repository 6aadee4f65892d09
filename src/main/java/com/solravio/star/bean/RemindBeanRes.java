/*
 * Holds a paged reminder answer. The outer object keeps a status code, a content string and a
 * DataBeanX. The DataBeanX adds the last page number, the total count and one page of DataBean
 * entries. The outer content and each entry's content are separate fields on different types.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Coupon reminders (messages): paging and one page of reminders.
 */
public class RemindBeanRes {

    private String code;
    /**
     * This belongs to the whole answer, not to any single entry, and it is a separate field from
     * each reminder's own content below.
     */
    private String content;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Both ints hold 0 until set, so an empty answer and one that was never filled look the
         * same here.
         */
        private int last_page;
        /**
         * This is kept apart from the list, and nothing ties it to data.size(), so the two may
         * differ.
         */
        private int total;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String title;
            private String content;
            /**
             * This is kept as the text received. Any sorting by time must parse it first, since
             * nothing here checks its format.
             */
            private String create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
