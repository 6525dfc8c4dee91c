package monitor.report;

import org.json.JSONObject;

/**
 * Result of sending a log batch: the response code and the response body.
 */
public final class SendResult {
    /**
     * A code at or below zero is read by the reporter as no response at all.
     */
    public int code;
    public JSONObject body;
}
