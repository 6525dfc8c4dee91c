/*
 * Resolves the Google advertising id with double-checked locking on a volatile static cache. If
 * the lookup gives nothing, it falls back to the "google_aid" value in HeaderState.mainPrefs. When
 * a fresh id differs from that stored value, the preference is rewritten.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import device.params.HeaderState;

public final class GoogleAdIdProvider {
    public static volatile String cachedAdId;
    
    public static String getAdvertisingId(Context context, HeaderState state) {
        String adId;
        String prefRaw;

        if (!TextUtils.isEmpty(cachedAdId)) {
            return cachedAdId;
        }
        synchronized (GoogleAdIdProvider.class) {
            if (!TextUtils.isEmpty(cachedAdId)) {
                return cachedAdId;
            }
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                adId = info != null ? info.getId() : null;
            }
            catch (Throwable t) {
                // A missing Play services library shows up as ClassNotFoundException or
                // NoClassDefFoundError and is treated as no id without a stack trace. Other
                // failures print one.
                if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                    adId = null;
                }
                else {
                    t.printStackTrace();
                    adId = null;
                }
            }
            if (TextUtils.isEmpty(adId)) {
                adId = state.mainPrefs.getString("google_aid", null);
            }
            else {
                prefRaw = state.mainPrefs.getString("google_aid", null);
                if (!TextUtils.equals(prefRaw, adId) && !TextUtils.isEmpty(adId)) {
                    state.mainPrefs.edit().putString("google_aid", adId).apply();
                }
            }
            // An empty result is cached too, but the fast path only returns non-empty values, so
            // the next call retries the lookup.
            cachedAdId = adId;
            return cachedAdId;
        }
    }
}
