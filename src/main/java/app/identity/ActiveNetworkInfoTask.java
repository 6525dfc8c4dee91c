/*
 * Reads the active network's info from the system connectivity service as a Callable, which
 * DeviceIdentity.getNetworkInfo hands to CachedValueFetcher.
 */
package app.identity;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

/**
 *
 * @see DeviceIdentity#getNetworkInfo(Context)
 */
public final class ActiveNetworkInfoTask implements Callable {

    public final Context context;

    public ActiveNetworkInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        // The application context is used to look up the service; a null stored context makes this
        // line throw NullPointerException.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
