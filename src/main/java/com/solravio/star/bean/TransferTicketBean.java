/*
 * Holds one reply for coupons per shop that can be transferred: a String code, then a payload
 * whose list carries total, last_page and the shop rows. Callers go getData(), then getList(),
 * then getData(), and each hop can return null. Each row also has a boolean check field that
 * callers set themselves. No method here changes more than its own field.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Coupons the user can transfer, per shop: one page of shops with the coupons held; check marks
 * the row chosen in the popup.
 */
public class TransferTicketBean {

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

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * total and last_page are ints that both read 0 when absent, the same as explicit
             * zeros.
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

            /**
             * Holds one shop row. All fields but check come from the reply. check is extra state
             * kept on the same object.
             */
            public static class DataBean {

                private String merchant_id;
                private String name;
                private String logo;
                /**
                 * has_coupon is a String in this bean, while UserCouponBean holds a field of the
                 * same name as a double. The two types cannot share code that reads it.
                 */
                private String has_coupon;
                /**
                 * is_up is an int that defaults to 0 when absent.
                 */
                private int is_up;
                /**
                 * check starts false on every new instance, so a fresh list has no row marked.
                 * Keeping only one row marked means clearing the others by hand, because setCheck
                 * changes just this object.
                 */
                private boolean check;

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

                public String getHas_coupon() {
                    return has_coupon;
                }

                public void setHas_coupon(String has_coupon) {
                    this.has_coupon = has_coupon;
                }

                public int getIs_up() {
                    return is_up;
                }

                public void setIs_up(int is_up) {
                    this.is_up = is_up;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
