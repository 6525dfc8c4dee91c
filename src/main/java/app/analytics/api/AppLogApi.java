/*
 * Declares the contract of an analytics client: setting it up with a Context and InitConfig,
 * managing user and device identity, starting, pausing and stopping tracking and sessions,
 * recording events from JSON objects, Bundles or maps, binding events to Views, and exposing
 * headers, A/B test values and listeners. Results come back through return values or through the
 * callback interfaces of this package, such as EventV3Listener, JsonCallback, LongStringCallback
 * and PhaseCallback. No method here has a body, so rules such as which calls must precede init are
 * set only by an implementation.
 */
package app.analytics.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.core.LogEngine;
import app.analytics.event.EventCallback;
import app.analytics.net.NetClient;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
    void setTag2(@NonNull String tag);

    void setTagKey(@NonNull String key);

    void setLanguage(@NonNull String language);

    /**
     * Both the Context and the InitConfig are annotated non-null; initWithActivity takes the same
     * pair plus an Activity.
     */
    void init(@NonNull Context context, @NonNull InitConfig config);

    @Deprecated
    String getAid();

    @Deprecated
    boolean isDeprecatedFlag();

    @Deprecated
    void setDeprecatedFlag(boolean flag);

    void setUserId(Long userId);

    /**
     * userUniqueId may be null, while getUserUniqueId is declared to return a non-null String.
     */
    void setUserUniqueId(@Nullable String userUniqueId);

    @NonNull String getUserUniqueId();

    void setCustomParam(@NonNull String key, @NonNull String value);

    void setUserTag(@NonNull String tagValue);

    @NonNull String getUserTag();

    void start();

    void resumeTracking();

    void startSession();

    void resumeSession();

    void clearCache();

    @Nullable
    void resetSession();

    @Nullable
    void clearUserData();

    void removeKey(String key);

    void setKeyValue(Object key, String value);

    void putValue(String key, Object value);

    void bindObject(Object target);

    /**
     * The parameters may be null but the event name may not; trackWithParams, trackWithCode and
     * trackCustomEvent take the same name-plus-JSON shape.
     */
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void attachContext(@NonNull Context context);

    void initContext(@NonNull Context context);

    Context getContext();

    @NonNull String getSessionId();

    @NonNull String getAppId();

    @NonNull String getDid();

    @Nullable JSONObject getHeader();

    @NonNull NetClient getNetClient();

    @NonNull
    void getSdkVersion();

    LogEngine getEngine();

    Map<String, String> getHeaders();

    void showDialog(Dialog dialog, String packageName);

    boolean isClassRegistered(Class<?> eventName);

    void bindObjectEvent(Object observable, JSONObject event);

    void bindViewEvent(View view, JSONObject event);

    void bindViewTag(@NonNull View view, @NonNull String tag);



    void bindViewOnClick(View view, String tag);



    void bindViewImpression(View view);

    void bindViewExposure(@NonNull View view, @NonNull String tag);


    /**
     * Pairs an EventV3Listener, which gets the event name and parameters, with a JsonCallback
     * whose start, end and failure hooks each get a nullable JSONObject; setEventListener takes
     * the same pair.
     */
    void setLifecycle(EventV3Listener listener, JsonCallback callback);

    void setPageListener(LongStringCallback listener);

    void setEventListener(EventV3Listener listener, JsonCallback callback);

    /**
     * Takes an int event code and a PhaseCallback whose cancel, failure and success hooks carry no
     * arguments.
     */
    void notifyListener(int event, PhaseCallback callback);

    void addDataObserver(IDataObserver observer);

    void addObserver(IDataObserver observer);

    /**
     * Declares checked reflection exceptions and JSONException, so every caller must catch or
     * rethrow them.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void setPackageName(@NonNull String packageName);

    ViewExposureManager getExposureManager();

    void setOaidListener(@Nullable IOaidObserver observer);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setProxy(boolean proxy, String key);

    String getValue(String key, boolean id, Level level);

    void setUserAgent(String userAgent);

    void setRegion(String region);

    void setEncrypt(boolean b);

    void setTimeDelay(long timeDelay);

    @Nullable AppConfig getCurrentPage();

    void stopTracking();

    boolean isLogEnabled();

    void setLogEnabled(boolean enabled);

    void registerTypes(Class<?>... arguments);

    void setAbTestKey(@NonNull String abTestKey);

    void flush();

    void trackLocation(float paramString, float list, String config);

    void setAccount(Account ab);

    void setCustomMap(HashMap<String, Object> attributes);

    void setBlockedKeys(List<String> blockedKeys, boolean allow);

    /**
     * Takes a raw Map, so its key and value types are not checked at compile time.
     */
    void trackMap(Map ab, boolean config, Level level);

    void setEventHeader(JSONObject header);

    void trackWithParams(@NonNull String event, @Nullable JSONObject event2);

    @NonNull String getUdid();

    @NonNull String getClientId();

    void trackHeader(JSONObject header);

    void trackJson(JSONObject config);

    @AnyThread
    void setOaidObserver(@Nullable IOaidObserver observer);

    void setPageCallback(LongStringCallback listener);

    boolean isSynced();

    boolean isStarted();

    boolean isPaused();

    void trackCustomEvent(String config, JSONObject scene);

    void trackNamed(@NonNull String config, @Nullable Bundle scene);

    void setSessionKey(String key);

    void addEventListener(EventV3Listener listener);

    void pauseTracking();

    void setSessionInterceptor(AppConfig interceptor);

    void pauseSession();

    void flushSync();

    void trackWithCode(@NonNull String event, @Nullable JSONObject event2, int scene);

    @NonNull String getBaseInfo();

    void bindViewClick(View view);

    void startSync();

    /**
     * sendEventWithCallback and trackWithCallback share one shape: a JSON payload plus an
     * EventCallback listener.
     */
    void sendEventWithCallback(JSONObject config, EventCallback listener);

    void trackActivityPause(Activity activity);

    void bindViewData(View view, JSONObject content);

    void setAbTestHeader(JSONObject header);

    JSONObject getViewData(View view);

    boolean isAutoTrack();

    void trackWithCallback(JSONObject config, EventCallback listener);

    <T> T getTypedValue(String key, T value, Class<T> clazz);

    /**
     * Declared non-null, unlike getHeader, which may return null.
     */
    @NonNull JSONObject getEventHeader();

    void setEventV3Listener(EventV3Listener listener);

    @Nullable
    InitConfig getInitConfig();

    boolean isViewExposed(View view);

    void setAbTestScope(@Nullable String key, @Nullable String value);

    void setAbTestChannel(String key);

    @NonNull String getRegion();

    void trackJsonHeader(JSONObject header);

    boolean isReady();

    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void setHeaderInfo(JSONObject header);

    @NonNull String getDeviceModel();

    void registerClasses(Class<?>... clazz);

    void trackActivity(Activity activity, JSONObject data);

    void bindOaid(Map<String,String> bind, IDBindCallback listener);

    void clearHeaders();

    @Nullable<T> T getOrDefault(String key, T defaultValue);

    void setHeaders(Map<String,String> headers);

    void trackWithBundle(@NonNull String category, @Nullable Bundle category2, int event);

    void stopSession();

    void requestPermission(@NonNull Activity activity, int permission);

    @NonNull String getAbTestParams();
}
