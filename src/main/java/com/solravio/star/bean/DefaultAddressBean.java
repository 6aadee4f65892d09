/*
 * Carries a status code and a list of address entries, each with a text id, name, mobile and
 * address.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 默认收货地址
 */
public class DefaultAddressBean {

    private String code;
    /**
     * A list even though it holds default addresses, so a caller reading one entry must handle a
     * null or empty list before taking an element.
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

    public static class DataBean {

        /**
         * Text, unlike the int ids in BankIdListBeanRes, so comparing ids across these beans needs
         * a conversion.
         */
        private String id;
        private String name;
        private String mobile;
        private String address;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
