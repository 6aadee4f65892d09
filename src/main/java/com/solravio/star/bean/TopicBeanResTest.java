/*
 * Holds one reply for a page of liked community posts: a String code and a payload with last_page
 * and the post list directly. Unlike TopicBeanRes, it has no message, red-dot flag, banner or
 * extra list wrapper, so the posts are reached with getData().getData(). Both hops can return
 * null. All members are plain fields with a getter and setter and no logic.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * Community posts the user liked: one page of posts, each with its author's id.
 */
public class TopicBeanResTest {

    private String code;
    /**
     * data is null until set, and so is the inner post list. Both need a check before the posts
     * are read.
     */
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

        /**
         * last_page defaults to 0 when never set, the same as an explicit 0.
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

        /**
         * Holds one liked post. Compared with TopicBeanRes posts, it has no create_time, position
         * or is_read. Code written against that type cannot read those values from this one.
         */
        public static class DataBean {

            private String subject_id;
            /**
             * The author id lives in subject_uid, not uid as in TopicBeanRes and
             * TopicDetailBeanRes. A caller moving between these types must map it by hand.
             */
            private String subject_uid;
            private String avatar;
            private String nick_name;
            private String content;
            private String obj_data;
            private String thumb_obj_data;
            /**
             * The three counts are Strings. Any arithmetic, such as raising "7" to 8, needs
             * parsing first and fails on null or non-numeric text.
             */
            private String praise_count;
            private String share_count;
            private String comment_count;
            private String friend_date;
            /**
             * is_praise is an int that reads 0 when absent.
             */
            private int is_praise;

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_uid() {
                return subject_uid;
            }

            public void setSubject_uid(String subject_uid) {
                this.subject_uid = subject_uid;
            }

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

            public String getObj_data() {
                return obj_data;
            }

            public void setObj_data(String obj_data) {
                this.obj_data = obj_data;
            }

            public String getThumb_obj_data() {
                return thumb_obj_data;
            }

            public void setThumb_obj_data(String thumb_obj_data) {
                this.thumb_obj_data = thumb_obj_data;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public String getShare_count() {
                return share_count;
            }

            public void setShare_count(String share_count) {
                this.share_count = share_count;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getFriend_date() {
                return friend_date;
            }

            public void setFriend_date(String friend_date) {
                this.friend_date = friend_date;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }
        }
    }
}
