/*
 * Opens or creates the version-1 database file. On first creation it builds its one table with an
 * autoincrement key and four columns, and passes any failure to a reporting call instead of
 * throwing.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.apm.insight.OooO0OO_2;

import java.util.HashMap;
import java.util.Map;

public final class NpthDbHelper extends SQLiteOpenHelper {
    public NpthDbHelper(@Nullable Context context) {
        super(context, "npth_log.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            StringBuilder s = new StringBuilder();
            s.append("CREATE TABLE ");
            s.append("duplicatelog");
            s.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            Map<String, String> m = new HashMap<>();
            m.put("path", "TEXT");
            m.put("insert_time", "INTEGER");
            m.put("ext1", "TEXT");
            m.put("ext2", "TEXT");
            // Column order follows HashMap iteration, which is not specified, so it may differ
            // from the order of the put calls.
            for(String key: m.keySet()) {
                s.append(key);
                s.append(" ");
                s.append(m.get(key));
                s.append(",");
            }
            // drop the trailing comma
            s.delete(s.length() - 1, s.length());
            s.append(")");
            db.execSQL(s.toString());
        } catch (Throwable th) {
            // A failed create leaves the file without the table, so later queries against it fail.
            OooO0OO_2.OooO00o("NPTH_CATCH", th);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
