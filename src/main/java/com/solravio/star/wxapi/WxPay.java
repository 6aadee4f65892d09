package com.solravio.star.wxapi;

/*
 * Hands an order to WeChat Pay through the WeChat open SDK. Without the WeChat app nothing is
 * sent and the order stays unpaid; the payment outcome only ever comes from WeChat itself.
 */

import android.content.Context;

import com.solravio.star.utils.LogUtils;
import com.solravio.star.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

public class WxPay {

    /** The app's WeChat open platform id, to be filled in for a real build. */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI api;

    /**
     * Builds the pay request for the order (its code as the prepay id, its amount and name as the
     * extra data) and sends it to WeChat at once.
     */
    public WxPay(Context context, String orderCode, String coin, String body) {
        // The application context is used, so the API object does not hold on to the screen.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context, "请先安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.prepayId = orderCode;
        req.packageValue = "Sign=WXPay";
        // A random UUID without its dashes: 32 hex characters.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds, not milliseconds: 1234567890123 ms gives "1234567890".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = coin + "," + body;
        // true only means the request was handed to WeChat; the payment result arrives later from
        // WeChat.
        boolean sent = api.sendReq(req);
        LogUtils.i("WxPay order " + orderCode + " sent: " + sent);
        if (!sent) {
            ToastUtils.showToast(context, "微信支付发起失败");
        }
    }
}
