/*
 * Read-only getters per app id. reportUrl takes a path and returns a list of urls, and
 * getRemoveSwitch returns a boolean flag.
 */
package app.report;

import java.util.List;

import org.json.JSONObject;

/**
 * Upload settings of one app id: intervals in seconds, batch size, retries, urls and header.
 */
public interface ReportConfig {
    int reportInterval();

    int reportCount();

    int reportFailRepeatCount();

    int reportFailRepeatBaseTime();

    List<String> reportUrl(String path);

    JSONObject reportJsonHeaderInfo();

    boolean getRemoveSwitch();
}
