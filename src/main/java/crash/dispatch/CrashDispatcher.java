/*
 * Routes crash reports to a per-type handler and builds batched reports. One instance is created
 * lazily from a Context held in a static field. That instance takes the shared AppConfig and
 * builds a single CrashState, and every handler it creates gets the same context, config and
 * state. Handlers are built the first time a crash type is requested and cached in the handlers
 * map, so later reports of that type reuse the same object.
 */
package crash.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.OooO0O0_2;
import com.apm.insight.OooO0OO_2;
import com.apm.insight.OooOO0O_2;
import com.apm.insight.entity.Header;

import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;

import crash.report.CrashReportJsonHelper;

/**
 * 崩溃调度中心
 */
public final class CrashDispatcher {

    public final Context context;
    public AppConfig config;
    public CrashState state;
    /**
     * Cache of handlers by crash type; only getHandler fills it, and only with non-null handlers.
     */
    public final HashMap<CrashType, BaseCrashHandler> handlers = new HashMap<>();

    @SuppressLint("StaticFieldLeak")
    public static volatile CrashDispatcher instance;

    public CrashDispatcher(@NonNull Context ctx) {
        this.context = ctx;
        // If getting the config or building the state throws, the error goes out under the
        // NPTH_CATCH tag and the unset field stays null, which handlers then receive.
        try {
            config = AppConfig.getInstance();
            state = new CrashState();
        } catch (Throwable t) {
            OooO0O0_2.OooO00o.getClass();
            OooO0OO_2.OooO00o("NPTH_CATCH", t);
        }
    }

    public static CrashDispatcher getInstance() {

        // When the static Context is still null, this throws IllegalArgumentException and no
        // instance is stored.
        if (instance == null) {
            Context ctx = OooOO0O_2.OooO00o;
            if (ctx == null) {
                throw new IllegalArgumentException("NpthBus not init");
            } else {
                instance = new CrashDispatcher(ctx);
            }
        }
        return instance;
    }

    public final CrashReportJsonHelper processReport(CrashType type, CrashReportJsonHelper json) {
        // A null type, or a type with no handler, returns the input unchanged; otherwise the
        // handler's process result is returned, called with null and false.
        if (type == null) {
            return json;
        }
        BaseCrashHandler handler = getHandler(type);
        if (handler != null) {
            return handler.process(json, null, false);
        }
        return json;
    }

    public final CrashReportJsonHelper buildReport(JSONArray logList, LinkedList<CrashReportJsonHelper> logQueue) {
        // An empty queue yields null, so callers must expect no report; logQueue itself must be
        // non-null.
        if (logQueue.isEmpty()) {
            return null;
        }

        CrashReportJsonHelper obj = new CrashReportJsonHelper();
        JSONArray arr = new JSONArray();
        // Each queued report adds its raw JSON to the data array in queue order, while logList is
        // stored as given under all_data.
        for (CrashReportJsonHelper item : logQueue) {
            arr.put(item.json);
        }

        obj.put("data", arr);
        obj.put("all_data", logList);
        // The header is filled by these calls in this order before it is attached to the report.
        Header header = Header.OooO00o();
        Header.addRuntimeHeader(header.OooO00o);
        header.OooO0oo();
        header.OooOO0();
        header.OooOO0O();
        Header.OooO0o(header);
        obj.setHeader(header);
        return obj;
    }

    @Nullable
    public final BaseCrashHandler getHandler(CrashType type) {
        // type must not be null, because a cache miss reaches type.ordinal().
        BaseCrashHandler handler = handlers.get(type);
        if (handler != null) {
            return handler;
        }

        // Ordinals 3 and 4, and any above 9, have no case, so handler stays null; null is returned
        // and not cached, and each later call tries again.
        switch (type.ordinal()) {
            case 0:
                handler = new JavaHandler(context, config, state);
                break;
            case 1:
                handler = new LaunchHandler(context, config, state);
                break;
            case 2:
                handler = new NativeHandler(context, config, state);
                break;
            case 5:
                handler = new AnrHandler(context, config, state);
                break;
            case 6:
                handler = new BlockHandler(context, config, state);
                break;
            case 7:
                handler = new EnsureHandler(context, config, state);
                break;
            case 8:
                handler = new DartHandler(context, config, state);
                break;
            case 9:
                handler = new CustomJavaHandler(context, config, state);
                break;
        }

        if (handler != null) {
            handlers.put(type, handler);
        }

        return handler;
    }

}
