/*
 * Gathers the device and app state that each report type shares into a JsonWrapper: the activity
 * lifecycle trace and running tasks, start time, foreground state, pid, battery, plugin and patch
 * lists, storage sizes, recent logcat lines, session id, filters, a random id and the custom data
 * registered for this collector's type. Subclasses call collect first and then add their own
 * header fields. The system probes run inside their own try blocks, so a failing probe leaves a
 * zero, an empty array or an absent key instead of aborting the report. CollectorHub passes the
 * same tracker and battery monitor to every collector it creates.
 */
package report.header;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.r.m.si;
import com.bytedance.sdk.openadsdk.api.plugin.m_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import crash.AppInfo;
import crash.CustomData;
import crash.SdkState;

import util.FileSizeUtils;

import logcat.ProcessWaiter;
import logcat.StreamReader;

import json.JsonWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCollector {
    public final Context context;
    /**
     * The report type this collector serves; it selects which custom data entries are merged into
     * the custom key.
     */
    public final si type;
    public final ActivityTracker activityTracker;
    public final BatteryMonitor batteryMonitor;
    /**
     * Read once from AppInfo.config at construction, so a later reassignment of config.sdkState is
     * not seen by this collector.
     */
    public final SdkState sdkInfo;

    public BaseCollector(si type, Context context, ActivityTracker activityTracker, BatteryMonitor monitor) {
        this.type = type;
        this.context = context;
        this.activityTracker = activityTracker;
        this.batteryMonitor = monitor;
        this.sdkInfo = AppInfo.config.sdkState;
    }

    /**
     * Fills the given wrapper in place and returns that same object.
     */
    public JsonWrapper collect(JsonWrapper wrapper) {
        // The activity trace and running tasks are skipped entirely when no tracker was supplied;
        // neither key is written then.
        if (activityTracker != null) {
            JSONObject activityTrace = new JSONObject();
            try {
                String lastCreate = activityTracker.lastCreateActivity;
                // Each record pairs the tracker's last time and activity name for one lifecycle
                // step; a JSONException stops the remaining steps, but the partial trace is still
                // stored below.
                activityTrace.put("last_create_activity", ActivityTracker.buildActivityRecord(activityTracker.lastCreateTime, lastCreate));
                String lastStart = activityTracker.lastStartActivity;
                activityTrace.put("last_start_activity", ActivityTracker.buildActivityRecord(activityTracker.lastStartTime, lastStart));
                String lastResume = activityTracker.lastResumeActivity;
                activityTrace.put("last_resume_activity", ActivityTracker.buildActivityRecord(activityTracker.lastResumeTime, lastResume));
                String lastPause = activityTracker.lastPauseActivity;
                activityTrace.put("last_pause_activity", ActivityTracker.buildActivityRecord(activityTracker.lastPauseTime, lastPause));
                String lastStop = activityTracker.lastStopActivity;
                activityTrace.put("last_stop_activity", ActivityTracker.buildActivityRecord(activityTracker.lastStopTime, lastStop));
                activityTrace.put("alive_activities", activityTracker.getAliveActivities());
                activityTrace.put("finish_activities", activityTracker.getFinishedActivities());
            } catch (JSONException e) {
            }
            wrapper.put("activity_trace", activityTrace);

            JSONArray processes = new JSONArray();
            try {
                ActivityManager am = (ActivityManager) activityTracker.context.getSystemService("activity");
                if (am != null) {
                    // Asks for at most five tasks; tasks lacking a base activity are skipped, and
                    // a JSONException on one task drops only that task.
                    List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(5);
                    if (taskList != null) {
                        for (ActivityManager.RunningTaskInfo info : taskList) {
                            if (info == null || info.baseActivity == null) {
                                continue;
                            }
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("id", info.id);
                                obj.put("package_name", info.baseActivity.getPackageName());
                                obj.put("description", info.description);
                                obj.put("number_of_activities", info.numActivities);
                                obj.put("number_of_running_activities", info.numRunning);
                                obj.put("topActivity", info.topActivity.toString());
                                obj.put("baseActivity", info.baseActivity.toString());
                                processes.put(obj);
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
            } catch (Exception ignore) {
            }
            // Any other failure ends the loop early, and the tasks collected up to then are still
            // written.
            wrapper.put("running_tasks", processes);
        }

        // Records the start time from AppInfo both as raw epoch milliseconds and as a
        // year_month_day_hour_minute_second string in the default locale.
        final long time = AppInfo.startTime;
        try {
            wrapper.put("start_time", time);
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            wrapper.put("app_start_time_readable", format.format(new Date(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays false when the tracker reports foreground, so the running-task check below only
        // runs when the tracker is absent or says background.
        boolean b = false;

        boolean isFront = activityTracker != null && activityTracker.foreground;
        if (!isFront) {
            boolean b1 = false;
            if (context != null) {
                String packageName = context.getPackageName();
                if (packageName != null) {
                    try {
                        ActivityManager activityManager =
                                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        if (activityManager != null) {
                            List<ActivityManager.RunningTaskInfo> runningTaskInfos
                                    = activityManager.getRunningTasks(1);
                            if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
                                ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
                                ComponentName topActivity = runningTaskInfo.topActivity;
                                // Example: the tracker says background, but the top task's top
                                // activity belongs to this package, so b1 is true and
                                // is_background becomes false; any failure or a different package
                                // leaves b1 false and reports background.
                                if (topActivity != null && packageName.equals(topActivity.getPackageName())) {
                                    b1 = true;
                                }
                            }
                        }
                    } catch (Throwable t) {
                    }
                }
            }
            b = !b1; // isBg
        }
        wrapper.put("is_background", b);
        wrapper.put("pid", android.os.Process.myPid());
        // The percentage the monitor last computed; it stays 0 until the first battery broadcast
        // has been handled.
        wrapper.put("battery", batteryMonitor.batteryLevel);

        // The next sections write straight into the wrapped JSONObject, whose put declares
        // JSONException, so they catch it themselves.
        JSONObject json = wrapper.json;
        {
            SdkState sdkInfo = this.sdkInfo;
            Map plugin = sdkInfo.getPluginInfo();
            JSONArray plugins = new JSONArray();
            try {
                if (plugin == null) {
                    json.put("plugin_info", plugins);
                } else {
                    // Each plugin entry becomes an object of package name and version; a null map
                    // writes an empty array, while an exception during the loop means plugin_info
                    // is not written at all.
                    for (String key : (Set<String>) plugin.keySet()) {
                        JSONObject object = new JSONObject();
                        object.put("package_name", key);
                        object.put("version_code", plugin.get(key));
                        plugins.put(object);
                    }
                    json.put("plugin_info", plugins);
                }
            } catch (Exception e) {
            }
        }

        {
            Context context = AppInfo.appContext;
            try {
                // The id is always 0; org.json removes a name when put is given null, so
                // miniapp_version does not appear in the output.
                json.put("miniapp_id", 0);
                json.put("miniapp_version", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        {
            SdkState sdkInfo = this.sdkInfo;
            List list = sdkInfo.getPatchInfo();
            JSONArray patches = new JSONArray();
            // Null and empty patch lists both produce an empty array; entries are cast to String
            // as they are copied.
            if (list == null || list.isEmpty()) {
                wrapper.put("patch_info", patches);
            } else {
                for (Object obj : list) {
                    patches.put((String) obj);
                }
                wrapper.put("patch_info", patches);
            }
        }

        {
            // Each size below falls back to 0 when its probe fails, so a failing probe gives 0
            // rather than a missing key.
            JSONObject obj = new JSONObject();
            Context context = this.context;
            try {
                {
                    long size;
                    try {
                        // App usage is the size of the parent directory of the file that m_2.r
                        // returns for this context.
                        size = FileSizeUtils.getDirectorySize(m_2.r(context).getParentFile());
                    } catch (Exception e) {
                        size = 0;
                    }
                    obj.put("inner_app_used", size);
                }

                {
                    long size;
                    try {
                        // Free and total internal space come from StatFs on
                        // Environment.getRootDirectory; catching Throwable means an Error such as
                        // a missing method also yields 0.
                        size = new StatFs(Environment.getRootDirectory().getPath()).getFreeBytes();
                    } catch (Throwable e) {
                        size = 0;
                    }
                    obj.put("inner_free", size);
                }
                {
                    long size;
                    try {
                        size = new StatFs(Environment.getRootDirectory().getPath()).getTotalBytes();
                    } catch (Throwable e) {
                        size = 0;
                    }
                    obj.put("inner_total", size);
                }

                {
                    long size;
                    try {
                        // External figures are only measured while external storage is mounted;
                        // otherwise, or when m_2.r returns null, they are 0.
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            File file = m_2.r(context, null);
                            size = file != null ? FileSizeUtils.getDirectorySize(file.getParentFile()) : 0;
                        } else {
                            size = 0;
                        }
                    } catch (Exception e) {
                        size = 0;
                    }
                    obj.put("sdcard_app_used", size);
                }

                {
                    long size;
                    try {
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            size = Environment.getExternalStorageDirectory().getFreeSpace();
                        } else {
                            size = 0;
                        }
                    } catch (Exception e) {
                        size = 0;
                    }
                    obj.put("sdcard_free", size);
                }
                {
                    long size;
                    try {
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            size = Environment.getExternalStorageDirectory().getTotalSpace();
                        } else {
                            size = 0;
                        }
                    } catch (Exception e) {
                        size = 0;
                    }
                    obj.put("sdcard_total", size);
                }
            } catch (Exception e) {
            }
            wrapper.put("storage", obj);
        }

        // get logcat data.
        {
            Context context = AppInfo.appContext;
            CopyOnWriteArrayList vector = new CopyOnWriteArrayList();
            // Runs logcat -t 512 with filter *:D (index 1 of modes), which asks for the last 512
            // lines at debug priority and above.
            int line = 512;
            String l = String.valueOf(line);
            String[] modes = {"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"};
            int index = 1;
            String mode_1 = modes[index];
            String[] args = {
                    "logcat",
                    "-t",
                    l,
                    mode_1,
            };

            Process process = null;
            try {
                process = Runtime.getRuntime().exec(args);

                // Both output streams get their own reader thread and share one
                // CopyOnWriteArrayList, a list type that allows adds from several threads and
                // iteration without locking.
                StreamReader reader = new StreamReader(process.getInputStream(), vector);
                reader.start();

                StreamReader reader1 = new StreamReader(process.getErrorStream(), vector);
                reader1.start();

                ProcessWaiter processWaiter = new ProcessWaiter(process);
                processWaiter.start();

                // On API 26 and later the wait goes through o0Oo0oo_2.OooOO0o instead of waitFor;
                // in every case the finally block destroys the process, and the lines already in
                // vector are reported even if waiting threw.
                if (Build.VERSION.SDK_INT >= 26) {
                    androidx.core.app.o0Oo0oo_2.OooOO0o(process, TimeUnit.MILLISECONDS);
                } else {
                    process.waitFor();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            JSONArray logcat = new JSONArray();
            for (Object obj : vector) {
                logcat.put((String) obj);
            }
            wrapper.put("logcat", logcat);
        }

        {
            SdkState sdkInfo = this.sdkInfo;
            // session_id is written only when the SDK state returns a non-empty id.
            String string = sdkInfo.getSessionId();
            if (!TextUtils.isEmpty(string)) {
                wrapper.put("session_id", string);
            }
        }

        {
            Context context = AppInfo.appContext;
            // business is always the literal default.
            wrapper.put("business", "default");
        }

        {
            // Filters are copied key by key; a key whose value JSONObject rejects is skipped while
            // the rest still go in, and no filters key is written when the map is null.
            HashMap map = AppInfo.customInfo.filters;
            if (map != null) {
                JSONObject object = new JSONObject();
                Set keySet = map.keySet();
                for (Object obj : keySet) {
                    String key = (String) obj;
                    try {
                        object.put(key, map.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                wrapper.put("filters", object);
            }
        }

        {
            // A fresh random UUID per call, so two reports collected from identical state still
            // get different crash_uuid values.
            String uuid = UUID.randomUUID().toString();
            wrapper.put("crash_uuid", uuid);
        }

        List customData;
        {
            // Custom data is looked up by this collector's type, so each report type gets only the
            // entries registered for it.
            customData = (List) AppInfo.customInfo.customDataByType.get(type);
        }

        if (customData != null) {
            JSONObject object = new JSONObject();
            // All CustomData maps merge into one object; a later map overwrites an earlier one's
            // value for the same key, and an error inside a map stops only the rest of that map.
            for (Object obj : customData) {
                Map map = ((CustomData) obj).getData();
                if (map != null) {
                    try {
                        Set keySet = map.keySet();
                        for (Object obj1 : keySet) {
                            String key = (String) obj1;
                            object.put(key, map.get(key));
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            wrapper.put("custom", object);
        }


        return wrapper;
    }
}
