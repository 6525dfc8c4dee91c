// Stand-in for the Alipay SDK's pay call (a payment service is not rebuilt): every payment comes back
// unpaid, as when the user leaves the Alipay page ("6001", cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the order string; blocking, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Both arguments are ignored and the result comes back without waiting.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
