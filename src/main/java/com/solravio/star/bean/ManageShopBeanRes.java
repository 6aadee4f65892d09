/*
 * Holds a response with a code, a message, a content string and a nested data object of shop money
 * figures, all set and read through plain accessors. Unlike AgentBean, neither class implements
 * Serializable. Most figures are primitive doubles that read as 0.0 until set, while
 * withdraw_money and time are strings returned exactly as stored.
 */
package com.solravio.star.bean;

public class ManageShopBeanRes {

    private String code;
    private String message;
    private String content;
    /**
     * Null until setData runs, so getData can return null.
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

    /**
     * Static, so instances can exist without a ManageShopBeanRes.
     */
    public static class DataBean {

        private double all_earnings;
        private double serve_money;
        private double clear_earnings;
        private String withdraw_money;
        private double all_consumes;
        private double all_nums;
        private double average_money;
        private String time;

        public double getAll_earnings() {
            return all_earnings;
        }

        public void setAll_earnings(double all_earnings) {
            this.all_earnings = all_earnings;
        }

        public double getServe_money() {
            return serve_money;
        }

        /**
         * Takes an int, which Java widens to the double field, so only whole values can be passed
         * here even though the getter returns a double.
         */
        public void setServe_money(int serve_money) {
            this.serve_money = serve_money;
        }

        public double getClear_earnings() {
            return clear_earnings;
        }

        public void setClear_earnings(double clear_earnings) {
            this.clear_earnings = clear_earnings;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public double getAll_consumes() {
            return all_consumes;
        }

        public void setAll_consumes(double all_consumes) {
            this.all_consumes = all_consumes;
        }

        public double getAll_nums() {
            return all_nums;
        }

        public void setAll_nums(double all_nums) {
            this.all_nums = all_nums;
        }

        public double getAverage_money() {
            return average_money;
        }

        /**
         * Takes an int like setServe_money, so passing 12 stores 12.0.
         */
        public void setAverage_money(int average_money) {
            this.average_money = average_money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
