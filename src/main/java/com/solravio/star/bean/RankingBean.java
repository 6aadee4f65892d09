/*
 * Wraps a ranking answer in three levels: the outer status code, then a DataBeanX with the page
 * count, then the user's own SelfBean entry and a list of DataBean rows. SelfBean and DataBean
 * share four fields, and only the row type adds a value string. The user's own place is read from
 * self and each row's figure from value. Nothing here sorts, pages or checks the rows, so they
 * stay in the order they are set.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * BD ranking (entered, signed or income): the user's own place and one page of the ranking.
 */
public class RankingBean {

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
         * This is an int, so it holds 0 until set. That is the same value an answer with no page
         * count would leave.
         */
        private int last_page;
        /**
         * This is null until set, so any code that reads the user's place must check it before
         * calling its getters.
         */
        private SelfBean self;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public SelfBean getSelf() {
            return self;
        }

        public void setSelf(SelfBean self) {
            this.self = self;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class SelfBean {

            private String avatar;
            private String nick_name;
            private String type;
            /**
             * This is an int, so a place that is never set reads 0 rather than null.
             */
            private int paiming;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getPaiming() {
                return paiming;
            }

            public void setPaiming(int paiming) {
                this.paiming = paiming;
            }
        }

        /**
         * One ranked row. It mirrors SelfBean field for field and adds value, but it is a separate
         * type, so the two can't be swapped where a SelfBean is expected.
         */
        public static class DataBean {

            private String avatar;
            private String nick_name;
            private String type;
            private int paiming;
            /**
             * The figure is kept as a String, so it must be parsed before any sum or numeric sort.
             * As text, "90" sorts after "1200".
             */
            private String value;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getPaiming() {
                return paiming;
            }

            public void setPaiming(int paiming) {
                this.paiming = paiming;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
