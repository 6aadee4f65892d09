/* Stand-in for the Alipay SDK's PayTask (a stand-in written from the app's calls). No payment is
 * made here: payV2 answers "6001" (cancelled by the user) with an empty result and memo. Only a
 * test may switch it, through setAnswerPaidForTest, to answer "9000" (paid). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sAnswerPaid;

    /** Test hook: true makes payV2 answer paid ("9000"), false (the default) cancelled ("6001"). */
    public static void setAnswerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    public PayTask(Activity activity) {
    }

    /** The payment's outcome for the signed order string, keyed resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sAnswerPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
