/*
 * Sends a report body and reports the outcome on the main thread. run checks for a connected
 * active network, then posts the body with a JSON content type and an X-APIKEY header through
 * AppLog's net client. Each outcome goes to MAIN_HANDLER: no connection posts ListenerNotifier
 * with 0, success posts ReportNotifier, and any Throwable posts ListenerNotifier with 1.
 */
package app.net.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.HashMap;

public final class ReportSender implements Runnable {

    /**
     * One main-looper handler shared by all instances, so listener callbacks run on the main
     * thread whichever thread calls run.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final String url;
    public final String apiKey;
    public final String body;
    public final ReportListener listener;
    public final Context context;

    public ReportSender(String url, String apiKey, String body, ReportTask reportTask, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.listener = reportTask;
        this.context = context;
    }

    @Override
    public final void run() {
        Handler handler = MAIN_HANDLER;
        try {
            Context context = this.context;
            NetworkUtils.NetworkType networkType = NetworkUtils.OooO00o;
            boolean connected = false;
            try {
                // An exception here, such as a null service, leaves connected false, so it is
                // reported as code 0, not 1.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    connected = true;
                }
            } catch (Exception unused) {
            }
            if (!connected) {
                handler.post(new ListenerNotifier(this, 0));
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("Content-Type", "application/json");
            hashMap.put("X-APIKEY", this.apiKey);
            // The body is encoded with the platform default charset; if this call throws, the
            // success notifier is skipped and the catch posts code 1.
            AppLog.getNetClient().OooO00o(this.url, hashMap, this.body.getBytes());
            handler.post(new ReportNotifier(this));
        } catch (Throwable e) {
            e.printStackTrace();
            handler.post(new ListenerNotifier(this, 1));
        }
    }
}
