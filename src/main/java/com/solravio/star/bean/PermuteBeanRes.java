/*
 * Holds one merchant-list answer as a code plus a DataBeanX. The DataBeanX has three int counters
 * and a list of DataBean rows. Each row mixes text fields (id, name, logo, address, distance, two
 * counts) with int fields (star and three counts). Accessors only store and return fields, so
 * paging, sums and sorting are left to the caller.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Permute (coupon exchange) merchant list: paging, the user's coupon limit and one page of
 * merchants.
 */
public class PermuteBeanRes {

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
         * last_page, total and coupons all read 0 until set. total is kept apart from
         * getData().size(), and nothing here keeps the two consistent.
         */
        private int last_page;
        private int total;
        /**
         * coupons is an int, so it holds whole numbers only; a value such as 2.5 cannot be stored
         * here.
         */
        private int coupons;
        /**
         * The list reference is stored and returned without a copy.
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCoupons() {
            return coupons;
        }

        public void setCoupons(int coupons) {
            this.coupons = coupons;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * merchant_id is a String here but an int in NewOrderListBean, so matching across the
             * two needs a conversion.
             */
            private String merchant_id;
            private String name;
            private String logo;
            /**
             * star is a bare int whose range is not checked here.
             */
            private int star;
            private String address;
            /**
             * distance is text, so ordering rows by it needs parsing first. As strings, "9" sorts
             * after "10".
             */
            private String distance;
            /**
             * consume_nums and putout_nums are Strings, while sale_nums, buy_nums and consumers
             * are ints. Integer.parseInt("12") gives 12, but "" throws NumberFormatException, so
             * guard before adding them to the int counts.
             */
            private String consume_nums;
            private String putout_nums;
            private int sale_nums;
            private int buy_nums;
            private int consumers;

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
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

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getConsume_nums() {
                return consume_nums;
            }

            public void setConsume_nums(String consume_nums) {
                this.consume_nums = consume_nums;
            }

            public String getPutout_nums() {
                return putout_nums;
            }

            public void setPutout_nums(String putout_nums) {
                this.putout_nums = putout_nums;
            }

            public int getSale_nums() {
                return sale_nums;
            }

            public void setSale_nums(int sale_nums) {
                this.sale_nums = sale_nums;
            }

            public int getBuy_nums() {
                return buy_nums;
            }

            public void setBuy_nums(int buy_nums) {
                this.buy_nums = buy_nums;
            }

            public int getConsumers() {
                return consumers;
            }

            public void setConsumers(int consumers) {
                this.consumers = consumers;
            }
        }
    }
}
