/*
 * Holds shared state for building request headers: the context, the InitConfig, three preference
 * files, key sets and batching counters. loadAbConfig parses the stored ab_configure JSON and
 * caches it in a volatile field. getChannel tries the configured channel, then the tweaked one,
 * then manifest meta-data. getBatchInterval uses the in-memory interval only within 10 to 300
 * seconds. resolveProcess decides whether the app runs in its main process.
 */
package device.params;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.apm.applog.InitConfig;
import com.bytedance.apm.common.utility.OooO0O0_2;

import app.util.CommonUtils;
import app.util.Logger;
import galvivik.OpenIdUtils;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderState {
   public volatile JSONObject cachedAbConfig;
   public volatile String cachedSessionId;
   public final Context context;
   public final InitConfig config;
   public final HashSet<String> blockedKeys;
   public final HashSet<String> customKeys;
   public final SharedPreferences headerPrefs;
   public final SharedPreferences mainPrefs;
   public final SharedPreferences sessionPrefs;
   public boolean customLaunch;
   public int sessionCount;
   public int maxEventCount;
   public long lastBatchTime;
   public int retryCount;
   public long batchIntervalMs;
   public String deviceId;

   public HeaderState(Application application, InitConfig initConfig) {
      this.sessionCount = 0;
      this.maxEventCount = 27;
      this.lastBatchTime = 0L;
      this.retryCount = 0;
      this.batchIntervalMs = 0L;
      this.deviceId = null;
      this.context = application;
      this.config = initConfig;
      this.mainPrefs = application.getSharedPreferences(initConfig.getSpName(), 0);
      // File names carry the app id; for example, aid 1234 gives header_custom_1234 and
      // last_sp_session_1234.
      SharedPreferences prefs = application.getSharedPreferences(OpenIdUtils.newStringBuilder("header_custom_").append(initConfig.getAid()).toString(), 0);
      this.headerPrefs = prefs;
      prefs = application.getSharedPreferences(OpenIdUtils.newStringBuilder("last_sp_session_").append(initConfig.getAid()).toString(), 0);
      this.sessionPrefs = prefs;
      this.blockedKeys = new HashSet<>();
      this.customKeys = new HashSet<>();
      this.deviceId = initConfig.getDid();
      this.customLaunch = initConfig.isCustomLaunch();
   }

   public final JSONObject loadAbConfig() {
      JSONObject abConfig = this.cachedAbConfig;
      // The cache is read without the lock and filled under it. If parsing fails, abConfig stays
      // null, so an empty object is cached and later calls return it without reading preferences.
      if (abConfig == null) {
         synchronized (this) {
            try {
               abConfig = new JSONObject(this.headerPrefs.getString("ab_configure", ""));
            } catch (JSONException e) {
            }
            if (abConfig == null) {
               abConfig = new JSONObject();
            }
            this.cachedAbConfig = abConfig;
         }
      }
      return abConfig;
   }

   public final String getAppId() {
      return this.config.getAid();
   }

   public final String getChannel() {
      Context appContext = this.context;
      InitConfig initConfig = this.config;
      String channel = initConfig.getChannel();
      if (TextUtils.isEmpty(channel)) {
         channel = initConfig.getTweakedChannel();
      }

      // Fall back to the channel declared in the manifest meta-data
      if (TextUtils.isEmpty(channel)) {
         try {
            // If metaData is null or the lookup throws, the error is logged and the channel stays
            // empty.
            channel = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData
                    .getString("UMENG_CHANNEL");
         } catch (Throwable e) {
            Logger.log("getChannel", e);
         }
      }

      return channel;
   }

   public final long getBatchInterval() {
      boolean inRange;
      // For example, a set interval of 5000 ms is out of range, so the stored batch_event_interval
      // is used, or 60000 ms if none is stored. A set interval of 30000 ms is returned as it is.
      if (this.batchIntervalMs >= 10000L && this.batchIntervalMs <= 300000L) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange ? this.batchIntervalMs : this.mainPrefs.getLong("batch_event_interval", 60000L);
   }

   // Resolves the process type once: 1 for the main process, 2 for a sub-process
   public final boolean resolveProcess() {
      InitConfig initConfig = this.config;
      String processName;
      // Runs only while the process is 0. Once it is 1 or 2, the stored value is returned. A name
      // with a colon, such as app:push, counts as a sub-process. If no name is found, the value
      // stays 0 and the lookup runs again on the next call.
      if (initConfig.getProcess() == 0) {
         processName = CommonUtils.oaid;
         if (TextUtils.isEmpty(processName)) {
            CommonUtils.oaid = OooO0O0_2.OooO00o();
            if (Logger.enabled) {
               StringBuilder builder = OpenIdUtils.newStringBuilder("getProcessName, ");
               String resolvedName = CommonUtils.oaid;
               Logger.log(builder.append(resolvedName).toString(), null);
            }

            processName = CommonUtils.oaid;
         }

         if (!TextUtils.isEmpty(processName)) {
            byte processType;
            if (processName.contains(":")) {
               processType = 2;
            } else {
               processType = 1;
            }

            initConfig.setProcess(processType);
         } else {
            initConfig.setProcess(0);
         }
      }

      return initConfig.getProcess() == 1;
   }
}
