/*
 * Holds one earnings answer as three nested layers of plain fields. The outer object carries a
 * code, a message and a DataBeanX. The DataBeanX carries two double totals, two date strings and a
 * list of DataBean rows. Every getter returns the stored field and every setter overwrites it
 * without a check. A caller reaches a row through getData(), then getData() on the result, then
 * get(i), and must expect null at each link until something has set it.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Everyday earnings: totals, the paging date and one row per shop.
 */
public class My_EarningBean {

    /**
     * The code is held as text, so compare it with equals rather than ==, since == on two String
     * objects tests identity and not content.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData runs, so getData().getAllcoupon() throws NullPointerException on an
     * object that was never filled.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Both totals are doubles and start at 0.0 when never set, so a zero cannot be told apart
         * from a total that was never filled. Sums of doubles need rounding before display: 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double allcoupon;
        private double all_earnings;
        /**
         * Both dates are kept as plain text and nothing here parses or compares them, so any date
         * arithmetic must parse them first.
         */
        private String now_date;
        private String next_date;
        /**
         * The setter stores the list reference as given and the getter returns that same
         * reference, so a caller that adds to or clears the returned list changes this object's
         * rows.
         */
        private List<DataBean> data;

        public double getAllcoupon() {
            return allcoupon;
        }

        public void setAllcoupon(double allcoupon) {
            this.allcoupon = allcoupon;
        }

        public double getAll_earnings() {
            return all_earnings;
        }

        public void setAll_earnings(double all_earnings) {
            this.all_earnings = all_earnings;
        }

        public String getNow_date() {
            return now_date;
        }

        public void setNow_date(String now_date) {
            this.now_date = now_date;
        }

        public String getNext_date() {
            return next_date;
        }

        public void setNext_date(String next_date) {
            this.next_date = next_date;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String mall_id;
            private String name;
            private String logo;
            private String address;
            /**
             * Distance is text, not a number, so ordering rows by it needs parsing first. Compared
             * as strings, "9" sorts after "10".
             */
            private String distance;
            /**
             * allNum is a String. Integer.parseInt(allNum) gives 12 for "12" but throws
             * NumberFormatException for "" or "1.5", and throws for null as well.
             */
            private String allNum;

            public String getMall_id() {
                return mall_id;
            }

            public void setMall_id(String mall_id) {
                this.mall_id = mall_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getAllNum() {
                return allNum;
            }

            public void setAllNum(String allNum) {
                this.allNum = allNum;
            }
        }
    }
}
