/*
 * Combines one transfer order's detail with a list of recent completed trades. The outer bean
 * holds the code and a DataBean, which holds an OrderDefailBean and a list of LastSuccessBean
 * rows. These are reached as getData().getOrder_defail() and getData().getLast_success(). Prices
 * and times are Strings while counts are ints, so prices stay text and counts default to 0. No
 * method computes or checks anything, and values pass through setters and getters unchanged.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 转让单详情和最近成交
 */
public class BuyingAndSellingBeanRes {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single object for the order's detail, null until set.
         */
        private OrderDefailBean order_defail;
        /**
         * The list reference is stored and returned directly, so a caller that sorts or trims it
         * changes the list this bean holds.
         */
        private List<LastSuccessBean> last_success;

        public OrderDefailBean getOrder_defail() {
            return order_defail;
        }

        public void setOrder_defail(OrderDefailBean order_defail) {
            this.order_defail = order_defail;
        }

        public List<LastSuccessBean> getLast_success() {
            return last_success;
        }

        public void setLast_success(List<LastSuccessBean> last_success) {
            this.last_success = last_success;
        }

        public static class OrderDefailBean {

            private int id;
            private String name;
            private String nick_name;
            private String create_time;
            /**
             * Text, not a number, so comparing two prices needs parsing first.
             */
            private String price;
            /**
             * number, success_number and lock_number are independent ints; the class holds them
             * side by side and derives none from the others.
             */
            private int number;
            private int success_number;
            private int lock_number;
            /**
             * An int, so it reads as 0 when absent.
             */
            private int my_coupon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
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

            public int getLock_number() {
                return lock_number;
            }

            public void setLock_number(int lock_number) {
                this.lock_number = lock_number;
            }

            public int getMy_coupon() {
                return my_coupon;
            }

            public void setMy_coupon(int my_coupon) {
                this.my_coupon = my_coupon;
            }
        }

        public static class LastSuccessBean {

            /**
             * Uses the same types as the order's price and success_number, so each recent trade
             * gives a text price, an int count and a text finish time.
             */
            private String price;
            private int success_number;
            private String finish_time;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSuccess_number() {
                return success_number;
            }

            public void setSuccess_number(int success_number) {
                this.success_number = success_number;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }
        }
    }
}
