/*
 * Holds a user's profile page: a reply code, a DataBean of counters and a nested UserInfoBean with
 * the identity fields. Counters such as praise_num, see_num and fans_num are ints that read 0 when
 * unset, while every UserInfoBean field, including id and sex, is a string that reads null when
 * unset. Reaching the nickname takes getData().getUser_info().getNick_name(), and both
 * intermediate objects may be null.
 */
package com.solravio.star.bean;

import java.io.Serializable;

/**
 * 用户主页信息
 */
public class MyInfoBean {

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
         * Null until setUser_info runs; the counters below live on DataBean itself, not inside
         * this object.
         */
        private UserInfoBean user_info;
        /**
         * is_see is an int flag; a value never set reads 0.
         */
        private int is_see;
        private int praise_num;
        private int see_num;
        private int fans_num;
        private int subject_number;
        /**
         * praise_other_num sits beside praise_num as a separate int; neither is computed from the
         * other.
         */
        private int praise_other_num;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public int getIs_see() {
            return is_see;
        }

        public void setIs_see(int is_see) {
            this.is_see = is_see;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getSee_num() {
            return see_num;
        }

        public void setSee_num(int see_num) {
            this.see_num = see_num;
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

        public int getPraise_other_num() {
            return praise_other_num;
        }

        public void setPraise_other_num(int praise_other_num) {
            this.praise_other_num = praise_other_num;
        }

        /**
         * Identity fields only; each is a plain string with no parsing or checks, so id compares
         * as text.
         */
        public static class UserInfoBean {

            private String id;
            private String avatar;
            private String nick_name;
            private String user_sign;
            /**
             * sex is a string, so any mapping to a display label has to compare text and allow for
             * null.
             */
            private String sex;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getUser_sign() {
                return user_sign;
            }

            public void setUser_sign(String user_sign) {
                this.user_sign = user_sign;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }
    }
}
