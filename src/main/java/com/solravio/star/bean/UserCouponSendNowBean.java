/*
 * Holds one parsed reply that lists the user's coupon offers, as plain fields with getters and
 * setters and no logic of its own. The offers sit three levels down, so a caller reaches the list
 * through getData().getData().getData(). Any level can be null, since nothing here creates a
 * default.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Coupons the user has put up for sale: one page of offers (shop, count, price, time).
 */
public class UserCouponSendNowBean {

    private String code;
    /**
     * Outer wrapper. Each of the next two nested classes adds one more level before the list.
     */
    private DataBeanXX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public static class DataBeanXX {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * Null until set, so a caller has to check for a missing list as well as an empty one.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private int id;
                private String merchant_name;
                /**
                 * Count and price are kept as text, so any sum or comparison has to parse them
                 * first, and a non-numeric value fails at that point.
                 */
                private String number;
                private String price;
                /**
                 * Kept as the raw text received; no date parsing happens here.
                 */
                private String create_time;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMerchant_name() {
                    return merchant_name;
                }

                public void setMerchant_name(String merchant_name) {
                    this.merchant_name = merchant_name;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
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
}
