/*
 * Holds one merchant-earnings answer in four nested layers. The outer object has a code and a
 * DataBeanX. The DataBeanX has three double totals and a ListBean. The ListBean has last_page and
 * a list of DataBean rows, each with a logo, a name and two double earnings. Accessors only store
 * and return fields, so rows are reached through getData().getList().getData() with a null check
 * at each step.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * My BD (pulled merchants): earnings totals and one page of the merchants brought in.
 */
public class NewPullMerchantsBeanRes {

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
         * The three totals are doubles that start at 0.0 when unset. For display,
         * String.format("%.2f", 0.1 + 0.2) gives "0.30", whereas printing the raw sum shows
         * 0.30000000000000004.
         */
        private double total_earning;
        private double can_earning;
        private double yestoday_earning;
        /**
         * Stays null until setList runs.
         */
        private ListBean list;

        public double getTotal_earning() {
            return total_earning;
        }

        public void setTotal_earning(double total_earning) {
            this.total_earning = total_earning;
        }

        public double getCan_earning() {
            return can_earning;
        }

        public void setCan_earning(double can_earning) {
            this.can_earning = can_earning;
        }

        public double getYestoday_earning() {
            return yestoday_earning;
        }

        public void setYestoday_earning(double yestoday_earning) {
            this.yestoday_earning = yestoday_earning;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * last_page is an int that stays 0 until set, so a 0 cannot be told apart from a value
             * that was never filled.
             */
            private int last_page;
            /**
             * The list reference is kept and handed back without a copy.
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
                /**
                 * Per-row earnings are doubles. Nothing here makes the rows add up to the outer
                 * total_earning, so a sum of rows can differ from it.
                 */
                private double today_earning;
                private double total_earning;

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

                public double getToday_earning() {
                    return today_earning;
                }

                public void setToday_earning(double today_earning) {
                    this.today_earning = today_earning;
                }

                public double getTotal_earning() {
                    return total_earning;
                }

                public void setTotal_earning(double total_earning) {
                    this.total_earning = total_earning;
                }
            }
        }
    }
}
