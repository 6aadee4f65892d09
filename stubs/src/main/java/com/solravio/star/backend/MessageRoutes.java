/* Stand-in backend, area "Messages: announcements and notices" (see StandInBackend).
 * Announcements are the seed's "publishes", newest first; a user's clicks on them are kept in
 * "publish_clicks" ({user_id, publish_id}), and an announcement is unread (status 1) for a signed-in
 * user until clicked. Notices are the list "notices" ({id, user_id, title, content, create_time}) that
 * the coupon jobs append to; listing them marks the listed ones read ("is_read"). */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MessageRoutes {

    private final StandInBackend b;

    MessageRoutes(StandInBackend backend) {
        b = backend;
        b.route("/mobile/user/publish", this::publish);
        b.route("/mobile/user/clickPublish", form -> {
            JSONObject user = b.user(form);
            if (user == null) {
                return StandInBackend.fail("0000", "请先登录");
            }
            if (b.find("publishes", "id", form.get("publish_id")) == null) {
                return StandInBackend.fail("0000", "公告不存在");
            }
            if (!clicked(user.getString("user_id"), form.get("publish_id"))) {
                JSONObject click = new JSONObject();
                click.put("user_id", user.getString("user_id"));
                click.put("publish_id", form.get("publish_id"));
                click.put("create_time", StandInBackend.now());
                b.list("publish_clicks").add(click);
            }
            return StandInBackend.ok(null);
        });
        b.route("/mobile/user/notice", form -> {
            JSONObject user = b.user(form);
            if (user == null) {
                JSONObject refusal = StandInBackend.fail("0000", "请先登录");
                refusal.put("content", "请先登录");
                return refusal;
            }
            List<JSONObject> notices = notices(user.getString("user_id"));
            JSONArray rows = StandInBackend.page(notices, form.get("page"), form.get("limits"), 15);
            JSONArray shown = new JSONArray();
            for (Object o : rows) {
                JSONObject notice = (JSONObject) o;
                notice.put("is_read", 1);
                shown.add(StandInBackend.pick(notice, "id", "title", "content", "create_time"));
            }
            return StandInBackend.ok(paged(notices.size(), form.get("limits"), shown));
        });
    }

    /** One page of announcements with the user's read marks, the read states and the newest notice. */
    private JSONObject publish(Map<String, String> form) {
        JSONObject user = b.user(form);
        String userId = user == null ? null : user.getString("user_id");
        List<JSONObject> publishes = new ArrayList<JSONObject>();
        for (Object o : b.list("publishes")) {
            publishes.add((JSONObject) o);
        }
        newestFirst(publishes);
        int unread = 0;
        for (JSONObject publish : publishes) {
            if (userId != null && !clicked(userId, publish.getString("id"))) {
                unread++;
            }
        }
        JSONArray rows = new JSONArray();
        for (Object o : StandInBackend.page(publishes, form.get("page"), form.get("limits"), 15)) {
            JSONObject row = StandInBackend.pick((JSONObject) o, "id", "title", "content", "create_time", "is_jump", "url");
            row.put("status", userId != null && !clicked(userId, row.getString("id")) ? 1 : 0);
            rows.add(row);
        }
        JSONObject data = paged(publishes.size(), form.get("limits"), rows);
        data.put("publish_status", unread > 0 ? 1 : 0);
        List<JSONObject> notices = userId == null ? new ArrayList<JSONObject>() : notices(userId);
        int unreadNotices = 0;
        for (JSONObject notice : notices) {
            if (notice.getIntValue("is_read") == 0) {
                unreadNotices++;
            }
        }
        data.put("notice_status", unreadNotices > 0 ? 1 : 0);
        data.put("notice_last", notices.isEmpty() ? new JSONObject()
                : StandInBackend.pick(notices.get(0), "title", "create_time"));
        return StandInBackend.ok(data);
    }

    private boolean clicked(String userId, String publishId) {
        for (JSONObject click : b.filter("publish_clicks", "user_id", userId)) {
            if (click.getString("publish_id").equals(publishId)) {
                return true;
            }
        }
        return false;
    }

    private List<JSONObject> notices(String userId) {
        return newestFirst(b.filter("notices", "user_id", userId));
    }

    /** By create_time ("yyyy-MM-dd HH:mm:ss" sorts as text), then by id, newest first. */
    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparing((JSONObject row) -> String.valueOf(row.getString("create_time")))
                .thenComparing(row -> row.getIntValue("id")).reversed());
        return rows;
    }

    private static JSONObject paged(int total, String limits, JSONArray rows) {
        int size = Math.max(1, StandInBackend.parseInt(limits, 15));
        JSONObject data = new JSONObject();
        data.put("total", total);
        data.put("last_page", (total + size - 1) / size);
        data.put("data", rows);
        return data;
    }
}
