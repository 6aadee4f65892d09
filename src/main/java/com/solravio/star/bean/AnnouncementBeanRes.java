/*
 * Mirrors the announcement reply: code and message at the top, then one page object. That page
 * holds totals, two status numbers, the most recent notice and the list of rows. Each row carries
 * an id, title, content, time, a status, an is_jump number and a url. The int fields read 0 when
 * the reply leaves them out. The object fields, notice_last, data and the row list, stay null when
 * absent. Code that shows the latest notice, or walks the rows, therefore checks each level before
 * reading.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 系统公告列表(分页)
 */
public class AnnouncementBeanRes {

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
         * The count of all items, as opposed to last_page, which is the count of pages.
         */
        private int total;
        private int last_page;
        /**
         * An int status whose values the code here does not interpret; it is 0 when absent.
         */
        private int publish_status;
        private int notice_status;
        /**
         * Null when the reply has no latest notice; it holds only a title and a time.
         */
        private NoticeLastBean notice_last;
        /**
         * Null when absent, so it is checked before iterating.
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

        public int getPublish_status() {
            return publish_status;
        }

        public void setPublish_status(int publish_status) {
            this.publish_status = publish_status;
        }

        public int getNotice_status() {
            return notice_status;
        }

        public void setNotice_status(int notice_status) {
            this.notice_status = notice_status;
        }

        public NoticeLastBean getNotice_last() {
            return notice_last;
        }

        public void setNotice_last(NoticeLastBean notice_last) {
            this.notice_last = notice_last;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A smaller shape than a row, with just the title and creation time.
         */
        public static class NoticeLastBean {

            private String title;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * One announcement row with the full text and its link fields.
         */
        public static class DataBean {

            private int id;
            private String title;
            private String content;
            private String create_time;
            private int status;
            /**
             * Kept as an int rather than a boolean, so callers compare it with a number; it is 0
             * when absent.
             */
            private int is_jump;
            /**
             * Null when the reply gives no url, whatever is_jump holds.
             */
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(int is_jump) {
                this.is_jump = is_jump;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
