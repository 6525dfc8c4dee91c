/*
 * Sums the bytes this app received and sent on one network type over a time window, read from the
 * NetworkStatsManager summary. The app's uid is looked up from its package info and cached in a
 * static field shared across calls, where -1 means not yet known. Each failure path returns 0.
 */
package app.cloudmessage;

import android.Manifest;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class NetworkUsageUtil {

    /**
     * A failed package lookup leaves this at -1, so the lookup is retried on the next bucket.
     */
    public static volatile int appUid = -1;

    /**
     * 获取指定时间段内的流量消费(需要获取系统权限)
     *
     * @param context            上下文
     * @param startTimeInMillis  开始时间戳 毫秒值
     * @param endTimeInMillis    结束时间戳 毫秒值
     * @param type               查询的网络类型 {@link android.net.ConnectivityManager#TYPE_WIFI  android.net.ConnectivityManager#TYPE_MOBILE}
     * @return 指定时间范围内的流量消耗 (返回 0 表示没有获取权限或者出现异常)
     */
    public static long getTrafficBytes(@NonNull Context context, long startTimeInMillis, long endTimeInMillis,
                                       int type) {
        //是否有读取权限
        boolean hasUsageStatsPermission = true;
        // Below API 28 the check depends on READ_PHONE_STATE being granted to
        // ApmState.application; from API 28 on, no check is made and the query is attempted.
        if (Build.VERSION.SDK_INT < 28) {
            hasUsageStatsPermission = PackageManager.PERMISSION_GRANTED == ContextCompat
                    .checkSelfPermission(ApmState.application,
                            Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasUsageStatsPermission) {
            return 0;
        }
        long traffic = 0;
        NetworkStatsManager networkStatsManager =
                (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
        if (networkStatsManager == null) {
            return 0;
        }
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        NetworkStats networkStats = null;
        // Queries the summary with a null subscriber id. If the call throws, networkStats stays
        // null, the loop is skipped and 0 is returned.
        try {
            networkStats = networkStatsManager.querySummary(type, null, startTimeInMillis, endTimeInMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One Bucket object is reused for every row. For example, two matching buckets with rx
        // 100, tx 50 and rx 20, tx 0 give 170; buckets of other uids add nothing.
        while (networkStats != null && networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            int uid = bucket.getUid();
            if (appUid == -1) {
                PackageManager packageManager = context.getApplicationContext().getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                    if (packageInfo != null) {
                        appUid = packageInfo.applicationInfo.uid;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (appUid == uid) {
                traffic += bucket.getRxBytes();
                traffic += bucket.getTxBytes();
            }
        }
        // Closes the stats object once all buckets have been read.
        if (networkStats != null) {
            networkStats.close();
        }
        return traffic;
    }
}
