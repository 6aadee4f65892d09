/*
 * Carries a login or registration reply: a string code, message and content at top level, plus a
 * nested DataBean with the user fields. Every field is set through its setter with no checks, so
 * any unset String reads null and any unset int reads 0.
 */
package com.solravio.star.bean;

/**
 * 登录/注册的返回
 */
public class LoginBeanRes {

    private String code;
    private String message;
    private String content;
    /**
     * Null until setData is called, so callers reading the user fields must check it first.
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_id;
        private String vip_code;
        /**
         * has_pay_pwd and is_first are int flags; a never-set value reads 0, so a missing flag
         * looks the same as a sent 0.
         */
        private int has_pay_pwd;
        private int is_first;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVip_code() {
            return vip_code;
        }

        public void setVip_code(String vip_code) {
            this.vip_code = vip_code;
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
    }
}
