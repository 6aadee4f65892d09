/*
 * Holds the coupon view in four levels: reply code, a DataBeanXX summary, a DataBeanX page and one
 * DataBean per merchant. The summary mixes types: amount is a string while coupon and
 * yesterdayCoupon are doubles, so only the latter two can be compared or added directly. Each
 * level is reached only through the getter of the level above, and any of them is null if its
 * setter was never called.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 我的优惠券: 额度和持券商家(分页)
 */
public class MyCouponBean {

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

    /**
     * Summary level; its data field holds the page, so reaching the merchant list takes
     * getData().getData().getData() from the root, with a null check at each step.
     */
    public static class DataBeanXX {

        private String amount;
        /**
         * Doubles, so adding 0.1 and 0.2 gives 0.30000000000000004; round before showing a
         * combined figure.
         */
        private double coupon;
        private double yesterdayCoupon;
        private DataBeanX data;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public double getYesterdayCoupon() {
            return yesterdayCoupon;
        }

        public void setYesterdayCoupon(double yesterdayCoupon) {
            this.yesterdayCoupon = yesterdayCoupon;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * Page level: total and last_page are ints that read 0 when never set, and data holds
             * the merchant rows of this page only.
             */
            private int total;
            private int last_page;
            private List<DataBean> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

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
                 * merchant_id is an int, unlike the string ids in MapBeanRes and MyInfoBean, so it
                 * reads 0 when unset.
                 */
                private int merchant_id;
                private String name;
                private String logo;
                private String address;
                /**
                 * buy_nums, sale_nums and consumers are ints that read 0 when unset.
                 */
                private int buy_nums;
                private int sale_nums;
                private int consumers;
                /**
                 * has_coupon is a string, not a boolean or int, so tests on it compare text and
                 * must allow for null.
                 */
                private String has_coupon;

                public int getMerchant_id() {
                    return merchant_id;
                }

                public void setMerchant_id(int merchant_id) {
                    this.merchant_id = merchant_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public int getBuy_nums() {
                    return buy_nums;
                }

                public void setBuy_nums(int buy_nums) {
                    this.buy_nums = buy_nums;
                }

                public int getSale_nums() {
                    return sale_nums;
                }

                public void setSale_nums(int sale_nums) {
                    this.sale_nums = sale_nums;
                }

                public int getConsumers() {
                    return consumers;
                }

                public void setConsumers(int consumers) {
                    this.consumers = consumers;
                }

                public String getHas_coupon() {
                    return has_coupon;
                }

                public void setHas_coupon(String has_coupon) {
                    this.has_coupon = has_coupon;
                }
            }
        }
    }
}
