/*
 * Holds bound withdrawal accounts in a nested shape. The outer bean has the code and a DataBeanX,
 * which carries two withdrawal strings plus a ListBean wrapper whose own data list holds the card
 * rows. A caller reaches the rows through getData().getList().getData(), and any of those three
 * steps can yield null. The fields are only passed through; no method checks or derives a value.
 */
package com.solravio.star.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已绑定的银行卡和微信提现账户
 */
public class BankListBeanRes {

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

        private String withdraw_open_id;
        private String withdraw_nickname;
        /**
         * An extra wrapper object rather than a bare list, so the rows sit one level deeper than
         * in AttentionBean.
         */
        private ListBean list;

        public String getWithdraw_open_id() {
            return withdraw_open_id;
        }

        public void setWithdraw_open_id(String withdraw_open_id) {
            this.withdraw_open_id = withdraw_open_id;
        }

        public String getWithdraw_nickname() {
            return withdraw_nickname;
        }

        public void setWithdraw_nickname(String withdraw_nickname) {
            this.withdraw_nickname = withdraw_nickname;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Only this row type implements Serializable, so a row can pass through Java
             * serialization on its own while the enclosing beans cannot. All its fields are int or
             * String, which are serializable too.
             */
            public static class DataBean implements Serializable {

                private int id;
                private String name;
                private String bank_no;
                private String logo;
                // 0 银行卡, 1 未绑定的微信, 2 已绑定的微信(客户端设置)
                private int cardType;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getBank_no() {
                    return bank_no;
                }

                public void setBank_no(String bank_no) {
                    this.bank_no = bank_no;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public int getCardType() {
                    return cardType;
                }

                public void setCardType(int cardType) {
                    this.cardType = cardType;
                }
            }
        }
    }
}
