/*
 * Initializes the crash SDK once per process and forwards raw requests for execution. init stores
 * the context and state in AppInfo, ensures the CollectorHub and ReporterHolder singletons exist,
 * and optionally attaches a JavaCrashReporter. It then posts an InitTask to the DeviceInfo handler
 * for database and settings work. sendRequest wraps a request in a RequestTask and runs it on the
 * executor held by OooO0O0_2.
 */
package crash.monitor;

import app.crash2.JavaCrashReporter;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import crash.core.DeviceInfo;
import crash.core.PayHelper;

import crash.report.ReporterHolder;
import crash.report.RequestTask;

import report.header.CollectorHub;

public final class CrashSdk {

    /**
     * Set near the end of init, so any later call returns at once and its flags are ignored.
     */
    public static boolean initialized;

    /**
     * 初始化
     *
     * @param context 上下文[必须]
     * @param state   SdkState[必须]
     */
    public synchronized static void init(@NonNull Context context,
                                          @NonNull SdkState state, boolean enableJavaCrash, boolean enableCrashLog, boolean enableMonitor) {
        Context application;
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        // A non-Application context is swapped for its application context, which is what AppInfo
        // keeps statically.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        application = context;

        Context context1 = AppInfo.appContext;
        // These fields are set before PayHelper is built and before InitTask runs, since code
        // reached later reads AppInfo.appContext.
        AppInfo.initTime = System.currentTimeMillis();
        AppInfo.appContext = application;
        AppInfo.sdk = new PayHelper(application, state);

        if (CollectorHub.instance == null) {
            CollectorHub.instance = new CollectorHub(application);
        }
        // A ReporterHolder is created when either flag is set. Only enableJavaCrash attaches a
        // JavaCrashReporter, so enableCrashLog alone leaves none.
        if (enableJavaCrash || enableCrashLog) {
            if (ReporterHolder.instance == null) {
                ReporterHolder.instance = new ReporterHolder();
            }
            ReporterHolder holder = ReporterHolder.instance;
            if (enableJavaCrash) {
                holder.javaCrashReporter = new JavaCrashReporter(application);
            }
        }
        initialized = true;
        // The remaining setup runs asynchronously on the handler after init has already marked
        // itself initialized and returned.
        DeviceInfo.getHandler().post(new InitTask(application, enableMonitor));
    }

    /**
     * Null requests are ignored. The holder is created with double-checked locking, and the task
     * is dropped without notice when the static executor OooO0O0 is null.
     */
    @Deprecated
    public static void sendRequest(String request) {
        Context context1 = AppInfo.appContext;
        if (request != null) {
            if (com.bytedance.r.si.r.m.OooO0O0_2.OooO00o == null) {
                synchronized (com.bytedance.r.si.r.m.OooO0O0_2.class) {
                    if (com.bytedance.r.si.r.m.OooO0O0_2.OooO00o == null) {
                        com.bytedance.r.si.r.m.OooO0O0_2.OooO00o = new com.bytedance.r.si.r.m.OooO0O0_2();
                    }
                }
            }
            com.bytedance.r.si.r.m.OooO0O0_2 executorHolder = com.bytedance.r.si.r.m.OooO0O0_2.OooO00o;
            RequestTask task = new RequestTask(request);
            executorHolder.getClass();
            if (com.bytedance.r.si.r.m.OooO0O0_2.OooO0O0 != null) {
                com.bytedance.r.si.r.m.OooO0O0_2.OooO0O0.execute(task);
            }
        }
    }


}
