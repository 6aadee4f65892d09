/*
 * Holds a response with a code, a message, a content string and a nested data object of counts,
 * amounts and flags, all read and written through plain accessors. The nested object mixes boxed
 * and primitive numbers, so unset values differ: the two boxed earnings read as null, and every
 * other field reads as 0 or 0.0.
 */
package com.solravio.star.bean;

public class PopularizeBeanRes {

    private String code;
    private String message;
    private String content;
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

    /**
     * Static, so it can be created without a PopularizeBeanRes.
     */
    public static class DataBean {

        private int sort;
        private int all_malls;
        /**
         * These are boxed Doubles, so they can be null. Assigning one to a double unboxes it and
         * throws NullPointerException on null.
         */
        private Double all_earnings;
        private Double today_earnings;
        /**
         * wage_value and withdraw_value are primitive doubles, so unlike the two fields above they
         * read 0.0 when unset.
         */
        private double wage_value;
        private double withdraw_value;
        /**
         * These int markers and date hold whole numbers only and default to 0 when never set.
         */
        private int is_bd;
        private int date;
        private int is_branch;
        private int is_partner;
        private int partner_num;

        public int getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(int is_partner) {
            this.is_partner = is_partner;
        }

        public int getIs_branch() {
            return is_branch;
        }

        public void setIs_branch(int is_branch) {
            this.is_branch = is_branch;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public int getIs_bd() {
            return is_bd;
        }

        public void setIs_bd(int is_bd) {
            this.is_bd = is_bd;
        }

        public double getWithdraw_value() {
            return withdraw_value;
        }

        public void setWithdraw_value(double withdraw_value) {
            this.withdraw_value = withdraw_value;
        }

        public double getWage_value() {
            return wage_value;
        }

        public void setWage_value(double wage_value) {
            this.wage_value = wage_value;
        }

        /**
         * Returns the boxed value as stored, null included, with no default.
         */
        public Double getAll_earnings() {
            return all_earnings;
        }

        public void setAll_earnings(Double all_earnings) {
            this.all_earnings = all_earnings;
        }

        public Double getToday_earnings() {
            return today_earnings;
        }

        public void setToday_earnings(Double today_earnings) {
            this.today_earnings = today_earnings;
        }

        public int getAll_malls() {
            return all_malls;
        }

        public void setAll_malls(int all_malls) {
            this.all_malls = all_malls;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * A primitive int, so 0 is returned both when it was set to 0 and when it was never set.
         */
        public int getPartner_num() {
            return partner_num;
        }

        public void setPartner_num(int partner_num) {
            this.partner_num = partner_num;
        }
    }
}
