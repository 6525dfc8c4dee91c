/*
 * Creates one ActivityTracker and one BatteryMonitor and routes each report type to a collector
 * that is built on first use and then cached in collectors, so every collector of the hub shares
 * the same tracker and monitor.
 */
package report.header;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.r.m.si;

import java.util.HashMap;

import json.JsonWrapper;

public final class CollectorHub {
    @SuppressLint("StaticFieldLeak")
    public static volatile CollectorHub instance;

    public final Context context;
    public final ActivityTracker activityTracker;
    public final BatteryMonitor batteryMonitor;
    public final HashMap collectors = new HashMap();

    public CollectorHub(@NonNull Context context) {
        this.context = context;
        this.activityTracker = new ActivityTracker(context);
        this.batteryMonitor = new BatteryMonitor(context);
    }

    public final JsonWrapper collectFor(si sub, JsonWrapper wrapper) {
        if (sub == null) {
            return wrapper;
        }

        // Example: the first ANR request builds an AnrCollector and caches it; later ANR requests
        // reuse that instance.
        BaseCollector collector = (BaseCollector) collectors.get(sub);
        if (collector == null) {
            switch (sub) {
                case CUSTOM_JAVA: {
                    collector = new CustomJavaCollector(context, activityTracker, batteryMonitor);
                    break;
                }
                case JAVA: {
                    collector = new JavaCollector(context, activityTracker, batteryMonitor);
                    break;
                }
                case ANR: {
                    collector = new AnrCollector(context, activityTracker, batteryMonitor);
                    break;
                }
                // Other types get no collector and nothing is cached, so their wrapper, like one
                // for a null type, comes back unchanged.
                default:
                    break;
            }
            if (collector != null) {
                collectors.put(sub, collector);
            }
        }

        // collect data.
        return collector != null ? collector.collect(wrapper) : wrapper;
    }
}
