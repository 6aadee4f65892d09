/*
 * Holds one merchant-income answer as a code plus a DataBeanX. The DataBeanX has last_page and a
 * list of DataBean rows. Each row keeps a logo, name, address, juli and two money values as text,
 * plus status and is_sign ints. Accessors only store and return fields, so any arithmetic on the
 * money values starts with parsing.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Popularize / partner income list: one page of the merchants brought in with their takings.
 */
public class PopuarizeListBeanRes {

    private String code;
    /**
     * Stays null until setData runs.
     */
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
         * last_page is an int that stays 0 until set, so a 0 cannot be told apart from a value
         * that was never filled.
         */
        private int last_page;
        /**
         * The list reference is kept and returned as given.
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

            private String logo;
            private String name;
            private String address;
            /**
             * juli is text and is never parsed here.
             */
            private String juli;
            /**
             * moneyDay and moneyCount are Strings. Compared as text, "9.00" sorts after "10.00",
             * so parse them, for example with new java.math.BigDecimal(value), before comparing or
             * summing.
             */
            private String moneyDay;
            private String moneyCount;
            /**
             * status and is_sign are bare ints whose meanings are not defined here. Both read 0
             * when unset.
             */
            private int status;
            private int is_sign;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getMoneyDay() {
                return moneyDay;
            }

            public void setMoneyDay(String moneyDay) {
                this.moneyDay = moneyDay;
            }

            public String getMoneyCount() {
                return moneyCount;
            }

            public void setMoneyCount(String moneyCount) {
                this.moneyCount = moneyCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_sign() {
                return is_sign;
            }

            public void setIs_sign(int is_sign) {
                this.is_sign = is_sign;
            }
        }
    }
}
