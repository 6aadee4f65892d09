/*
 * Holds one page of comments under two wrapper levels. The outer bean has code, message and a
 * DataBeanXX, which adds comment_count and a DataBeanX. DataBeanX then holds last_page and the
 * comment rows. A caller reaches rows through getData().getData().getData(), and each step may
 * return null since nothing creates the inner objects. Every comment field is a String, so times
 * and amounts stay text.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 商家评论列表(分页)
 */
public class EvaluationBeanRes {

    private String code;
    private String message;
    private DataBeanXX data;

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

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public static class DataBeanXX {

        /**
         * Sits beside the page rather than inside it, so it is not tied to the size of the current
         * row list; as an int it is 0 when absent.
         */
        private int comment_count;
        private DataBeanX data;

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * An int, so it reads as 0 when absent.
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

                private String avatar;
                private String nick_name;
                private String content;
                private String create_time;
                /**
                 * Text, so using it as a number needs parsing.
                 */
                private String save_money;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getSave_money() {
                    return save_money;
                }

                public void setSave_money(String save_money) {
                    this.save_money = save_money;
                }
            }
        }
    }
}
