/*
 * Resolves the name of the running process and caches it in the static processName field, so later
 * calls return it without further work. It tries three sources in turn and stops at the first
 * non-empty result: Application.getProcessName on API 28 and above, a reflective call to
 * ActivityThread.currentProcessName, and finally the process's /proc cmdline file. Any exception
 * in a step is swallowed so that the next source is tried.
 */
package com.bytedance.apm.common.utility;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import app.util.reflect.Reflector;
import app.ui.TrackUtils;

public final class ProcessUtils {

    public static String processName;

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // API 不小于28时，可以直接获取processName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                processName = Application.getProcessName();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            Class<?> activityThread;
            try {
                activityThread = Class.forName("android.app.ActivityThread");
            } catch (Exception e) {
                throw new ReflectException(e);
            }
            processName = (String) new Reflector(activityThread).call("currentProcessName").target;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            int ch;
            StringBuilder builder = new StringBuilder();
            // cmdline holds the name followed by a NUL byte and then any arguments, so reading
            // stops at the first zero byte, or at end of stream (-1), and keeps only the name.
            while ((ch = bufferedReader.read()) > 0) {
                builder.append((char) ch);
            }
            ProcessUtils.processName = builder.toString();
        } catch (Throwable e) {
            // A read failure stores null, so the caller gets null and the next call tries all
            // three sources again.
            ProcessUtils.processName = null;
        } finally {
            TrackUtils.closeQuietly(bufferedReader);
        }
        return processName;
    }
}
