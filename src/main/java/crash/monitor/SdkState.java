/*
 * Host-supplied configuration passed to CrashSdk.init and then into PayHelper.
 */
package crash.monitor;

import java.util.List;
import java.util.Map;

public interface SdkState {

    public Map<String, Integer> getMetrics();

    public List<String> getTags();

    public String getSessionId();

    public Map<String, Object> getCustom();

    public Map<String, Object> getEventParams();

    public String getAppId();

    public String getUrl();
}
