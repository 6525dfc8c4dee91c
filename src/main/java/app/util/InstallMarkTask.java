/*
 * Runnable that marks an install as started by setting "_install_started_v2" to true in the
 * install settings preferences, using an asynchronous apply.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class InstallMarkTask implements Runnable {
    public final Context context;

    public InstallMarkTask(Application context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ((SharedPreferences) InstallPrefsHolder.sharedPrefsProvider.get(context)).edit().putBoolean("_install_started_v2", true).apply();
    }
}
