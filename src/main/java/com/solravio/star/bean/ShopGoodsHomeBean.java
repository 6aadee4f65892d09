/*
 * Holds the goods page answer: a status code and message over a DataBeanX. The DataBeanX pairs a
 * paged ListBean of goods with a list of CateBean categories. Goods and categories come in the
 * same answer, but nothing here links a good to a category. Every figure on a good is a String, so
 * points and price must be parsed by whoever uses them.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Integral mall goods: the categories and one page of goods (image, name, points, price).
 */
public class ShopGoodsHomeBean {

    private String code;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private ListBean list;
        /**
         * This is set alongside the goods page and is null until set, so a category picker must
         * handle its absence.
         */
        private List<CateBean> cate;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public static class ListBean {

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
                 * The id is a String, so "007" and "7" count as different ids.
                 */
                private String id;
                /**
                 * This is kept as one String; nothing here splits or checks it.
                 */
                private String images;
                private String goods_name;
                /**
                 * Points and price are separate Strings. A good costing "100" points and "9.90"
                 * keeps both, and neither is checked against the other.
                 */
                private String integration;
                private String price;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getIntegration() {
                    return integration;
                }

                public void setIntegration(String integration) {
                    this.integration = integration;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        /**
         * A category entry. Its id is a String, like the goods ids, so the type alone won't catch
         * a good's id being used as a category id.
         */
        public static class CateBean {

            private String id;
            private String name;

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
        }
    }
}
