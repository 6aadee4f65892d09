/*
 * Holds one order answer as a code plus a DataBeanX whose only field is a list of DataBean rows.
 * Each row keeps type and status ints, a merchant name, a double price, two counts, two double
 * earnings and a creation time as text. Every accessor stores or returns a field without checking
 * it, so the caller reads rows through getData().getData() and guards each null.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * My pre-order / consignment orders: one page of orders.
 */
public class OrderListBeanRes {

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
         * The list reference is stored and returned as is.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * type and order_status are bare ints whose meanings are not defined in this class.
             * Both read 0 when unset.
             */
            private int type;
            private int order_status;
            private String merchant_name;
            /**
             * price is a double, so money sums pick up binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double price;
            private int number;
            /**
             * success_number and number are independent ints. Nothing here keeps success_number
             * within number.
             */
            private int success_number;
            /**
             * income_earning and predict_earning are stored separately, and neither is derived
             * from the other or from price.
             */
            private double income_earning;
            private double predict_earning;
            /**
             * The creation time is plain text and is never parsed here.
             */
            private String create_time;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getSuccess_number() {
                return success_number;
            }

            public void setSuccess_number(int success_number) {
                this.success_number = success_number;
            }

            public double getIncome_earning() {
                return income_earning;
            }

            public void setIncome_earning(double income_earning) {
                this.income_earning = income_earning;
            }

            public double getPredict_earning() {
                return predict_earning;
            }

            public void setPredict_earning(double predict_earning) {
                this.predict_earning = predict_earning;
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
