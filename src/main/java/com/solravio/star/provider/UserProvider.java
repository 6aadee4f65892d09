/*
 * Builds form parameter maps for one user, shop, wallet, address, login and agent request at a
 * time, and hands each map to postRequest together with a tag, an endpoint and a response class.
 * Every method creates a fresh HashMap, so no state is shared between calls except the application
 * cache that many methods read for user_id, or for mall_id in MyShopInCome. Integer paging
 * arguments are turned into decimal strings before they are sent. Each method is a single call
 * into the base class with no other work, so there is no required call order, though the
 * cache-reading methods send whatever id is stored at the moment they run.
 */
package com.solravio.star.provider;

import android.content.Context;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AddBDBean;
import com.solravio.star.bean.AddressAddBeanReq;
import com.solravio.star.bean.AgentBDBean;
import com.solravio.star.bean.AgentBDShopBean;
import com.solravio.star.bean.AgentBean;
import com.solravio.star.bean.AgentShopBean;
import com.solravio.star.bean.AllEarningBean;
import com.solravio.star.bean.AllSaveBean;
import com.solravio.star.bean.BankIdListBeanRes;
import com.solravio.star.bean.BankListBeanRes;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.BdEarningBean;
import com.solravio.star.bean.BuyOrderBeanRes;
import com.solravio.star.bean.DefaultAddressBean;
import com.solravio.star.bean.ExChangeListBean;
import com.solravio.star.bean.FocusShopBean;
import com.solravio.star.bean.GetCodeMaiBean;
import com.solravio.star.bean.GoodsDetailBeanRes;
import com.solravio.star.bean.GoodsHomeBeanRes;
import com.solravio.star.bean.InComeListBean;
import com.solravio.star.bean.IntegralExchangeBean;
import com.solravio.star.bean.IntegralRecordBean;
import com.solravio.star.bean.IsBankRes;
import com.solravio.star.bean.LoginBeanRes;
import com.solravio.star.bean.ManageShopBeanRes;
import com.solravio.star.bean.MyAccountBean;
import com.solravio.star.bean.MyCouponBean;
import com.solravio.star.bean.MyIncomeBean;
import com.solravio.star.bean.MyLimitBean;
import com.solravio.star.bean.MyShopBean;
import com.solravio.star.bean.MyShopInComeBean;
import com.solravio.star.bean.My_EarningBean;
import com.solravio.star.bean.NewDrawingNumberBeanRes;
import com.solravio.star.bean.NewOrderListBean;
import com.solravio.star.bean.NewPullMerchantsBeanRes;
import com.solravio.star.bean.OrderListBeanRes;
import com.solravio.star.bean.OtherLoginBeanRes;
import com.solravio.star.bean.PopuarizeListBeanRes;
import com.solravio.star.bean.PopularizeBeanRes;
import com.solravio.star.bean.RankingBean;
import com.solravio.star.bean.RankingListBean;
import com.solravio.star.bean.RechargeOrderBean;
import com.solravio.star.bean.SelectAddressBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.bean.ShopCouponBeanRes;
import com.solravio.star.bean.ShopEarningBean;
import com.solravio.star.bean.ShopGoodsHomeBean;
import com.solravio.star.bean.SignBean;
import com.solravio.star.bean.SuperPartnerBean;
import com.solravio.star.bean.UpLoading_HeadBean;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.bean.UpdateAddressBeanRes;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.bean.UserMoneyBeanRes;
import com.solravio.star.bean.VersionBeanRes;
import com.solravio.star.bean.WithdrawMoney;
import com.solravio.star.bean.WithdrawRecordBeanRes;
import com.solravio.star.bean.managementUserBean;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.http.RequestBaseProvider;
import com.solravio.star.utils.BeanToMapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends RequestBaseProvider, so postRequest and the md5 helper used by SendCode come from that
 * base class. This subclass only decides which keys and values each request carries and which
 * response class goes with it.
 */
public class UserProvider extends RequestBaseProvider {

    /**
     * The context and the HttpActionHandle are passed straight to the base class and are not kept
     * here.
     */
    public UserProvider(Context context, HttpActionHandle ha) {
        super(context, ha);
    }


    /**
     * 我的收益
     *
     * @param tag
     */
    public void getMyIncome(String tag, String url, int page, int limit) {
        // The map is created per call, so concurrent calls never see each other's parameters.
        Map<String, String> maps = new HashMap<>();
        // The user id is read from the application cache on every call rather than stored in a
        // field, so a request always uses the id cached at that moment.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // Converting with page + "" gives the plain decimal form, so page 3 becomes "3" and limit
        // 20 becomes "20".
        maps.put("page", page + "");
        // The page size is sent under the key "limits", while other methods such as
        // getWithdrawRecord use "limit". Keep each method's own spelling when editing, because the
        // map keys are the only contract with the endpoint.
        maps.put("limits", limit + "");
        // The tag, the endpoint url and MyIncomeBean.class go to postRequest together with the
        // map. The class is what ties this request to its response type.
        postRequest(maps, tag, url, MyIncomeBean.class);
    }


    /**
     * 我的账户
     *
     * @param tag
     * @param url
     * @param page
     * @param limit
     */
    public void getMyAccount(String tag, String url, int page, int limit) {
        // Sends the same cached user_id, page and "limits" keys as getMyIncome and differs only in
        // the response class, MyAccountBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, MyAccountBean.class);
    }


    /**
     * 我的优惠券
     *
     * @param tag
     * @param page
     * @param limit
     */
    public void getMyCoupon(String tag, String url, int page, int limit) {
        // Sends the same three keys as getMyIncome and pairs them with MyCouponBean as the
        // response class.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, MyCouponBean.class);
    }


    /**
     * 获取验证码
     *
     * @param tag
     * @param mobile
     */
    public void SendCode(String tag, String url, String mobile, String type) {
        // The token is an md5 digest of a fixed string, trimmed and lowercased, and is computed
        // again on every call. Because the input never changes, every SendCode request carries the
        // same token value.
        String token = md5("SEND_CODE_SECRET_PLACEHOLDER").trim().toLowerCase();
        Map<String, String> maps = new HashMap<>();
        // No user_id is sent, so a code can be requested before any id is cached, for example
        // ahead of login or register.
        maps.put("mobile", mobile);
        // The type value is passed through unchanged, and checkCode must later send the same
        // mobile and type for the code to match.
        maps.put("type", type);
        maps.put("token", token);
        postRequest(maps, tag, url, SendCodeBean.class);
    }


    /**
     * 验证码校验接口
     *
     * @param tag
     * @param mobile
     * @param type
     * @param msg
     */
    public void checkCode(String tag, String url, String mobile, String type, String msg) {
        // The code the user entered travels under the key "code", while the parameter itself is
        // named msg.
        Map<String, String> maps = new HashMap<>();
        // The response class is SendCodeBean, the same one SendCode uses.
        maps.put("mobile", mobile);
        maps.put("type", type);
        maps.put("code", msg);
        postRequest(maps, tag, url, SendCodeBean.class);
    }


    /**
     * 验证码登录
     *
     * @param tag
     * @param mobile
     */
    public void login(String tag, String url, String mobile) {
        // Only the mobile number is sent. The code check is expected to have been done earlier
        // through checkCode, since this map carries no code.
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", mobile);
        postRequest(maps, tag, url, LoginBeanRes.class);
    }


    /**
     * 密码登录
     *
     * @param tag
     * @param mobile
     * @param pwd
     */
    public void loginPassword(String tag, String url, String mobile, String pwd) {
        // The password goes into the map exactly as passed in; no digest is applied here, unlike
        // the token in SendCode.
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", mobile);
        maps.put("password", pwd);
        postRequest(maps, tag, url, LoginBeanRes.class);
    }


    /**
     * 注册接口
     *
     * @param tag
     * @param invite_user_mobile
     */
    public void register(String tag, String url, String mobile, String pwd, String invite_user_mobile) {
        // The register, login and loginPassword requests all pair their maps with LoginBeanRes, so
        // all three responses are read as the same type.
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", mobile);
        maps.put("password", pwd);
        // The invite mobile is always put into the map, even when the caller passes an empty or
        // null value.
        maps.put("invite_user_mobile", invite_user_mobile);
        postRequest(maps, tag, url, LoginBeanRes.class);
    }


    /**
     * 我的个人信息
     *
     * @param tag
     * @param url
     */
    public void getUserInfo(String tag, String url) {
        // Uses the cached id, while getOtherInfo below takes the id from the caller; both read the
        // response as UserInfoBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, UserInfoBean.class);
    }

    /**
     * 其他人信息
     *
     * @param tag
     * @param url
     * @param user_id
     */
    public void getOtherInfo(String tag, String url, String user_id) {
        // The caller supplies user_id, so this works for any user, not only the one whose id is
        // cached.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        postRequest(maps, tag, url, UserInfoBean.class);
    }


    /**
     * 我的联盟人
     *
     * @param tag
     * @param url
     * @Filed user_id
     * @Filed page
     * @Filed limit
     */
    public void getMy_limit(String tag, String url, int page, int limit) {
        // Uses the same paging scheme as getMyIncome, with the cached user_id, page and "limits",
        // and reads the response as MyLimitBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, MyLimitBean.class);
    }


    /**
     * 我的收益
     *
     * @param tag
     * @param lat
     * @param lng
     * @param beginDate
     */
    public void getMy_Earning(String tag, String url, String lat, String lng, String beginDate) {
        // Latitude and longitude are passed as strings the caller has already formatted; nothing
        // here parses or checks them.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("lat", lat);
        maps.put("lng", lng);
        // beginDate is sent under the key "date", so the parameter name and the wire key differ.
        maps.put("date", beginDate);
        postRequest(maps, tag, url, My_EarningBean.class);
    }


    /**
     * 收益列表
     *
     * @param tag
     * @param url
     * @param page
     * @param limit
     */
    public void getEverydayEarning(String tag, String url, int page, int limit) {
        // Pages through results with the "limits" key and shares the My_EarningBean response class
        // with getMy_Earning.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, My_EarningBean.class);
    }


    /**
     * 获取头像地址
     *
     * @param tag
     * @param imgCode
     */
    public void upData_Head(String tag, String url, String imgCode) {
        // Sends only the image payload, under the lowercase key "imgcode", and no user_id. The
        // response type is UpLoading_HeadBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("imgcode", imgCode);
        postRequest(maps, tag, url, UpLoading_HeadBean.class);
    }


    /**
     * 修改个人资料
     *
     * @param tag
     * @param nick_name
     * @param sex
     * @param birth_time
     * @param headImg
     */
    public void upUser_Head(String tag, String url, String nick_name, String sex, String birth_time, String headImg) {
        // Each profile field is put into the map whether or not it changed, so the caller must
        // pass the current values for any field it means to keep.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("nick_name", nick_name);
        maps.put("sex", sex);
        maps.put("birth_time", birth_time);
        // This key is camelCase "headImg", unlike the snake_case keys beside it.
        maps.put("headImg", headImg);
        postRequest(maps, tag, url, UpUserDataBean.class);
    }


    /**
     * 设置密码
     *
     * @param tag
     * @param newpassword
     */
    public void updataPassword(String tag, String url, String newpassword) {
        // The new password goes under "new_password" along with the cached user_id, and the
        // response is read as UpUserDataBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("new_password", newpassword);
        postRequest(maps, tag, url, UpUserDataBean.class);
    }


    /**
     * 重设密码
     *
     * @param tag
     * @param originpwd
     */
    public void oldUpdataPassword(String tag, String url, String originpwd) {
        // Sends the current password under "origin_pwd" with the cached user_id. The response uses
        // the same UpUserDataBean class as updataPassword.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("origin_pwd", originpwd);
        postRequest(maps, tag, url, UpUserDataBean.class);
    }


    /**
     * 管理 我的店铺
     *
     * @param tag
     */
    public void manage_My_Shop(String tag, String url, String mall_id) {
        // The shop is addressed only by the mall_id the caller passes; no user_id is attached.
        Map<String, String> maps = new HashMap<>();
        maps.put("mall_id", mall_id);
        postRequest(maps, tag, url, ManageShopBeanRes.class);
    }


    /**
     * 店铺信息
     *
     * @param tag
     */
    public void my_Shop(String tag, String url, String mall_id) {
        // Takes the same single mall_id argument as manage_My_Shop but reads the response as
        // MyShopBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("mall_id", mall_id);
        postRequest(maps, tag, url, MyShopBean.class);
    }


    /**
     * 我的店铺之优惠券
     *
     * @param tag
     */
    public void manage_Shop_coupon(String tag, String url, String mall_id) {
        // Again keyed only by the caller's mall_id, with ShopCouponBeanRes as the response class.
        Map<String, String> maps = new HashMap<>();
        maps.put("mall_id", mall_id);
        postRequest(maps, tag, url, ShopCouponBeanRes.class);
    }


    /**
     * 我的店铺充值与提现
     *
     * @param tag
     */
    public void manage_SetNum(String tag, String url, String mall_id, String type, String value) {
        // The amount is passed as a string and sent under "number". The type value is forwarded as
        // given and is not checked here.
        Map<String, String> maps = new HashMap<>();
        maps.put("mall_id", mall_id);
        maps.put("type", type);
        maps.put("number", value);
        postRequest(maps, tag, url, UpUserDataBean.class);
    }


    /***
     * 提现记录
     * @param tag
     * @param type
     * @param page
     * @param limit
     */
    public void getWithdrawRecord(String tag, String url, String merchant_id, String type, int page, int limit) {
        // Sends both the cached user_id and the caller's merchant_id. The page size uses the key
        // "limit" here, not "limits".
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("merchant_id", merchant_id);
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        maps.put("type", type);
        postRequest(maps, tag, url, WithdrawRecordBeanRes.class);
    }


    /**
     * 充值
     *
     * @param tag
     */
    public void rechargeOrder(String tag, String url, String price, String pay_method) {
        // The price is forwarded as the caller's string, so any formatting, such as decimal
        // places, must already be applied by the caller.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("price", price);
        maps.put("pay_method", pay_method);
        postRequest(maps, tag, url, RechargeOrderBean.class);
    }


    /***
     * 提现
     */
    public void withdrawMoney(String tag, String url, String merchant_id, String type, int bank_id, String to_type, String object_id, String object_name, String value, String pay_password) {
        // bank_id arrives as an int and is converted to text, so bank_id 7 is sent as "7".
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("merchant_id", merchant_id);
        maps.put("type", type);
        maps.put("bank_id", bank_id + "");
        maps.put("to_type", to_type);
        maps.put("object_id", object_id);
        maps.put("object_name", object_name);
        maps.put("value", value);
        // The pay password is sent as passed in, in the same map as the amount, and no digest is
        // applied here.
        maps.put("pay_password", pay_password);
        postRequest(maps, tag, url, WithdrawMoney.class);
    }


    /**
     * Sends a subset of the withdrawMoney keys: there is no merchant_id, type, object_id or
     * object_name. Both methods read the response as WithdrawMoney.
     */
    public void incomewithdraw(String tag, String url, int bank_id, String to_type, String value, String pay_password) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("bank_id", bank_id + "");
        maps.put("to_type", to_type);
        maps.put("value", value);
        maps.put("pay_password", pay_password);
        postRequest(maps, tag, url, WithdrawMoney.class);
    }


    /***
     * 排行榜
     * @param tag
     * @param url
     * @param user_id
     * @param page
     * @param limit
     * @param type
     */
    public void rankingList(String tag, String url, String user_id, int page, int limit, int type) {
        // The ranking is fetched for the user_id the caller passes rather than the cached one. The
        // int type is converted to text, so 2 becomes "2".
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        maps.put("type", type + "");
        postRequest(maps, tag, url, RankingListBean.class);
    }


    /***
     * 添加银行卡
     * @param tag
     * @param url
     * @param bank_id
     * @param bank_no
     * @param mobile
     * @param true_name
     * @param identity_no
     */
    public void addBank(String tag, String url, String bank_id, String bank_no, String mobile, String true_name, String identity_no) {
        // Every card field is forwarded as a string under its own key name along with the cached
        // user_id. The response is the generic BaseBeanRes.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("bank_id", bank_id);
        maps.put("bank_no", bank_no);
        maps.put("mobile", mobile);
        maps.put("true_name", true_name);
        maps.put("identity_no", identity_no);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /***
     * 修改银行卡
     * @param tag
     * @param url
     * @param id
     * @param bank_id
     * @param bank_no
     * @param mobile
     * @param true_name
     * @param identity_no
     */
    public void updataBank(String tag, String url, String id, String bank_id, String bank_no, String mobile, String true_name, String identity_no) {
        // Uses the same keys as addBank plus "id", which picks the stored card record to change,
        // separate from bank_id.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("id", id);
        maps.put("bank_id", bank_id);
        maps.put("bank_no", bank_no);
        maps.put("mobile", mobile);
        maps.put("true_name", true_name);
        maps.put("identity_no", identity_no);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /***
     * 删除银行卡
     * @param tag
     * @param id
     */
    public void deleteBank(String tag, String url, String id) {
        // A HashMap keeps no insertion order, so putting id before user_id has no effect on the
        // request.
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /**
     * Sends only the cached user_id and reads the card list as BankListBeanRes.
     */
    public void BankList(String tag, String url) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, BankListBeanRes.class);
    }


    public void BankIdList(String tag, String url) {
        // The map stays empty, so this request carries no parameters at all and does not depend on
        // the cache.
        Map<String, String> maps = new HashMap<>();
        postRequest(maps, tag, url, BankIdListBeanRes.class);
    }


    /**
     * 金额充值记录
     *
     * @param tag
     * @param url
     */
    public void getOrderList(String tag, String url, String limit, String page) {
        // limit and page arrive as strings and come before page in the signature, which reverses
        // the page-then-limit order of the int-based methods.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("limit", limit);
        maps.put("page", page);
        // The type filter is a fixed comma-joined literal that callers cannot change.
        maps.put("type", "2,4");
        postRequest(maps, tag, url, OrderListBeanRes.class);

    }

    /**
     * 消费记录
     *
     * @param tag
     * @param url
     */
    public void getConsumptionOrderList(String tag, String url, String limit, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("limit", limit);
        maps.put("page", page);
        // Same request shape as getOrderList but with a different fixed type literal, and the
        // response is read as NewOrderListBean.
        maps.put("type", "6");
        postRequest(maps, tag, url, NewOrderListBean.class);

    }

    /**
     * 个人拉新商家名单
     *
     * @param tag
     * @param url
     */
    public void getPersonalDevelopMerchant(String tag, String url, String limit, String page) {
        // Takes paging as strings in limit-then-page order, and sends the cached user_id with the
        // "limit" key.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("limit", limit);
        maps.put("page", page);
        postRequest(maps, tag, url, NewPullMerchantsBeanRes.class);

    }

    /**
     * 个人拉新现金名单
     *
     * @param tag
     * @param url
     */
    public void getDevelopUser(String tag, String url, String limit, String page) {
        // Sends exactly the same keys as getPersonalDevelopMerchant and differs only in the
        // response class, NewDrawingNumberBeanRes.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("limit", limit);
        maps.put("page", page);
        postRequest(maps, tag, url, NewDrawingNumberBeanRes.class);
    }


    /*
     * 是否有银行卡
     */
    public void IsBank(String tag, String url) {
        // Sends only the cached user_id to the caller's url and reads the reply as IsBankRes.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, IsBankRes.class);
    }

    /*
     * 拉新红利
     */
    public void getDevelopInfo(String tag) {
        // The endpoint comes from URLs.DEVELOP_INFO rather than a parameter, so callers pass only
        // a tag.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // The response class here is IsBankRes, the same class IsBank uses.
        postRequest(maps, tag, URLs.DEVELOP_INFO, IsBankRes.class);
    }
    /*
     * 获取推广人信息
     */
    public void getPartnerData(String tag) {
        // Fixed endpoint URLs.PARTNER_DATA with only the cached user_id; it shares
        // PopularizeBeanRes with getPartner.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, URLs.PARTNER_DATA, PopularizeBeanRes.class);
    }


    /**
     * 推广合伙首页
     *
     * @param tag
     */
    public void getPartner(String tag) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // Sends the same single-key map as getPartnerData to a different fixed endpoint,
        // URLs.PARNER.
        postRequest(maps, tag, URLs.PARNER, PopularizeBeanRes.class);
    }

    /*
     * 推广列表
     */
    public void PopularizeList(String tag, String lat, String lng, int page,int limit) {
        // The signature takes lat before lng, but the key names keep the values apart, so the put
        // order does not matter.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("lng", lng);
        maps.put("lat", lat);
        maps.put("page", page+"");
        maps.put("limit", limit+"");
        // Goes to the fixed URLs.POPUARIZELIST endpoint, and PartnerList below reuses
        // PopuarizeListBeanRes for its response.
        postRequest(maps, tag, URLs.POPUARIZELIST, PopuarizeListBeanRes.class);
    }

    /*
     * 合伙列表
     */
    public void PartnerList(String tag, String lat, String lng, int page,int limit) {
        // The map is built exactly as in PopularizeList; only the endpoint, URLs.PARTNER, differs.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("lng", lng);
        maps.put("lat", lat);
        maps.put("page", page+"");
        maps.put("limit", limit+"");
        postRequest(maps, tag, URLs.PARTNER, PopuarizeListBeanRes.class);
    }

    /*
     * 全部收益
     */
    public void allEarningList(String tag, int page, int limit) {
        // Uses the "limits" spelling with a fixed endpoint, URLs.ALLEARNING.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, URLs.ALLEARNING, AllEarningBean.class);
    }


    /*
     * 补贴利润收益列表
     */
    public void BdEarningList(String tag,String type, int page, int limit, String user_id) {
        // The caller supplies user_id, so earnings for a user other than the cached one can be
        // listed. Paging uses "limit".
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("type", type);
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        postRequest(maps, tag, URLs.BDALLEARNING, BdEarningBean.class);
    }
    /*
     * 全部节省记录
     */
    public void allSaveList(String tag, int page, int limit) {
        // Same map layout as allEarningList, sent to URLs.ALLSAVE and read as AllSaveBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, URLs.ALLSAVE, AllSaveBean.class);
    }


    /*
     * 我的钱包查询
     */
    public void queryMoney(String tag) {
        // Reads the wallet balance for the cached user from the fixed URLs.USERMONEY endpoint.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, URLs.USERMONEY, UserMoneyBeanRes.class);
    }


    /**
     * 店铺收益列表
     *
     * @param tag
     * @param url
     */
    public void MyShopInCome(String tag, String url, int page, int limit) {
        Map<String, String> maps = new HashMap<>();
        // This is the one method that reads mall_id from the cache instead of user_id, so it
        // depends on a shop id having been stored.
        maps.put("mall_id", BaseApplication.getACache().getAsString("mall_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, MyShopInComeBean.class);
    }


    /**
     * 购买超级合伙人
     *
     * @param tag
     * @param number
     * @param pay_method
     */
    public void superPartnerOrder(String tag, String url, String number, String pay_method) {
        // The quantity travels as the string in number, along with pay_method and the cached
        // user_id.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("number", number);
        maps.put("pay_method", pay_method);
        postRequest(maps, tag, url, SuperPartnerBean.class);
    }


    public void SignLn(String tag) {
        // Sends only the cached user_id to the fixed URLs.SIGN endpoint and reads the reply as
        // SignBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, URLs.SIGN, SignBean.class);
    }


    public void ShareLog(String tag) {
        // Sends only the cached user_id to URLs.SHARELOG, expecting the generic BaseBeanRes.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, URLs.SHARELOG, BaseBeanRes.class);
    }

    public void otherLoginWX(String tag, String url, String openid, String type, String unionid) {
        // The short overload sends only the third-party identifiers; the longer overload below
        // adds mobile, nickname and avatar for the same endpoint type.
        Map<String, String> maps = new HashMap<>();
        maps.put("open_id", openid);
        maps.put("type", type);
        maps.put("union_id", unionid);
        postRequest(maps, tag, url, OtherLoginBeanRes.class);
    }


    /*
      微信绑定手机号判断
     */
    public void otherLoginWX(String tag, String url, String openid, String type, String unionid, String mobile, String nickname, String headimg) {
        Map<String, String> maps = new HashMap<>();
        maps.put("open_id", openid);
        maps.put("type", type);
        maps.put("union_id", unionid);
        maps.put("mobile", mobile);
        maps.put("nick_name", nickname);
        // The headimg argument is sent under the key "avatar", so the parameter name and the wire
        // key differ.
        maps.put("avatar", headimg);
        postRequest(maps, tag, url, OtherLoginBeanRes.class);
    }

    public void ExchangeList(String tag, String url, int page, int limit) {
        // No user_id is sent, so the exchange list does not depend on the cache. The overload
        // below adds a category filter.
        Map<String, String> maps = new HashMap<>();
        maps.put("limit", limit + "");
        maps.put("page", page + "");
        postRequest(maps, tag, url, ExChangeListBean.class);

    }


    public void ExchangeList(String tag, String url, int page, int limit, String cate_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("limit", limit + "");
        maps.put("page", page + "");
        // Apart from the extra cate_id key, this overload builds the same map as the one above.
        maps.put("cate_id", cate_id);
        postRequest(maps, tag, url, ExChangeListBean.class);

    }

    /**
     * 积分兑换接口
     */
    public void integralExchange(String tag, String url, String goods_id, String number, String address_id, String pay_method, String type) {
        // Builds the same map as integralExchange2; the two differ only in reading the response as
        // IntegralExchangeBean or BuyOrderBeanRes.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("goods_id", goods_id);
        maps.put("number", number);
        maps.put("address_id", address_id);
        maps.put("pay_method", pay_method);
        maps.put("type", type);
        postRequest(maps, tag, url, IntegralExchangeBean.class);
    }

    /**
     * 积分兑换接口
     */
    public void integralExchange2(String tag, String url, String goods_id, String number, String address_id, String pay_method, String type) {
        // Pick this variant when the caller needs the reply as a BuyOrderBeanRes, for example to
        // go on to payment.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("goods_id", goods_id);
        maps.put("number", number);
        maps.put("address_id", address_id);
        maps.put("pay_method", pay_method);
        maps.put("type", type);
        postRequest(maps, tag, url, BuyOrderBeanRes.class);
    }

    /**
     * 获取地址列表
     */
    public void getAddressList(String tag, String url) {
        // Sends only the cached user_id to the caller's url and reads the address list as
        // SelectAddressBeanRes.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, SelectAddressBeanRes.class);
    }

    /**
     * 增加地址接口
     */
    public void getAddressAdd(String tag, String url, AddressAddBeanReq addressAddBeanReq) {
        // The whole map comes from reflecting over the request bean and no user_id is added here,
        // so every key the endpoint needs must be a field of AddressAddBeanReq.
        Map<String, String> maps = BeanToMapUtils.reflect(addressAddBeanReq);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /**
     * 修改地址接口
     */
    public void getUpAddress(String tag, String url, AddressAddBeanReq addressAddBeanReq, String id) {
        Map<String, String> maps = BeanToMapUtils.reflect(addressAddBeanReq);
        // The id is put after reflection, so it replaces any "id" entry the bean produced.
        maps.put("id", id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /**
     * 删除地址接口
     */
    public void deleteAddress(String tag, String url, String id) {
        Map<String, String> maps = new HashMap<>();
        // Both the cached owner and the record id are sent, so the delete is scoped to the current
        // user's address.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("id", id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /**
     * 设为默认
     */
    public void setDefaultAddress(String tag, String url, String id) {
        Map<String, String> maps = new HashMap<>();
        // Uses the same two keys as deleteAddress, and the endpoint named by url decides the
        // action.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("id", id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }

    /**
     * 取消订单
     */
    public void getOrderCancel(String tag, String url, String order_id) {
        Map<String, String> maps = new HashMap<>();
        // order_id is sent together with the cached user_id, and the reply is the generic
        // BaseBeanRes.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("order_id", order_id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }

    /**
     * 查看单个地址
     */
    public void getOneAddress(String tag, String url, String id) {
        Map<String, String> maps = new HashMap<>();
        // Uses the same keys as setDefaultAddress but reads the response as UpdateAddressBeanRes.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("id", id);
        postRequest(maps, tag, url, UpdateAddressBeanRes.class);
    }

    /**
     * 默认地址
     */
    public void getDefaultAddress(String tag, String url, String id) {
        Map<String, String> maps = new HashMap<>();
        // An id is still required by the signature and is sent as given; the response type is
        // DefaultAddressBean.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("id", id);
        postRequest(maps, tag, url, DefaultAddressBean.class);
    }


    public void exchangeLog(String tag, String url, int page, int limit) {
        // Paging here uses the "limit" key, and the response is read as IntegralRecordBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        postRequest(maps, tag, url, IntegralRecordBean.class);
    }


    /**
     * 确认收货
     */
    public void confirmGoods(String tag, String url, String order_id) {
        // This overload sends "order_id" to the caller's url, while the two-argument confirmGoods
        // further down sends "id" to a fixed endpoint.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("order_id", order_id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }

    /**
     * 微信绑定
     */
    public void getBangDingWX(String tag, String url, String open_id, String nick_name) {
        // Links a WeChat open_id and nickname to the cached user id.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("open_id", open_id);
        maps.put("nick_name", nick_name);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }


    /**
     * 删除银行卡
     */
    public void getBankDel(String tag, String url, String id) {
        // Builds the same keys as deleteBank; only the method name differs.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("id", id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }
    /**
     * 版本更新
     */
    public void getVersion(String tag, String url) {
        Map<String, String> maps = new HashMap<>();
        // An empty map is sent, so a version check needs no cached user.
        postRequest(maps, tag, url, VersionBeanRes.class);
    }
    /**
     * 获取百货列表
     */
    public void getGoodsHome(String tag, String url) {
        Map<String, String> maps = new HashMap<>();
        // Only the cached user_id is sent, and no paging; getNewGoodsHome is the paged form.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, GoodsHomeBeanRes.class);
    }


    /**
     * 获取百货列表
     */
    public void getNewGoodsHome(String tag, String url,int page,int limit,String cate_id,String sort) {
        // Adds category and sort strings to the paging keys and reads the response as
        // ShopGoodsHomeBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        maps.put("cate_id", cate_id);
        maps.put("sort", sort);
        postRequest(maps, tag, url, ShopGoodsHomeBean.class);
    }


    /**
     * 获取百货详情
     */
    public void getGoodsDetail(String tag, String url, String goods_id) {
        Map<String, String> maps = new HashMap<>();
        // The cached user_id is sent along with the goods id.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("goods_id", goods_id);
        postRequest(maps, tag, url, GoodsDetailBeanRes.class);
    }

    /**
     * 收益列表
     */
    public void getIncomeList(String tag, String url, int page, int limit) {
        // Uses the "limit" spelling and the InComeListBean response class.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        postRequest(maps, tag, url, InComeListBean.class);
    }

    /**
     * @param tag
     * @param url
     * @param page
     * @param limit
     * @param type
     */
    public void getBDranking(String tag, String url, int page, int limit, String type) {
        // type is already a String here, so appending "" does not change its value.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        maps.put("type", type + "");
        postRequest(maps, tag, url, RankingBean.class);
    }


    /**
     * 微信绑定手机号
     */
    public void BingWX(String tag, String url, String union_id) {
        // Sends only a union_id with the cached user, unlike BingWX2, which takes the user id and
        // more fields from the caller.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("union_id", union_id);
        postRequest(maps, tag, url, BaseBeanRes.class);

    }

    /*
     * 微信绑定手机
     */
    public void BingWX2(String tag, String url, String user_id, String open_id, String nick_name, String union_id) {
        // The user_id comes from the caller, so this can bind an account whose id has not been
        // cached yet.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("open_id", open_id);
        maps.put("nick_name", nick_name);
        maps.put("union_id", union_id);
        postRequest(maps, tag, url, BaseBeanRes.class);

    }

    /**
     * 成为代理商
     *
     * @param tag
     */
    public void getAgent(String tag, String url) {
        // Sends only the cached user_id and reads the reply as AgentBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, AgentBean.class);

    }

    /**
     * 代理商列表
     *
     * @param tag
     */
    public void getAgentBD(String tag, String url, int page, int limit) {
        // Pages with the "limits" key and reads the list as AgentBDBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, AgentBDBean.class);
    }


    /**
     * 补贴利润商家列表
     *
     * @param tag
     */
    public void getAgentShop(String tag, String url, int page, int limit, String user_id) {
        // Lists by the caller's user_id rather than the cached one.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, AgentShopBean.class);
    }


    /**
     * 升级代理商列表
     *
     * @param tag
     */
    public void getAgentBDShop(String tag, String url, int page, int limit, String user_id) {
        // Same keys as getAgentShop; only the response class AgentBDShopBean differs.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", page + "");
        maps.put("limits", limit + "");
        postRequest(maps, tag, url, AgentBDShopBean.class);
    }


    /*
     * businessDeveop
     */
    public void addBD(String tag, String url, String mobile, String xinzi, String jixiao_price, String jixiao_number, String ticheng_rate) {
        Map<String, String> maps = new HashMap<>();
        // The current user is the one adding the record; the mobile identifies the account being
        // added, and the remaining strings are forwarded under the same key names as the
        // parameters.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("mobile", mobile);
        maps.put("xinzi", xinzi);
        maps.put("jixiao_price", jixiao_price);
        maps.put("jixiao_number", jixiao_number);
        maps.put("ticheng_rate", ticheng_rate);
        postRequest(maps, tag, url, AddBDBean.class);
    }


    /*
     * 核准推广
     */
    public void setPromotion(String tag, String url, String user_id, String is_pass, String ticheng_rate) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        // The is_pass argument becomes "is_promotion" and ticheng_rate becomes "promotion_rate",
        // so the parameter names do not match the keys.
        maps.put("is_promotion", is_pass);
        maps.put("promotion_rate", ticheng_rate);
        postRequest(maps, tag, url, AddBDBean.class);
    }

    /*
     * 利润
     */
    public void setProfit(String tag, String url, String user_id, String is_pass, String ticheng_rate) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        // Mirrors setPromotion but maps the same arguments onto "is_profit" and "profit_rate".
        maps.put("is_profit", is_pass);
        maps.put("profit_rate", ticheng_rate);
        postRequest(maps, tag, url, AddBDBean.class);
    }


    /**
     * 核准代理商修改设置地址
     *
     * @param tag
     */
    public void sureSendAddress(String tag, String url, String user_id, String user_address) {
        Map<String, String> maps = new HashMap<>();
        // The target user comes from the caller, while getCodeMai below sends the same address key
        // for the cached user.
        maps.put("user_id", user_id);
        maps.put("user_address", user_address);
        postRequest(maps, tag, url, AddBDBean.class);
    }

    /**
     * 设置地址
     *
     * @param tag
     * @param user_address
     */
    public void getCodeMai(String tag, String user_address) {
        Map<String, String> maps = new HashMap<>();
        // The endpoint is fixed at URLs.GETCODEMAI, and the response is GetCodeMaiBean.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("user_address", user_address);
        postRequest(maps, tag, URLs.GETCODEMAI, GetCodeMaiBean.class);
    }

    /**
     * 确认收货
     *
     */
    public void confirmGoods(String tag, String bill_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        // bill_id is sent under the key "id" to URLs.CODECONFIRMGOODS, unlike the url-taking
        // confirmGoods, which uses "order_id".
        maps.put("id", bill_id);
        postRequest(maps, tag, URLs.CODECONFIRMGOODS, BaseBeanRes.class);
    }

    /**
     * 店铺商家收益明细
     *
     * @param tag
     * @param url
     * @param type
     * @param page
     * @param limit
     * @param user_id
     */
    public void shopEarnings(String tag, String url, String type, int page, int limit, String user_id) {
        Map<String, String> maps = new HashMap<>();
        // All identifying data comes from the caller, and the response reuses BdEarningBean as in
        // BdEarningList.
        maps.put("user_id", user_id);
        maps.put("type", type);
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        postRequest(maps, tag, url, BdEarningBean.class);
    }

    /**
     * 我的店铺收益明细
     *
     * @param tag
     * @param url
     * @param type
     * @param page
     * @param limit
     * @param user_id
     */
    public void myShopEarnings(String tag, String url, String type, int page, int limit, String user_id) {
        Map<String, String> maps = new HashMap<>();
        // Sends the same keys as shopEarnings but reads the response as ShopEarningBean.
        maps.put("user_id", user_id);
        maps.put("type", type);
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        postRequest(maps, tag, url, ShopEarningBean.class);
    }

    /**
     * 我关注的店铺
     *
     * @param tag
     * @param url
     * @param page
     * @param limit
     * @param lng
     * @param lat
     */
    public void myFocusShop(String tag, String url, int page, int limit, String lng, String lat) {
        Map<String, String> maps = new HashMap<>();
        // Location strings and paging go with the cached user, with the page size under "limit".
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("lng", lng);
        maps.put("lat", lat);
        maps.put("page", page + "");
        maps.put("limit", limit + "");
        postRequest(maps, tag, url, FocusShopBean.class);
    }

    /**
     * 店铺用户列表
     *
     * @param tag
     * @param url
     * @param mall_id
     * @param limit
     * @param page
     */
    public void getUserList(String tag, String url, String mall_id, String limit, String page) {
        // limit and page are already strings and the user is not sent; only the mall_id scopes the
        // list.
        Map<String, String> maps = new HashMap<>();
        maps.put("mall_id", mall_id);
        maps.put("limit", limit);
        maps.put("page", page);
        postRequest(maps, tag, url, managementUserBean.class);
    }



    /**
     * 绑定微信
     *
     * @param tag
     * @param url
     */
    public void setWeixinBind(String tag, String url) {
        Map<String, String> maps = new HashMap<>();
        // Sends only the cached user_id; which binding happens is decided entirely by the url the
        // caller passes.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        postRequest(maps, tag, url, BaseBeanRes.class);
    }

    /**
     * 修改手机号
     *
     * @param tag
     * @param url
     * @param new_mobile
     */
    public void changeBindPhone(String tag, String url, String new_mobile) {
        Map<String, String> maps = new HashMap<>();
        // Only the new number is sent, so any code check for it must happen before this call.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("new_mobile", new_mobile);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }

    /**
     * 第三方绑定
     *
     * @param tag
     * @param url
     * @param type
     * @param union_id
     * @param open_id
     */
    public void bindThirdWay(String tag, String url, String type, String union_id, String open_id) {
        Map<String, String> maps = new HashMap<>();
        // The type, union_id and open_id are forwarded unchanged with the cached user.
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("type", type);
        maps.put("union_id", union_id);
        maps.put("open_id", open_id);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }

    /**
     * 意见反馈
     *
     * @param tag
     * @param url
     * @param message
     * @param images
     * @param type
     * @param merchant_id
     */
    public void sendFeedback(String tag, String url, String merchant_id, String message, String images, String type) {
        // The signature order is merchant_id, message, images, type, which differs from the
        // parameter order in the Javadoc above. Images is a single string, so multiple images must
        // already be joined by the caller.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        maps.put("merchant_id", merchant_id);
        maps.put("message", message);
        maps.put("images", images);
        maps.put("type", type);
        postRequest(maps, tag, url, BaseBeanRes.class);
    }




}
