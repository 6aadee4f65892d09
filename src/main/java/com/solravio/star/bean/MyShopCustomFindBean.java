/*
 * Holds payment records in four levels: reply code, a DataBeanXX with count and sum_money, a
 * DataBeanX page, and one DataBean per payer row. count and sum_money sit outside the page and are
 * set on their own, so nothing here checks that they match the rows in the list.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Shop payment records between two dates: count, total and one page of payers.
 */
public class MyShopCustomFindBean {

    private String code;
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

        private int count;
        /**
         * sum_money is a double; recomputing from rows of 0.1 and 0.2 gives 0.30000000000000004,
         * so compare with a tolerance rather than ==.
         */
        private double sum_money;
        private DataBeanX data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getSum_money() {
            return sum_money;
        }

        public void setSum_money(double sum_money) {
            this.sum_money = sum_money;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            private int last_page;
            /**
             * Stored and returned as the same list object, so a caller that appends rows changes
             * this page; last_page above reads 0 when never set.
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

                private String nick_name;
                private String create_time;
                /**
                 * number is a double here, while MyShopInComeBean keeps its money as a string, so
                 * the two row types need different handling.
                 */
                private double number;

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

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }
            }
        }
    }
}
