/*
 * Asks the Alipay security SDK for an apdid token for a trade id and utdid, and waits up to three
 * seconds for the asynchronous answer. TokenResultListener writes the token into a one-element
 * array shared with this method and opens a ConditionVariable that this method blocks on. The
 * method then reads the array. Exceptions and empty results are reported as events through the
 * tracker.
 */
package app.identity;

import common.AppContext;
import payment.PayConfig;
import app.stat.StatUtils;

import android.content.Context;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ApdidTokenTask implements Callable {

    public final String tradeId;
    public final String utdid;
    public final Context appContext;
    public final PayConfig tracker;

    public ApdidTokenTask(Context appContext, PayConfig tracker, String tradeId, String utdid) {
        this.tradeId = tradeId;
        this.utdid = utdid;
        this.appContext = appContext;
        this.tracker = tracker;
    }

    @Override
    public Object call() {
        PayConfig tracker = this.tracker;
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", tradeId);
        params.put("utdid", utdid);
        //  缺省值，表示没有获取到apdid
        final String[] apdid = {""};
        try {
            //  初始化APSecuritySdk
            APSecuritySdk instance = APSecuritySdk.getInstance(appContext);
            //  显式的线程阻塞
            ConditionVariable concurrentLatch = new ConditionVariable();
            //  定义apdid的接受对象
            APSecuritySdk.InitResultListener resultListener = new TokenResultListener(apdid, concurrentLatch);
            // The SDK answers through the listener, which fills apdid[0] and opens the latch.
            instance.initToken(0, params, resultListener);
            //  3秒后超时，不阻塞后续操作
            concurrentLatch.block(3000L);
        } catch (Throwable e) {
            AppContext.printException(e);
            StatUtils.logEvent(tracker, "third", "GetApdidEx", e.getClass().getName());
        }
        // This is reached after a timeout, an exception or an empty callback result, so an
        // exception logs both GetApdidEx and GetApdidNull.
        if (TextUtils.isEmpty(apdid[0])) {
            StatUtils.logEvent(tracker, "third", "GetApdidNull", "missing token");
        }
        // If the callback delivered a null token, apdid[0] holds null and null is returned instead
        // of the empty default.
        return apdid[0];
    }
}
