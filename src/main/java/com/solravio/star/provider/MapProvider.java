/*
 * Sends the requests for the map view and the shop-owner screens: merchants near a point, queue
 * counts, customer spending, shop settings, payment and income records, daily statistics, coupon
 * lists, order cancellation, order search and assistant removal. Each method builds a new HashMap
 * of strings and passes it to the inherited postRequest with action_id, request_id and a response
 * class. Most methods read the user id from the ACache under user_id, but userAnalyze, shopSetting
 * and deleteAssistent take it as an argument, and getList sends none. Paging keys differ between
 * methods (limit in some, limits in getPaymentRecord), so each must stay as written.
 */
package com.solravio.star.provider;

import android.content.Context;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.LineNumberBean;
import com.solravio.star.bean.MapBeanRes;
import com.solravio.star.bean.MyShopCustomFindBean;
import com.solravio.star.bean.MyShopReturnMoneyBean;
import com.solravio.star.bean.SubCouponBeanRes;
import com.solravio.star.bean.TongjiDayBean;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.bean.UserCouponBean;
import com.solravio.star.bean.UserCouponSendNowBean;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.http.RequestBaseProvider;
import com.solravio.star.my.bean.PaymentRecordBean;

import java.util.HashMap;
import java.util.Map;

public class MapProvider extends RequestBaseProvider {

    public MapProvider(Context context, HttpActionHandle handle) {
        // Both arguments go straight to RequestBaseProvider, and this class keeps no fields of its
        // own.
        super(context,handle);
    }

    /**
     * 获取站点商家
     */
    public void getList(String action_id, String request_id,
                        String lat, String lng,String content){
        // No user id is sent, only the point and the content filter. The reply type is MapBeanRes.
        Map<String,String>params = new HashMap<>();
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("content",content);
        postRequest(params,action_id, request_id, MapBeanRes.class);

    }

    /**
     * 点击优惠券使用
     **/
    public void getSubCoupon(String action_id, String request_id, String mall_id) {
        Map<String, String> params = new HashMap<>();
        // The keys and response class are the same as HomeProvider.getSubCoupon.
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("mall_id", mall_id);
        postRequest(params,action_id, request_id, SubCouponBeanRes.class);
    }

    /**
     * 查看排队人数
     */
    public void lineNumber(String action_id, String request_id,
                           String merchant_id,String page, String limit){
        Map<String,String>params = new HashMap<>();
        params.put("user_id",BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id",merchant_id);
        params.put("page",page);
        // Paging goes under limit, not the limits used by HomeProvider.
        params.put("limit",limit);
        postRequest(params,action_id, request_id, LineNumberBean.class);
    }

    /**
     * 查看用户消费记录
     */
    public void userAnalyze(String action_id, String request_id,
                            String user_id,String merchant_id, String page,String limit){
        Map<String,String>params = new HashMap<>();
        // user_id comes from the argument rather than the cache, so the request names whichever
        // user the caller picks, paired with merchant_id.
        params.put("user_id",user_id);
        params.put("merchant_id",merchant_id);
        params.put("page",page);
        params.put("limit",limit);
        postRequest(params,action_id, request_id, UserAnalyzeBean.class);
    }

    /**
     *  设置修改商家基本信息
     */
    public void shopSetting(String action_id, String request_id,
                            String mall_id, String user_id, String type,String status ){
        Map<String,String>params = new HashMap<>();
        // user_id is caller-supplied. mall_id is sent under its own key here, whereas
        // getPaymentRecord sends its mall_id under merchant_id. type and status are passed through
        // as strings.
        params.put("user_id",user_id);
        params.put("mall_id",mall_id);
        params.put("type",type);
        params.put("status",status);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 我的店铺中支出的处在支付明细
     * @param action_id
     * @param request_id
     * @param mall_id
     * @param page
     * @param limits
     */
    public void getPaymentRecord(String action_id, String request_id,String mall_id,String page, String limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // The mall_id argument goes out under the key merchant_id, so the server receives it as a
        // merchant id. This paging uses limits, not limit.
        params.put("merchant_id", mall_id);
        params.put("page", page);
        params.put("limits", limits);
        postRequest(params,action_id, request_id, PaymentRecordBean.class);
    }

    /**
     * 天统计
     * @param action_id
     * @param request_id
     * @param merchant_id
     * @param type
     * @param start_time
     */
    public void getTongjiDay(String action_id, String request_id,String merchant_id,String type, String start_time) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        params.put("type", type);
        // Only start_time is sent with type, so the span counted from that time is not set here.
        params.put("start_time", start_time);
        postRequest(params,action_id, request_id, TongjiDayBean.class);
    }

    /**
     * 我的店铺查看累计收益
     * @param action_id
     * @param request_id
     * @param merchant_id
     */
    public void returnMoney(String action_id, String request_id,String merchant_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // Only the cached user id and merchant_id are sent. The reply type is
        // MyShopReturnMoneyBean.
        params.put("merchant_id", merchant_id);
        postRequest(params,action_id, request_id, MyShopReturnMoneyBean.class);
    }

    /**
     * 店长身份用户优惠券
     * @param action_id
     * @param request_id
     * @param page
     * @param limit
     */
    public void userCouponList(String action_id, String request_id,String page, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("page", page);
        params.put("limit", limit);
        // The keys are the same as userCouponSendNow. The two requests differ only in their
        // response class.
        postRequest(params,action_id, request_id, UserCouponBean.class);
    }

    /**
     * 店长身份用户优惠券
     * @param action_id
     * @param request_id
     * @param page
     * @param limit
     */
    public void userCouponSendNow(String action_id, String request_id,String page, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("page", page);
        params.put("limit", limit);
        // The keys are the same as userCouponList, but the reply type here is
        // UserCouponSendNowBean.
        postRequest(params,action_id, request_id, UserCouponSendNowBean.class);
    }
    /**
     * 店长取消订单
     * @param action_id
     * @param request_id
     * @param order_id
     */
    public void getOrderCancel(String action_id, String request_id,String order_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // The order is named by order_id, whereas the payment confirmations in HomeProvider and
        // PermuteProvider use order_code.
        params.put("order_id", order_id);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 店长身份订单查询
     * @param action_id
     * @param request_id
     * @param merchant_id
     * @param start_time
     */
    public void customFind(String action_id, String request_id,
                           String merchant_id,String start_time, String end_time,String page, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        params.put("start_time", start_time);
        // start_time and end_time bound the search. Both are sent as given, with no check that
        // start comes before end.
        params.put("end_time", end_time);
        params.put("page", page);
        params.put("limit", limit);
        postRequest(params,action_id, request_id, MyShopCustomFindBean.class);
    }

    /**
     * 删除助理
     * @param action_id
     * @param request_id
     * @param merchant_id
     * @param user_id
     * @param del_user_id
     */
    public void deleteAssistent(String action_id, String request_id,
                                String merchant_id,String user_id, String del_user_id ) {
        Map<String, String> params = new HashMap<>();
        // This mirrors HomeProvider.addAssistent: the caller supplies user_id, and del_user_id
        // takes the place of add_user_id.
        params.put("merchant_id", merchant_id);
        params.put("user_id", user_id);
        params.put("del_user_id", del_user_id);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

}
