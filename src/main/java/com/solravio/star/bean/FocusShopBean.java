/*
 * Holds one page of shops the user follows. The outer bean carries a code string and wraps
 * DataBeanX, which holds the page count and the list of shop rows. Readers reach the rows through
 * getData().getData(). Either link can be null, because no field here is initialized.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 我关注的店铺(分页)
 */
public class FocusShopBean {

    /**
     * The code is kept as a String, so checks against a result code must use equals rather than
     * ==.
     */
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
         * last_page is a primitive int, so an absent value reads as 0, which cannot be told apart
         * from a 0 that was actually sent.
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

            private int merchant_id;
            private String name;
            private String logo;
            /**
             * star is an int here but a double in HomeBeanRes store rows, so a rating copied from
             * there loses its fraction, for example (int) 4.5 gives 4.
             */
            private int star;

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

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }
        }
    }
}
