/*
 * Fixed ReportConfig with constant numeric reporting settings, no report URLs or JSON header, and
 * the remove switch off.
 */
package app.report;

import java.util.List;

import org.json.JSONObject;

public final class DefaultReportConfig implements ReportConfig {

    @Override
    public final int reportInterval() {
        return 120;
    }

    @Override
    public final int reportCount() {
        return 100;
    }

    @Override
    public final int reportFailRepeatCount() {
        return 4;
    }

    @Override
    public final int reportFailRepeatBaseTime() {
        return 15;
    }

    @Override
    public final List<String> reportUrl(String path) {
        // Returns null for every path, so callers get no URL list.
        return null;
    }

    @Override
    public final JSONObject reportJsonHeaderInfo() {
        return null;
    }

    @Override
    public final boolean getRemoveSwitch() {
        return false;
    }
}
