/*
 * Holds the limit view in four levels: reply code, a DataBeanXX summary, a DataBeanX page and one
 * DataBean per row. The summary keeps three amounts as strings and two counts as ints, so amounts
 * need parsing before arithmetic while counts read 0 when unset. Unlike the account and coupon
 * pages, this page has last_page but no total.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 我的额度和邀请记录(分页)
 */
public class MyLimitBean {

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

        private String amount;
        private String yesterdayAmount;
        /**
         * left_amount is stored on its own rather than derived from amount and yesterdayAmount;
         * nothing here checks that the three agree.
         */
        private String left_amount;
        private int mall_num;
        /**
         * mall_num and user_num are independent ints; neither is tied to the size of the row list
         * below.
         */
        private int user_num;
        private DataBeanX data;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getYesterdayAmount() {
            return yesterdayAmount;
        }

        public void setYesterdayAmount(String yesterdayAmount) {
            this.yesterdayAmount = yesterdayAmount;
        }

        public String getLeft_amount() {
            return left_amount;
        }

        public void setLeft_amount(String left_amount) {
            this.left_amount = left_amount;
        }

        public int getMall_num() {
            return mall_num;
        }

        public void setMall_num(int mall_num) {
            this.mall_num = mall_num;
        }

        public int getUser_num() {
            return user_num;
        }

        public void setUser_num(int user_num) {
            this.user_num = user_num;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Page level; last_page reads 0 when never set, and data holds only the rows of this page.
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
             * One row whose four fields are all strings, so none of them defaults to 0; each reads
             * null when unset.
             */
            public static class DataBean {

                private String avatar;
                private String nick_name;
                private String create_time;
                /**
                 * value is a string with no format enforced here; a null or empty value passes
                 * straight through to callers.
                 */
                private String value;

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

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
