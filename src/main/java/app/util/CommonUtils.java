/*
 * Static helpers that copy JSON objects, end database transactions and close streams without
 * throwing, and check identifier strings. Failures go to Logger.logError, except in closeQuietly,
 * which drops IOException silently.
 */
package app.util;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {
    public static String oaid;
    
    /**
     * Returns null for null input, otherwise a new shallow copy. If the copy holds an "oaid"
     * object with a non-empty "id", that string replaces the object, so {"oaid":{"id":"x"}}
     * becomes {"oaid":"x"}.
     */
    public static JSONObject copyWithOaid(JSONObject inputJson) {
        JSONObject result = null;
        if (inputJson != null) {
            result = new JSONObject();
            copyJson(result, inputJson);
            try {
                JSONObject oaidObj = result.optJSONObject("oaid");
                String oaidValue = oaidObj != null ? oaidObj.optString("id", null) : null;
                if (!TextUtils.isEmpty(oaidValue)) {
                    result.put("oaid", oaidValue);
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        return result;
    }

    public static void endTransactionSafely(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Throwable t) {
                Logger.logError(t);
            }
        }
    }
    
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {}
    }

    public static void copyJson(JSONObject target, JSONObject source) {
        try {
            // Existing keys in target are overwritten. A JSONException stops the loop partway and
            // leaves the keys copied so far.
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                target.put(key, source.opt(key));
            }
        } catch (JSONException e) {
            Logger.logError(e);
        }
    }
    
    public static boolean equalsNullable(String value1, String value2) {
        // Null and empty count as equal, so ("", null) is true. Otherwise a non-null value1 must
        // equal value2 exactly, so (null, "a") is false.
        return (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) || (value1 != null && value1.equals(value2));
    }

    public static boolean isNotAllZeros(String value) {
        // Rejects empty values and "unknown" or "null" in any case. "0000" returns false, while
        // "00a0" returns true at its first non-zero character.
        if (TextUtils.isEmpty(value) || "unknown".equalsIgnoreCase(value) || "Null".equalsIgnoreCase(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != '0') {
                return true;
            }
        }
        return false;
    }


    public static boolean isValidHexId(String hex) {
        int len = (hex == null) ? 0 : hex.length();
        // Allows 13 to 128 characters of hex digits in either case or hyphens. A null value counts
        // as length 0 and fails, and a 36-character dashed UUID passes.
        if (len < 13 || len > 128) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            char c = hex.charAt(i);
            if ((c < '0' || c > '9') && ((c < 'a' || c > 'f') && ((c < 'A' || c > 'F') && c != '-'))) {
                return false;
            }
        }
        return true;
    }
}
