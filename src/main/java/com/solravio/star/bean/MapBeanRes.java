/*
 * Holds a nearby-place lookup: a string code and a list of DataBean entries, one per place.
 * address_x, address_y, juli, putout_nums and consume_nums stay strings, while buy_num, sale_num
 * and pay are ints that read 0 when unset. The setter stores the list it is given and the getter
 * returns that same object, so callers share it.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 地图附近的门店
 */
public class MapBeanRes {

    private String code;
    /**
     * Null until setData runs; an empty list and a missing list are different states here.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One place; no code ties its fields together, so an entry may carry a name with no
     * coordinates or the reverse.
     */
    public static class DataBean {

        // 空串表示未注册的地点(来自地图检索)
        private String id;
        private String name;
        private String address;
        /**
         * address_x and address_y are kept as strings; turning them into the doubles that LngLat
         * takes needs a parse, which a null or empty string would fail.
         */
        private String address_x;
        private String address_y;
        private String mall_code;
        private String logo;
        /**
         * juli is a string, so it keeps whatever text was set and cannot be sorted numerically
         * without parsing.
         */
        private String juli;
        private int buy_num;
        private int sale_num;
        private int pay;
        /**
         * putout_nums and consume_nums are strings while buy_num, sale_num and pay are ints, so a
         * missing value is null here but 0 there.
         */
        private String putout_nums;
        private String consume_nums;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAddress_x() {
            return address_x;
        }

        public void setAddress_x(String address_x) {
            this.address_x = address_x;
        }

        public String getAddress_y() {
            return address_y;
        }

        public void setAddress_y(String address_y) {
            this.address_y = address_y;
        }

        public void setMall_code(String mall_code) {
            this.mall_code = mall_code;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        public String getPutout_nums() {
            return putout_nums;
        }

        public void setPutout_nums(String putout_nums) {
            this.putout_nums = putout_nums;
        }

        public String getConsume_nums() {
            return consume_nums;
        }

        public void setConsume_nums(String consume_nums) {
            this.consume_nums = consume_nums;
        }
    }
}
