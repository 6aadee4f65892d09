/*
 * Holds the same layout as IssueBuyCouponBeanRes: a code and a message around a DataBean of held
 * coupons, service fee and recent trades. Its nested DataBean and LastSuccessBean are distinct
 * types from those in that class. Shared display code must either accept each type separately or
 * copy fields across.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 买入(预发布)页: 持有券数、服务费和最近成交
 */
public class IssueSaleCouponBeanRes {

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
         * has_coupon is a String here but a double in LineNumberBean rows, so moving a value
         * between them needs parsing, for example Double.parseDouble("3") gives 3.0.
         */
        private String has_coupon;
        private String service_fee;
        private List<LastSuccessBean> last_success;

        public String getHas_coupon() {
            return has_coupon;
        }

        public void setHas_coupon(String has_coupon) {
            this.has_coupon = has_coupon;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public List<LastSuccessBean> getLast_success() {
            return last_success;
        }

        public void setLast_success(List<LastSuccessBean> last_success) {
            this.last_success = last_success;
        }

        public static class LastSuccessBean {

            /**
             * price stays text, success_number is an int that defaults to 0, and finish_time is
             * unparsed text.
             */
            private String price;
            private int success_number;
            private String finish_time;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSuccess_number() {
                return success_number;
            }

            public void setSuccess_number(int success_number) {
                this.success_number = success_number;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }
        }
    }
}
