/*
 * Holds the full endpoint URLs the app requests, each made by appending a fixed server path to
 * URLConfig.getBaseUrl(). All fields are static initializers, so they run once, in declaration
 * order, when URLs is first initialized, and the environment selected in URLConfig at that moment
 * is built into every string. A later change of service type leaves these values as they were, so
 * URLConfig.setServiceType must run before any code first touches URLs. The fields are public and
 * not final, so any code can reassign one at runtime, and every later reader then sees that value.
 */
package com.solravio.star.base;

public class URLs {
    /*
     *优惠券
     */
    public static String MY_COUPON = URLConfig.getBaseUrl() + "/mobile/user/myCoupon";
    /**
     * Every path starts with a slash and is appended directly, so the base URL is expected to end
     * without one. With the default test environment, PHONE_CODE becomes TEST_BASE_URL followed by
     * /mobile/user/sendcode.
     */
    public static String PHONE_CODE = URLConfig.getBaseUrl() + "/mobile/user/sendcode";
    public static String CHECK_CODE = URLConfig.getBaseUrl() + "/mobile/user/checkcode";
    /**
     * updatepwd and updateLoginpwd are separate paths, so these two constants reach different
     * endpoints even though their names differ only by LOG.
     */
    public static String UPDATA_PASSWORD = URLConfig.getBaseUrl() + "/mobile/user/updatepwd";
    public static String UPDATA_LOG_PASSWORD = URLConfig.getBaseUrl() + "/mobile/user/updateLoginpwd";
    public static String OLD_PASSWORD = URLConfig.getBaseUrl() + "/mobile/user/checkOldPwd";
    public static String LOGIN = URLConfig.getBaseUrl() + "/mobile/user/loginOfCode";
    public static String PASSWORDLOGIN = URLConfig.getBaseUrl() + "/mobile/user/loginOfPwd";
    public static String REGISTER = URLConfig.getBaseUrl() + "/mobile/user/register";
    public static String USER_INFO = URLConfig.getBaseUrl() + "/mobile/user/userinfo";
    public static String ASSOCIATED = URLConfig.getBaseUrl() + "/mobile/user/userSetInfo";
    public static String MY_LIMIT = URLConfig.getBaseUrl() + "/mobile/user/myAmount";
    public static String MY_EARNING = URLConfig.getBaseUrl() + "/mobile/user/weighing";
    public static String EVERYDAY_EARNING = URLConfig.getBaseUrl() + "/mobile/user/dayEarningInfo";
    public static String UPDATA_HEAD = URLConfig.getBaseUrl() + "/mobile/user/uploadimg";
    public static String UPDATA_USER = URLConfig.getBaseUrl() + "/mobile/user/updateUserinfo";
    //开店
    public static String MAKE_MALL = URLConfig.getBaseUrl() + "/mobile/mall/makemall";
    public static String MAKE_MALL_INFO = URLConfig.getBaseUrl() + "/mobile/mall/makeMallInfo";
    public static String MALL_IN = URLConfig.getBaseUrl() + "/mobile/mall/mallin";

    /**
     * The three area URLs carry no query part; any parameter that selects a province, city or town
     * has to be supplied by the caller when the request is made.
     */
    public static String GET_PROVINCE = URLConfig.getBaseUrl() + "/mobile/area/getProvince";
    public static String GET_CITY = URLConfig.getBaseUrl() + "/mobile/area/getCity";
    public static String GET_TOWN = URLConfig.getBaseUrl() + "/mobile/area/getTown";

    public static String GET_MALL_CATE = URLConfig.getBaseUrl() + "/mobile/mall/getmallcate";
    /**
     * GET_LIST sits under /mobile/mall_list/, not /mobile/mall/ like its neighbours, so both
     * segments must be kept as written.
     */
    public static String GET_LIST = URLConfig.getBaseUrl() + "/mobile/mall_list/getList";
    public static String GET_DETAIL = URLConfig.getBaseUrl() + "/mobile/mall/detail";
    /**
     * GET_DETAIL_V2 points at detailV3, so when matching a server version, go by the path suffix,
     * not the constant name.
     */
    public static String GET_DETAIL_V2 = URLConfig.getBaseUrl() + "/mobile/mall/detailV3";
    //商家管理页
    public static String MANAGE_SHOP = URLConfig.getBaseUrl() + "/mobile/mall/manageMall";
    //我的商家页
    public static String MY_SHOP = URLConfig.getBaseUrl() + "/mobile/mall/manageMallV2";
    /**
     * MANAGE_SHOP, MY_SHOP and NEW_MY_SHOP target manageMall, manageMallV2 and manageMallV3, so
     * three versions of that path stay reachable side by side.
     */
    public static String NEW_MY_SHOP = URLConfig.getBaseUrl() + "/mobile/mall/manageMallV3";
    public static String MANAGE_SHOP_COUPON = URLConfig.getBaseUrl() + "/mobile/mall/mallCoupon";
    public static String MANAGE_GIVE_USE = URLConfig.getBaseUrl() + "/mobile/mall/mallSetNum";

    public static String INCOME_DETAIL = URLConfig.getBaseUrl() + "/mobile/user/payList";             //收入明细
    public static String COUPON_DETAIL = URLConfig.getBaseUrl() + "/mobile/user/userCouponList";      //优惠券明细
    public static String WITHDRAWALS = URLConfig.getBaseUrl() + "/mobile/user/withdrawals";           //提现页面
    public static String ORDER_RECHARGE = URLConfig.getBaseUrl() + "/mobile/order/recharge";         //充值信息
    /**
     * WITHDRAWAL_MONEY, WITHDRAWAL_BDMONEY and the later WITHDRAWAL all sit under
     * /mobile/withdraw/ but end in applay, BDapplay and Branchapplay. Each therefore reaches its
     * own endpoint, and the spelling must match the server exactly.
     */
    public static String WITHDRAWAL_MONEY = URLConfig.getBaseUrl() + "/mobile/withdraw/applay";        //提现
    public static String WITHDRAWAL_BDMONEY = URLConfig.getBaseUrl() + "/mobile/withdraw/BDapplay";
    public static String BDINCOME_LIST = URLConfig.getBaseUrl() + "/mobile/personal/monthWageList";         //BD月收入列表
    public static String BDRANKING = URLConfig.getBaseUrl() + "/mobile/user/bdorder";         //BD排行榜
    public static String BUYANDSELL = URLConfig.getBaseUrl() + "/mobile/order/orderDetail";         //买到卖出预览
    public static String SELL_ORDER = URLConfig.getBaseUrl() + "/mobile/order/couponSale";           //卖出卡券
    public static String BUY_ORDER = URLConfig.getBaseUrl() + "/mobile/order/couponBuy";         //购买卡券
    /**
     * BALANCEPAY_PAY and ORDER_PAY further down hold the same /mobile/order/OrderPay path, so
     * either constant reaches the same endpoint.
     */
    public static String BALANCEPAY_PAY = URLConfig.getBaseUrl() + "/mobile/order/OrderPay";          //1、余额支付 2、线下使用商家优惠券，支付后进行二次支付

    /**
     * The strings are used exactly as written, including the capital U in User_bank here and the
     * lowercase user_bank in IS_BANK; the concatenation does no case normalisation.
     */
    public static String BANK_ID = URLConfig.getBaseUrl() + "/mobile/User_bank/bankcode";         //银行卡ID
    public static String ADD_BANK = URLConfig.getBaseUrl() + "/mobile/User_bank/addBank";         //添加银行卡
    public static String IS_BANK = URLConfig.getBaseUrl() + "/mobile/user_bank/isBank";      //是否绑定银行卡
    public static String BANK_LIST = URLConfig.getBaseUrl() + "/mobile/User_bank/bankList";          //银行卡列表

    public static String PARTNER_DATA = URLConfig.getBaseUrl() + "/mobile/user/recommener";         //我的合伙人资料
    /**
     * PARNER and PARTNER are separate fields with different paths, partner and getUserPartner, so
     * one cannot stand in for the other.
     */
    public static String PARNER = URLConfig.getBaseUrl() + "/mobile/user/partner";
    public static String POPUARIZELIST = URLConfig.getBaseUrl() + "/mobile/user/getUserProfit";
    public static String PARTNER = URLConfig.getBaseUrl() + "/mobile/user/getUserPartner";
    public static String ALLEARNING = URLConfig.getBaseUrl() + "/mobile/user/allEarnList";   //总收益列表
    public static String BDALLEARNING = URLConfig.getBaseUrl() + "/mobile/personal/BDearningList";   //总收益列表
    public static String ALLSAVE = URLConfig.getBaseUrl() + "/mobile/user/allSaveList";      //省币明细
    public static String USERMONEY = URLConfig.getBaseUrl() + "/mobile/user/userMoney";
    public static String SHOP_INCOME = URLConfig.getBaseUrl() + "/mobile/mall/mallEarningList";
    public static String ORDER_CREATE = URLConfig.getBaseUrl() + "/mobile/order/applyAgency";  //申请代理支付
    /**
     * SIGN and USER_SIGN_IN further down build the same /mobile/personal/signIn URL.
     */
    public static String SIGN = URLConfig.getBaseUrl() + "/mobile/personal/signIn";             //签到
    public static String SHARELOG = URLConfig.getBaseUrl() + "/mobile/user/shareLog";           //分享日志

    public static String EXCHANGELIST = URLConfig.getBaseUrl() + "/mobile/goods/index";      //兑换列表
    public static String INTEGRALEXCHANGE = URLConfig.getBaseUrl() + "/mobile/order/integralExchange";      //兑换商品
    public static String INTEGRALEXCHANGELOG = URLConfig.getBaseUrl() + "/mobile/order/exchangeLog";      //兑换记录
    public static String CONFIRMGOODS = URLConfig.getBaseUrl() + "/mobile/order/confirmGoods";      //确认收货
    public static String PERMUTE = URLConfig.getBaseUrl() + "/mobile/mall/transCenter";        //兑换区
    public static String SELETCT_SHOP = URLConfig.getBaseUrl() + "/mobile/mall/transSeleMall";
    public static String SHOP_SELL = URLConfig.getBaseUrl() + "/mobile/order/couponSaleList";

    /**
     * HOME uses index while HOME_V2 uses indexV4, and SEARCH uses selectMallV3, so the version
     * suffixes in paths do not follow the constant names.
     */
    public static String HOME = URLConfig.getBaseUrl() + "/mobile/index/index";
    public static String HOME_V2 = URLConfig.getBaseUrl() + "/mobile/index/indexV4";
    public static String SEARCH = URLConfig.getBaseUrl() + "/mobile/index/selectMallV3";
    public static String ISSUE_BUY_COUPON = URLConfig.getBaseUrl() + "/mobile/order/issueBuyCoupon";  //优惠券求购预览
    public static String COUPON_PURCHASE = URLConfig.getBaseUrl() + "/mobile/order/couponPurchase";   //求购
    public static String ISSUE_SALE_COUPON = URLConfig.getBaseUrl() + "/mobile/order/issueSaleCoupon";  //优惠券出售预览
    public static String COUPON_TRANSFER = URLConfig.getBaseUrl() + "/mobile/order/couponTransfer";     //卖出
    /**
     * Same path as BALANCEPAY_PAY above; each field holds its own string, so reassigning one
     * leaves the other unchanged.
     */
    public static String ORDER_PAY = URLConfig.getBaseUrl() + "/mobile/order/OrderPay";     //余额支付
    public static String USER_ORDER_COUPON = URLConfig.getBaseUrl() + "/mobile/order/userOrderCoupon";  //下单预览
    public static String PAY_GOODS = URLConfig.getBaseUrl() + "/mobile/order/payGoods";          //省币抵扣商品

    public static String ORDER_LIST = URLConfig.getBaseUrl() + "/mobile/order/orderList";      //订单列表
    /**
     * ORDER_LIST and NEW_ORDER_LIST point at orderList and orderListV3, so both list versions stay
     * addressable.
     */
    public static String NEW_ORDER_LIST = URLConfig.getBaseUrl() + "/mobile/order/orderListV3";      //订单列表
    public static String ORDER_CANCEL = URLConfig.getBaseUrl() + "/mobile/order/orderCancel";      //取消订单

    public static String NEW_PULL_MERCHANTS = URLConfig.getBaseUrl() + "/mobile/personal/developMerchant";    //拉商家列表
    public static String DEVELOP_USER = URLConfig.getBaseUrl() + "/mobile/personal/developUser";           //拉会员列表
    public static String DEVELOP_INFO = URLConfig.getBaseUrl() + "/mobile/personal/developInfo";           //拉新信息
    public static String PUBLISH = URLConfig.getBaseUrl() + "/mobile/user/publish";                     //发布记录
    public static String CLICK_PUBLISH = URLConfig.getBaseUrl() + "/mobile/user/clickPublish"; //推广记录点击传递
    public static String NOTICE = URLConfig.getBaseUrl() + "/mobile/user/notice"; //首页消息通知
    public static String SUB_COUPON = URLConfig.getBaseUrl() + "/mobile/user/subCoupon"; //消耗优惠券

    public static String LOGIN_THIRD = URLConfig.getBaseUrl() + "/mobile/user/thirdlogin";  //第三方登录（获取用户信息）

    //买家地址管理
    public static String GET_LIST_ADDRESS = URLConfig.getBaseUrl() + "/mobile/address/getList";
    /**
     * The address endpoints share /mobile/address/. GET_LIST_ADDRESS, GET_LIST and
     * GET_CONTENT_LIST all end in getList and differ only in the segment before it, so pick by the
     * full constant.
     */
    public static String ADDRESS_ADD = URLConfig.getBaseUrl() + "/mobile/address/add";
    public static String UP_ADDRESS = URLConfig.getBaseUrl() + "/mobile/address/upAddress";
    public static String ADDRESS_DELETE = URLConfig.getBaseUrl() + "/mobile/address/delAddress";
    public static String SET_DEFAULT_ADDRESS = URLConfig.getBaseUrl() + "/mobile/address/setDefault";
    public static String GET_ONE_ADDRESS = URLConfig.getBaseUrl() + "/mobile/address/getOne";
    /**
     * BANG_DING_WX and BANG_DING_WX2 point at bindingUnion and bindingWXV2, two distinct paths
     * rather than two versions of one name.
     */
    public static String BANG_DING_WX = URLConfig.getBaseUrl() + "/mobile/withdraw/bindingUnion";
    public static String BANG_DING_WX2 = URLConfig.getBaseUrl() + "/mobile/withdraw/bindingWXV2";
    public static String BANKDEL = URLConfig.getBaseUrl() + "/mobile/User_bank/bankdel";

    /**
     * GET_CONTENT_LIST and GET_CONTENT_LIST_V2 point at getList and getListV2 under
     * /mobile/comment/; both versions are built and kept.
     */
    public static String GET_CONTENT_LIST = URLConfig.getBaseUrl() + "/mobile/comment/getList";
    public static String GET_CONTENT_LIST_V2 = URLConfig.getBaseUrl() + "/mobile/comment/getListV2";
    public static String ADD_COMMENT = URLConfig.getBaseUrl() + "/mobile/comment/addComment";
    /**
     * GET_VERSION uses the same base URL as every other field, so a version check goes to
     * whichever environment was active when URLs was initialized.
     */
    public static String GET_VERSION = URLConfig.getBaseUrl() + "/mobile/index/getVersion";

    //特惠
    public static String GOODS_HOME = URLConfig.getBaseUrl() + "/mobile/goods/Home";
    //积分商品列表
    public static String INTEGRAL_LIST = URLConfig.getBaseUrl() + "/mobile/goods/goodsList";
    //积分商品详情
    public static String GOODS_DETAIL = URLConfig.getBaseUrl() + "/mobile/goods/detail";

    /**
     * The food_circle paths mix capitalised and underscore names, such as TopicList and
     * give_praise, and must be copied exactly, since no part of the string is adjusted before use.
     */
    public static String TOPIC = URLConfig.getBaseUrl() + "/mobile/food_circle/TopicList";
    public static String TOPIC_DETAIL = URLConfig.getBaseUrl() + "/mobile/food_circle/TopicDetail";
    public static String GIVE_PRAISE = URLConfig.getBaseUrl() + "/mobile/food_circle/give_praise"; //动态点赞
    public static String DELETE_TOPIC = URLConfig.getBaseUrl() + "/mobile/food_circle/delete_topic";  //删除动态
    public static String COMMENT_INSERT = URLConfig.getBaseUrl() + "/mobile/food_circle/commentInsert";  //评论
    public static String GIVE_COMMENT_PRAISE = URLConfig.getBaseUrl() + "/mobile/food_circle/give_comment_praise";  //评论点赞
    public static String DYNAMIC = URLConfig.getBaseUrl() + "/mobile/food_circle/dynamic";  //发布动态
    public static String IMAGE_UPLOAD = URLConfig.getBaseUrl() + "/mobile/food_circle/upload";  //发布动态上传图片
    public static String SHARE_SUBJECT = URLConfig.getBaseUrl() + "/mobile/food_circle/shareSubject";  //动态分享
    public static String PRAISE_SUBJECT_LIST = URLConfig.getBaseUrl() + "/mobile/food_circle/praiseSubjectList";  //我的点赞列表
    public static String MY_INFO = URLConfig.getBaseUrl() + "/mobile/food_circle/myInfo";  //我自己的信息
    public static String ATTENTION_USER_LIST = URLConfig.getBaseUrl() + "/mobile/food_circle/attentionUserList";  //关注列表
    public static String ATTENTION_USER = URLConfig.getBaseUrl() + "/mobile/food_circle/attentionUser";  //用户关注

    /**
     * RANKINGLIST and AGENTRANKINGLIST sit under /mobile/bd/, while the agent entries in the next
     * group use /mobile/Branch/ with a capital B.
     */
    public static String RANKINGLIST = URLConfig.getBaseUrl() + "/mobile/bd/getRanking";

    public static String AGENT_EARNING = URLConfig.getBaseUrl() + "/mobile/Branch/BranchEarning";  //代理收益
    public static String AGENT_SHOP = URLConfig.getBaseUrl() + "/mobile/Branch/BranchMall";  //代理商家
    public static String AGENT_BD = URLConfig.getBaseUrl() + "/mobile/Branch/BranchBD";  //代理BD
    public static String ADD_BD = URLConfig.getBaseUrl() + "/mobile/Branch/BranchAddBD";  //代理增加BD
    public static String SET_PROMOTION = URLConfig.getBaseUrl() + "/mobile/Branch/BranchSetPromotion";  //设置BD升级代理
    public static String SET_PROFIT = URLConfig.getBaseUrl() + "/mobile/Branch/BranchSetProfit";  //设置交易分成比例
    public static String AGENTRANKINGLIST = URLConfig.getBaseUrl() + "/mobile/bd/getBranchRanking";   //排行榜
    public static String SENDADDRESS = URLConfig.getBaseUrl() + "/mobile/mall/mallCodeMail";      //邮寄的地址
    public static String SHOPEARNINGS = URLConfig.getBaseUrl() + "/mobile/Branch/BranchEarningList";      //商家的收益列表
    public static String WITHDRAWAL = URLConfig.getBaseUrl() + "/mobile/withdraw/Branchapplay";      //提现
    public static String MYSHOPEARNINGS = URLConfig.getBaseUrl() + "/mobile/bd/getBDEarningslist";      //我的商家BD的盈利
    /**
     * GETCODEMAI and CODECONFIRMGOODS pair with SENDADDRESS above. All three sit under
     * /mobile/mall/ with the distinct names GetCodeMail, codeMailConfirm and mallCodeMail.
     */
    public static String GETCODEMAI = URLConfig.getBaseUrl() + "/mobile/mall/GetCodeMail";      //查询邮递的地址
    public static String CODECONFIRMGOODS = URLConfig.getBaseUrl() + "/mobile/mall/codeMailConfirm";     //邮寄的地址确认收货

    public static String FOCUS_SHOP = URLConfig.getBaseUrl() + "/mobile/index/attentionMall"; //关注商家
    public static String UNFOCUS_SHOP = URLConfig.getBaseUrl() + "/mobile/index/unattentionMall"; //取消关注
    public static String MY_FOCUS_SHOP = URLConfig.getBaseUrl() + "/mobile/mall/memberAttentionMall"; //我关注的商家

    public static String GET_YOUHUIQUAN = URLConfig.getBaseUrl() + "/mobile/user_coupon/canSaleCoupon";     //卖出优惠劵

    /**
     * SEND_TICKET targets couponTransferV2, while COUPON_TRANSFER above keeps couponTransfer, so
     * both versions can be requested.
     */
    public static String SEND_TICKET = URLConfig.getBaseUrl() + "/mobile/order/couponTransferV2";  //卖出卡券接口升级
    public static String NOT_SIGN_IN = URLConfig.getBaseUrl() + "/mobile/personal/signInfo";
    public static String USER_SIGN_IN = URLConfig.getBaseUrl() + "/mobile/personal/signIn";
    /**
     * SIGN_IN_CALENDAR and SIGN_IN_LIST below build the same /mobile/personal/signInList URL.
     */
    public static String SIGN_IN_CALENDAR = URLConfig.getBaseUrl() + "/mobile/personal/signInList";   //签到列表
    public static String USER_MANAGEMENT = URLConfig.getBaseUrl() + "/mobile/mall/mallUserOrder";//用户管理

    /**
     * Duplicates the path of SIGN_IN_CALENDAR. The two fields are independent, so reassigning one
     * does not change the other.
     */
    public static String SIGN_IN_LIST = URLConfig.getBaseUrl() + "/mobile/personal/signInList";

    public static String UNBIND_WENXIN_LOGIN = URLConfig.getBaseUrl() + "/mobile/personal/removeLogin";//解除微信登录绑定
    /**
     * UNBIND_QQ_LOGIN sits under /mobile/user/, while UNBIND_WENXIN_LOGIN and
     * BIND_WENXIN_ASSOCIATED sit under /mobile/personal/, so the unbinding paths are not
     * symmetric.
     */
    public static String UNBIND_QQ_LOGIN = URLConfig.getBaseUrl() + "/mobile/user/removeQQ";
    public static String BIND_WENXIN_ASSOCIATED = URLConfig.getBaseUrl() + "/mobile/personal/removeWithdraw";
    public static String CHANGE_BIND_PHONE = URLConfig.getBaseUrl() + "/mobile/user/updateUserMobile";
    public static String BIND_WEIXIN_QQ = URLConfig.getBaseUrl() + "/mobile/user/bindDiSanFang";   //绑定账号

    public static String SUGGESTION = URLConfig.getBaseUrl() + "/mobile/suggestion/suggestion";     //意见

    //打码商家新接口集
    public static String PAYMENTRECORD = URLConfig.getBaseUrl() + "/mobile/user_earning/mallMoneyLog";     //付款记录
    /**
     * This group spreads over several prefixes: user_earning, mall, mall_user, user_coupon and
     * order. The header comment groups them by feature, not by path.
     */
    public static String LINENUMBER = URLConfig.getBaseUrl() + "/mobile/user_earning/paiduiList";     //排队记录
    public static String USERANALYZE = URLConfig.getBaseUrl() + "/mobile/user_earning/userMallOrder";     //用户记录
    public static String SHOPSETTING = URLConfig.getBaseUrl() + "/mobile/mall/setMallMessage";     //商场设置
    public static String SHOPOTHER = URLConfig.getBaseUrl() + "/mobile/user_earning/userEWaiEarningList";     //其他记录
    public static String SHOPSTAY = URLConfig.getBaseUrl() + "/mobile/user_earning/userEWaiDaiList";     //待处理记录
    public static String SHOPBAOBIAO = URLConfig.getBaseUrl() + "/mobile/user_earning/mallEarningStats";     //商家统计
    /**
     * SHOPCLERKLIST, SHOP_ADD_ASSISTANT and DELETE_ASSISTANT share /mobile/mall_user/, so a change
     * to that prefix touches all three lines.
     */
    public static String SHOPCLERKLIST = URLConfig.getBaseUrl() + "/mobile/mall_user/getMallUserList";     //商家店员列表
    public static String RETURNMONEY = URLConfig.getBaseUrl() + "/mobile/user_earning/mallCouponCash";     //退款金额店员
    public static String USERCOUPON = URLConfig.getBaseUrl() + "/mobile/user_coupon/userCoupon";     //消费者使用优惠券
    public static String SALECOUPON = URLConfig.getBaseUrl() + "/mobile/user_coupon/saleCoupon";     //买家出售优惠券
    public static String CUSTOMFIND = URLConfig.getBaseUrl() + "/mobile/user_earning/mallMoneyByDate";     //自定义查询
    public static String WULIAOSHENQING = URLConfig.getBaseUrl() + "/mobile/order/wuliaoAplayLog";     //物料审核
    public static String SHOP_ADD_ASSISTANT = URLConfig.getBaseUrl() + "/mobile/mall_user/addMallUser";    //商家店员添加
    /**
     * Last field. Any endpoint added after it runs in the same static initialization and gets the
     * same base URL as every field above.
     */
    public static String DELETE_ASSISTANT = URLConfig.getBaseUrl() + "/mobile/mall_user/delMallUser";      //删除店员

}
