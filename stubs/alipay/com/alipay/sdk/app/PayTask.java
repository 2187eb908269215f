// Stand-in (tests and local runs only) for the Alipay SDK's PayTask, with only the members the app calls
// (app/download/AlipayPaymentCoroutine.java). It never pays: it answers "6001" (cancelled) unless a test's own
// call to setNextPaid(true) made the next answer "9000" (paid). Nothing in src/main may call setNextPaid.
// As a payment provider tells the merchant's server, a paid answer first marks the order (out_trade_no) paid on
// the stand-in server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaid;

    /**
     * The activity is ignored here; the Alipay SDK's PayTask uses it to open its payment screen.
     */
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
            markPaid(tradeNo);
            result.put("resultStatus", "9000");
            result.put("memo", "");
            // Alipay's own success result also carries trade fields and a sign with sign_type;
            // this one has no signature.
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                    + tradeNo + "\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }

    /** POST https://backend.example/standin/orders/{orderNo}/paid; fails unless the server marked it. */
    private static void markPaid(String orderNo) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://backend.example/standin/orders/" + orderNo + "/paid").openConnection();
            c.setRequestMethod("POST");
            if (c.getResponseCode() != 200) throw new IllegalStateException("stand-in: order " + orderNo + " not marked paid");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
