/*
 * Writes every pair of the given map into the named private SharedPreferences file and commits
 * them synchronously in one batch.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsWriter {
    public static void saveAll(Context context, String str, HashMap<String, String> hashMap) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit == null) {
            return;
        }
        for (String str2 : hashMap.keySet()) {
            edit.putString(str2, hashMap.get(str2));
        }
        edit.commit();
    }
}
