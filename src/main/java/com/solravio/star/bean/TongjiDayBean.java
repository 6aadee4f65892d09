/*
 * Holds a statistics answer: a status code over a DataBean. The DataBean has a Count_dataBean of
 * totals, the busiest time as text, the last period's money and a Trend_listBean of two lists.
 * Totals are doubles here, while the trend keeps its amounts as Strings, so the two need different
 * handling before they are compared.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Shop statistics for a day, month or year: totals, the busiest time, the last period's takings
 * and the trend.
 */
public class TongjiDayBean {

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

        private Count_dataBean count_data;
        /**
         * This is kept as received text; nothing here parses or checks its format.
         */
        private String max_money_time;
        /**
         * This is a double, so it reads 0.0 when never set.
         */
        private double last_money;
        private Trend_listBean trend_list;

        public Count_dataBean getCount_data() {
            return count_data;
        }

        public void setCount_data(Count_dataBean count_data) {
            this.count_data = count_data;
        }

        public String getMax_money_time() {
            return max_money_time;
        }

        public void setMax_money_time(String max_money_time) {
            this.max_money_time = max_money_time;
        }

        public double getLast_money() {
            return last_money;
        }

        public void setLast_money(double last_money) {
            this.last_money = last_money;
        }

        public Trend_listBean getTrend_list() {
            return trend_list;
        }

        public void setTrend_list(Trend_listBean trend_list) {
            this.trend_list = trend_list;
        }

        public static class Count_dataBean {

            private double sum_money;
            /**
             * This is an int count. Dividing sum_money by it when it is 0 gives Infinity in double
             * arithmetic, or NaN if sum_money is also 0.
             */
            private int client_number;
            private double earning_amount;
            /**
             * This is stored, not computed here, and it is never checked against sum_money divided
             * by client_number. For example, 300.0 over 4 clients would give 75.0.
             */
            private double avg_price;

            public double getSum_money() {
                return sum_money;
            }

            public void setSum_money(double sum_money) {
                this.sum_money = sum_money;
            }

            public int getClient_number() {
                return client_number;
            }

            public void setClient_number(int client_number) {
                this.client_number = client_number;
            }

            public double getEarning_amount() {
                return earning_amount;
            }

            public void setEarning_amount(double earning_amount) {
                this.earning_amount = earning_amount;
            }

            public double getAvg_price() {
                return avg_price;
            }

            public void setAvg_price(double avg_price) {
                this.avg_price = avg_price;
            }
        }

        public static class Trend_listBean {

            /**
             * Nothing ties the two lists together. Code that pairs them by index must check both
             * sizes, since a shorter money list would throw IndexOutOfBoundsException.
             */
            private List<String> dt;
            /**
             * The amounts are Strings, so a chart needs each one parsed, turning "12.5" into 12.5.
             */
            private List<String> money;

            public List<String> getDt() {
                return dt;
            }

            public void setDt(List<String> dt) {
                this.dt = dt;
            }

            public List<String> getMoney() {
                return money;
            }

            public void setMoney(List<String> money) {
                this.money = money;
            }
        }
    }
}
