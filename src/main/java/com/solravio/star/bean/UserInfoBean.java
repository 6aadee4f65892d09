/*
 * Carries one parsed profile reply: a result code and message, plus a flat data object read and
 * written only through plain getters and setters. Money values come in mixed types, some as text
 * and some as doubles. The role and binding flags are split between ints and strings. Callers must
 * therefore read each field by its own type rather than assume one form.
 */
package com.solravio.star.bean;

/**
 * The signed-in user's profile, money, coupons and roles (shop, BD, agent, clerk).
 */
public class UserInfoBean {

    private String code;
    private String message;
    /**
     * Null when the reply had no data object, so callers check it before reading any profile
     * field.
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

        private String avatar;
        private String nick_name;
        private String mobile;
        /**
         * An int left at 0 when never set, so a 0 cannot be told apart from a missing value.
         */
        private int sex;
        private String birth_time;
        /**
         * Text, not a number: callers parse it before any arithmetic, and it can still be null.
         */
        private String money;
        private String limit_money;
        private String everyday_earnings;
        /**
         * Unlike the money strings above, this field and coupon are doubles, defaulting to 0.0
         * when unset. Sums of cents in binary doubles can show rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double all_saves;
        private String all_earnings;
        private double coupon;
        private String integration;
        /**
         * The int flags here default to 0 when unset. The meaning of each value is not fixed in
         * this class.
         */
        private int is_open;
        private int status;
        private String mall_id;
        private String prompt;
        /**
         * The three role flags are ints, while the binding and password flags below are strings,
         * so a string comparison used on one group does not carry over to the other.
         */
        private int is_branch;
        private int is_bd;
        private int is_clerk;
        /**
         * The string flags stay null when absent, so compare with the literal on the left to avoid
         * a NullPointerException.
         */
        private String is_bind_weixin;
        private String is_bind_qq;
        private String is_set_password;
        private String is_set_pay_password;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirth_time() {
            return birth_time;
        }

        public void setBirth_time(String birth_time) {
            this.birth_time = birth_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getLimit_money() {
            return limit_money;
        }

        public void setLimit_money(String limit_money) {
            this.limit_money = limit_money;
        }

        public String getEveryday_earnings() {
            return everyday_earnings;
        }

        public void setEveryday_earnings(String everyday_earnings) {
            this.everyday_earnings = everyday_earnings;
        }

        public double getAll_saves() {
            return all_saves;
        }

        public void setAll_saves(double all_saves) {
            this.all_saves = all_saves;
        }

        public String getAll_earnings() {
            return all_earnings;
        }

        public void setAll_earnings(String all_earnings) {
            this.all_earnings = all_earnings;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public String getIntegration() {
            return integration;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getIs_branch() {
            return is_branch;
        }

        public void setIs_branch(int is_branch) {
            this.is_branch = is_branch;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public int getIs_clerk() {
            return is_clerk;
        }

        public void setIs_clerk(int is_clerk) {
            this.is_clerk = is_clerk;
        }

        public String getIs_bind_weixin() {
            return is_bind_weixin;
        }

        public void setIs_bind_weixin(String is_bind_weixin) {
            this.is_bind_weixin = is_bind_weixin;
        }

        public String getIs_bind_qq() {
            return is_bind_qq;
        }

        public void setIs_bind_qq(String is_bind_qq) {
            this.is_bind_qq = is_bind_qq;
        }

        public String getIs_set_password() {
            return is_set_password;
        }

        public void setIs_set_password(String is_set_password) {
            this.is_set_password = is_set_password;
        }

        public String getIs_set_pay_password() {
            return is_set_pay_password;
        }

        public void setIs_set_pay_password(String is_set_pay_password) {
            this.is_set_pay_password = is_set_pay_password;
        }
    }
}
