/*
 * Holds one page of followed users as a three-level tree. The outer bean carries the status code,
 * DataBeanX carries the page count and the row list, and each DataBean is one user. A caller reads
 * rows as getData().getData() and must check both levels for null, since nothing here creates
 * them. There is no logic: every setter stores its argument as given and every getter returns the
 * stored reference.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 我关注的用户列表(分页)
 */
public class AttentionBean {

    /**
     * Kept as text, so a caller compares it as a String rather than as a number; it is null until
     * set.
     */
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
         * An int, so a missing value stays 0 rather than null.
         */
        private int last_page;
        /**
         * The list reference is stored and returned as is, so changes made through getData() show
         * in this bean.
         */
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

            private String to_uid;
            private String avatar;
            private String nick_name;
            private int fans_num;
            private int subject_number;
            /**
             * Held as a plain int with no range check; the code here gives no meaning to its
             * values.
             */
            private int is_mutual_attente;

            public String getTo_uid() {
                return to_uid;
            }

            public void setTo_uid(String to_uid) {
                this.to_uid = to_uid;
            }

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

            public int getFans_num() {
                return fans_num;
            }

            public void setFans_num(int fans_num) {
                this.fans_num = fans_num;
            }

            public int getSubject_number() {
                return subject_number;
            }

            public void setSubject_number(int subject_number) {
                this.subject_number = subject_number;
            }

            public int getIs_mutual_attente() {
                return is_mutual_attente;
            }

            public void setIs_mutual_attente(int is_mutual_attente) {
                this.is_mutual_attente = is_mutual_attente;
            }
        }
    }
}
