/*
 * Carries a status code, a text field named massage, and a flat list of categories, each with an
 * int cate_id, a name and a selection flag.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 商家品类(父级/子级)
 */
public class BusinessCategoryBeanRes {

    private String code;
    /**
     * Its getter and setter use the same spelling, massage, so code reading this text must call
     * getMassage.
     */
    private String massage;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int cate_id;
        private String name;
        // 客户端的选中标记
        private boolean choose;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
