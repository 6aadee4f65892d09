package com.solravio.star.bean;

/**
 * Answer to a change of the user's data (name, sex, head picture...).
 */
public class UpUserDataBean {

    /**
     * There is no data part, only code and message, so the changed values do not come back in this
     * answer.
     */
    private String code;
    private String message;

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
}
