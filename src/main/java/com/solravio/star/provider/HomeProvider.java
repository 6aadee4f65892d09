/*
 * Sends the home-screen requests: store lists near a location, search, points-mall items, payment,
 * comments, coupons, job posts, reminders and daily sign-in. Each method fills a fresh HashMap of
 * string parameters and passes it to the inherited postRequest, together with the caller's
 * action_id and request_id and a response bean class. Every method except addAssistent reads the
 * user id from the app-wide ACache under the key user_id on each call, so that value has to be
 * cached before these requests are made. Int paging arguments are turned into decimal strings
 * before sending, while String ones go out unchanged.
 */
package com.solravio.star.provider;

import android.content.Context;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.AnnouncementBeanRes;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.CheckListModel;
import com.solravio.star.bean.EvaluationBeanRes;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.bean.PayGoodsRes;
import com.solravio.star.bean.ProductDetailsBeanRes;
import com.solravio.star.bean.RemindBeanRes;
import com.solravio.star.bean.ShopGoodsHomeBean;
import com.solravio.star.bean.SignInCalendarBean;
import com.solravio.star.bean.SubCouponBeanRes;
import com.solravio.star.bean.TransferTicketBean;
import com.solravio.star.bean.UserOrderCouponBeanRes;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.http.RequestBaseProvider;
import com.solravio.star.security.MD5;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页网络请求Provider
 */

public class HomeProvider extends RequestBaseProvider {

    /**
     * Both arguments go straight to RequestBaseProvider. This class declares no fields of its own,
     * so all request state lives in the parameter maps built per call.
     */
    public HomeProvider(Context context, HttpActionHandle handle) {
        super(context,handle);
    }

    /**
     * 首页展示商店列表
     **/
    public void home(String action_id, String request_id, String type, String lng, String lat, int page, int limits) {
        // The user id is read from the cache on every call rather than kept in a field, so a
        // change to the cached user_id applies to the next request. HashMap accepts null values,
        // so whatever the cache returns is put in as is.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("type", type);
        params.put("lng", lng);
        params.put("lat", lat);
        // String concatenation turns the ints into their decimal text. For example, page 3 with
        // limits 20 goes out as "3" and "20".
        params.put("page", page + "");
        params.put("limits", limits + "");
        // HomeBeanRes is the response class here and also in newHome and Search, so all three
        // store lists share one response type.
        postRequest(params,action_id, request_id, HomeBeanRes.class);
    }


    /**
     * 展示附近的商店
     **/
    public void newHome(String action_id, String request_id, String type, String lng, String lat, int page, int limits,String cityName) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("type", type);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", page + "");
        params.put("limits", limits + "");
        // city_name is the only key newHome adds over home. The coordinates, type and paging keys
        // are the same.
        params.put("city_name", cityName);
        postRequest(params,action_id, request_id, HomeBeanRes.class);
    }


    /**
     * 点击关注店铺
     **/
    public void focusShop(String action_id, String request_id, String merchant_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        // The reply type is the generic BaseBeanRes, which is also used by getOrderPay,
        // getClickPublish, getAddComment, sendTicket and addAssistent.
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 搜索接口
     */
    public void Search(String action_id, String request_id, String type, String lng, String lat, int page, int limits,String content) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("type", type);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", page + "");
        params.put("limits", limits + "");
        // The search text travels under content. The other keys match newHome without city_name,
        // so a search is scoped by type, location and paging just like the home list.
        params.put("content", content);
        postRequest(params,action_id, request_id, HomeBeanRes.class);
    }


    /**
     * 积分商城搜索
     **/
    public void searchIntegral(String action_id, String request_id, int page, int limits,String key) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("page", page + "");
        params.put("limits", limits + "");
        // Unlike the store search, this points-mall search sends no type or location. Its text
        // goes under key rather than content, and the reply type is ShopGoodsHomeBean.
        params.put("key", key);
        postRequest(params,action_id, request_id, ShopGoodsHomeBean.class);
    }

    /**
     * 积分商城中的商品详情
     **/
    public void getProductDetails(String action_id, String request_id, String mall_id, String lat, String lng) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("mall_id", mall_id);
        // This signature takes lat before lng, which is the reverse of home's order, so callers
        // must pass the coordinates in this method's own order.
        params.put("lat", lat);
        params.put("lng", lng);
        postRequest(params,action_id, request_id, ProductDetailsBeanRes.class);
    }

    /**
     * 使用优惠卷
     **/
    public void getUserOrderCoupon(String action_id, String request_id, String merchant_id, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        // value is sent exactly as the caller formatted it. No number parsing or rounding happens
        // here.
        params.put("value", value);
        postRequest(params,action_id, request_id, UserOrderCouponBeanRes.class);
    }

    /**
     * 支付
     **/
    public void getPayGoods(String action_id, String request_id, String merchant_id, String pay_method, String value,String password,String is_use_coupon) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        // pay_method, value and is_use_coupon are caller-supplied strings passed through
        // unchecked. The reply type PayGoodsRes differs from the BaseBeanRes of the confirming
        // getOrderPay call.
        params.put("pay_method", pay_method);
        params.put("value", value);
        params.put("password", "");
        params.put("is_use_coupon", is_use_coupon);
        postRequest(params,action_id, request_id, PayGoodsRes.class);
    }

    /**
     * 确认支付
     **/
    public void getOrderPay(String action_id, String request_id, String order_code, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("order_code", order_code);
        // The password is run through MD5.digest before it is put in the map, so the argument
        // itself never enters the parameters. By contrast, PermuteProvider.getOrderPay sends its
        // password argument unchanged.
        params.put("password", MD5.digest(password));
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }


    /**
     * 招贤纳士
     **/
    public void getPublish(String action_id, String request_id, String page, String limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // Here page and limits arrive as Strings and are put in directly, unlike home and Search,
        // which convert int arguments.
        params.put("page", page);
        params.put("limits", limits);
        postRequest(params,action_id, request_id, AnnouncementBeanRes.class);
    }

    /**
     * 点击招贤纳士
     **/
    public void getClickPublish(String action_id, String request_id, String publish_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // Only the cached user id and publish_id are sent.
        params.put("publish_id", publish_id);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 消息提醒列表
     **/
    public void getNotice(String action_id, String request_id, String page, String limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // The paging values are passed through as Strings, as in getPublish. The reply type is
        // RemindBeanRes.
        params.put("page", page);
        params.put("limits", limits);
        postRequest(params,action_id, request_id, RemindBeanRes.class);
    }

    /**
     * 点击优惠券使用
     **/
    public void getSubCoupon(String action_id, String request_id, String mall_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // The keys and response class are identical to MapProvider.getSubCoupon, so both providers
        // build the same request for this call.
        params.put("mall_id", mall_id);
        postRequest(params,action_id, request_id, SubCouponBeanRes.class);
    }

    /**
     * 评论列表
     **/
    public void getCommentList(String action_id, String request_id, String merchant_id, String page, String limits, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        params.put("page", page);
        params.put("limits", limits);
        // type is sent alongside the paging values, and its allowed values are not checked here.
        params.put("type", type);
        postRequest(params,action_id, request_id, EvaluationBeanRes.class);
    }

    /**
     * 添加评论
     **/
    public void getAddComment(String action_id, String request_id, String order_code, String merchant_id, String content, String start) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        params.put("order_code", order_code);
        params.put("content", content);
        // The start argument goes out under the key start. Keys must match what the server reads,
        // so renaming one here changes the request itself.
        params.put("start", start);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 特惠转让
     **/
    public void getPreferential(String action_id, String request_id, String page, String limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("page", page);
        params.put("limits", limits);
        // The paging strings go through unchanged, and the reply type is TransferTicketBean.
        postRequest(params,action_id, request_id, TransferTicketBean.class);
    }

    /**
     * 赠送优惠券
     **/
    public void sendTicket(String action_id, String request_id, String price, String merchant_ids) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("price", price);
        // merchant_ids is a single string under a plural key. No joining or splitting is done
        // here, so it holds whatever the caller built.
        params.put("merchant_ids", merchant_ids);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 签到
     **/
    public void setSingIn(String action_id, String request_id) {
        Map<String, String> params = new HashMap<>();
        // The cached user id is the only parameter, and the reply type is SignInCalendarBean.
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(params,action_id, request_id, SignInCalendarBean.class);
    }
    /**
     * 签到列表
     **/
    public void signInList(String action_id, String request_id, String start,String end) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("start", start);
        // start and end bound the range asked for and are sent as the caller formatted them, with
        // no check on their order.
        params.put("end", end);
        postRequest(params,action_id, request_id, CheckListModel.class);
    }
    /**
     * 添加助理
     **/
    public void addAssistent(String action_id, String request_id, String merchant_id,String user_id,String add_user_id) {
        Map<String, String> params = new HashMap<>();
        // Unlike every other method in this class, user_id comes from the caller instead of the
        // cache, so nothing here ties it to the cached id. add_user_id is sent alongside it.
        params.put("merchant_id", merchant_id);
        params.put("user_id", user_id);
        params.put("add_user_id", add_user_id);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }
}
