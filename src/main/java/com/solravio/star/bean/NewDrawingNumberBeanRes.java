/*
 * Holds one drawn-numbers answer as a code plus a DataBeanX whose only field is a list of DataBean
 * rows. Each row keeps an avatar, a nick name and a creation time as text. The accessors only
 * store and return fields, so a caller reaches a row through getData().getData().get(i) and must
 * guard each link against null.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Queue numbers drawn: one page of users (avatar, name, time).
 */
public class NewDrawingNumberBeanRes {

    private String code;
    /**
     * There is no message field here, unlike My_EarningBean, so only the code and the data can be
     * read back.
     */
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
         * The list reference is stored and returned as is, with no copy, so edits made through the
         * getter show up in this object.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String avatar;
            private String nick_name;
            /**
             * The creation time is plain text, so sorting rows by time needs parsing unless every
             * value shares one fixed-width format.
             */
            private String create_time;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
