/*
 * Returns the device identity string from the record that IdentityCache.loadRecord builds, keeping
 * it in IdentityCache.cachedRecord so later calls reuse it.
 */
package app.identity2;

import android.content.Context;

import app.crypto.StringUtils;

public final class IdentityProvider {
    @Deprecated
    public static String getIdentity(Context context) {
        IdentityRecord identityRecord = getIdentifyInfoAndConvertToRecord(context);
        // With no record or an empty value, a fixed 24-character string of 'f' is returned instead
        // of null.
        return identityRecord == null || StringUtils.isNullOrEmpty(identityRecord.value) ? "ffffffffffffffffffffffff" : identityRecord.value;
    }

    // Loads the record once and caches it in IdentityCache.
    private static IdentityRecord getIdentifyInfoAndConvertToRecord(Context context) {
        synchronized (IdentityCache.class) {
            // A null load result leaves the slot empty, so a later call with a context tries
            // again.
            if (IdentityCache.cachedRecord == null) {
                if (context != null) {
                    IdentityCache.cachedRecord = IdentityCache.loadRecord(context);
                }
            }

            return IdentityCache.cachedRecord;
        }
    }
}
