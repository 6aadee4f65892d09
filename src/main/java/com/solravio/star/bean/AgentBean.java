/*
 * Holds a response with a code, a message, a content string and a nested data object of rates and
 * earnings. Every accessor only reads or writes its field, with no checks or conversion. Both
 * classes implement Serializable without a declared serialVersionUID, so adding, removing or
 * renaming a field changes their default serialized form.
 */
package com.solravio.star.bean;

import java.io.Serializable;

/**
 * 代理bean
 */

public class AgentBean implements Serializable {

    private String code;
    private String message;
    private String content;
    /**
     * May stay null when no data object has been set, so callers check it before reading its
     * figures.
     */
    private AgentDataBean data;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AgentDataBean getData() {
        return data;
    }

    public void setData(AgentDataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built and serialized without an enclosing AgentBean. Its five amounts
     * and rates are primitive doubles, so an unset value reads as 0.0 rather than null.
     */
    public static class AgentDataBean implements Serializable {
        public double getPromotion_rate() {
            return promotion_rate;
        }

        public void setPromotion_rate(double promotion_rate) {
            this.promotion_rate = promotion_rate;
        }

        /**
         * These two flags are kept as strings, so tests against them compare text, not booleans.
         */
        private String is_profit;
        private String is_promotion;
        private double promotion_rate;
        private double profit_rate;
        private double total_earning;
        private double yestoday_earning;
        private double can_earining;

        public String getIs_profit() {
            return is_profit;
        }

        public void setIs_profit(String is_profit) {
            this.is_profit = is_profit;
        }

        public double getProfit_rate() {
            return profit_rate;
        }

        public void setProfit_rate(double profit_rate) {
            this.profit_rate = profit_rate;
        }

        public String getIs_promotion() {
            return is_promotion;
        }

        public void setIs_promotion(String is_promotion) {
            this.is_promotion = is_promotion;
        }

        public double getTotal_earning() {
            return total_earning;
        }

        public void setTotal_earning(double total_earning) {
            this.total_earning = total_earning;
        }

        public double getYestoday_earning() {
            return yestoday_earning;
        }

        public void setYestoday_earning(double yestoday_earning) {
            this.yestoday_earning = yestoday_earning;
        }

        public double getCan_earining() {
            return can_earining;
        }

        public void setCan_earining(double can_earining) {
            this.can_earining = can_earining;
        }
    }
}
