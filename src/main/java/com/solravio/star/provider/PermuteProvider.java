/*
 * Sends the coupon exchange requests: the exchange list near a location, one merchant's listings,
 * buy and sell postings, coupon purchase, payment confirmation, buy and sell order creation,
 * transfers and sell data. Every method reads the user id cached under user_id, builds a fresh
 * HashMap of string parameters and passes it to the inherited postRequest with action_id,
 * request_id and a response class. Int arguments such as page, limits, limit, transfer_id and
 * to_order are turned into decimal strings before sending.
 */
package com.solravio.star.provider;

import android.content.Context;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.BuyOrderBeanRes;
import com.solravio.star.bean.BuyingAndSellingBeanRes;
import com.solravio.star.bean.CouponPurchaseRes;
import com.solravio.star.bean.IssueBuyCouponBeanRes;
import com.solravio.star.bean.IssueSaleCouponBeanRes;
import com.solravio.star.bean.PermuteBeanRes;
import com.solravio.star.bean.SelectedShopsBeanRes;
import com.solravio.star.bean.SellBean;
import com.solravio.star.bean.SellOrderBeanRes;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.http.RequestBaseProvider;

import java.util.HashMap;
import java.util.Map;

public class PermuteProvider extends RequestBaseProvider {

    /**
     * Both arguments go straight to RequestBaseProvider.
     */
    public PermuteProvider(Context context, HttpActionHandle handle) {
        super(context,handle);
    }

    /**
     * 置换首页展示
     **/
    public void getPermuteList(String action_id, String request_id,
                               String lng, String lat, int page, int limits, String type, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("lng", lng);
        params.put("lat", lat);
        // The ints become text by concatenation, so page 1 with limits 10 goes out as "1" and
        // "10". This signature takes lng before lat, as home does.
        params.put("page", page + "");
        params.put("limits", limits + "");
        params.put("type", type);
        params.put("content", content);
        postRequest(params,action_id, request_id, PermuteBeanRes.class);
    }

    /**
     * 点击某个商家
     **/
    public void getSelectedShops(String action_id, String request_id, String merchant_id, String type, int page, int limits) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        params.put("type", type);
        params.put("page", page + "");
        params.put("limits", limits + "");
        // The paging ints are converted the same way, and the reply type is SelectedShopsBeanRes.
        postRequest(params,action_id, request_id, SelectedShopsBeanRes.class);
    }


    /**
     * 点击发布买入，发布卖出
     **/
    public void buyingAndSelling(String action_id, String request_id, int transfer_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // The int transfer_id is sent under the key order_id, so a transfer_id of 42 goes out as
        // order_id "42".
        params.put("order_id", transfer_id + "");
        postRequest(params,action_id, request_id, BuyingAndSellingBeanRes.class);
    }

    /**
     * 点击买入展示商家列表
     **/
    public void getIssueSaleCoupon(String action_id, String request_id, String merchant_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        // The keys are the same as getIssueBuyCoupon, and only the response class differs.
        postRequest(params,action_id, request_id, IssueSaleCouponBeanRes.class);
    }

    /**
     * 点击卖出展示商家列表
     **/
    public void getIssueBuyCoupon(String action_id, String request_id, String merchant_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        postRequest(params,action_id, request_id, IssueBuyCouponBeanRes.class);
    }


    /**
     * 购买优惠券
     **/
    public void getCouponPurchase(String action_id, String request_id, String price, String merchant_id, String pay_method, String number) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("price", price);
        params.put("pay_method", pay_method);
        params.put("number", number);
        // The put order does not match the argument order, which has no effect because HashMap
        // keeps no insertion order.
        params.put("merchant_id", merchant_id);
        postRequest(params,action_id, request_id, CouponPurchaseRes.class);
    }

    /**
     * 确认支付接口
     **/
    public void getOrderPay(String action_id, String request_id, String order_code, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("order_code", order_code);
        // The password is sent exactly as passed in, with no hashing in this method.
        params.put("password", password);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 点买入接口
     **/
    public void getBuyOrderCreate(String action_id, String request_id, int to_order, String pay_method, String number) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // to_order is converted from int, while pay_method and number pass through as strings.
        params.put("to_order", to_order + "");
        params.put("pay_method", pay_method);
        params.put("number", number);
        postRequest(params,action_id, request_id, BuyOrderBeanRes.class);
    }

    /**
     * 点卖出接口
     **/
    public void getSellOrderCreate(String action_id, String request_id, int to_order, String number) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // Unlike getBuyOrderCreate, no pay_method is sent, only to_order and number.
        params.put("to_order", to_order + "");
        params.put("number", number);
        postRequest(params,action_id, request_id, SellOrderBeanRes.class);
    }

    /**
     * 买入转让接口
     **/
    public void getCouponTransfer(String action_id, String request_id, String price, String merchant_id, String number) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // price is already a String, so it goes out as the caller wrote it. The reply type is
        // BaseBeanRes.
        params.put("price", price + "");
        params.put("merchant_id", merchant_id);
        params.put("number", number);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 卖出转让接口
     * */
    public void getSellData(String action_id, String request_id, String merchant_id, int page, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("merchant_id", merchant_id);
        params.put("page", page + "");
        // Paging here uses the key limit, not the limits used by getPermuteList and
        // getSelectedShops.
        params.put("limit", limit + "");
        postRequest(params,action_id, request_id, SellBean.class);
    }
}
