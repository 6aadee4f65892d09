/* Stand-in backend, area "Community (food circle): topics, comments, likes, posts, follows" (see StandInBackend).
 * State: "topics" (subject_id, uid, content, obj_data, thumb_obj_data, position, share_count, is_read
 * (0 while the author has not seen others' likes and comments), create_time), "topic_comments",
 * "topic_praises" {subject_id, user_id}, "comment_praises" {comment_id, user_id}, "user_follows"
 * {user_id, to_uid} and "topic_banners". */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CommunityRoutes {

    private static final String PATH = "/mobile/food_circle/";

    private final StandInBackend b;

    CommunityRoutes(StandInBackend backend) {
        b = backend;
        b.route(PATH + "TopicList", this::topicList);
        b.route(PATH + "TopicDetail", this::topicDetail);
        b.route(PATH + "give_praise", this::givePraise);
        b.route(PATH + "delete_topic", this::deleteTopic);
        b.route(PATH + "commentInsert", this::commentInsert);
        b.route(PATH + "give_comment_praise", this::giveCommentPraise);
        b.route(PATH + "dynamic", this::dynamic);
        b.route(PATH + "upload", this::upload);
        b.route(PATH + "shareSubject", this::shareSubject);
        b.route(PATH + "praiseSubjectList", this::praiseSubjectList);
        b.route(PATH + "myInfo", this::myInfo);
        b.route(PATH + "attentionUserList", this::attentionUserList);
        b.route(PATH + "attentionUser", this::attentionUser);
    }

    /**
     * Topics: type 2 keeps the topics of uid (the author looking at his own works marks them read),
     * others all; order 1 puts the most liked first (recommended), otherwise the newest first. is_red
     * is 0 while the user has a topic with unseen likes or comments.
     */
    private JSONObject topicList(Map<String, String> form) {
        String viewer = form.get("user_id");
        String uid = StandInBackend.blank(form.get("uid")) ? viewer : form.get("uid");
        List<JSONObject> topics = new ArrayList<JSONObject>();
        for (Object o : b.list("topics")) {
            JSONObject topic = (JSONObject) o;
            if (!"2".equals(form.get("type")) || topic.getString("uid").equals(uid)) {
                topics.add(topic);
            }
        }
        sortNewest(topics);
        if ("1".equals(form.get("order"))) {
            Collections.sort(topics, new Comparator<JSONObject>() {
                public int compare(JSONObject a, JSONObject c) {
                    return praises(c).size() - praises(a).size();
                }
            });
        }
        int isRed = 1;
        for (JSONObject topic : b.filter("topics", "uid", viewer)) {
            if (topic.getIntValue("is_read") == 0) {
                isRed = 0;
            }
        }
        JSONArray rows = new JSONArray();
        for (Object o : StandInBackend.page(topics, form.get("page"), form.get("limits"), 10)) {
            JSONObject topic = (JSONObject) o;
            JSONObject row = row(topic, viewer);
            row.put("uid", topic.get("uid"));
            row.put("thumb_obj_data", topic.get("thumb_obj_data"));
            row.put("create_time", topic.get("create_time"));
            row.put("is_read", topic.get("is_read"));
            rows.add(row);
            if ("2".equals(form.get("type")) && uid.equals(viewer)) {
                topic.put("is_read", 1);
            }
        }
        JSONObject data = new JSONObject();
        data.put("is_red", isRed);
        data.put("banner", b.list("topic_banners"));
        data.put("list", pageOf(rows, topics.size(), form.get("limits")));
        return StandInBackend.ok(data);
    }

    /** One topic with its comments, newest first (order 1: oldest first). */
    private JSONObject topicDetail(Map<String, String> form) {
        JSONObject topic = b.find("topics", "subject_id", form.get("sid"));
        if (topic == null) {
            return StandInBackend.fail("0000", "动态不存在");
        }
        String viewer = form.get("user_id");
        JSONObject data = row(topic, viewer);
        data.put("uid", topic.get("uid"));
        data.put("obj_data_thumb", topic.get("thumb_obj_data"));
        List<JSONObject> comments = b.filter("topic_comments", "subject_id", topic.get("subject_id"));
        sortNewest(comments);
        if ("1".equals(form.get("order"))) {
            Collections.reverse(comments);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject comment : comments) {
            JSONObject user = b.find("users", "user_id", comment.get("user_id"));
            JSONObject row = StandInBackend.pick(comment, "comment_id", "comment");
            row.put("avatar", user == null ? "" : user.get("head_img"));
            row.put("nick_name", user == null ? "" : user.get("nick_name"));
            row.put("friend_date", friendDate(comment.getString("create_time")));
            List<JSONObject> likes = b.filter("comment_praises", "comment_id", comment.get("comment_id"));
            row.put("like_num", String.valueOf(likes.size()));
            row.put("is_praise", find(likes, viewer) == null ? 0 : 1);
            rows.add(row);
        }
        data.put("comment", rows);
        return StandInBackend.ok(data);
    }

    /** Likes a topic, or takes the like back. */
    private JSONObject givePraise(Map<String, String> form) {
        JSONObject topic = b.find("topics", "subject_id", form.get("sid"));
        if (b.user(form) == null || topic == null) {
            return StandInBackend.fail("0000", b.user(form) == null ? "请先登录" : "动态不存在");
        }
        JSONObject like = find(praises(topic), form.get("user_id"));
        if (like != null) {
            b.list("topic_praises").remove(like);
        } else {
            JSONObject row = new JSONObject();
            row.put("subject_id", topic.get("subject_id"));
            row.put("user_id", form.get("user_id"));
            b.list("topic_praises").add(row);
            seenByOthers(topic, form.get("user_id"));
        }
        return StandInBackend.ok(null);
    }

    /** Deletes the user's own topic with its comments and likes. */
    private JSONObject deleteTopic(Map<String, String> form) {
        JSONObject topic = b.find("topics", "subject_id", form.get("sid"));
        if (topic == null) {
            return StandInBackend.fail("0000", "动态不存在");
        }
        if (!topic.getString("uid").equals(form.get("user_id"))) {
            return StandInBackend.fail("0000", "只能删除自己的动态");
        }
        b.list("topics").remove(topic);
        for (JSONObject comment : b.filter("topic_comments", "subject_id", topic.get("subject_id"))) {
            b.list("comment_praises").removeAll(b.filter("comment_praises", "comment_id", comment.get("comment_id")));
            b.list("topic_comments").remove(comment);
        }
        b.list("topic_praises").removeAll(praises(topic));
        return StandInBackend.ok(null);
    }

    private JSONObject commentInsert(Map<String, String> form) {
        JSONObject topic = b.find("topics", "subject_id", form.get("sid"));
        if (b.user(form) == null || topic == null) {
            return StandInBackend.fail("0000", b.user(form) == null ? "请先登录" : "动态不存在");
        }
        if (StandInBackend.blank(form.get("content"))) {
            return StandInBackend.fail("0000", "请输入评论内容");
        }
        JSONObject comment = new JSONObject();
        comment.put("comment_id", String.valueOf(b.nextId("topic_comment")));
        comment.put("subject_id", topic.get("subject_id"));
        comment.put("user_id", form.get("user_id"));
        comment.put("comment", form.get("content").trim());
        comment.put("create_time", StandInBackend.now());
        b.list("topic_comments").add(comment);
        seenByOthers(topic, form.get("user_id"));
        return StandInBackend.ok(null);
    }

    /** Likes a comment, or takes the like back. */
    private JSONObject giveCommentPraise(Map<String, String> form) {
        JSONObject comment = b.find("topic_comments", "comment_id", form.get("com_id"));
        if (b.user(form) == null || comment == null) {
            return StandInBackend.fail("0000", b.user(form) == null ? "请先登录" : "评论不存在");
        }
        JSONObject like = find(b.filter("comment_praises", "comment_id", comment.get("comment_id")), form.get("user_id"));
        if (like != null) {
            b.list("comment_praises").remove(like);
        } else {
            JSONObject row = new JSONObject();
            row.put("comment_id", comment.get("comment_id"));
            row.put("user_id", form.get("user_id"));
            b.list("comment_praises").add(row);
        }
        return StandInBackend.ok(null);
    }

    /**
     * A new topic: the text, the place and the uploaded files (photos, or a video and its cover).
     * Neither text nor files is refused.
     */
    private JSONObject dynamic(Map<String, String> form) {
        if (b.user(form) == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        String images = StandInBackend.blank(form.get("images")) ? "" : form.get("images");
        if (StandInBackend.blank(form.get("content")) && images.isEmpty()) {
            return StandInBackend.fail("0000", "请输入内容");
        }
        JSONObject topic = new JSONObject();
        topic.put("subject_id", String.valueOf(b.nextId("subject")));
        topic.put("uid", form.get("user_id"));
        topic.put("content", form.get("content") == null ? "" : form.get("content"));
        topic.put("obj_data", images);
        // Pictures are served as they are, so a photo is its own thumbnail; a video shows its cover.
        topic.put("thumb_obj_data", images.split(",")[0].endsWith("mp4") && images.contains(",")
                ? images.substring(images.indexOf(',') + 1) : images);
        topic.put("position", form.get("position") == null ? "" : form.get("position"));
        topic.put("share_count", 0);
        topic.put("is_read", 1);
        topic.put("create_time", StandInBackend.now());
        b.list("topics").add(topic);
        return StandInBackend.ok(null);
    }

    /**
     * The files of a multipart upload: the backend keeps each file part and puts the path it is
     * served at in the form; they are answered in the order they were sent (stored).
     */
    private JSONObject upload(Map<String, String> form) {
        if (b.user(form) == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        TreeMap<Integer, String> files = new TreeMap<Integer, String>();
        for (String value : form.values()) {
            if (value != null && value.matches("/uploads/files/\\d+\\.\\w+")) {
                files.put(StandInBackend.parseInt(value.replaceAll(".*/(\\d+)\\..*", "$1"), 0), value);
            }
        }
        if (files.isEmpty()) {
            return StandInBackend.fail("0000", "请选择文件");
        }
        return StandInBackend.ok(new JSONArray(new ArrayList<Object>(files.values())));
    }

    private JSONObject shareSubject(Map<String, String> form) {
        JSONObject topic = b.find("topics", "subject_id", form.get("sid"));
        if (topic == null) {
            return StandInBackend.fail("0000", "动态不存在");
        }
        topic.put("share_count", topic.getIntValue("share_count") + 1);
        return StandInBackend.ok(null);
    }

    /** The topics uid liked, the latest like first. */
    private JSONObject praiseSubjectList(Map<String, String> form) {
        String uid = StandInBackend.blank(form.get("uid")) ? form.get("user_id") : form.get("uid");
        List<JSONObject> liked = new ArrayList<JSONObject>();
        for (JSONObject like : b.filter("topic_praises", "user_id", uid)) {
            JSONObject topic = b.find("topics", "subject_id", like.get("subject_id"));
            if (topic != null) {
                liked.add(0, topic);
            }
        }
        JSONArray rows = new JSONArray();
        for (Object o : StandInBackend.page(liked, form.get("page"), form.get("limits"), 10)) {
            JSONObject topic = (JSONObject) o;
            JSONObject row = row(topic, form.get("user_id"));
            row.put("subject_uid", topic.get("uid"));
            row.put("thumb_obj_data", topic.get("thumb_obj_data"));
            rows.add(row);
        }
        return StandInBackend.ok(pageOf(rows, liked.size(), form.get("limits")));
    }

    /** A user's page: who he is, whether the viewer follows him, and his numbers. */
    private JSONObject myInfo(Map<String, String> form) {
        JSONObject user = b.find("users", "user_id", form.get("uid"));
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        String uid = user.getString("user_id");
        JSONObject info = new JSONObject();
        info.put("id", uid);
        info.put("avatar", user.get("head_img"));
        info.put("nick_name", user.get("nick_name"));
        info.put("user_sign", user.get("user_sign"));
        info.put("sex", user.get("sex"));
        int praised = 0;
        for (JSONObject topic : b.filter("topics", "uid", uid)) {
            praised += praises(topic).size();
        }
        JSONObject data = new JSONObject();
        data.put("user_info", info);
        data.put("is_see", follow(form.get("user_id"), uid) == null ? 0 : 1);
        data.put("praise_num", praised);
        data.put("see_num", b.filter("user_follows", "user_id", uid).size());
        data.put("fans_num", b.filter("user_follows", "to_uid", uid).size());
        data.put("subject_number", b.filter("topics", "uid", uid).size());
        data.put("praise_other_num", b.filter("topic_praises", "user_id", uid).size());
        return StandInBackend.ok(data);
    }

    /** The users the user follows, the latest first. */
    private JSONObject attentionUserList(Map<String, String> form) {
        if (b.user(form) == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        List<JSONObject> follows = b.filter("user_follows", "user_id", form.get("user_id"));
        Collections.reverse(follows);
        JSONArray rows = new JSONArray();
        for (Object o : StandInBackend.page(follows, form.get("page"), form.get("limits"), 10)) {
            String toUid = ((JSONObject) o).getString("to_uid");
            JSONObject user = b.find("users", "user_id", toUid);
            JSONObject row = new JSONObject();
            row.put("to_uid", toUid);
            row.put("avatar", user == null ? "" : user.get("head_img"));
            row.put("nick_name", user == null ? "" : user.get("nick_name"));
            row.put("fans_num", b.filter("user_follows", "to_uid", toUid).size());
            row.put("subject_number", b.filter("topics", "uid", toUid).size());
            row.put("is_mutual_attente", follow(toUid, form.get("user_id")) == null ? 0 : 1);
            rows.add(row);
        }
        return StandInBackend.ok(pageOf(rows, follows.size(), form.get("limits")));
    }

    /** Follows a user, or stops following him. */
    private JSONObject attentionUser(Map<String, String> form) {
        if (b.user(form) == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        String toUid = form.get("to_uid");
        if (b.find("users", "user_id", toUid) == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        if (toUid.equals(form.get("user_id"))) {
            return StandInBackend.fail("0000", "不能关注自己");
        }
        JSONObject follow = follow(form.get("user_id"), toUid);
        if (follow != null) {
            b.list("user_follows").remove(follow);
        } else {
            follow = new JSONObject();
            follow.put("user_id", form.get("user_id"));
            follow.put("to_uid", toUid);
            b.list("user_follows").add(follow);
        }
        return StandInBackend.ok(null);
    }

    // ---- helpers ----

    /** What every topic row has: the author, the text, the files and the counts for the viewer. */
    private JSONObject row(JSONObject topic, String viewer) {
        JSONObject author = b.find("users", "user_id", topic.get("uid"));
        JSONObject row = StandInBackend.pick(topic, "subject_id", "content", "obj_data", "position");
        row.put("avatar", author == null ? "" : author.get("head_img"));
        row.put("nick_name", author == null ? "" : author.get("nick_name"));
        List<JSONObject> likes = praises(topic);
        row.put("praise_count", String.valueOf(likes.size()));
        row.put("share_count", String.valueOf(topic.getIntValue("share_count")));
        row.put("comment_count", String.valueOf(b.filter("topic_comments", "subject_id", topic.get("subject_id")).size()));
        row.put("friend_date", friendDate(topic.getString("create_time")));
        row.put("is_praise", find(likes, viewer) == null ? 0 : 1);
        return row;
    }

    private static JSONObject pageOf(JSONArray rows, int total, String limits) {
        JSONObject list = new JSONObject();
        list.put("last_page", StandInBackend.lastPage(total, limits, 10));
        list.put("data", rows);
        return list;
    }

    private List<JSONObject> praises(JSONObject topic) {
        return b.filter("topic_praises", "subject_id", topic.get("subject_id"));
    }

    private JSONObject follow(String userId, String toUid) {
        return find(b.filter("user_follows", "user_id", userId), toUid, "to_uid");
    }

    private static JSONObject find(List<JSONObject> rows, String userId) {
        return find(rows, userId, "user_id");
    }

    private static JSONObject find(List<JSONObject> rows, String value, String key) {
        for (JSONObject row : rows) {
            if (value != null && value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** Another user's like or comment is news for the author until he looks at his works. */
    private static void seenByOthers(JSONObject topic, String userId) {
        if (!topic.getString("uid").equals(userId)) {
            topic.put("is_read", 0);
        }
    }

    private static void sortNewest(List<JSONObject> rows) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject c) {
                return c.getString("create_time").compareTo(a.getString("create_time"));
            }
        });
    }

    /** How long ago, as the lists show it: 刚刚, n分钟前, n小时前, n天前, or the date. */
    private static String friendDate(String time) {
        try {
            long minutes = (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            if (minutes < 1) {
                return "刚刚";
            } else if (minutes < 60) {
                return minutes + "分钟前";
            } else if (minutes < 24 * 60) {
                return minutes / 60 + "小时前";
            } else if (minutes < 30 * 24 * 60) {
                return minutes / (24 * 60) + "天前";
            }
            return time.substring(0, 10);
        } catch (Exception e) {
            return time;
        }
    }
}
