/*
 * Manages the analytics session for an app-log instance: session ids, event numbering, and the
 * shared fields stamped onto outgoing events. startNewSession resets the per-session state,
 * updates the per-day session order kept in preferences for foreground sessions, and appends a
 * SessionStartEvent to the caller's list. fillCommonFields then copies the current session id,
 * user data and a merged ab version onto each event. Event indices come from one static counter
 * that every session start resets. buildSessionBundle returns a bundle at intervals while the
 * session is foreground and its activity count is zero.
 */
package com.bytedance.bdtracker;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import app.events.AppLogInstance;
import app.events.AppState;
import events.DeviceManager;
import app.events.Event;
import events.EventObservers;
import events.InternalEvent;
import app.events.PageEvent;
import events.PageTracker;
import events.SessionStartEvent;
import events.SessionStartTask;
import app.events.TextUtil;
import text.StringBuilders;

import org.json.JSONObject;

/**
 *  Session 管理器
 */
public final class SessionManager {

    public static CrashEvent crashEvent;

    public final LiveDataObserver context;

    public String sessionId;
    public long sessionStartTime = -1; // 当前会话的开始时间
    public PageEvent currentPage;
    public PageEvent previousPage;
    public long lastActiveTime;
    public volatile String firstSessionId;
    public long activityCount;
    public int sendTimes; // 上传会话的总次数
    public volatile long lastSendTime; // 上次上传会话时间
    public String lastSessionDay; // 上次会话日期
    public int sessionOrder; // 今天第几次打开应用
    public volatile boolean foreground;  // 应用前后台

    /**
     * 为 true 时，下一次前台会话事件会带上该标记，随后被重置为 false。
     */
    public volatile boolean launchPending = false;
    /**
     * Static, so it is shared by every instance; it is reset to 1000 on each new session, so the
     * first index handed out after a reset is 1001.
     */
    public static final AtomicLong eventSequence = new AtomicLong(1000L);

    public SessionManager(LiveDataObserver context) {
        this.context = context;
    }

    /**
     * Returns a bundle only when config.isPlayEnable() is true, isForegroundIdle() holds, a
     * previous send time exists and more than sendLaunchInterval has passed. For example,
     * lastSendTime 10000, currentTime 75000 and interval 60000 give current_duration (75000 -
     * 10000) / 1000 = 65 and move lastSendTime to 75000, so the next bundle measures from there.
     */
    public final synchronized Bundle buildSessionBundle(long currentTime, long sendLaunchInterval) {
        long lastSendTime = this.lastSendTime;
        boolean isSendingEnabled = context.appState.config.isPlayEnable();
        if (isSendingEnabled && isForegroundIdle() && lastSendTime > 0 && currentTime - lastSendTime > sendLaunchInterval) {
            Bundle bundle = new Bundle();
            bundle.putInt("session_no", sessionOrder);
            // Incremented before it is stored, so the first bundle after a foreground session
            // start reports 1.
            bundle.putInt("send_times", ++sendTimes);
            bundle.putLong("current_duration",(currentTime - lastSendTime) / 1000);
            bundle.putString("session_start_time", Event.dateFormat.format(new Date(sessionStartTime)));
            this.lastSendTime = currentTime;
            return bundle;
        }
        return null;
    }

    /**
     * 生成新的 Session ID
     */
    public final synchronized SessionStartEvent startNewSession(AppLogInstance appLogInstance, Event event, ArrayList events, boolean custom) {
        // CrashEvent 不生成会话事件，用 -1 标记
        long crashTime = event instanceof CrashEvent ? -1 : event.timestamp;
        // create a new session id.
        sessionId = UUID.randomUUID().toString();
        // Dispatched after the new id is set but before the start time, sequence and counters are
        // reset.
        EventObservers.dispatch("session_start", new SessionStartTask(this, appLogInstance, custom, crashTime));


        // Only a foreground session can become firstSessionId, and only while it is still empty
        // and skipFirstSession is off.
        if (custom && !context.skipFirstSession && TextUtils.isEmpty(firstSessionId)) {
            firstSessionId = sessionId;
        }

        // event sequence reset.
        eventSequence.set(1000);
        // session start time
        sessionStartTime = crashTime;
        // foreground
        foreground = custom;
        // activity count.
        activityCount = 0;

        // Background sessions keep lastSendTime at 0, which buildSessionBundle treats as having no
        // baseline, so they never yield a bundle; foreground sessions set it to the event time
        // below.
        lastSendTime = 0;
        // For session JSON, it should calc the session no and send times.
        if (custom) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based and the parts are joined without separators or padding;
            // the string is used only to compare against the stored day.
            String currentDay = StringBuilders.newBuilder("").append(calendar.get(Calendar.YEAR)).append(calendar.get(Calendar.MONTH)).append(calendar.get(Calendar.DAY_OF_MONTH)).toString();
            AppState state = context.appState;
            // Preferences are read only while lastSessionDay is empty, so the count stored by
            // earlier launches is continued.
            if (TextUtils.isEmpty(lastSessionDay)) {
                // first time, read from prefs.
                lastSessionDay = state.sessionPrefs.getString("session_last_day", "");
                sessionOrder = state.sessionPrefs.getInt("session_order", 0);
            }
            // If the stored day equals today and sessionOrder was 2, this session becomes 3; on a
            // different day it restarts at 1. Both values are written back each time.
            if (!currentDay.equals(lastSessionDay)) {
                // new day, start from 1.
                lastSessionDay = currentDay;
                sessionOrder = 1;
            } else {
                sessionOrder += 1;
            }
            state.sessionPrefs.edit().putString("session_last_day", currentDay).putInt("session_order", sessionOrder).apply();
            sendTimes = 0;
            lastSendTime = event.timestamp;
        }
        SessionStartEvent sessionEvent = null;
        // Crash events were given crashTime -1, so they still reset the session but add no start
        // event, and the method returns null.
        if (crashTime != -1) { // 除去 Crash Event
            sessionEvent = new SessionStartEvent();
            sessionEvent.appId = event.appId;
            sessionEvent.sessionId = sessionId;
            sessionEvent.background = !foreground;
            sessionEvent.eventIndex = eventSequence.incrementAndGet();
            sessionEvent.setTimestamp(sessionStartTime);
            sessionEvent.appVersion = context.deviceManager.getAppVersion();
            sessionEvent.appVersionCode = context.deviceManager.getAppVersionCode();
            sessionEvent.lastActiveTime = lastActiveTime;
            sessionEvent.userId = context.deviceManager.getUserId();
            sessionEvent.userType = context.deviceManager.getUserType();
            sessionEvent.appPackage = context.deviceManager.getAppPackage();
            sessionEvent.abSdkVersion = appLogInstance.getTrackId();

            // Background sessions report 0; foreground ones read the stored flag (default 1) and
            // clear it once read, so only the first foreground session reports 1.
            int logType = 0;
            if (custom) {
                logType = context.appState.launchPrefs.getInt("is_first_time_launch", 1);
            }
            sessionEvent.firstTimeLaunch = logType;
            if (custom && logType == 1) {
                context.appState.launchPrefs.edit().putInt("is_first_time_launch", 0).apply();
            }

            PageEvent pageEvent = PageTracker.lastPage;
            if (pageEvent != null) {
                sessionEvent.pageKey = pageEvent.pageKey;
                sessionEvent.pageTitle = pageEvent.pageTitle;
            }
            if (foreground) {
                // A background session leaves launchPending set, so the next foreground session
                // still carries it.
                if (launchPending) {
                    sessionEvent.launchPending = launchPending;
                    launchPending = false;
                }
            }
            events.add(sessionEvent);
        }
        AppLogInstance instance = context.appLogInstance;
        if (instance.initState<=0){
            instance.initState=6;
        }

        appLogInstance.logger.info("Start new session:{} with background:{}", sessionId, !foreground);
        return sessionEvent;
    }

    // Fill all fields of one event.
    public final void fillCommonFields(AppLogInstance appLogInstance, Event event) {
        if (event == null) {
            return;
        }
        DeviceManager p = context.deviceManager;


        event.appId = appLogInstance.appId;
        event.lastActiveTime = lastActiveTime;
        event.userId = p.getUserId();
        event.userType = p.getUserType();
        event.appPackage = p.getAppPackage();
        event.sessionId = sessionId;
        event.eventIndex = eventSequence.incrementAndGet();
        String ab_version = event.abSdkVersion;
        String abSdk = "";

        if (p.useHeader) {
            abSdk = p.header.optString("ab_sdk_version", "");
        } else {
            final AppState state = p.appState;
            if (state != null) {
                abSdk = state.abPrefs.getString("ab_sdk_version", "");
            }
        }
        // Both values are split into sets, merged and re-joined, so a version present in both
        // appears once; an empty event value takes the stored one, and an empty stored value
        // leaves the event's value as is.
        if (TextUtils.isEmpty(ab_version)) {//没传ab版本就传之前的存储值
            //没值传空
            ab_version = abSdk;
        } else {
            //用存储的ab版本和事件的ab版本一起并集去重
            if (!TextUtils.isEmpty(abSdk)) {
                HashSet<String> s = DeviceManager.splitAbVersions(abSdk);
                HashSet<String> o = DeviceManager.splitAbVersions(ab_version);
                s.addAll(o);
                ab_version = DeviceManager.joinAbVersions(s);
            }
        }
        event.abSdkVersion = ab_version;
        event.networkType = NetworkUtils.getNetworkType(context.appLogInstance.appContext, true).value;

        // add sessionDuration for $crash event.
        if (event instanceof CustomEvent && sessionStartTime > 0 && TextUtil.Companion.isEqual(((CustomEvent) event).eventName, "$crash")) {
            JSONObject params_ = event.properties;
            if (params_ != null) {
                try {
                    params_.put("$session_duration", System.currentTimeMillis() - sessionStartTime);
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
    }

    public final boolean isForegroundIdle() {
        return foreground && activityCount == 0;
    }

    public static final class CrashEvent extends InternalEvent {
    }
}
