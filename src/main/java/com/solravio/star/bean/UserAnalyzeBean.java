/*
 * Holds one reply for a shop's user analysis: a String code and message, then a payload with the
 * chosen user's profile and totals plus a paged list of rows. Callers read the totals from
 * getData() and the rows through getData(), then getList(), then getData(). Each hop can return
 * null. Money and counts mix double, int and String types, so each field must be read with its own
 * type. No method computes anything.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * A shop's customers, clerks or earning users: the chosen user's totals and one page of rows.
 */
public class UserAnalyzeBean {

    private String code;
    private String message;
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
         * avatar, nick_name and user_sign are Strings that stay null when absent.
         */
        private String avatar;
        private String nick_name;
        private String user_sign;
        /**
         * total_order_amount is a double, so sums pick up binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Displayed amounts need explicit rounding.
         */
        private double total_order_amount;
        /**
         * order_time is an int that defaults to 0 when absent.
         */
        private int order_time;
        /**
         * coupon_nubmer is a double. Printing it with String.valueOf turns 3 into "3.0", so whole
         * counts need formatting before display.
         */
        private double coupon_nubmer;
        private ListBean list;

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

        public String getUser_sign() {
            return user_sign;
        }

        public void setUser_sign(String user_sign) {
            this.user_sign = user_sign;
        }

        public double getTotal_order_amount() {
            return total_order_amount;
        }

        public void setTotal_order_amount(double total_order_amount) {
            this.total_order_amount = total_order_amount;
        }

        public int getOrder_time() {
            return order_time;
        }

        public void setOrder_time(int order_time) {
            this.order_time = order_time;
        }

        public double getCoupon_nubmer() {
            return coupon_nubmer;
        }

        public void setCoupon_nubmer(double coupon_nubmer) {
            this.coupon_nubmer = coupon_nubmer;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * last_page defaults to 0 when never set, the same as an explicit 0.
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

            /**
             * Holds one row of the list, a user seen from the shop's side.
             */
            public static class DataBean {

                private String user_id;
                private String merchant_id;
                private String avatar;
                private String nick_name;
                private String mobile;
                /**
                 * is_income_warning and is_see_info are Strings, not ints like the flags in other
                 * beans. They must be compared as text.
                 */
                private String is_income_warning;
                private String is_see_info;
                /**
                 * times is an int, while number and order_amount are doubles. For example, number
                 * 2.0 shows as "2.0" unless formatted.
                 */
                private int times;
                private double number;
                /**
                 * create_time is kept as an unparsed String.
                 */
                private String create_time;
                private double order_amount;

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getMerchant_id() {
                    return merchant_id;
                }

                public void setMerchant_id(String merchant_id) {
                    this.merchant_id = merchant_id;
                }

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

                public String getIs_income_warning() {
                    return is_income_warning;
                }

                public void setIs_income_warning(String is_income_warning) {
                    this.is_income_warning = is_income_warning;
                }

                public String getIs_see_info() {
                    return is_see_info;
                }

                public void setIs_see_info(String is_see_info) {
                    this.is_see_info = is_see_info;
                }

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public double getOrder_amount() {
                    return order_amount;
                }

                public void setOrder_amount(double order_amount) {
                    this.order_amount = order_amount;
                }
            }
        }
    }
}
