/*
 * Holds one login answer as a code, a message and a DataBean. The DataBean carries a user id, a
 * vip code and a mobile number as text, plus two int flags. Accessors only store and return
 * fields; which code means what is decided by whoever reads getCode().
 */
package com.solravio.star.bean;

/**
 * Third-party (WeChat/QQ) login answer: the user's id, vip code, phone and flags; code 3333 asks
 * to bind a phone.
 */
public class OtherLoginBeanRes {

    /**
     * The code is text, so compare it with equals. "3333".equals(getCode()) is true only for
     * exactly those four characters, not for " 3333".
     */
    private String code;
    private String message;
    /**
     * Stays null until setData runs, so read getData() only after checking it.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * user_id is a String, so ids with leading zeros keep them.
         */
        private String user_id;
        /**
         * has_pay_pwd and is_first are ints used as flags, so a test compares them with a number.
         * An unset flag reads 0.
         */
        private int has_pay_pwd;
        private int is_first;
        private String vip_code;
        /**
         * mobile is text, which keeps a leading zero or plus sign that a numeric type would drop.
         */
        private String mobile;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getHas_pay_pwd() {
            return has_pay_pwd;
        }

        public void setHas_pay_pwd(int has_pay_pwd) {
            this.has_pay_pwd = has_pay_pwd;
        }

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public String getVip_code() {
            return vip_code;
        }

        public void setVip_code(String vip_code) {
            this.vip_code = vip_code;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
