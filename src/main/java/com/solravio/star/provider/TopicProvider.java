/*
 * Builds one parameter map per server call and posts it through the inherited postRequest, with
 * the caller's action and request ids and the class to parse the reply into. Most calls take the
 * user id from the app cache through userId(). deleteTopic, getTopicPingLun and giveCommentPraise
 * send the id the caller passes instead. topicGivePraise falls back to the cache only when that id
 * is empty. Numbers go out as decimal strings.
 */
package com.solravio.star.provider;

/*
 * The community ("food circle") requests: topic lists, details, posts, comments, likes, shares
 * and follows, each posted with the caller's tag and answered through handleActionSuccess.
 */

import android.content.Context;
import android.text.TextUtils;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.AttentionBean;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.MyInfoBean;
import com.solravio.star.bean.TopicBeanRes;
import com.solravio.star.bean.TopicBeanResTest;
import com.solravio.star.bean.TopicDetailBeanRes;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.http.RequestBaseProvider;

import java.util.HashMap;
import java.util.Map;

public class TopicProvider extends RequestBaseProvider {

    public TopicProvider(Context context, HttpActionHandle handle) {
        super(context, handle);
    }

    private static String userId() {
        // Read on each call, so a change of signed-in user applies to the next request.
        return BaseApplication.getACache().getAsString("user_id");
    }

    /**
     * 话题列表
     **/
    public void topic(String action_id, String request_id, int page, int limits, int type, int order) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // Concatenating with "" turns 2 into "2"; the map holds strings only.
        params.put("page", page + "");
        params.put("limits", limits + "");
        // type and order are passed on as given; the calling screen chooses their values.
        params.put("type", type + "");
        params.put("order", order + "");
        postRequest(params, action_id, request_id, TopicBeanRes.class);
    }

    /**
     * 我的作品
     **/
    public void myTopic(String action_id, String request_id, int page, int limits, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // Here both user_id and uid are the cached id; myInfoTopic sends a chosen uid instead.
        params.put("uid", userId());
        params.put("page", page + "");
        params.put("limits", limits + "");
        params.put("type", type + "");
        postRequest(params, action_id, request_id, TopicBeanRes.class);
    }

    /**
     * 某个用户的作品
     **/
    public void myInfoTopic(String action_id, String request_id, int page, int limits, int type, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // uid chooses whose works are listed, while user_id stays the cached id.
        params.put("uid", uid);
        params.put("page", page + "");
        params.put("limits", limits + "");
        params.put("type", type + "");
        postRequest(params, action_id, request_id, TopicBeanRes.class);
    }

    /**
     * 话题详情
     **/
    public void topicDetail(String action_id, String request_id, String sid, int order) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        params.put("sid", sid);
        params.put("order", order + "");
        // The reply parses as TopicDetailBeanRes, unlike the lists, which use TopicBeanRes.
        postRequest(params, action_id, request_id, TopicDetailBeanRes.class);
    }

    /**
     * 删除动态
     **/
    public void deleteTopic(String action_id, String request_id, String sid, String user_id) {
        Map<String, String> params = new HashMap<>();
        // Uses the id passed in, not the cached one.
        params.put("user_id", user_id);
        params.put("sid", sid);
        // GivePraise is the shared reply type of the calls that change something: delete, comment,
        // both likes, share, post and follow.
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 评论
     **/
    public void getTopicPingLun(String action_id, String request_id, String content, String sid, String user_id) {
        Map<String, String> params = new HashMap<>();
        // Comments also take the caller's id rather than the cache.
        params.put("user_id", user_id);
        params.put("sid", sid);
        params.put("content", content);
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 评论点赞
     **/
    public void giveCommentPraise(String action_id, String request_id, String com_id, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // com_id names the comment, where the other calls use the post's sid.
        params.put("com_id", com_id);
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 动态点赞; an empty user id means the signed-in user
     **/
    public void topicGivePraise(String action_id, String request_id, String sid, String user_id) {
        Map<String, String> params = new HashMap<>();
        // isEmpty is true for null too, so both null and "" send the cached id.
        params.put("user_id", TextUtils.isEmpty(user_id) ? userId() : user_id);
        params.put("sid", sid);
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 动态分享
     **/
    public void shareSubject(String action_id, String request_id, String sid) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        params.put("sid", sid);
        // Only the post id and the cached user id are sent.
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 发布动态; images is the comma-joined list of uploaded addresses, or null for text only
     **/
    public void dynamic(String action_id, String request_id, String content, String position, String images) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        params.put("content", content);
        params.put("position", position);
        // A null value is put into the map as it is.
        params.put("images", images);
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 关注 / 取消关注用户
     **/
    public void myAttentionUser(String action_id, String request_id, String to_uid) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // Only the target is sent; no flag tells following from unfollowing.
        params.put("to_uid", to_uid);
        postRequest(params, action_id, request_id, GivePraise.class);
    }

    /**
     * 用户主页信息
     **/
    public void myInfo(String action_id, String request_id, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // uid is the profile asked for; user_id is the cached id.
        params.put("uid", uid);
        postRequest(params, action_id, request_id, MyInfoBean.class);
    }

    /**
     * 关注列表
     **/
    public void attentionUserList(String action_id, String request_id, int page, int limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        params.put("page", page + "");
        params.put("limits", limits + "");
        // Lists the cached user's follows; there is no uid parameter.
        postRequest(params, action_id, request_id, AttentionBean.class);
    }

    /**
     * 我的点赞列表
     **/
    public void praiseSubjectLis(String action_id, String request_id, int page, int limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // Like myTopic, this sets uid to the cached id; myPraiseSubjectLis is the same call with a
        // chosen uid.
        params.put("uid", userId());
        params.put("page", page + "");
        params.put("limits", limits + "");
        // Like lists parse into TopicBeanResTest, not TopicBeanRes.
        postRequest(params, action_id, request_id, TopicBeanResTest.class);
    }

    /**
     * 某个用户的点赞列表
     **/
    public void myPraiseSubjectLis(String action_id, String request_id, int page, int limits, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        // uid selects whose likes are listed.
        params.put("uid", uid);
        params.put("page", page + "");
        params.put("limits", limits + "");
        postRequest(params, action_id, request_id, TopicBeanResTest.class);
    }
}
