/*
 * Wraps a paged offer answer in three data levels. The outer code and message sit over a
 * DataBeanXX, which only holds a DataBeanX. That DataBeanX holds the last page number and a list
 * of DataBean offers. Reaching the offer list takes getData().getData().getData(), and each step
 * is null until set, so every level needs a check. Price and coupon count come as Strings.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Open buy or sell offers for a shop's coupons: one page of offers (who, price, count).
 */
public class SelectedShopsBeanRes {

    private String code;
    private String message;
    private DataBeanXX data;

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

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /**
     * This level holds one field only, so it adds a step without adding data. Removing it would
     * change the path every reader uses.
     */
    public static class DataBeanXX {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * This holds 0 until set, the same value an answer with no page count would leave.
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

            public static class DataBean {

                /**
                 * This is an int id, so an offer that is never given one reads 0.
                 */
                private int id;
                private String avatar;
                private String nick_name;
                /**
                 * Price and coupon count are both Strings, so a total needs both parsed. For
                 * example, "2.5" times "4" gives 10.0.
                 */
                private String price;
                private String coupons;
                /**
                 * This is kept as received text; nothing here parses or checks it.
                 */
                private String create_time;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getCoupons() {
                    return coupons;
                }

                public void setCoupons(String coupons) {
                    this.coupons = coupons;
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
}
