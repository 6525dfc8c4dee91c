/*
 * Detects vendor system builds by reading a system property, probing for a class, and checking
 * Build.BRAND and Build.MANUFACTURER. It also sends device data and bug-track logs through the
 * static reporter client. Device reports run ReportTask on a new thread while the caller polls the
 * static BugTrackClient.lastResult field. The JSON callback splits a JSON array string into
 * fixed-size chunks. The reporter field is shared by both reporting methods and must be assigned
 * before either is called.
 */
package app.json;

import app.crash.storage.FileHelper;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.r.m.sk.m;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.report.ReportTask;
import app.report.BugTrackClient;

import app.device.ApdidResult;
import app.device.DeviceInfo;

import app.bridge.JsBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApmUtils;

public final class ReportHelper implements JsonInvoker, JsBridge {
    /**
     * Read without a null check by reportDeviceData and reportBugTrack, so it has to be set first.
     */
    public static BugTrackClient reporter;

    public static ReportHelper instance;
    public static boolean miuiChecked;

    /**
     * Runs getprop for a vendor version property and returns the first line it prints. Returns
     * null if the process cannot start or prints nothing, because readLine gives null at end of
     * stream.
     */
    public static String getEmuiVersion() {
        BufferedReader reader = null;
        String readLine = null;
        try {
            Process process = Runtime
                    .getRuntime()
                    .exec("getprop " + "ro.build.version.emui");

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);

            readLine = reader.readLine();

            reader.close();
        } catch (Throwable th) {
            // keep whatever was read before the failure
        }
        // On the error path the reader is still open, so it is closed here. On success it was
        // already closed inside the try.
        FileHelper.closeQuietly(reader);
        return readLine;
    }

    // The MIUI lookup is done only once; the result is kept in m.OooO00o.
    public static boolean isMiui() {
        if (!miuiChecked) {
            try {
                // Loading succeeds only where this class is on the class path. On failure the
                // catch still marks the check done, so the stored flag is never set to true later.
                Class.forName("miui.os.Build");
                m.OooO00o = true;
                miuiChecked = true;
            } catch (Exception e) {
                miuiChecked = true;
            }
        }
        return m.OooO00o;
    }

    /**
     * Uses the given string, or the getprop value when it is empty, and tests it for the vendor
     * ROM prefix. If that fails it checks Build.BRAND and then Build.MANUFACTURER. Every test is a
     * lowercase prefix match, so letter case in the values does not matter. Any exception from the
     * Build checks gives false.
     */
    public static boolean isHuaweiDevice(String manufacturer) {
        boolean isHuawei = false;
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = getEmuiVersion();
        }
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.getDefault()).startsWith("emotionui")) {
            return true;
        }
        try {
            String BRAND = Build.BRAND;
            if (!TextUtils.isEmpty(BRAND) && BRAND.toLowerCase(Locale.getDefault()).startsWith("huawei")) {
                return true;
            }
            String MANUFACTURER = Build.MANUFACTURER;
            // The double negative means true only when MANUFACTURER is non-empty and starts with
            // the prefix.
            if (!(TextUtils.isEmpty(MANUFACTURER) || !MANUFACTURER.toLowerCase(Locale.getDefault()).startsWith("huawei"))) {
                isHuawei = true;
            }
            return isHuawei;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Builds a request only from non-null input, with bizType fixed to "1" and the four identity
     * values placed in bizData. Returns null when the input is null, when the client has no report
     * service, or when no result arrives before the poll ends.
     */
    public ApdidResult reportDeviceData(DeviceInfo deviceInfo) throws InterruptedException {
        DataReportRequest request = null;
        if (deviceInfo != null) {
            request = new DataReportRequest();
            request.os = deviceInfo.os;
            request.rpcVersion = deviceInfo.rpcVersion;
            request.bizType = "1";
            Map<String, String> bizData = new HashMap<String, String>();
            request.bizData = bizData;
            bizData.put("apdid", deviceInfo.apdid);
            request.bizData.put("apdidToken", deviceInfo.apdidToken);
            request.bizData.put("umidToken", deviceInfo.umidToken);
            request.bizData.put("dynamicKey", deviceInfo.dynamicKey);
            request.deviceData = deviceInfo.deviceData;
        }

        BugTrackClient client = reporter;
        DataReportResult result = null;
        if (request != null) {
            if (client.reportService != null) {
                // Cleared first so the poll waits for this call's result, not one left over from
                // an earlier report.
                BugTrackClient.lastResult = null;
                new Thread(new ReportTask(client, request)).start();
                // wait up to five minutes for the background report to deliver its result
                for (int remaining = 300000; BugTrackClient.lastResult == null && remaining >= 0; remaining -= 50) {
                    // The loop runs at most 6001 times, with remaining going from 300000 down to 0
                    // in steps of 50. If the field is still null after that, the method returns
                    // null.
                    Thread.sleep(50L);
                }
                result = BugTrackClient.lastResult;
            }
        }
        if (result == null) {
            return null;
        }
        ApdidResult apdidResult = new ApdidResult();
        apdidResult.success = result.success;
        apdidResult.resultCode = result.resultCode;
        Map<String, String> resultData = result.resultData;
        if (resultData != null) {
            apdidResult.apdid = resultData.get("apdid");
            apdidResult.apdidToken = resultData.get("apdidToken");
            apdidResult.dynamicKey = resultData.get("dynamicKey");
            apdidResult.timeInterval = resultData.get("timeInterval");
            apdidResult.webrtcUrl = resultData.get("webrtcUrl");
            apdidResult.extra = "";
            String drmSwitch = resultData.get("drmSwitch");
            // Only characters 0 and 2 are read. For "xyz", drmSwitchFirst is "x" and
            // drmSwitchThird is "z"; a two-character value sets only the first.
            if (ApmUtils.isNotBlank(drmSwitch)) {
                if (drmSwitch.length() >= 1) {
                    apdidResult.drmSwitchFirst = drmSwitch.charAt(0) + "";
                }
                if (drmSwitch.length() >= 3) {
                    apdidResult.drmSwitchThird = drmSwitch.charAt(2) + "";
                }
            }
            // Assigned only when the key is present; otherwise apseDegrade is left unassigned.
            if (resultData.containsKey("apse_degrade")) {
                apdidResult.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return apdidResult;
    }

    @Override
    public Object invoke2(JSONObject jsonObject, Object[] args) {
        if (args == null || args.length != 2) {
            return null;
        }
        String source = String.valueOf(args[0]);
        JSONArray chunks = new JSONArray();
        try {
            JSONArray items = new JSONArray(source);
            int chunkSize = Integer.parseInt(String.valueOf(args[1]));
            for (int i = 0; chunkSize > 0 && i < items.length(); i += chunkSize) {
                JSONObject chunk = new JSONObject();
                JSONArray chunkItems = new JSONArray();
                for (int offset = 0; offset < chunkSize && i + offset < items.length(); offset++) {
                    chunkItems.put(items.optJSONObject(i + offset));
                }
                chunk.put("$chunk", chunkItems);
                chunks.put(chunk);
            }
        } catch (Throwable ignored) {
        }
        return chunks;
    }

    /**
     * Passes the string through prepareLogPayload to the bug-track service and returns the reply's
     * "success" value. Blank input, a missing service, a thrown call or a blank reply all give
     * false. A reply without "success" throws JSONException.
     */
    public boolean reportBugTrack(String str) throws JSONException {
        BugTrackClient client = reporter;
        if (!ApmUtils.isBlank(str)) {
            BugTrackMessageService service = client.bugTrackService;
            if (service != null) {
                String response = null;
                try {
                    response = service.logCollect(ApmUtils.prepareLogPayload(str));
                } catch (Throwable ignored) {
                }
                if (!ApmUtils.isBlank(response)) {
                    return (Boolean) new JSONObject(response).get("success");
                }
            }
        }
        return false;
    }
}
