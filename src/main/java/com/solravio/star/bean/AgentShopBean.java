/*
 * Mirrors a paged reply of shops with the same nesting as the BD list: code, then data, then
 * mall_list with last_page and rows. Each row holds only a name. A missing data or mall_list
 * leaves null behind, so it is checked before reading.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 补贴利润商家列表
 */
public class AgentShopBean {

    private String code;
    private AgentShopDataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AgentShopDataBean getData() {
        return data;
    }

    public void setData(AgentShopDataBean data) {
        this.data = data;
    }

    public static class AgentShopDataBean {

        private AgentShopListBean mall_list;

        public AgentShopListBean getMall_list() {
            return mall_list;
        }

        public void setMall_list(AgentShopListBean mall_list) {
            this.mall_list = mall_list;
        }

        public static class AgentShopListBean {

            /**
             * An int, so it is 0 when the reply omits it.
             */
            private int last_page;
            private List<AgentShopListDataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<AgentShopListDataBean> getData() {
                return data;
            }

            public void setData(List<AgentShopListDataBean> data) {
                this.data = data;
            }

            public static class AgentShopListDataBean {

                /**
                 * The only field a row carries.
                 */
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
