/*
 * Wraps paged earning records in nested levels. The status code sits over ShopEarningX, which only
 * holds ShopEarningXY, which in turn holds the last page number and a list of ShopEarning rows.
 * Reading the rows takes getData().getData().getData(), and each level is null until set. The
 * types carry their own names rather than DataBean, but they follow the same layout as the other
 * paged beans.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Shop earnings: one page of earning records (name, time, amount).
 */
public class ShopEarningBean {

    private String code;
    private ShopEarningX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ShopEarningX getData() {
        return data;
    }

    public void setData(ShopEarningX data) {
        this.data = data;
    }

    public static class ShopEarningX {

        /**
         * This holds a single field, so this level only adds one step to the path.
         */
        private ShopEarningXY data;

        public ShopEarningXY getData() {
            return data;
        }

        public void setData(ShopEarningXY data) {
            this.data = data;
        }

        public static class ShopEarningXY {

            /**
             * This holds 0 until set, and the list stays null until set.
             */
            private int last_page;
            private List<ShopEarning> data;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<ShopEarning> getData() {
                return data;
            }

            public void setData(List<ShopEarning> data) {
                this.data = data;
            }

            public static class ShopEarning {

                private String name;
                private String create_time;
                /**
                 * The amount is a String, so summing "3.5" and "1.5" needs parsing to reach 5.0.
                 * Joining them as text gives "3.51.5" instead.
                 */
                private String number;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }
}
