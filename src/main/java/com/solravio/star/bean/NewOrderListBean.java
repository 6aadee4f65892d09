/*
 * Holds an order-list answer in four nested layers. The outer object has a code and a DataBeanX.
 * The DataBeanX has a total string and a ListBean. The ListBean has last_page and a list of
 * DataBean orders. Each DataBean holds merchant, amount, status and comment fields. Nothing is
 * computed here: every getter returns the stored field and every setter replaces it, so paging and
 * any sums are left to the caller.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Consumption orders: total saved and one page of orders.
 */
public class NewOrderListBean {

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
         * total_sheng is text. Double.parseDouble turns "12.50" into 12.5, throws
         * NumberFormatException for "" and throws NullPointerException for null.
         */
        private String total_sheng;
        /**
         * Stays null until setList runs, and the orders sit one level further down, at
         * getList().getData().
         */
        private ListBean list;

        public String getTotal_sheng() {
            return total_sheng;
        }

        public void setTotal_sheng(String total_sheng) {
            this.total_sheng = total_sheng;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * last_page is an int that stays 0 until setLast_page runs, so a 0 cannot be told
             * apart from a value that was never filled.
             */
            private int last_page;
            /**
             * The setter stores the list reference and the getter returns it unchanged.
             */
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
                 * merchant_id is an int here but a String in PermuteBeanRes. Matching the two
                 * needs String.valueOf or Integer.parseInt, and parseInt throws on non-digit text.
                 */
                private int merchant_id;
                private String merchant_name;
                private String order_code;
                private String create_time;
                private String logo;
                /**
                 * The amount fields below are all Strings. Compared as text, "9.5" sorts after
                 * "10.0" because '9' comes after '1', so parse them, for example with new
                 * java.math.BigDecimal(value), before comparing or adding.
                 */
                private String order_amount;
                private String total_amount;
                private String pay_amount;
                /**
                 * sheng_value is another amount kept as text. Nothing here ties it to
                 * order_amount, total_amount or pay_amount.
                 */
                private String sheng_value;
                /**
                 * order_status is a bare int whose values are not defined in this class. It starts
                 * at 0 when unset, so 0 also stands for a status that was never filled.
                 */
                private int order_status;
                /**
                 * is_comment is an int, not a boolean, so a test compares it with a number. An
                 * unset field reads 0.
                 */
                private int is_comment;

                public int getMerchant_id() {
                    return merchant_id;
                }

                public void setMerchant_id(int merchant_id) {
                    this.merchant_id = merchant_id;
                }

                public String getMerchant_name() {
                    return merchant_name;
                }

                public void setMerchant_name(String merchant_name) {
                    this.merchant_name = merchant_name;
                }

                public String getOrder_code() {
                    return order_code;
                }

                public void setOrder_code(String order_code) {
                    this.order_code = order_code;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public void setOrder_amount(String order_amount) {
                    this.order_amount = order_amount;
                }

                public String getTotal_amount() {
                    return total_amount;
                }

                public void setTotal_amount(String total_amount) {
                    this.total_amount = total_amount;
                }

                public String getPay_amount() {
                    return pay_amount;
                }

                public void setPay_amount(String pay_amount) {
                    this.pay_amount = pay_amount;
                }

                public String getSheng_value() {
                    return sheng_value;
                }

                public void setSheng_value(String sheng_value) {
                    this.sheng_value = sheng_value;
                }

                public int getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(int order_status) {
                    this.order_status = order_status;
                }

                public int getIs_comment() {
                    return is_comment;
                }

                public void setIs_comment(int is_comment) {
                    this.is_comment = is_comment;
                }
            }
        }
    }
}
