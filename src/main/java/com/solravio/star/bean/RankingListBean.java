/*
 * Wraps an agent ranking answer: the outer status code over a DataBeanXX, which pairs a
 * First_infoBean for the top entry with a paged DataBeanX of rows. The nested names repeat names
 * used in RankingBean, but they are separate types, so rows from one can't be passed where the
 * other's rows are expected. The first place is held apart from the list, so code showing the
 * whole ranking reads both parts.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Agent ranking: the first place and one page of the ranking.
 */
public class RankingListBean {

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

        /**
         * This is null until set, so code showing the top entry must check it before reading any
         * of its fields.
         */
        private First_infoBean first_info;
        private DataBeanX data;

        public First_infoBean getFirst_info() {
            return first_info;
        }

        public void setFirst_info(First_infoBean first_info) {
            this.first_info = first_info;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class First_infoBean {

            private String avatar;
            private String nick_name;
            private String area;
            /**
             * This is kept as a String, while each row holds its figure as a double. Any numeric
             * use needs parsing first, and a non-number here would make that parse throw.
             */
            private String ranking;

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

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }
        }

        /**
         * One page of rows plus the page count. last_page holds 0 and data holds null until they
         * are set, so an empty or unset page must be handled before the list is walked.
         */
        public static class DataBeanX {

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
             * One ranked row. It carries an area where RankingBean rows carry a type, and it holds
             * its figure as a number rather than text.
             */
            public static class DataBean {

                private String avatar;
                private String nick_name;
                private String area;
                /**
                 * This is a double, so it reads 0.0 when never set. Sums can show binary rounding:
                 * adding 0.1 and 0.2 gives 0.30000000000000004.
                 */
                private double value;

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

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public double getValue() {
                    return value;
                }

                public void setValue(double value) {
                    this.value = value;
                }
            }
        }
    }
}
