/*
 * Data for the points-mall home page. The outer bean carries a code and a message, and DataBean
 * bundles the user's point balance with four independent lists: banners, categories, recommended
 * goods and recent exchanges. Each getter returns the stored list itself, so a caller that sorts
 * or trims it changes the bean's state. No list is initialized, so any of them may be null and
 * must be checked before iterating.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 积分商城首页: 积分、轮播、分类、推荐和大家在兑换
 */
public class GoodsHomeBeanRes {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * my_integration is a String, as is integration on the goods types, so comparing a balance
         * with a price means parsing both, for example Integer.parseInt("300") >=
         * Integer.parseInt("250").
         */
        private String my_integration;
        private List<BannerBean> banner;
        private List<CateBean> cate;
        private List<GoodsRecommendBean> goods_recommend;
        /**
         * order_goods keeps the order in which it was filled; nothing in this class sorts it.
         */
        private List<OrderGoodsBean> order_goods;

        public String getMy_integration() {
            return my_integration;
        }

        public void setMy_integration(String my_integration) {
            this.my_integration = my_integration;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public List<GoodsRecommendBean> getGoods_recommend() {
            return goods_recommend;
        }

        public void setGoods_recommend(List<GoodsRecommendBean> goods_recommend) {
            this.goods_recommend = goods_recommend;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        /**
         * BannerBean holds only an image string. Unlike ImageDataBean in HomeBeanRes it has no
         * jump fields, so these banners carry no link data.
         */
        public static class BannerBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * CateBean ids are Strings, so matching one against a numeric id needs a conversion first.
         */
        public static class CateBean {

            private String id;
            private String name;
            private String logo;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * GoodsRecommendBean shares id, goods_name, integration and images with
         * GoodsDetailBeanRes.DataBean, but the two types are unrelated. Turning one into the other
         * means copying the fields one by one.
         */
        public static class GoodsRecommendBean {

            private String id;
            private String goods_name;
            private String integration;
            private String images;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }

        /**
         * OrderGoodsBean names its key goods_id instead of id, so code that reads an id from the
         * different item types must use the right getter for each type.
         */
        public static class OrderGoodsBean {

            private String goods_id;
            private String goods_name;
            private String integration;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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
        }
    }
}
