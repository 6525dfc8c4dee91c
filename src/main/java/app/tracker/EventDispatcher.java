/*
 * Collects analytics events, filters them, splits them into sessions and stores them, doing most
 * of the work on background loopers. Producers either call addEvent or leave events and JSON
 * strings in PendingQueues. processEvents drains the pending list, sorts it by timestamp, applies
 * filter rules, inserts session and page bookkeeping, moves configured real-time events to a
 * separate send, and saves the rest to the event database. mainHandler, bound to a static thread
 * shared by every instance, runs startup and batch processing. workerHandler is created only after
 * the worker starts, and it polls the flush tasks, sends real-time batches and applies user id
 * changes.
 */
package app.tracker;

import net.HttpSender;
import net.UrlBuilder;

import device.params.DeviceManager;
import device.params.HeaderState;
import device.params.PendingQueues;

import uuid.IUuidProvider;
import uuid.UuidProvider;

import event.AnrHandler;
import event.AppConfig;
import event.BaseCrashHandler;
import event.CustomEvent;
import event.DartHandler;
import event.DeviceIdCallback;
import event.EventBase;
import event.EventDatabase;
import event.LocalSourceFactory;
import event.LogEvent;
import event.PageEvent;
import event.PayloadBuilder;

import app.util.CommonUtils;
import app.util.DeviceParamsProvider;
import app.util.InstallMarkTask;
import app.util.InstallPrefsHolder;
import app.util.Logger;
import app.util.SearchHistoryDao;
import app.util.StateCallback;
import app.util.StateCallbackHolder;

import app.threadpool.ThreadPoolHolder;
import app.lifecycle.ActivityTracker;
import galvivik.OpenIdUtils;

import util.filter.BlacklistFilterRule;
import util.filter.FilterRule;
import util.filter.WhitelistFilterRule;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.apm.applog.AppLog;
import com.apm.applog.UriConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the Handler.Callback for both mainHandler and workerHandler, so every message code
 * goes through one switch. It is also the Comparator that orders each batch by event timestamp.
 */
public final class EventDispatcher implements Handler.Callback, Comparator {
    public final Application application;
    /**
     * Set in the constructor only when the config asks for auto start, at the same moment
     * MSG_START_WORKER is queued.
     */
    public volatile boolean started;
    /**
     * When true, MSG_WORKER_RUNNABLE waits at most LOW_BATTERY_CHECK_PERIOD between polls even if
     * no task is due sooner. When false, it waits exactly until the earliest task time.
     */
    public boolean flushWhenIdle = true;
    /**
     * Volatile so the double-checked creation in getDatabase publishes a fully built instance to
     * other threads.
     */
    public volatile EventDatabase database;
    public LifecycleWatcher lifecycleWatcher;
    public SessionTracker sessionTracker;
    /**
     * Created and dropped by MSG_VISUAL_INIT. While it is non-null, AppConfig and CustomEvent
     * events are also sent asynchronously with its userId.
     */
    public volatile PriceBindingAdapter pageSession;
    public final HeaderState params;
    public final DeviceManager stateCallback;
    public final SessionManager sessionManager;
    /**
     * Static, so every dispatcher shares one looper for batch processing. It is created lazily
     * once under the class lock.
     */
    public static HandlerThread workerThread;
    /**
     * Null until MSG_START_WORKER succeeds in the resolved process. Callers that depend on it
     * check for null and skip or queue their work.
     */
    public volatile Handler workerHandler;
    /**
     * Runs on the shared static thread, not the UI thread, so handleMessage work for its codes
     * stays off the main looper.
     */
    public final Handler mainHandler;
    /**
     * Cached by getUriConfig on first use and never re-read afterwards.
     */
    public UriConfig uriConfig;
    /**
     * Holds the time of the last 5xx answer to a real-time send and is reset to 0 after a 200.
     * Real-time splitting is skipped until FIFTEEN_MINUTES_MILLIS have passed since this value.
     */
    public long lastRealTimeSendTime;
    /**
     * Shared between producer threads and the processing thread; every access synchronizes on the
     * list itself.
     */
    public final ArrayList<EventBase> pendingEvents = new ArrayList<>(32);

    /**
     * Wiring happens in order. The shared thread is ensured first, then mainHandler is bound to
     * it, then the local source gets that handler. After that the uuid provider is initialised and
     * stored ids are optionally cleared, before any message is queued.
     */
    public EventDispatcher(
            Application app, HeaderState params, DeviceManager stateCallback) {
        application = app;
        this.params = params;
        this.stateCallback = stateCallback;
        sessionManager = new SessionManager(this);

        // Double-checked locking creates the static thread only once, even if several dispatchers
        // are constructed concurrently.
        if (workerThread == null) {
            synchronized (EventDispatcher.class) {
                if (workerThread == null) {
                    HandlerThread thread = new HandlerThread("bd_tracker_w");
                    thread.start();
                    workerThread = thread;
                }
            }
        }
        // mainHandler must exist before the local source and the queued messages below can use it.
        mainHandler = new Handler(workerThread.getLooper(), this);
        LocalSourceFactory localHandler = stateCallback.deviceParams.localSource;
        localHandler.setHandler(mainHandler);
        Context context = stateCallback.context;
        IUuidProvider uuidProvider = (IUuidProvider) UuidProvider.INSTANCE.get(context);
        uuidProvider.init();

        // Clearing is keyed. Device and install ids are wiped only when a non-empty clear key is
        // configured and that key has not been used before. The device token removal below runs
        // whenever clearing is enabled.
        if (params.config.isClearDidAndIid()) {
            String clearKey = params.config.getClearKey();
            DeviceParamsProvider deviceParamsProvider = stateCallback.deviceParams;
            if (deviceParamsProvider instanceof DeviceParamsProvider) {
                Context appContext = stateCallback.context;
                String deviceId = DeviceParamsProvider.deviceId;
                LocalSourceFactory cacheHandler = deviceParamsProvider.localSource;
                // The cache load here is done only to log the currently cached device id next to
                // the static one.
                Logger.log("DeviceParamsProvider#clearDidAndIid clearKey=" + clearKey + " sDeviceId=" + deviceId
                        + " mCacheHandler.loadDeviceId()=" + (String) cacheHandler.load("", "", new DeviceIdCallback(cacheHandler)),
                        null);
                if (!TextUtils.isEmpty(clearKey)) {
                    // The static cached id is dropped even when this key was already applied, so
                    // the next read goes back to storage.
                    DeviceParamsProvider.deviceId = null;
                    String clearFlagKey = "clear_key_prefix" + clearKey;
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences(
                            deviceParamsProvider.headerState.config.getSpName(), 0);
                    // each clear key wipes the stored ids only once
                    if (!sharedPreferences.getBoolean(clearFlagKey, false)) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The flag is written in the same edit as the removals, so a later start
                        // with the same key takes the "already cleared" branch.
                        editor.putBoolean(clearFlagKey, true);
                        if (sharedPreferences.contains("device_id")) {
                            editor.remove("device_id");
                        }
                        if (sharedPreferences.contains("install_id")) {
                            editor.remove("install_id");
                        }
                        editor.apply();
                        // The local cache is cleared too, otherwise the removed ids could be
                        // served again from it.
                        deviceParamsProvider.localSource.clear();
                        if (Logger.enabled) {
                            Logger.log("clearKey : " + clearKey + " :clear installId and deviceId finish", null);
                        }
                    } else if (Logger.enabled) {
                        Logger.log("clearKey : " + clearKey + " : is already cleared", null);
                    }
                }
            }
            SharedPreferences sp =
                    stateCallback.headerState.mainPrefs;
            // Uses commit rather than apply, so the token is gone from storage before the
            // constructor continues.
            sp.edit().remove("device_token").commit();
        }
        params.config.getIpcDataChecker();
        // Pulls whatever producers left in PendingQueues into the pipeline as the first job on the
        // shared thread. This happens whether or not auto start is on.
        mainHandler.sendEmptyMessage(MSG_GET_EVENTS_FROM_ANOTHER_PROCESS);
        if (params.config.autoStart()) {
            started = true;
            mainHandler.sendEmptyMessage(MSG_START_WORKER);
        }
    }

    /**
     * Marks a flush task to run as soon as possible. On the worker looper the task is asked for
     * its next flush time directly. From any other thread the poll message is replaced, so one
     * MSG_WORKER_RUNNABLE runs soon. Does nothing before the worker exists or for a null task.
     */
    public final void setImmediately(FlushTask aTask) {
        if (workerHandler == null || aTask == null) {
            return;
        }
        Logger.log(OpenIdUtils.newStringBuilder("setImmediately, ").append(aTask.getName()).toString(), null);
        aTask.immediate = true;
        if (Looper.myLooper() == workerHandler.getLooper()) {
            aTask.nextFlushTime();
        } else {
            workerHandler.removeMessages(MSG_WORKER_RUNNABLE);
            workerHandler.sendEmptyMessage(MSG_WORKER_RUNNABLE);
        }
    }

    /**
     * Appends to the pending list and schedules processing in bursts. The size is read before the
     * add, so it counts the earlier events. Example: size 0 gives a 300 ms delayed run, size 10 or
     * 20 gives an immediate run, and sizes 1 to 9 rely on the run already queued. Page events
     * always trigger an immediate run.
     */
    public final void addEvent(EventBase newEvent) {
        if (newEvent == null) {
            return;
        }
        // A zero timestamp is only logged. The event is still queued and will sort before every
        // timed event.
        if (newEvent.timestamp == 0L) {
            Logger.logError(null);
        }
        int eventCount;
        synchronized (pendingEvents) {
            eventCount = pendingEvents.size();
            pendingEvents.add(newEvent);
        }
        boolean isPage = newEvent instanceof PageEvent;
        if (eventCount % 10 == 0 || isPage) {
            // Removing first keeps at most one MSG_PROCESS_EVENTS queued, so a burst becomes one
            // batch.
            mainHandler.removeMessages(MSG_PROCESS_EVENTS);
            if (isPage || eventCount != 0) {
                mainHandler.sendEmptyMessage(MSG_PROCESS_EVENTS);
            } else {
                mainHandler.sendEmptyMessageDelayed(MSG_PROCESS_EVENTS, 300L);
            }
        }
    }

    /**
     * Applies a new user id only when it differs from the stored one. The stored id comes from the
     * JSON header when useJsonHeader is set, otherwise from header prefs.
     */
    public final void setUserUniqueId(String uid) {
        String oldUid = "";
        DeviceManager callback = this.stateCallback;
        if (callback.useJsonHeader) {
            oldUid = callback.headerJson.optString("user_unique_id", "");
        } else {
            HeaderState headerState = callback.headerState;
            if (headerState != null) {
                oldUid = headerState.headerPrefs.getString("user_unique_id", null);
            }
        }
        // Proceeds when a non-empty stored id is being cleared, or when a non-empty id differs
        // from the stored one. Example: uid "a" with stored "a" returns; uid null with stored "x"
        // proceeds; uid "" with stored "" returns.
        if (!(
                (TextUtils.isEmpty(uid) && !TextUtils.isEmpty(oldUid)) ||
                        (!TextUtils.isEmpty(uid) && !TextUtils.equals(uid, oldUid))
        )) {
            return;
        }
        if (workerHandler != null) {
            EventBase pendingPage = ActivityTracker.pendingEvent;
            if (pendingPage != null) {
                // Cloned so the worker can rewrite timestamp and duration without touching the
                // page the tracker still holds.
                pendingPage = (PageEvent) pendingPage.clone();
            }
            Message msg = workerHandler.obtainMessage(
                    MSG_SET_USER_UNIQUE_ID, new Object[]{uid, pendingPage});
            // Any earlier queued change is dropped, so only the latest id within the delay window
            // is applied.
            workerHandler.removeMessages(MSG_SET_USER_UNIQUE_ID);
            // Runs right away only when a page is open and a session id exists. Otherwise it waits
            // 300 ms, giving the session a chance to start first.
            if (pendingPage == null || TextUtils.isEmpty(this.sessionManager.sessionId)) {
                workerHandler.sendMessageDelayed(msg, 300L);
            } else {
                msg.sendToTarget();
            }
        } else {
            // Before the worker starts, ids are buffered and replayed by MSG_WORKER_RUNNABLE once
            // workerHandler exists.
            synchronized (this.pendingUserIds) {
                this.pendingUserIds.add(new PendingUserId(uid));
            }
        }
    }

    /**
     * Turns the pending list plus optional serialized events into a sorted, filtered and
     * session-annotated batch. The batch is saved to the database or partly handed to the
     * real-time sender. isFlush additionally triggers the session tracker, throttled to once per
     * 10 seconds.
     */
    public final void processEvents(String[] pendingInfos, boolean isFlush) {
        ArrayList<EventBase> eventsList;
        synchronized (this.pendingEvents) {
            // Snapshot and clear happen under the lock, so producers can keep adding while the
            // rest runs unlocked.
            eventsList = (ArrayList<EventBase>) this.pendingEvents.clone();
            this.pendingEvents.clear();
        }
        if (pendingInfos != null) {
            eventsList.ensureCapacity(eventsList.size() + pendingInfos.length);
            for (String pendingEvent : pendingInfos) {
                EventBase event;
                try {
                    JSONObject joEvent = new JSONObject(pendingEvent);
                    String eventType = joEvent.optString("k_cls", "");
                    // The "k_cls" value selects a prototype in eventTypes that is cloned and
                    // filled from the JSON. An unknown type or bad JSON throws, is logged, and the
                    // string is dropped.
                    event = EventDatabase.eventTypes.get(eventType).clone().fromJson(joEvent);
                } catch (Throwable e) {
                    Logger.logError(e);
                    event = null;
                }
                if (event != null) {
                    eventsList.add(event);
                }
            }
        }
        if (!eventsList.isEmpty()) {
            boolean filterable = this.params.config.isEventFilterEnable();
            FilterRule eventFilterRule = this.eventFilter;
            FilterRule clientFilterRule = AppLog.sEventFilterFromClient;
            // Runs when a client filter is set, or when config filtering is enabled and a stored
            // rule has been loaded by MSG_FILTER_CHANGE_RECEIVE.
            if ((filterable && eventFilterRule != null) || clientFilterRule != null) {
                Iterator<EventBase> iterator = eventsList.iterator();
                while (iterator.hasNext()) {
                    EventBase event = iterator.next();
                    boolean allowed = true;
                    if (event instanceof AppConfig) {
                        AppConfig appEvent = (AppConfig) event;
                        String eventName = appEvent.eventName;
                        String eventJson = appEvent.json;
                        if (clientFilterRule != null && !clientFilterRule.filterJson(eventName, eventJson)) {
                            allowed = false;
                        }
                        // An AppConfig event is kept only if every present rule accepts its name
                        // and JSON. AnrHandler events are checked against the client rule alone,
                        // and other kinds are never removed here.
                        if (!allowed || (eventFilterRule != null && !eventFilterRule.filterJson(eventName, eventJson))) {
                            iterator.remove();
                        }
                    } else if (event instanceof AnrHandler) {
                        AnrHandler anrEvent = (AnrHandler) event;
                        if (clientFilterRule != null && !clientFilterRule.filterJson(anrEvent.category, anrEvent.json)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        HeaderState headerState = params;
        if (eventsList.size() != 0) {
            HashSet<String> eventFilter = headerState.blockedKeys;
            int eventFilterSize = eventFilter.size();
            HashSet<String> customEventFilter = headerState.customKeys;
            if (eventFilterSize != 0 || customEventFilter.size() != 0) {
                Iterator<EventBase> iterator = eventsList.iterator();
                while (iterator.hasNext()) {
                    EventBase event = iterator.next();
                    if (event instanceof AnrHandler) {
                        AnrHandler anrEvent = (AnrHandler) event;
                        // The blocked key is the category followed by the label, or by nothing
                        // when the label is empty. Example: category "click" and label "btn" give
                        // "clickbtn".
                        String key = new StringBuilder()
                                .append(anrEvent.category)
                                .append(!TextUtils.isEmpty(anrEvent.label) ? anrEvent.label : "")
                                .toString();
                        if (eventFilter.contains(key)) {
                            iterator.remove();
                        }
                    } else if (event instanceof AppConfig) {
                        AppConfig appEvent = (AppConfig) event;
                        // AppConfig events are blocked by exact event name against customKeys.
                        if (customEventFilter.contains(appEvent.eventName)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        if (eventsList.size() <= 0 || !params.resolveProcess()) {
            //跳过
        } else {
            // When a state callback is registered and active, each event of a recognised kind is
            // serialized and onError is invoked once for it. Events of any other kind are skipped
            // in this loop.
            StateCallback stateCallback = StateCallbackHolder.callback;
            if (stateCallback != null ? stateCallback.isActive() : false) {
                for (EventBase event : eventsList) {
                    String sendUrl = null;
                    if (event instanceof AnrHandler) {
                        sendUrl = "event";
                    } else if (event instanceof AppConfig) {
                        sendUrl = "event_v3";
                    } else if (event instanceof LogEvent) {
                        sendUrl = "log_data";
                    } else if (event instanceof BaseCrashHandler) {
                        sendUrl = "launch";
                    } else if (event instanceof DartHandler) {
                        sendUrl = "terminate";
                    }
                    if (sendUrl == null) {
                        continue;
                    }
                    JSONArray reportArray = new JSONArray();
                    reportArray.put(event.toJson());
                    StateCallback callback = StateCallbackHolder.callback;
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
            // Ascending timestamp order is needed because the session rules below compare each
            // event with the one before it.
            Collections.sort(eventsList, this);
            ArrayList<EventBase> finalSortedEvents = new ArrayList<>(eventsList.size());
            boolean shouldFlush = false;
            boolean hasPageEvent = false;
            boolean isFinalPage = false;
            SessionManager sessionManager1 = this.sessionManager;
            for (EventBase sortedEvent : eventsList) {
                boolean finalPageForSession = false;
                boolean nextSessionStarted = false;
                if (sortedEvent instanceof PageEvent) {
                    // A page event with duration -1 is a page entry whose length is not known yet.
                    // A page event carrying a real duration closes a page.
                    if (((PageEvent) sortedEvent).duration == -1L) {
                        finalPageForSession = true;
                    } else {
                        finalPageForSession = false;
                    }
                } else {
                    finalPageForSession = false;
                }
                EventDispatcher dispatcher = sessionManager1.dispatcher;
                // Without custom launch, a new session starts when any of four conditions holds.
                // Either no session exists yet, or no page is tracked and a page entry arrives. Or
                // the gap since lastActiveTime exceeds the session_interval pref (default 30000
                // ms). Or the session start lies more than 2 hours after the event. Example:
                // lastActiveTime 100000 and an event at 131000 opens a new session.
                if (dispatcher == null || dispatcher.params == null || !dispatcher.params.customLaunch) {
                    if(sessionManager1.sessionStartTime == -1L){
                        nextSessionStarted = true;
                        sessionManager1.insertSessionEvent(sortedEvent, finalSortedEvents, (sortedEvent instanceof PageEvent) && (((PageEvent)sortedEvent).duration == -1L));
                    }else if(!sessionManager1.pageTracked && finalPageForSession){
                        nextSessionStarted = true;
                        sessionManager1.insertSessionEvent(sortedEvent, finalSortedEvents, true);
                    }else if(sessionManager1.lastActiveTime != 0L && sortedEvent.timestamp > sessionManager1.lastActiveTime + sessionManager1.dispatcher.params.mainPrefs.getLong("session_interval", 30000L)){
                        nextSessionStarted = true;
                        sessionManager1.insertSessionEvent(sortedEvent, finalSortedEvents, finalPageForSession);
                    } else if(sessionManager1.sessionStartTime > sortedEvent.timestamp + 1000L * 3600 * 2){
                        nextSessionStarted = true;
                        sessionManager1.insertSessionEvent(sortedEvent, finalSortedEvents, finalPageForSession);
                    }else {
                        nextSessionStarted = false;
                    }
                } else {
                    // With custom launch, sessions are not split here. Only pageTracked is
                    // refreshed from the tracker's current page.
                    PageEvent pageEvent = ActivityTracker.pendingEvent;
                    sessionManager1.pageTracked = pageEvent != null;
                }
                if ((sortedEvent instanceof PageEvent)) {
                    PageEvent pageEvent = (PageEvent) sortedEvent;
                    boolean isFinalPage2 = pageEvent.duration == -1L;
                    if (isFinalPage2) {
                        // Entering a page resets lastActiveTime, so the interval rule does not
                        // fire while a page stays open.
                        sessionManager1.lastActiveTime = 0L;
                        PageEvent finishedPage = (PageEvent) sortedEvent;
                        finalSortedEvents.add(finishedPage);

                        // a page left within 500 ms of the previous one takes it as referrer
                        if (TextUtils.isEmpty(finishedPage.referrer)
                            ) {
                            PageEvent lastPage = sessionManager1.lastPage;
                            if(lastPage != null
                                && pageEvent.timestamp - lastPage.timestamp - lastPage.duration < 500L){
                                finishedPage.referrer = lastPage.pageName;
                            }else {
                                PageEvent resumePage = sessionManager1.resumePage;
                                if(resumePage != null && pageEvent.timestamp - resumePage.timestamp - resumePage.duration < 500L){
                                    finishedPage.referrer = resumePage.pageName;
                                }

                            }
                        }
                    } else {
                        // Closing a page reports a play_session event when the session manager
                        // builds one, then marks the page end time as the last activity.
                        Bundle bundle = sessionManager1.buildAndPutPlaySession(sortedEvent.timestamp, 0L);
                        if (bundle != null) {
                            sessionManager1.appLogInstance.onEventV3("play_session", bundle);
                        }
                        sessionManager1.lastActiveTime = pageEvent.timestamp;
                        finalSortedEvents.add(sortedEvent);
                        // Pages whose name contains ":" are remembered only as resumePage and do
                        // not replace lastPage. They serve as the fallback referrer source.
                        if (pageEvent.pageName.contains(":")) {
                            sessionManager1.resumePage = pageEvent;
                        } else {
                            sessionManager1.resumePage = null;
                            sessionManager1.lastPage = pageEvent;
                        }
                    }
                } else if (!(sortedEvent instanceof SessionManager.SyncEvent)) {
                    finalSortedEvents.add(sortedEvent);
                }

                sessionManager1.trackEvent(sortedEvent);
                // One new session anywhere in the batch is enough to flush the session tracker
                // after saving.
                shouldFlush = shouldFlush | nextSessionStarted;
                if (!(sortedEvent instanceof PageEvent)) {
                } else {
                    // Because the batch is sorted, this ends up describing the latest page event,
                    // which decides whether the delay check is armed or cancelled.
                    isFinalPage = ((sortedEvent instanceof PageEvent) && ((PageEvent) sortedEvent).duration == -1L);
                    hasPageEvent = true;
                }
                // On the main looper, sending is posted to the worker. On other threads it is done
                // inline; both paths send only AppConfig or CustomEvent, and only while a page
                // session exists.
                boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
                if (isMainThread) {
                    this.workerHandler.obtainMessage(MSG_SEND_ONE, sortedEvent).sendToTarget();
                } else {
                    PriceBindingAdapter pageSession = this.pageSession;
                    if ((sortedEvent instanceof AppConfig) || (sortedEvent instanceof CustomEvent)) {
                        if (pageSession != null) {
                            HttpSender.sendAsync(this, sortedEvent.toJson(), pageSession.userId);
                        }
                    }
                }
            }
            ArrayList<EventBase> realTimeEvents = null;
            String[] sendRealTimeUris = getUriConfig().getRealUris();

            if (this.workerHandler != null && sendRealTimeUris != null && sendRealTimeUris.length > 0) {
                // After a successful send lastRealTimeSendTime is 0, so the elapsed time is huge
                // and splitting goes ahead.
                long elapsed = System.currentTimeMillis() - this.lastRealTimeSendTime;

                // real-time sending pauses for 15 minutes after a server error
                if (elapsed > FIFTEEN_MINUTES_MILLIS) {
                    Iterator<EventBase> iterator = finalSortedEvents.iterator();
                    while (iterator.hasNext()) {
                        EventBase finalSortedEvent = iterator.next();
                        String eventName;
                        if (finalSortedEvent instanceof AnrHandler) {
                            AnrHandler anrEvent = (AnrHandler) finalSortedEvent;

                            // Names use the same category-plus-label format as the blocked keys.
                            // Kinds without a name get a fixed placeholder and are looked up like
                            // any other name.
                            eventName = new StringBuilder()
                                    .append(anrEvent.category)
                                    .append(!TextUtils.isEmpty(anrEvent.label) ? anrEvent.label : "")
                                    .toString();
                        } else if (finalSortedEvent instanceof AppConfig) {
                            AppConfig appEvent = (AppConfig) finalSortedEvent;
                            eventName = appEvent.eventName;
                        } else {
                            eventName = "!_NO_NAME_!";
                        }
                        HashSet<String> realTimeSet;
                        try {
                            SharedPreferences sp = this.params.mainPrefs;
                            // The real_time_events pref holds a JSON array of event names and is
                            // re-read for every event. Malformed JSON yields an empty set, so the
                            // event stays in the stored batch.
                            String realTimeEventsJson = sp.getString("real_time_events", "[]");
                            JSONArray realArray = new JSONArray(realTimeEventsJson);
                            int realTimeEventCount = realArray.length();
                            realTimeSet = new HashSet<>();
                            for (int i = 0; i < realTimeEventCount; i++) {
                                String realtimeEvent = realArray.getString(i);
                                if (!TextUtils.isEmpty(realtimeEvent)) {
                                    realTimeSet.add(realtimeEvent);
                                }
                            }
                        } catch (Throwable localThrowable) {
                            Logger.logError(localThrowable);
                            realTimeSet = new HashSet<>();
                        }
                        if (realTimeSet.contains(eventName)) {
                            // A matched event leaves the stored batch, so it is saved only if its
                            // real-time send fails.
                            iterator.remove();
                            if (realTimeEvents == null) {
                                realTimeEvents = new ArrayList<>();
                            }
                            realTimeEvents.add(finalSortedEvent);
                        }
                    }
                    if (realTimeEvents != null && realTimeEvents.size() > 0) {
                        this.workerHandler.obtainMessage(MSG_SEND_REAL_TIME_EVENT, realTimeEvents).sendToTarget();
                    }
                }
            }
            // Saved after the real-time split, so each event goes either to this save or to the
            // real-time message.
            getDatabase().saveEvents(finalSortedEvents);
            // If the latest page event closed a page, a delay check is armed after
            // session_interval so a session can end without further events. A new page entry
            // cancels that check.
            if (hasPageEvent) {
                if (isFinalPage) {
                    this.mainHandler.removeMessages(MSG_DELAY_CHECK);
                } else {
                    this.mainHandler.sendEmptyMessageDelayed(MSG_DELAY_CHECK, params.mainPrefs.getLong("session_interval", 30000L));
                }
            }
            if (shouldFlush) {
                setImmediately(this.sessionTracker);
            }
            // The first batch in which a page is tracked requests a flush when auto-active is
            // configured. flushRequested stops later batches from asking again.
            if (!this.flushRequested && this.sessionManager.pageTracked && this.workerHandler != null)  {
                boolean autoActive = this.params.config.isAutoActive();
                if(autoActive){
                    scheduleFlush(false);
                }

            }
        }
        if (isFlush && params.resolveProcess()) {
            long now = System.currentTimeMillis();
            // The absolute value also lets the throttle reset if the wall clock moves backwards.
            if (Math.abs(now - this.lastUserIdCheckTime) > 10000L) {
                this.lastUserIdCheckTime = now;
                setImmediately(this.sessionTracker);
            }
        }
    }


    /**
     * Builds the database lazily, at most once. The second null check under the lock stops two
     * threads from both constructing it.
     */
    public final EventDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                EventDatabase db = database;
                if (db == null) {
                    db = new EventDatabase(this, params.config.getDbName());
                }
                database = db;
            }
        }
        return database;
    }

    /**
     * Holds PendingUserId entries queued before the worker exists. Guarded by synchronizing on the
     * list.
     */
    public final ArrayList pendingUserIds = new ArrayList<>();
    /**
     * The task MSG_FLUSH_TASK keeps rescheduling. MSG_APPLY_FLUSH_TIME_FROM_FIRST sets it to the
     * session tracker.
     */
    public FlushTask flushTask;
    /**
     * Loaded from the "sp_filter_name" prefs by MSG_FILTER_CHANGE_RECEIVE, or set to null when a
     * version or channel change clears those prefs.
     */
    public volatile FilterRule eventFilter;
    /**
     * Once set, only a forced scheduleFlush queues another flush.
     */
    public boolean flushRequested;
    public volatile long lastUserIdCheckTime;
    public volatile boolean userIdChanged;
    /**
     * Copy-on-write lets the poll loop iterate while MSG_VISUAL_INIT adds or removes the page
     * session task.
     */
    public final CopyOnWriteArrayList<FlushTask> flushTasks = new CopyOnWriteArrayList<>();

    /**
     * Queues one MSG_APPLY_FLUSH_TIME_FROM_FIRST, replacing any queued copy. The return value
     * tells whether a flush has ever been requested; it is false only when none was and the worker
     * is absent.
     */
    public final boolean scheduleFlush(boolean force) {
        if ((!this.flushRequested || force) && this.workerHandler != null) {
            this.flushRequested = true;
            this.workerHandler.removeMessages(MSG_APPLY_FLUSH_TIME_FROM_FIRST);
            this.workerHandler.sendEmptyMessage(MSG_APPLY_FLUSH_TIME_FROM_FIRST);
        }
        return this.flushRequested;
    }

    @NonNull
    public final UriConfig getUriConfig() {
        // The config value is used first and the default UriConfig only when the config returns
        // null. Both results are cached.
        if (this.uriConfig == null) {
            this.uriConfig = this.params.config.getUriConfig();
            if (this.uriConfig == null) {
                this.uriConfig = SearchHistoryDao.defaultUriConfig;
            }
        }
        return this.uriConfig;
    }

    /**
     * Both handlers dispatch into the same handleMessage, so each code must stay unique across
     * them.
     */
    private static final int MSG_START_WORKER = 1;
    private static final int MSG_DELAY_CHECK = 7;
    private static final int MSG_GET_EVENTS_FROM_ANOTHER_PROCESS = 10;
    private static final int MSG_PROCESS_EVENTS = 4;

    private static final int MSG_SEND_REAL_TIME_EVENT = 8;
    private static final int MSG_SET_USER_UNIQUE_ID = 12;
    private static final int MSG_FILTER_CHANGE_RECEIVE = 2;
    private static final int MSG_FLUSH_TASK = 9;

    private static final int MSG_WORKER_RUNNABLE = 6;
    private static final int MSG_APPLY_FLUSH_TIME_FROM_FIRST = 11;
    private static final int MSG_SEND_LOCAL_EVENT = 13;
    private static final int MSG_VISUAL_INIT = 15;
    private static final int MSG_SEND_ONE = 16;
    private static final int MSG_CHECK_CONFIG = 14;

    /**
     * Used as the poll interval in background-silent mode and as the cap on waits when
     * flushWhenIdle is set.
     */
    private static final long LOW_BATTERY_CHECK_PERIOD = 15000L;
    private static final long SECOND_MILLIS = 1000L;
    private static final long FIFTEEN_MINUTES_MILLIS = 1000L * 60 * 15;

    /**
     * Runs on the shared thread for mainHandler messages and on the worker thread for
     * workerHandler messages. It always returns true, so the handlers do no further handling.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_CONFIG:
                processEvents(null, true);
                break;
            case MSG_SET_USER_UNIQUE_ID: {
                Object[] args = (Object[]) msg.obj;
                String newUserId = (String) args[0];
                PageEvent pendingEvent = (PageEvent) args[1];
                // The session tracker runs before the id switches and runs again once the switch
                // is saved.
                setImmediately(sessionTracker);
                if (pendingEvent == null) {
                    pendingEvent = ActivityTracker.pendingEvent;
                    if (pendingEvent != null) {
                        pendingEvent = (PageEvent) pendingEvent.clone();
                    }
                }

                ArrayList<EventBase> pageSessionEvents = new ArrayList<>();
                long currentTime = System.currentTimeMillis();
                if(pendingEvent != null){
                    // Closes the open page at the current time, clamping a negative duration to 0.
                    // Example: page started at 5000 and now is 8000, so the duration is 3000.
                    long duration = currentTime - pendingEvent.timestamp;
                    pendingEvent.setTimestamp(currentTime);
                    pendingEvent.duration = (duration < 0L ? 0L : duration);
                    PageEvent  finalPage = pendingEvent;
                    finalPage.sessionId = sessionManager.sessionId;
                    sessionManager.trackEvent(finalPage);
                    pageSessionEvents.add(finalPage);
                }

                boolean uidChanged = false;
                // The id is written to header prefs only when the device manager reports it
                // changed.
                if (this.stateCallback.isValueChanged(newUserId, "user_unique_id")) {
                    OpenIdUtils.putStringPref(this.stateCallback.headerState.headerPrefs, "user_unique_id", newUserId);
                    uidChanged = true;
                }
                if (uidChanged) {
                    // An actual change wakes the lifecycle watcher and forces a flush even if one
                    // was already requested.
                    userIdChanged = true;
                    setImmediately(lifecycleWatcher);
                    scheduleFlush(true);
                }
                if (pendingEvent != null) {
                    PageEvent nextPendingEvent = (PageEvent) pendingEvent.clone();
                    // The same page is reopened 1 ms later as an entry with duration -1 inside a
                    // fresh session, so page time before and after the change falls into separate
                    // sessions.
                    nextPendingEvent.setTimestamp(currentTime + 1);
                    nextPendingEvent.duration = -1L;
                    sessionManager.insertSessionEvent(nextPendingEvent, pageSessionEvents, true).pageSessionId = sessionManager.sessionId;
                    sessionManager.trackEvent(nextPendingEvent);
                    pageSessionEvents.add(nextPendingEvent);
                }
                if (!pageSessionEvents.isEmpty()) {
                    // Close and reopen events are saved directly, bypassing processEvents and its
                    // filters.
                    getDatabase().saveEvents(pageSessionEvents);
                }
                setImmediately(sessionTracker);
                break;
            }
            case MSG_SEND_ONE: {
                EventBase event = (EventBase) msg.obj;
                PriceBindingAdapter pageSession = this.pageSession;
                if ((event instanceof AppConfig) || (event instanceof CustomEvent)) {
                    if (pageSession != null) {
                        HttpSender.sendAsync(this, event.toJson(), pageSession.userId);
                    }
                }
                break;
            }
            case MSG_APPLY_FLUSH_TIME_FROM_FIRST:
                // A flush request runs the event sender now; it then keeps its own schedule.
                this.flushTask = this.sessionTracker;
                // Replacing any queued MSG_FLUSH_TASK keeps one flush chain alive for the current
                // task.
                this.workerHandler.removeMessages(MSG_FLUSH_TASK);
                this.workerHandler.sendEmptyMessage(MSG_FLUSH_TASK);
                break;
            case MSG_SEND_LOCAL_EVENT:
                break;

            // Starts the worker once the device manager is ready, checking again every second
            // until it is. In a process that fails resolveProcess, no worker thread is ever
            // created.
            case MSG_START_WORKER: {
                params.mainPrefs.getBoolean("bav_log_collect", false);

                if (!stateCallback.isReady()) {
                    mainHandler.removeMessages(MSG_START_WORKER);
                    mainHandler.sendEmptyMessageDelayed(MSG_START_WORKER, SECOND_MILLIS);
                    break;
                }
                if (this.params.resolveProcess()) {
                    HandlerThread thread = new HandlerThread("bd_tracker_n");
                    thread.start();
                    // The worker gets its own thread, so network sends and flush tasks do not
                    // block batch processing on the shared thread.
                    this.workerHandler = new Handler(thread.getLooper(), this);
                    this.workerHandler.sendEmptyMessage(MSG_FILTER_CHANGE_RECEIVE);
                    // Events added before start are processed one second later.
                    if (this.pendingEvents.size() > 0) {
                        this.mainHandler.removeMessages(MSG_PROCESS_EVENTS);
                        this.mainHandler.sendEmptyMessageDelayed(MSG_PROCESS_EVENTS,
                                SECOND_MILLIS);
                    }
                    sendInstallOrFirstLaunch();
                    Logger.log("net|worker start", null);
                }
                break;
            }
            case MSG_FILTER_CHANGE_RECEIVE: {
                // Flush tasks are created on the worker thread before the poll loop starts, so the
                // first poll already sees both.
                this.lifecycleWatcher = new LifecycleWatcher(this);
                this.flushTasks.add(lifecycleWatcher);
                this.sessionTracker = new SessionTracker(this);
                this.flushTasks.add(sessionTracker);
                getUriConfig();
                SharedPreferences versionPrefs = stateCallback.versionPrefs;
                int versionCode = versionPrefs.getInt("version_code", 0);
                // After an app version or channel change, the lifecycle watcher is marked
                // immediate and the stored filter is discarded instead of loaded.
                if (versionCode != stateCallback.getVersionCode()
                        || !TextUtils.equals(params.mainPrefs.getString("channel", ""), this.params.getChannel())) {
                    FlushTask watcher = this.lifecycleWatcher;
                    if (watcher != null) {
                        Logger.log(OpenIdUtils.newStringBuilder("setImmediately, ").append("register").toString(), null);
                        watcher.immediate = true;
                    }
                    if(params.config.isEventFilterEnable()){
                        Context context1 = this.application;
                        try {
                            context1.getSharedPreferences("sp_filter_name", 0).edit().clear().commit();
                        } catch (Throwable throwable) {
                        }
                        this.eventFilter = null;
                    }
                }  else if(params.config.isEventFilterEnable()){
                    Context context = this.application;
                    FilterRule filterRule = null;
                    try {
                        SharedPreferences sp = context.getSharedPreferences("sp_filter_name", 0);
                        HashSet blackFilters = new HashSet();
                        HashMap blackKeyFilters = new HashMap();
                        Map map;
                        try {
                            map = sp.getAll();
                        } catch (Throwable throwable) {
                            map = null;
                        }
                        // The prefs map is read by key. "is_block" holds the mode, "events" holds
                        // global names, and any other non-empty key maps to a name set. A positive
                        // mode makes a whitelist, otherwise a blacklist. Example: is_block 1 with
                        // events {"a"} gives a WhitelistFilterRule over {"a"}. Empty prefs leave
                        // the rule null.
                        if (map != null && map.size() > 0) {
                            int blockType = 0;
                            Iterator filterIterator = map.entrySet().iterator();
                            while (filterIterator.hasNext()) {
                                Map.Entry kv = (Map.Entry) filterIterator.next();
                                if (kv == null) {
                                    continue;
                                }
                                String key = (String) kv.getKey();

                                if ("is_block".equals(key)) {
                                    blockType = sp.getInt("is_block", 0);
                                } else if ("events".equals(key)) {
                                    Set events;
                                    try {
                                        events = (Set) kv.getValue();
                                    } catch (Throwable throwable) {
                                        events = null;
                                    }
                                    if (events != null && events.size() > 0) {
                                        blackFilters.addAll(events);
                                    }
                                } else if (!TextUtils.isEmpty(key)) {
                                    HashSet keySet = new HashSet();
                                    Set events;
                                    try {
                                        events = (Set) kv.getValue();
                                    } catch (Throwable throwable) {
                                        events = null;
                                    }
                                    if (events != null && events.size() > 0) {
                                        keySet.addAll(events);
                                    }
                                    if (keySet.size() > 0) {
                                        blackKeyFilters.put(key, keySet);
                                    }
                                }
                            }
                            if (blockType > 0) {
                                filterRule = new WhitelistFilterRule(blackFilters, blackKeyFilters);
                            } else {
                                filterRule = new BlacklistFilterRule(blackFilters, blackKeyFilters);
                            }
                        }
                    } catch (Throwable throwable) {
                    }
                    this.eventFilter = filterRule;
                }
                // Starts the poll loop that drives every flush task from now on.
                this.workerHandler.removeMessages(MSG_WORKER_RUNNABLE);
                this.workerHandler.sendEmptyMessage(MSG_WORKER_RUNNABLE);
                break;
            }
            case MSG_GET_EVENTS_FROM_ANOTHER_PROCESS: {
                // Both locks are held, pending list first, so the drain and the clear of the
                // shared queue happen as one step.
                synchronized (this.pendingEvents) {
                    LinkedList<EventBase> queuedEvents = PendingQueues.eventQueue;
                    synchronized (queuedEvents) {
                        this.pendingEvents.addAll(queuedEvents);
                        queuedEvents.clear();
                    }
                }
                LinkedList<String> queuedJsons = PendingQueues.pageQueue;
                String[] events = null;
                int size = queuedJsons.size();
                if (size > 0) {
                    events = new String[size];
                    // Serialized entries are handed to processEvents as JSON strings and rebuilt
                    // there by their "k_cls" type.
                    queuedJsons.toArray(events);
                    queuedJsons.clear();
                }
                processEvents(events, false);
                break;
            }
            case MSG_SEND_REAL_TIME_EVENT: {
                boolean success = false;
                ArrayList<EventBase> realTimeEvents = (ArrayList<EventBase>) msg.obj;
                DeviceManager callback = this.stateCallback;
                // Real-time URIs and the header, copied with oaid added, are built from the
                // current device header.
                String[] realTimeUris = UrlBuilder.buildUris(this, callback.getHeader(), true);

                JSONObject config = CommonUtils.copyWithOaid(callback.getHeader());
                if (realTimeUris.length > 0) {
                    int sendCode;
                    byte[] payload;

                    try {
                        PayloadBuilder builder = new PayloadBuilder();
                        JSONArray[] eventsAndCallbackEvent = new JSONArray[3];
                        eventsAndCallbackEvent[0] = new JSONArray();
                        eventsAndCallbackEvent[1] = new JSONArray();
                        eventsAndCallbackEvent[2] = null;
                        long[] userOptions = new long[3];
                        String eventV3;
                        for (EventBase e : realTimeEvents) {
                            // Events typed "event" fill the first array and "eventv3" the second;
                            // events of other types add nothing to the payload.
                            eventV3 = e.getEventType();
                            if ("event".equals(eventV3)) {
                                eventsAndCallbackEvent[0].put(e.getJsonObject());
                            } else if ("eventv3".equals(eventV3)) {
                                eventsAndCallbackEvent[1].put(e.getJsonObject());
                            }
                        }
                        builder.fill(config, null, null, null, eventsAndCallbackEvent, userOptions, null);
                        payload = builder.toJsonObject().toString().getBytes();
                    } catch (JSONException e) {
                        Logger.logError(e);
                        payload = null;
                    }

                    sendCode = HttpSender.send(realTimeUris, payload, this.params);
                    // A 200 re-enables real-time splitting at once. A 5xx pauses it for 15
                    // minutes. Any other code leaves the timer as it was.
                    if (sendCode == 200) {
                        this.lastRealTimeSendTime = 0L;
                        success = true;
                    } else {
                        if ((sendCode >= 500) && (sendCode < 600)) {
                            this.lastRealTimeSendTime = System.currentTimeMillis();
                        }
                    }
                }
                Logger.log("sendRealTime, " + success, null);
                if (!success) {
                    // On any failure, including having no URIs, the events are saved so they go
                    // out through the normal stored path.
                    getDatabase().saveEvents(realTimeEvents);
                }
                break;
            }
            case MSG_WORKER_RUNNABLE: {
                // Dropping queued copies keeps exactly one poll scheduled after this run.
                this.workerHandler.removeMessages(MSG_WORKER_RUNNABLE);
                boolean silenceInBackground = params.config.isSilenceInBackground();
                long delay = LOW_BATTERY_CHECK_PERIOD;
                // In background-silent mode while in the background, no task is consulted and the
                // next check comes after 15 seconds. Otherwise the earliest next time of the tasks
                // that are not stopped sets the wait.
                if (!silenceInBackground || this.sessionManager.isInForeground()) {
                    long minTime = Long.MAX_VALUE;
                    for (FlushTask next : this.flushTasks) {
                        if (!next.stopped) {
                            long nextTime = next.nextFlushTime();
                            if (nextTime < minTime) {
                                minTime = nextTime;
                            }
                        }
                    }
                    // Example: tasks due at now+5000 and now+40000 give a delay of 5000. If only
                    // the later one existed and flushWhenIdle were true, the delay would be capped
                    // at 15000. A negative wait is treated by Handler as zero delay.
                    long waitTime = minTime - System.currentTimeMillis();
                    if (!this.flushWhenIdle || waitTime <= LOW_BATTERY_CHECK_PERIOD) {
                        delay = waitTime;
                    }
                }
                this.workerHandler.sendEmptyMessageDelayed(MSG_WORKER_RUNNABLE, delay);
                if (this.pendingUserIds.size() > 0) {
                    synchronized (this.pendingUserIds) {
                        // Buffered ids are replayed now that workerHandler exists, so each becomes
                        // a normal worker message.
                        for (Holder holder : (ArrayList<Holder>) this.pendingUserIds) {
                            if (holder != null) {
                                PendingUserId pendingUserId = (PendingUserId) holder;
                                setUserUniqueId(pendingUserId.value);
                            }
                        }
                        this.pendingUserIds.clear();
                    }
                }
                break;
            }
            case MSG_DELAY_CHECK: {
                synchronized (this.pendingEvents) {
                    // A single shared SyncEvent with timestamp 0 is reused and sorts first in its
                    // batch. It reaches trackEvent but is never stored.
                    if (SessionManager.syncEvent == null) {
                        SessionManager.syncEvent = new SessionManager.SyncEvent();
                    }
                    SessionManager.syncEvent.setTimestamp(0L);
                    this.pendingEvents.add(SessionManager.syncEvent);
                }
                processEvents(null, false);
                break;
            }
            case MSG_FLUSH_TASK: {
                FlushTask nextTask = this.flushTask;
                // Stopped is checked again after running, so a task that stops itself is not
                // rescheduled.
                if (!nextTask.stopped) {
                    long nextTime = nextTask.nextFlushTime();
                    if (!nextTask.stopped) {
                        this.workerHandler.sendEmptyMessageDelayed(MSG_FLUSH_TASK, nextTime - System.currentTimeMillis());
                    }
                }
                break;
            }

            case MSG_VISUAL_INIT: {
                // The message object holds a Boolean enable flag and a String response.
                Object[] stateArray = (Object[]) msg.obj;
                boolean enable = (boolean) stateArray[0];

                String response = (String) stateArray[1];

                if (enable) {
                    // Enabling creates the page session task once and kicks the poll loop so it is
                    // scheduled at once. Disabling stops it, removes it and clears the field.
                    if (pageSession == null) {
                        this.pageSession = new PriceBindingAdapter(this, response);
                        this.flushTasks.add(pageSession);
                        this.workerHandler.removeMessages(MSG_WORKER_RUNNABLE);
                        this.workerHandler.sendEmptyMessage(MSG_WORKER_RUNNABLE);
                    }
                } else {
                    if (pageSession != null) {
                        this.pageSession.stopped = true;
                        this.flushTasks.remove(pageSession);
                        this.pageSession = null;
                    }
                }
            }

            break;
            case MSG_PROCESS_EVENTS: {
                // Usually null when queued by addEvent, so only the pending list is processed.
                String[] events = (String[]) msg.obj;
                processEvents(events, false);
                break;
            }
            default:
                // Unknown codes are only logged and still count as handled.
                Logger.logError(null);
                break;
        }

        return true;
    }

    /**
     * Marks the install prefs holder as initialised and runs the install mark task on the shared
     * pool, off the worker thread.
     */
    private final void sendInstallOrFirstLaunch() {
        Application app = this.application;
        InstallPrefsHolder.initialized = true;

        InstallMarkTask sendInstallTask = new InstallMarkTask(app);
        ThreadPoolHolder.THREAD_POOL.submit(sendInstallTask);
    }

    /**
     * Holds an id that was set before the worker existed.
     */
    public final class PendingUserId extends Holder<String> {
        public PendingUserId(String userId) {
            super(userId);
        }
    }

    /**
     * Inner generic value holder. The constructor casts without checking, so a wrong value type
     * surfaces only when the value is read.
     */
    public abstract class Holder<T> {
        public final T value;

        public Holder(Object value) {
            this.value = (T) value;
        }
    }

    /**
     * Uses the sign of the timestamp difference, returning -1, 0 or 1. Example: 1500 against 1200
     * gives 300, so 1 is returned.
     */
    @Override
    public final int compare(Object first, Object second) {
        EventBase eventOne = (EventBase) first;
        EventBase eventTwo = (EventBase) second;
        long oneTime = eventOne.timestamp - eventTwo.timestamp;
        return oneTime < 0L ? -1 : (oneTime > 0L ? 1 : 0);
    }
}
