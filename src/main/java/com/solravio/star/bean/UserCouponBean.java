/*
 * Holds one reply for the user's coupons per shop: a String code, then a payload whose list holds
 * only the shop rows. Callers go getData(), then getList(), then getData(), and each step can
 * return null. There is no total or last_page here, unlike TransferTicketBean, so no paging
 * information comes with this reply. Each getter and setter only reads or writes its field.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * The user's coupons per shop: one page of shops with the coupons held, the days left and the
 * going price.
 */
public class UserCouponBean {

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

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * data is null, not empty, when the list was never set.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Holds one shop row with the coupons held, their dates and the price.
             */
            public static class DataBean {

                private String merchant_id;
                private String name;
                /**
                 * has_coupon is a double here but a String in TransferTicketBean. For example, 2
                 * coupons read back as 2.0.
                 */
                private double has_coupon;
                /**
                 * day is an int that reads 0 when absent. It is stored apart from start_time and
                 * end_time, and nothing here keeps it in line with them.
                 */
                private int day;
                /**
                 * start_time and end_time are unparsed Strings.
                 */
                private String start_time;
                private String end_time;
                /**
                 * coupon_price is a String while has_coupon is a double. A total value needs
                 * parsing first: has_coupon 2.0 times Double.parseDouble("5.5") gives 11.0.
                 */
                private String coupon_price;

                public String getMerchant_id() {
                    return merchant_id;
                }

                public void setMerchant_id(String merchant_id) {
                    this.merchant_id = merchant_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getHas_coupon() {
                    return has_coupon;
                }

                public void setHas_coupon(double has_coupon) {
                    this.has_coupon = has_coupon;
                }

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }
            }
        }
    }
}
