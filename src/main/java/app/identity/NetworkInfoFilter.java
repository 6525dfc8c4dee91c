/*
 * Accepts a value only when it is a NetworkInfo or null, which matches what ActiveNetworkInfoTask
 * returns.
 */
package app.identity;

import android.net.NetworkInfo;

/**
 *
 * @see DeviceIdentity#getNetworkInfo(Context)
 */
public final class NetworkInfoFilter implements CachedValueFetcher.Filter<Object, Boolean> {

    @Override
    public final Boolean test(Object value) {
        return value instanceof NetworkInfo || value == null;
    }
}
