/*
 * Builds a Dart crash report from a crash string and uploads it inside a task handed to an
 * executor. The task creates the report, passes it through the crash dispatcher, and merges the
 * optional custom, custom_long and filters maps into its JSON before the upload call. Every error
 * is swallowed, and the callback, if given, learns only whether the upload returned true.
 */
package upload;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;
import com.apm.insight.OooOO0O_2;
import com.apm.insight.k.OooOO0_2;

import java.util.Map;

import crashreport.CrashReportJsonHelper;

import executor.UseCaseFactory;

import crash.dispatch.CrashDispatcher;

import org.json.JSONObject;

public final class CrashUploader {
    public static void upload(String crashInfo, @Nullable final Map<? extends String, ? extends String> customData, @Nullable final Map<String, String> customLongData, @Nullable final Map<String, String> filters, @Nullable final IUploadCallback callback) {
        // The time is taken before scheduling, so the report carries the call time rather than the
        // time the task runs.
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            UseCaseFactory.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    boolean uploaded = false;
                    try {
                        CrashReportJsonHelper created = CrashReportJsonHelper.create(OooOO0O_2.OooO00o, crashInfo, currentTimeMillis);
                        CrashReportJsonHelper crashReport = CrashDispatcher.getInstance().processReport(CrashType.DART, created);
                        if (customData != null) {
                            JSONObject custom = crashReport.json.optJSONObject("custom");
                            // An existing custom object is reused and added to; a new one is made
                            // only when the key is absent or not a JSON object.
                            if (custom == null) {
                                custom = new JSONObject();
                            }
                            CrashReportJsonHelper.putAll(custom, customData);
                            crashReport.put("custom", custom);
                        }
                        if (customLongData != null) {
                            JSONObject customLong = crashReport.json.optJSONObject("custom_long");
                            if (customLong == null) {
                                customLong = new JSONObject();
                            }
                            CrashReportJsonHelper.putAll(customLong, customLongData);
                            crashReport.put("custom_long", customLong);
                        }
                        if (filters != null) {
                            JSONObject filterJson = crashReport.json.optJSONObject("filters");
                            if (filterJson == null) {
                                // Unlike custom and custom_long, filters is stored before it is
                                // filled; the later putAll still reaches the report because the
                                // same object is referenced.
                                filterJson = new JSONObject();
                                crashReport.put("filters", filterJson);
                            }
                            CrashReportJsonHelper.putAll(filterJson, filters);
                        }
                        // Any throw before this assignment leaves uploaded false, and that is the
                        // value the callback receives.
                        uploaded = OooOO0_2.OooO00o().OooO0OO(crashReport.json);
                    } catch (Throwable ignored) {
                    }
                    if (callback != null) {
                        try {
                            // Callback errors are swallowed. If execute itself throws, the task
                            // never runs and the callback is never called.
                            callback.afterUpload(uploaded);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }
}
