/*
 * Holds a status code, a message and one DataBean of three int fields. Each field reads 0 until it
 * is set.
 */
package com.solravio.star.bean;

/**
 * Daily sign-in state and answer: signed today or not, and the points won.
 */
public class SignInCalendarBean {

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
         * This is an int flag, so an unset status reads 0. The meaning of each number is not
         * defined here.
         */
        private int sign_status;
        /**
         * day_integration and value are both ints that hold 0 until set, so a day with no points
         * and an unset field look the same.
         */
        private int day_integration;
        private int value;

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public int getDay_integration() {
            return day_integration;
        }

        public void setDay_integration(int day_integration) {
            this.day_integration = day_integration;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
