/*
 * Holds the shop summary in three levels: reply code and message, a DataBean of figures, and a
 * nested Last_earningBean with one dated amount. Earning figures such as yesterday_earning,
 * can_earning, all_earning and today_earning are doubles, counts such as today_send and all_send
 * are ints, and paidui_number and star are strings. None of the figures is computed from another
 * here, so a total and its parts are taken as set and may disagree.
 */
package com.solravio.star.bean;

/**
 * 我的店铺: shop dashboard summary (takings, withdrawable earnings, queue number, star, clerk count).
 */
public class MyShopBean {

    private String code;
    private String message;
    /**
     * Null until setData runs, which callers must check before reading any figure.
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

        private String logo;
        private String merchant_name;
        private double yesterday_earning;
        private double can_earning;
        /**
         * can_earning and all_earning are separate doubles; no code here keeps can_earning at or
         * below all_earning.
         */
        private double all_earning;
        private int today_send;
        /**
         * today_send and all_send are ints that read 0 when unset, so a shop with no data looks
         * the same as one with zero sends.
         */
        private int all_send;
        private int mall_user_number;
        private double today_earning;
        private int today_trade_num;
        private int today_customer_number;
        /**
         * Null unless setLast_earning runs; its create_time is a string and its number a double.
         */
        private Last_earningBean last_earning;
        private double coupon_return;
        /**
         * coupon_return and ewai_earning are doubles like the earning fields; summing several
         * doubles can leave tails such as 0.30000000000000004, so round before display.
         */
        private double ewai_earning;
        /**
         * paidui_number and star are strings, unlike the int counts above, so they read null when
         * unset and compare as text.
         */
        private String paidui_number;
        private String star;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public double getYesterday_earning() {
            return yesterday_earning;
        }

        public void setYesterday_earning(double yesterday_earning) {
            this.yesterday_earning = yesterday_earning;
        }

        public double getCan_earning() {
            return can_earning;
        }

        public void setCan_earning(double can_earning) {
            this.can_earning = can_earning;
        }

        public double getAll_earning() {
            return all_earning;
        }

        public void setAll_earning(double all_earning) {
            this.all_earning = all_earning;
        }

        public int getToday_send() {
            return today_send;
        }

        public void setToday_send(int today_send) {
            this.today_send = today_send;
        }

        public int getAll_send() {
            return all_send;
        }

        public void setAll_send(int all_send) {
            this.all_send = all_send;
        }

        public int getMall_user_number() {
            return mall_user_number;
        }

        public void setMall_user_number(int mall_user_number) {
            this.mall_user_number = mall_user_number;
        }

        public double getToday_earning() {
            return today_earning;
        }

        public void setToday_earning(double today_earning) {
            this.today_earning = today_earning;
        }

        public int getToday_trade_num() {
            return today_trade_num;
        }

        public void setToday_trade_num(int today_trade_num) {
            this.today_trade_num = today_trade_num;
        }

        public int getToday_customer_number() {
            return today_customer_number;
        }

        public void setToday_customer_number(int today_customer_number) {
            this.today_customer_number = today_customer_number;
        }

        public Last_earningBean getLast_earning() {
            return last_earning;
        }

        public void setLast_earning(Last_earningBean last_earning) {
            this.last_earning = last_earning;
        }

        public double getCoupon_return() {
            return coupon_return;
        }

        public void setCoupon_return(double coupon_return) {
            this.coupon_return = coupon_return;
        }

        public double getEwai_earning() {
            return ewai_earning;
        }

        public void setEwai_earning(double ewai_earning) {
            this.ewai_earning = ewai_earning;
        }

        public String getPaidui_number() {
            return paidui_number;
        }

        public void setPaidui_number(String paidui_number) {
            this.paidui_number = paidui_number;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        /**
         * Holds one dated amount; nothing here links number to today_earning or all_earning.
         */
        public static class Last_earningBean {

            private String create_time;
            /**
             * A double, so an amount such as 10.1 is stored as the nearest binary value; format it
             * before showing it.
             */
            private double number;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }
        }
    }
}
