/*
 * Reads and writes single string values in one preferences file, encrypting with PrefsCipher's key
 * before writing and decrypting after reading; writes go through PrefsWriter as a one-entry map.
 */
package app.common;

import app.crypto.PrefsCipher;

import android.content.Context;

import java.util.HashMap;

import app.util2.ApmUtils;

// Values are kept encrypted in the "vkeyid_settings" preferences.
public final class SecurePrefs {
    /**
     * Returns null for a null context, a key ApmUtils.isBlank rejects, a missing or blank stored
     * value, or any decryption failure.
     */
    public static String getEncryptedString(Context context, String str) {
        // Both methods lock the class object, so a read never overlaps a write from another
        // thread.
        synchronized (SecurePrefs.class) {
            String str2 = null;
            if (context != null) {
                if (!ApmUtils.isBlank("vkeyid_settings") && !ApmUtils.isBlank(str)) {
                    try {
                        String string = context.getSharedPreferences("vkeyid_settings", 0).getString(str, "");
                        if (ApmUtils.isBlank(string)) {
                            return null;
                        }
                        str2 = PrefsCipher.decrypt(PrefsCipher.getKey(), string);
                    } catch (Throwable unused) {
                    }
                    return str2;
                }
            }
            return null;
        }
    }

    /**
     * A null context or blank key does nothing, and any exception from encrypting or saving is
     * swallowed, so callers cannot tell whether the value was stored.
     */
    public static void putEncryptedString(Context context, String str, String str2) {
        synchronized (SecurePrefs.class) {
            if (!ApmUtils.isBlank("vkeyid_settings") && !ApmUtils.isBlank(str) && context != null) {
                try {
                    String encrypted = PrefsCipher.encrypt(PrefsCipher.getKey(), str2);
                    HashMap hashMap = new HashMap();
                    hashMap.put(str, encrypted);
                    PrefsWriter.saveAll(context, "vkeyid_settings", hashMap);
                } catch (Throwable unused) {
                }
            }
        }
    }
}
