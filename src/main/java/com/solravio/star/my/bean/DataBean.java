package com.solravio.star.my.bean;

/**
 * One payment record of a shop: the payer, the time and the amount.
 */
public class DataBean {

    private String nick_name;
    /**
     * Kept as the text received; nothing here parses it as a time.
     */
    private String create_time;
    /**
     * The amount, held as a double.
     */
    private double number;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }
}
