/*
 * Performs the deferred setup posted by CrashSdk.init. It opens the writable database into
 * DatabaseHolder and attaches a DatabaseHelper. In the main process it then posts OooO0o_2. When
 * monitoring is enabled, it starts settings loading once through the SettingsHolder singleton.
 */
package crash.monitor;

import android.content.Context;

import app.db.DatabaseHolder;
import app.db.DbOpenHelper;
import crash.file.ProcessName;
import crash.data.DatabaseHelper;
import crash.core.DeviceInfo;
import crash.settings.Settings;
import crash.settings.SettingsHolder;
import crash.settings.SettingsLoader;

public final class InitTask implements Runnable {
    public final Context appContext;
    public final boolean enableMonitor;
    public InitTask(Context context, boolean enableMonitor){
        this.appContext = context;
        this.enableMonitor = enableMonitor;
    }

    @Override
    public final void run() {
        DatabaseHolder holder = DatabaseHolder.getInstance();
        Context context = appContext;
        holder.getClass();
        // A failure to open the database is swallowed, leaving holder.database unset, while the
        // helper is still attached afterwards.
        try {
            holder.database = new DbOpenHelper( context ).getWritableDatabase();
        } catch (Throwable e) {
            Context context1 = AppInfo.appContext;
        }
        holder.helper = new DatabaseHelper();
        Context context1 = appContext;
        // 仅在主进程投递；无法判断进程时同样投递
        boolean mainProcess = true;
        try {
            Context context2 = AppInfo.sdk.context;
            // The process name must equal the package name exactly. For example "com.example:push"
            // differs from "com.example", so that process skips the post.
            mainProcess = ProcessName.getCurrentProcess().equals(context1.getPackageName());
        } catch (Exception e) {
        }
        if (mainProcess) {
            DeviceInfo.getHandler().postDelayed(new com.bytedance.r.m.sk.OooO0o_2(context1), 0);
        }
        if (enableMonitor) {
            Context context2 = appContext;
            // Double-checked creation makes concurrent runs share one SettingsHolder built from
            // the application context.
            if (SettingsHolder.instance == null) {
                synchronized (SettingsHolder.class) {
                    if (SettingsHolder.instance == null) {
                        SettingsHolder.instance = new SettingsHolder(context2);
                    }
                }
            }
            Settings settings = SettingsHolder.instance.config;
            // The started flag prevents a second SettingsLoader for the same Settings. It is set
            // only after the loader is constructed.
            if (!settings.started) {
                new SettingsLoader(settings);
                settings.started = true;
            }
        }
    }
}
