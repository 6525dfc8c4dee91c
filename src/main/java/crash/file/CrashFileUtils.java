/*
 * Stores crash data as files. saveCrashReport wraps a report body in a JSON request envelope with
 * an upload URL and an encrypt flag, and writes it through writeFile. loadRequest later reads that
 * envelope back into a ParsedResult. appendCrashHistory adds timestamped lines to a crash_history
 * file in the directory that CrashDirectory resolves.
 */
package crash.file;

import com.welsalia.common.IoUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import json.ParsedResult;

public final class CrashFileUtils {

    /**
     * Returns null for a null or empty path. Otherwise lines are joined without separators, so a
     * file holding "a\nb" reads as "ab". The reader is closed on success, and also on failure
     * before the throwable is rethrown.
     */
    public static String readFile(String path) throws IOException {
        BufferedReader fileReader = null;
        String content = null;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            StringBuilder sb = new StringBuilder();
            try {
                fileReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = fileReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            } catch (Throwable t) {
                IoUtils.closeQuietly(fileReader);
                throw t;
            }
            content = sb.toString();
            IoUtils.closeQuietly(fileReader);
        }
        return content;
    }

    /**
     * Creates dir when it is missing. The absolute path is returned even when building or writing
     * the JSON failed and nothing was written.
     */
    public static String saveCrashReport(File dir, String fileName, JSONObject body) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File reportFile = new File(dir, fileName);
        JSONObject request = new JSONObject();
        try {
            request.put("url", "https://apmplus.volces.com/apm/collect/crash");
            request.put("body", body);
            request.put("dump_file", "");
            request.put("encrypt", true);

            writeFile(request.toString(), reportFile, false);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reportFile.getAbsolutePath();
    }

    /**
     * Appends lines of the form "<millis> <tag> <detail>\n", with a null tag or detail written as
     * "null", for example "123 OOM heap\n".
     */
    public static void appendCrashHistory(Context context, String tag, String detail) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append(" ");
            sb.append(tag == null ? "null" : tag);
            sb.append(" ");
            if (detail == null) {
                detail = "null";
            }
            sb.append(detail);
            sb.append("\n");
            writeFile(sb.toString(), new File(CrashDirectory.getCrashDir(context), "crash_history"), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeFile(@NonNull String content, @NonNull File file, boolean append) throws IOException {
        // Null or empty content returns before any directory or file is created.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Parent directories are created first. With append false, an existing file is truncated,
        // and the bytes use the platform default charset.
        file.getParentFile().mkdirs();
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, append);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.flush();
        } finally {
            IoUtils.closeQuietly(fileOutputStream);
        }

    }

    /**
     * Reads back the envelope written by saveCrashReport: url becomes name, body becomes payload,
     * and encrypt becomes success, false when absent. Any failure, including a null path, yields
     * null.
     */
    public static ParsedResult loadRequest(String path) {
        JSONObject object;
        try {
            object = new JSONObject(readFile(path));
            ParsedResult requestInfo = new ParsedResult();
            requestInfo.name = object.optString("url");
            requestInfo.payload = object.optJSONObject("body");
            object.optString("dump_file");
            requestInfo.success = object.optBoolean("encrypt", false);
            return requestInfo;
        } catch (Throwable t) {
            return null;
        }
    }
}
