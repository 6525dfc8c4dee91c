/*
 * Builds a Java crash report and writes it as a JSON file, or posts queued tasks to their
 * handlers, depending on which constructor filled the shared storage field. recordCrash gathers
 * the stack trace, an out-of-memory flag, process, device, memory and runtime details and the
 * stacks of other threads into a base object. It then passes that object through
 * CollectorHub.instance.collectFor and saves the result under the CrashLogJava directory.
 * CollectorHub.instance must be set before recordCrash runs, or it throws IllegalArgumentException
 * after the crash marker is already saved. Most other failures while gathering or writing are
 * caught and ignored.
 */
package app.crash2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.r.m.si;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import appenv.AppInfo;

import crashutil.CrashDirs;
import crashutil.CrashFileUtils;
import crashutil.ProcessName;
import crashutil.ThrowableUtils;

import dispatch.DelayedTask;
import dispatch.HandlerTask;

import json.JsonWrapper;

public final class JavaCrashReporter {
    /**
     * Holds a Stack, a Context or a task list depending on the constructor; each method casts it
     * to the form it needs, so recordCrash on a list-backed instance or flushTasks on a
     * Context-backed one throws ClassCastException.
     */
    public final Object storage;

    public JavaCrashReporter() {
        this.storage = new Stack();
    }

    public JavaCrashReporter(Context context) {
        this.storage = context;
    }

    public JavaCrashReporter(Handler handler) {
        this.storage = new ArrayList(3);
        HandlerTask bridge = new HandlerTask(handler);
        ((List) this.storage).add(bridge);
    }

    public final void flushTasks() {
        List<DelayedTask> tasks = (List) this.storage;
        tasks.size();
        Context appContext = AppInfo.context;
        // Each task goes to its own handler: a positive delayMillis posts it delayed, zero or
        // negative posts it at once, and a throwing post is ignored so the remaining tasks are
        // still posted.
        for (DelayedTask task : tasks) {
            try {
                if (task.delayMillis > 0) {
                    task.handler.postDelayed(task, task.delayMillis);
                } else {
                    task.handler.post(task);
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public final void recordCrash(long crashTime, Thread thread, Throwable throwable) {
        android.content.Context context = (android.content.Context) storage;
        // A crashTime of 0 is replaced by the current time, while the separate timestamp field
        // always records when the report was built.
        long crashTs = crashTime == 0L ? System.currentTimeMillis() : crashTime;
        JsonWrapper base = new JsonWrapper();
        base.put("isJava", 1);
        base.put("event_type", "java_crash");
        base.put("timestamp", System.currentTimeMillis());
        base.put("data", ThrowableUtils.getStackTraceString(throwable));
        // Walk the cause chain (bounded) looking for an OutOfMemoryError
        boolean oom = false;
        if (throwable != null) {
            Throwable t = throwable;
            int depth = 0;
            while (t != null) {
                if (t instanceof OutOfMemoryError) {
                    oom = true;
                    break;
                }
                // The bound stops long or circular cause chains: the original throwable plus at
                // most 21 causes are checked before giving up.
                if (depth > 20) {
                    break;
                }
                depth++;
                try {
                    t = t.getCause();
                } catch (Throwable ignore) {
                    break;
                }
            }
        }
        base.put("isOOM", oom);
        base.put("crash_time", crashTs);
        base.put("process_name", ProcessName.getProcessName());
        String proc = ProcessName.getProcessName();
        // Any process other than the main application process
        boolean remote = (proc != null && proc.contains(":"))
                || ((proc == null || !proc.equals(context.getPackageName()))
                && (proc == null || !proc.equals(context.getApplicationInfo().processName)));
        if (remote) {
            base.put("remote_process", 1);
        }
        org.json.JSONObject json = base.json;
        try {
            ProcessName.addDeviceInfo(json);
            ActivityManager am = (ActivityManager) context.getSystemService("activity");
            if (am != null) {
                ProcessName.addMemoryInfo(json, am);
            }
            // Runs even when the ActivityManager is null; a throw in any of these steps skips the
            // rest of them but the report continues.
            ProcessName.addRuntimeInfo(json, am);
        } catch (Throwable ignore) {
            // ignore
        }
        String crashingThread = thread == null ? null : thread.getName();
        if (crashingThread != null) {
            base.put("crash_thread_name", crashingThread);
        }
        org.json.JSONObject allThreadsArr = null;
        try {
            Map<Thread, StackTraceElement[]> traces = Thread.getAllStackTraces();
            allThreadsArr = new org.json.JSONObject();
            if (traces != null) {
                allThreadsArr.put("thread_all_count", traces.size());
                org.json.JSONArray arr = new org.json.JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> e : traces.entrySet()) {
                    org.json.JSONObject one = new org.json.JSONObject();
                    Thread t = e.getKey();
                    String tName = t.getName();
                    // A thread is skipped when its name is an ignored name or starts with one,
                    // whether or not the match is exact.
                    boolean blocked = crashutil.ThreadFilter.ignoredThreads.contains(tName);
                    if (!blocked) {
                        for (String b : crashutil.ThreadFilter.ignoredThreads) {
                            if (!TextUtils.isEmpty(tName) && tName.startsWith(b)) {
                                blocked = true;
                                break;
                            }
                        }
                    }
                    if (blocked) {
                        continue;
                    }
                    // Threads named like the crashing thread, equal to it, starting with it or
                    // ending with it, are left out because its stack is already in the data field.
                    if (crashingThread != null && (crashingThread.equals(tName) || tName.startsWith(crashingThread) || tName.endsWith(crashingThread))) {
                        continue;
                    }
                    one.put("thread_name", t.getName() + "(" + t.getId() + ")");
                    StackTraceElement[] stack = e.getValue();
                    if (stack != null) {
                        org.json.JSONArray st = new org.json.JSONArray();
                        for (StackTraceElement ste : stack) {
                            // Each frame becomes "class.method(line)", for example "a.B.run(42)".
                            st.put(ste.getClassName() + "." + ste.getMethodName() + "(" + ste.getLineNumber() + ")");
                        }
                        one.put("thread_stack", st);
                        // Threads with an empty stack array are dropped, while a null stack keeps
                        // an entry that holds only the name.
                        if (st.length() > 0) {
                            arr.put(one);
                        }
                    } else {
                        arr.put(one);
                    }
                }
                allThreadsArr.put("thread_stacks", arr);
            } else {
                allThreadsArr = null;
            }
        } catch (Throwable ignore) {
            // Any failure while dumping threads stores null for all_thread_stacks instead of a
            // partial result.
            allThreadsArr = null;
        }
        base.put("all_thread_stacks", allThreadsArr);

        CrashFileUtils.saveCrashMarker(context, si.JAVA.r(), Thread.currentThread().getName());
        // This throw is not caught, so recordCrash fails here when the hub was never initialised.
        if (report.header.CollectorHub.instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        JsonWrapper data = report.header.CollectorHub.instance.collectFor(si.JAVA, base);
        // The shared writer is created on first use from AppInfo.context and reused by later
        // crashes.
        if (com.bytedance.r.m.sk.OooO0OO_2.OooO0O0 == null) {
            com.bytedance.r.m.sk.OooO0OO_2.OooO0O0 = new com.bytedance.r.m.sk.OooO0OO_2(AppInfo.context);
        }
        com.bytedance.r.m.sk.OooO0OO_2 writer = com.bytedance.r.m.sk.OooO0OO_2.OooO0O0;
        org.json.JSONObject crashJson = data.json;
        // An empty or null collected object produces no file.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                // If this check throws, the write is skipped silently.
                AppInfo.storageGuard.check();
                Context writerContext = writer.OooO00o;
                // The file name uses System.nanoTime, giving names such as java_123456789.npth
                // inside CrashLogJava under the crash directory of the writer's context.
                CrashFileUtils.writeJson(new File(CrashDirs.getCrashDir(writerContext), "CrashLogJava"),
                        String.format("java_%s.npth", String.valueOf(System.nanoTime())), crashJson);
            } catch (Throwable ignore) {
                // ignore
            }
        }
    }
}
