/*
 * Builds an IdentityRecord from the device id held by DeviceIdStore, creating and initializing the
 * shared store on first use. loadRecord holds lock, then DeviceIdStore.instanceLock if the store
 * is missing, then the store's own monitor while reading the id. It strips one trailing newline
 * and fills a new record with a generated id and the current time. It returns null for a null
 * context or an empty id. cachedRecord is not written here; IdentityProvider fills it.
 */
package app.identity2;

import app.util.ErrorLogger;

import android.content.Context;

import java.util.zip.Adler32;

import app.crypto.StringUtils;

public final class IdentityCache {
    /**
     * IdentityProvider fills this while holding the IdentityCache class monitor, which is a
     * different monitor from lock.
     */
    public static IdentityRecord cachedRecord;
    public static final Object lock = new Object();

    /**
     * Each successful call builds a new record with its own generated id and timestamp, so callers
     * wanting one stable record must cache it.
     */
    public static IdentityRecord loadRecord(Context context) {
        if (context != null) {
            synchronized (lock) {
                if (DeviceIdStore.instance == null) {
                    synchronized (DeviceIdStore.instanceLock) {
                        // This second check inside instanceLock stops two threads that both saw
                        // null from each building a store.
                        if (DeviceIdStore.instance == null) {
                            DeviceIdStore.instance = new DeviceIdStore(context);
                            DeviceIdStore.instance.init();
                        }
                    }
                }
                DeviceIdStore deviceIdStore = DeviceIdStore.instance;
                String rawIdentify;
                // The deviceId field is preferred, and readDeviceId is called only when it is
                // null, all under the store's monitor.
                synchronized (deviceIdStore) {
                    rawIdentify = deviceIdStore.deviceId;
                    if (rawIdentify == null) {
                        rawIdentify = deviceIdStore.readDeviceId();
                    }
                }

                if (!StringUtils.isNullOrEmpty(rawIdentify)) {
                    // Only one newline is removed, so "abc\n\n" becomes "abc\n".
                    if (rawIdentify.endsWith("\n")) {
                        rawIdentify = rawIdentify.substring(0, rawIdentify.length() - 1);
                    }

                    IdentityRecord record = new IdentityRecord();
                    String uuidLikeId = ErrorLogger.createId();
                    long timestamp = System.currentTimeMillis();
                    // The same generated id goes into both secondaryId and primaryId, and suffix
                    // stays empty.
                    record.secondaryId = uuidLikeId;
                    record.primaryId = uuidLikeId;
                    record.timestamp = timestamp;
                    record.suffix = "";
                    record.value = rawIdentify;
                    checksum(record);
                    return record;
                }
            }
        }

        return null;
    }

    // The checksum is computed but its value is not used.
    public static void checksum(IdentityRecord record) {
        // The fields are joined in the order value, secondaryId, timestamp, suffix, primaryId,
        // with any null field printed as "null", and Adler-32 runs over the default-charset bytes.
        String rawRecord = String.format("%s%s%s%s%s", record.value, record.secondaryId, Long.valueOf(record.timestamp), record.suffix, record.primaryId);
        if (!StringUtils.isNullOrEmpty(rawRecord)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(rawRecord.getBytes());
            adler32.getValue();
        }
    }
}
