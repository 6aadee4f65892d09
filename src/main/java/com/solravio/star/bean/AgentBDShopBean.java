/*
 * Mirrors a paged reply of shops: code and content at the top, then data, then list, which holds
 * last_page and the page's rows. Each row carries an int id, a name and a status kept as a string.
 * Missing object levels stay null, so code that reads the rows needs to check data and list first.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 升级代理商(BD推广)的商家列表
 */
public class AgentBDShopBean {

    private String code;
    private String content;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Null when the reply has no list.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * 0 when absent, since it is an int.
             */
            private int last_page;
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private int id;
                private String name;
                /**
                 * A string, so callers compare it as text rather than as a number.
                 */
                private String status;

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

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
