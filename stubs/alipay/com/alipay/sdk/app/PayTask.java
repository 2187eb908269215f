// Stand-in (tests and local runs only) for the Alipay SDK's PayTask, with only the members the app calls
// (app/download/AlipayPaymentCoroutine.java). It never pays: it answers "6001" (cancelled) unless a test's own
// call to setNextPaid(true) made the next answer "9000" (paid). Nothing in src/main may call setNextPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** Tests only: the next payV2 answers paid (9000), once. */
    public static void setNextPaid(boolean paid) {
        nextPaid = paid;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (nextPaid) {
            nextPaid = false;
            String tradeNo = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                    + tradeNo + "\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
