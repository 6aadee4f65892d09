/*
 * Mirrors a paged reply nested three levels deep: code, then data, then mall_list, which holds
 * last_page and the rows of that page. Each row carries a user id, a nick name and a numeric
 * value. Any object level stays null when the reply leaves it out, so code reaching the rows needs
 * to check data and mall_list on the way.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 代理商BD列表
 */
public class AgentBDBean {

    private String code;
    private AgentBDDataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AgentBDDataBean getData() {
        return data;
    }

    public void setData(AgentBDDataBean data) {
        this.data = data;
    }

    public static class AgentBDDataBean {

        /**
         * Null when the reply has no mall_list.
         */
        private AgentBDListBean mall_list;

        public AgentBDListBean getMall_list() {
            return mall_list;
        }

        public void setMall_list(AgentBDListBean mall_list) {
            this.mall_list = mall_list;
        }

        public static class AgentBDListBean {

            /**
             * An int, so it is 0 when the reply omits it; a pager compares its page number against
             * this.
             */
            private int last_page;
            private List<AgentBDListDataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<AgentBDListDataBean> getData() {
                return data;
            }

            public void setData(List<AgentBDListDataBean> data) {
                this.data = data;
            }

            public static class AgentBDListDataBean {

                private String user_id;
                private String nick_name;
                /**
                 * Kept as a double; formatting for display is left to the caller.
                 */
                private double value;

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public double getValue() {
                    return value;
                }

                public void setValue(double value) {
                    this.value = value;
                }
            }
        }
    }
}
