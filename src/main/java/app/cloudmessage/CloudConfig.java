/*
 * Plain mutable settings holder with public fields for the server address, credentials, size,
 * polling, retry and timeout limits, on/off switches and an Android context.
 */
package app.cloudmessage;

import android.content.Context;

public final class CloudConfig {

    public String serverUrl;
    public String appKey;
    public String token;
    public int maxSize;
    public int pollInterval;
    public int retryCount;
    public int timeoutMs;
    public boolean compressed;
    public boolean uploadOnWifi;
    public boolean debugMode;
    public boolean enabled;
    public Context context;

}
