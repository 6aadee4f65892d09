/*
 * Reply to a bank-card check: a code and a message, plus a DataBean holding a single int
 * bank_status.
 */
package com.solravio.star.bean;

/**
 * 是否已绑定银行卡
 */
public class IsBankRes {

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
         * bank_status is a primitive int, so it reads 0 both when the reply sends 0 and when the
         * key is absent, and this class cannot tell the two apart.
         */
        private int bank_status;

        public int getBank_status() {
            return bank_status;
        }

        public void setBank_status(int bank_status) {
            this.bank_status = bank_status;
        }
    }
}
