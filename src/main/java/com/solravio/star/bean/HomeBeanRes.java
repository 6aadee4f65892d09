/*
 * Home page data in three nesting levels. The response wraps DataBeanXX, which holds two int
 * counters, a carousel list, a single ad object and a DataBeanX page of stores. The store rows sit
 * in that page's data list. Reaching a row takes getData().getData().getData(), and any level can
 * be null because nothing here is initialized.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 首页: 轮播、活动、门店列表(分页)
 */
public class HomeBeanRes {

    private String code;
    private String message;
    /**
     * getData() returns a different type at each depth: DataBeanXX here, DataBeanX one level down,
     * then List<DataBean>.
     */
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

    public static class DataBeanXX {

        /**
         * mallNums and point_status are primitive ints, so both read 0 when no value was set.
         */
        private int mallNums;
        private int point_status;
        /**
         * carouse_list is a list of ImageDataBean, while ad_list is a single AdListBean object,
         * not a list.
         */
        private List<ImageDataBean> carouse_list;
        private AdListBean ad_list;
        private DataBeanX data;

        public int getMallNums() {
            return mallNums;
        }

        public void setMallNums(int mallNums) {
            this.mallNums = mallNums;
        }

        public int getPoint_status() {
            return point_status;
        }

        public void setPoint_status(int point_status) {
            this.point_status = point_status;
        }

        public List<ImageDataBean> getCarouse_list() {
            return carouse_list;
        }

        public void setCarouse_list(List<ImageDataBean> carouse_list) {
            this.carouse_list = carouse_list;
        }

        public AdListBean getAd_list() {
            return ad_list;
        }

        public void setAd_list(AdListBean ad_list) {
            this.ad_list = ad_list;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * ImageDataBean adds show_area to the img, is_jump and jump_url fields it shares with
         * AdListBean. The two are separate types, so one cannot be passed where the other is
         * expected.
         */
        public static class ImageDataBean {

            private String img;
            /**
             * is_jump is a String, not a boolean, so a test on it must compare text with equals.
             */
            private String is_jump;
            private String jump_url;
            private String show_area;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(String is_jump) {
                this.is_jump = is_jump;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getShow_area() {
                return show_area;
            }

            public void setShow_area(String show_area) {
                this.show_area = show_area;
            }
        }

        public static class AdListBean {

            private String img;
            private String is_jump;
            private String jump_url;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(String is_jump) {
                this.is_jump = is_jump;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        public static class DataBeanX {

            // 1 有门店, 2 城市代理筹备中, 3 城市未开通
            private String status;
            /**
             * last_page reads 0 when absent, so a check such as page < last_page is false for
             * every page number from 1 up.
             */
            private int last_page;
            private List<DataBean> data;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
                 * merchant_id is an int here, while ids in GoodsHomeBeanRes and GetCodeMaiBean are
                 * Strings, so joining them needs a conversion.
                 */
                private int merchant_id;
                private String name;
                private String logo;
                /**
                 * distance is an int and holds whole numbers only.
                 */
                private int distance;
                /**
                 * star is a double here but an int in FocusShopBean rows, so moving a rating of
                 * 4.5 to that type through a cast stores 4.
                 */
                private double star;
                /**
                 * spare_money and min_spare_money are Strings while coupon_price is a double, so
                 * arithmetic across them needs parsing first, for example
                 * Double.parseDouble("12.5") - coupon_price.
                 */
                private String spare_money;
                private String min_spare_money;
                private double coupon_price;
                /**
                 * sum_coupon and shengyu_coupon are primitive ints. Both read 0 when absent, so a
                 * 0 does not show whether a count was sent.
                 */
                private int sum_coupon;
                private int shengyu_coupon;
                /**
                 * is_attention is an int, not a boolean, so a check on it compares numbers; it
                 * reads 0 when absent.
                 */
                private int is_attention;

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

                public int getDistance() {
                    return distance;
                }

                public void setDistance(int distance) {
                    this.distance = distance;
                }

                public double getStar() {
                    return star;
                }

                public void setStar(double star) {
                    this.star = star;
                }

                public String getSpare_money() {
                    return spare_money;
                }

                public void setSpare_money(String spare_money) {
                    this.spare_money = spare_money;
                }

                public String getMin_spare_money() {
                    return min_spare_money;
                }

                public void setMin_spare_money(String min_spare_money) {
                    this.min_spare_money = min_spare_money;
                }

                public double getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(double coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public int getSum_coupon() {
                    return sum_coupon;
                }

                public void setSum_coupon(int sum_coupon) {
                    this.sum_coupon = sum_coupon;
                }

                public int getShengyu_coupon() {
                    return shengyu_coupon;
                }

                public void setShengyu_coupon(int shengyu_coupon) {
                    this.shengyu_coupon = shengyu_coupon;
                }

                public int getIs_attention() {
                    return is_attention;
                }

                public void setIs_attention(int is_attention) {
                    this.is_attention = is_attention;
                }
            }
        }
    }
}
