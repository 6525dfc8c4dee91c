/*
 * Gives cached-style access to the active network info, a provider token and an apdid. Each method
 * turns the caller's context into its application context. It then calls CachedValueFetcher.fetch
 * with a distinct numeric key, a time window, a filter accepting the expected type or null, a
 * Callable that does the lookup, a timeout and an optional tracker.
 */
package app.identity;

import config.DynamicConfig;
import payment.PayConfig;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class DeviceIdentity {

    /**
     * 网络查询的缺省值
     */
    private static final long NET_DEFAULT_VALUE = 10L;
    /**
     * Utdid最大轮询时间(单位:天)
     */
    private static final long UTDID_JOB_MAX_POLL_TIME = 1L;

    /**
     * utdid获取超时时间(单位:毫秒)
     */
    private static final long UTDID_TOKEN_TIMEOUT = 200L;

    /**
     * apdid超时时间(s)
     */
    private static final long APDID_TOKEN_TIMEOUT = 3L;

    /**
     * 获取网络情况
     * <pre>
     *     <strong>备忘录</strong>
     *     {@link ConnectivityManager#getActiveNetworkInfo()}代表的是当前活跃的网络状态，
     *     与之对应的是{@link ConnectivityManager#getAllNetworkInfo()}是获取当前全部的网络状态。
     *  </pre>
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConcurrentHashMap map = CachedValueFetcher.cache;
        // A null context is passed on as null; the task built with it fails when called.
        Context appContext = context == null ? null : context.getApplicationContext();
        // Network info uses NET_DEFAULT_VALUE for both the ten-second window and the ten-second
        // timeout, and passes no tracker.
        return CachedValueFetcher.fetch(2, NET_DEFAULT_VALUE, TimeUnit.SECONDS, new NetworkInfoFilter(), new ActiveNetworkInfoTask(appContext), false, NET_DEFAULT_VALUE, TimeUnit.SECONDS, null, false);
    }

    /**
     * 仅在配置开启时获取，否则返回空字符串
     */
    public static String getUtdid(Context context, PayConfig tracker) {
        String result = "";
        // When the flag is off, "" is returned without calling fetch or the provider.
        if (DynamicConfig.getInstance().providerTokenEnabled) {
            ConcurrentHashMap map = CachedValueFetcher.cache;
            Context appContext = context == null ? null : context.getApplicationContext();
            // The window is one day and the timeout 200 milliseconds; the work is done by
            // ProviderTokenTask.
            result = CachedValueFetcher.fetch(1, UTDID_JOB_MAX_POLL_TIME, TimeUnit.DAYS, new StringOrNullFilter(), new ProviderTokenTask(appContext), true, UTDID_TOKEN_TIMEOUT, TimeUnit.MILLISECONDS, tracker, true);
        }
        return result;
    }

    public static String getApdid(Context context, PayConfig tracker) {
        ConcurrentHashMap map = CachedValueFetcher.cache;
        Context appContext = context == null ? null : context.getApplicationContext();
        // This lookup is not gated by DynamicConfig. It is backed by UtdidTask, with a one-day
        // window written inline and a timeout of three seconds.
        return CachedValueFetcher.fetch(3, 1L, TimeUnit.DAYS, new StringOrNullFilter(), new UtdidTask(appContext, tracker), true, APDID_TOKEN_TIMEOUT, TimeUnit.SECONDS, tracker, false);
    }
}
