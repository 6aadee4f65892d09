/*
 * A plain holder for the address form. Each string field has a getter and setter with no checks,
 * so null or empty values pass through unchanged. Every field is a String, including the ids and
 * sex, so callers turn numbers into text before setting them.
 */
package com.solravio.star.bean;

/**
 * 新增/修改收货地址的请求(字段即表单参数)
 */
public class AddressAddBeanReq {

    private String user_id;
    private String name;
    private String mobile;
    private String sex;
    /**
     * A string id rather than a number, set as text like the other fields.
     */
    private String district_id;
    private String area;
    private String address;
    // 1 默认地址
    private String type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
