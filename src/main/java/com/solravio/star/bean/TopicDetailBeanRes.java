/*
 * Holds the reply for one post in full: a String code and a single payload object carrying the
 * post, its counts, the viewer's like flag and its comment list. Callers reach the comments with
 * getData().getComment(). Both hops can return null. Each getter and setter only reads or writes
 * its field.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * One community post in full, with its comments.
 */
public class TopicDetailBeanRes {

    private String code;
    /**
     * data is a single object here, not a list as in the paged beans. It is null until set.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The thumbnail field is named obj_data_thumb here, while the list beans name it
     * thumb_obj_data. Copying a list post into this type therefore has to map that field by name.
     */
    public static class DataBean {

        private String subject_id;
        private String uid;
        private String avatar;
        private String nick_name;
        private String content;
        private String obj_data;
        private String obj_data_thumb;
        private String position;
        private String friend_date;
        /**
         * praise_count, share_count and comment_count are Strings. For example, showing
         * comment_count one higher after a new comment means parsing "4" and storing "5".
         */
        private String praise_count;
        private String share_count;
        private String comment_count;
        /**
         * is_praise is an int that defaults to 0 when absent. It belongs to the post itself and is
         * separate from each comment's own is_praise.
         */
        private int is_praise;
        /**
         * The comment list is null, not empty, when never set. The text of each comment is read
         * with CommentBean.getComment, while getComment here returns the whole list.
         */
        private List<CommentBean> comment;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getObj_data_thumb() {
            return obj_data_thumb;
        }

        public void setObj_data_thumb(String obj_data_thumb) {
            this.obj_data_thumb = obj_data_thumb;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getFriend_date() {
            return friend_date;
        }

        public void setFriend_date(String friend_date) {
            this.friend_date = friend_date;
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

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Holds one comment on the post. Its like count is named like_num, not praise_count as on
         * posts.
         */
        public static class CommentBean {

            private String comment_id;
            private String avatar;
            private String nick_name;
            /**
             * comment holds the comment text as one String.
             */
            private String comment;
            private String friend_date;
            /**
             * like_num is a String, so it must be parsed before any counting.
             */
            private String like_num;
            /**
             * is_praise is an int defaulting to 0, kept per comment.
             */
            private int is_praise;

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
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

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getFriend_date() {
                return friend_date;
            }

            public void setFriend_date(String friend_date) {
                this.friend_date = friend_date;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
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
