/*
 * Process-wide thread-safe registry of ReportConfig instances, seeded at class load with a
 * DefaultReportConfig under "default".
 */
package app.report;

import java.util.concurrent.ConcurrentHashMap;

public final class ReportConfigRegistry {

    // Report configurations keyed by name.
    public static final ConcurrentHashMap<String, ReportConfig> configs = new ConcurrentHashMap<>();

    static {
        ReportConfig defaultConfig = new DefaultReportConfig();
        configs.put("default", defaultConfig);
    }
}
