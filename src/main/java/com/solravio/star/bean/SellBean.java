/*
 * Holds a paged list of the user's sell offers: a status code over a DataBeanX with the last page
 * number and DataBean rows. Each row names a merchant with a count and a price. The rows stay in
 * the order they are set, and no field is checked.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * The user's own coupon sell offers: one page of offers.
 */
public class SellBean {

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

        /**
         * This holds 0 until set, so an unset answer reads as having no pages.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * This is an int, so a row with no id set reads 0, and any action keyed on the row
             * would then use id 0.
             */
            private int id;
            private String merchant_name;
            /**
             * Count and price are both Strings. A row with number "3" and price "1.50" needs both
             * parsed to reach a total of 4.5.
             */
            private String number;
            private String price;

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
        }
    }
}
