/*
 * Helpers around the alog logger: reporting command results to CloudMessageUploader, building
 * query URLs, turning throwables and maps into strings, dumping a directory tree as nested
 * JSON-like text, and finding .alog.hot files in a time window. logMessage and findLogFiles need
 * the static alogLogger; while it is null they do nothing or return an empty array. findLogFiles
 * writes its window and outcome into the shared static fields, which stay readable until the next
 * call. writeFileTree has collectFileTree build a map for each entry and writeJsonMap print it.
 */
package app.cloudmessage;

import app.ui.log.StringUtils;

import app.util.text.JsonUtils;
import app.util.text.ListUtils;

import android.os.Looper;
import android.text.TextUtils;

import androidx.constraintlayout.core.motion.key.OooO00o_2;

import com.ad.android.alog.Alog;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.pay.ColorParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for interacting with the alog logging system.
 */
public final class LogUtils {
    /**
     * Set by findLogFiles to the reason it found nothing; cleared to null at the start of each
     * call that has a logger, so it stays null after a successful search.
     */
    public static String errorMessage = null;
    /**
     * Set only when findLogFiles returns no file, to the list that was handed to CrashFileFilter;
     * otherwise left null.
     */
    public static ArrayList<String> matchedNames = null;
    /**
     * Window of the latest findLogFiles call with a logger, recorded even when the window is then
     * rejected.
     */
    public static long startTime = 0L;
    public static long endTime = 0L;
    /**
     * While null, logMessage does nothing and findLogFiles returns an empty array.
     */
    public static Alog alogLogger = null;
    public static String extraTag;

    /**
     * Report a command result.
     * Creates a BaseUploadTask and delegates to CloudMessageUploader.
     */
    public static void report(String command, int code, String message, HashMap params) {
        // The diagnostic text is built only when ApmState.initialized is set; the upload below
        // happens either way.
        if (ApmState.initialized) {
            ColorParser.skipAll(new String[]{
                OooO00o_2.OooO0O0("report: commandId=", command),
                OooO00o_2.OooO0O0(", message=", message),
                StringUtils.concat(", code=", code),
                ", specificParams=" + params
            });
        }

        // Copy params if non-null
        HashMap uploadParams = (params != null) ? new HashMap(params) : null;

        // The task gets a new HashMap built from params, so the caller's later edits to its own
        // map don't reach the task; null params stay null.
        BaseUploadTask task = new BaseUploadTask(command, uploadParams);
        task.code = code;
        task.message = message;

        // Code and message are set before the hand-off, so the uploader sees them on the task.
        CloudMessageUploader.uploadInfo(task);
    }

    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this path is not expected;
            // wrapping it as unchecked means callers need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A null or empty params map returns the URL unchanged, with no sdk_version added.
     */
    public static String appendParams(String url, Map<String, String> params) {
        // Check if URL is all digits (skip processing if so)
        if (TextUtils.isDigitsOnly(url)) {
            return url;
        }

        if (params != null && !params.isEmpty()) {
            // A '?' is appended only when the URL has none, so an existing query is extended
            // rather than restarted.
            if (url.indexOf("?") < 0) {
                url += "?";
            }

            // Build URL with params
            StringBuilder sb;
            if (url.endsWith("?")) {
                sb = JsonUtils.newBuilder(url);
            } else {
                sb = ListUtils.newConcat(url, "&");
            }
            // sdk_version=400 is added once per call, before any of the caller's pairs.
            sb.append(urlEncode("sdk_version")).append("=").append(urlEncode(String.valueOf(400)));
            url = sb.toString();

            if (params.size() > 0) {
                // Each pass rebuilds url from the previous string, so pairs are added in the
                // HashMap's iteration order, which is not fixed; entries with a null value are
                // skipped.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (params.get(entry.getKey()) != null) {
                        if (url.endsWith("?")) {
                            sb = JsonUtils.newBuilder(url);
                        } else {
                            sb = ListUtils.newConcat(url, "&");
                        }
                        sb.append(urlEncode(((Object) entry.getKey()).toString()))
                            .append("=")
                            .append(urlEncode(params.get(entry.getKey()).toString()));
                        url = sb.toString();
                    }
                }
            }
        }
        return url;
    }

    /**
     * Convert a throwable to its full stack trace string.
     * Handles null input and UnknownHostException specially.
     */
    public static String stackTraceToString(Throwable t) {
        // Null gives an empty string instead of a trace.
        if (t == null) {
            return "";
        }

        // Check for UnknownHostException in the cause chain
        Throwable cause = t;
        // An UnknownHostException anywhere in the cause chain replaces the whole trace with a
        // fixed marker, so such failures produce one short string.
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return "ALOG:UnknownHostException";
            }
            cause = cause.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Errors while printing are swallowed; whatever was written before them is still flushed
        // and returned.
        try {
            t.printStackTrace(pw);
        } catch (Throwable e) {
            // Ignore
        }
        pw.flush();
        return sw.toString();
    }

    /**
     * Convert a HashMap to a JSON string.
     */
    public static String mapToJson(HashMap<String, String> map) {
        // A null or empty map gives "{}"; on a JSONException the loop stops, and the entries
        // already added are still serialized.
        JSONObject jsonObject = new JSONObject();
        if (map != null) {
            try {
                for (String key : map.keySet()) {
                    jsonObject.put(key, map.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Safely close a Closeable resource.
     */
    public static void closeQuietly(Closeable closeable) {
        // Any Throwable from close, including errors, is printed and not rethrown; null does
        // nothing.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Write a log message via the alog logger.
     */
    public static void logMessage(int level, String tag, String message) {
        // Reads the shared field once, so the null check and the call use the same logger.
        Alog logger = alogLogger;
        if (logger != null) {
            logger.OooO0OO(level, tag, message);
        }
    }

    /**
     * Recursively write a file tree structure as JSON-like text.
     */
    public static void writeFileTree(File dir, BufferedWriter bw) throws IOException {
        // One map is reused and cleared for each top-level entry, so writeJsonMap prints only that
        // entry's subtree, at depth 1.
        HashMap<String, Object> treeMap = new HashMap<>();
        bw.write("{");
        bw.newLine();
        // dir must be an existing, listable directory: listFiles returns null otherwise.
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            treeMap.clear();
            collectFileTree(files[i], treeMap);
            // Entries whose names start with '.' leave the map empty and write nothing.
            if (!treeMap.keySet().isEmpty()) {
                writeJsonMap(treeMap, 1, bw);
                if (i + 1 < files.length) {
                    bw.write(",");
                }
            }
        }
        bw.write("}");
        bw.flush();
    }

    /**
     * Files map to their length in bytes and directories to a nested map filled recursively; names
     * starting with '.' are left out at every level. Example: directory a holding a 5-byte file x
     * yields {a={x=5}}.
     */
    public static void collectFileTree(File file, HashMap<String, Object> parentMap) {
        if (file.getName().startsWith(".")) {
            return;
        }
        if (file.isFile()) {
            parentMap.put(file.getName(), file.length());
        }
        if (file.isDirectory()) {
            HashMap<String, Object> subMap = new HashMap<>();
            parentMap.put(file.getName(), subMap);
            String[] children = file.list();
            for (String child : children) {
                collectFileTree(new File(file, child), subMap);
            }
        }
    }

    public static void logStackTrace(Throwable t) {
        StackTraceElement[] elements = t.getStackTrace();
        int depth = 0;
        // Walks at most the first frames; the built text is not output
        for (StackTraceElement element : elements) {
            depth++;
            new StringBuilder("\tat ").append(element.getClassName());
            element.getMethodName();
            element.getFileName();
            element.getLineNumber();
            // The break comes after the 11th frame is visited, so at most 11 elements are read.
            if (depth > 10) {
                break;
            }
        }
    }

    /**
     * Long values become a "key": n line indented depth+1 tabs; any other value opens a nested
     * block indented depth tabs, prints its contents one level deeper, and closes it with depth+1
     * tabs. A comma follows every entry except the last, counted against the key-set size, and
     * newlines are removed from keys. Example: {x=5} at depth 1 writes two tabs, then "x": 5, then
     * a newline.
     */
    public static void writeJsonMap(HashMap<String, Object> map, int depth, BufferedWriter bw) throws IOException {
        int total = map.keySet().size();
        int count = 0;
        for (String key : map.keySet()) {
            Object value = map.get(key);
            count++;

            if (value instanceof Long) {
                for (int i = 0; i < depth + 1; i++) {
                    bw.write("\t");
                }
                String formatted = String.format("\"%s\": %d", key.replaceAll("\n", ""), ((Long) value).longValue());
                bw.write(formatted);
                if (count < total) {
                    bw.write(",");
                }
            } else {
                for (int i = 0; i < depth; i++) {
                    bw.write("\t");
                }
                String formatted = String.format("\"%s\": {", key.replaceAll("\n", ""));
                bw.write(formatted);
                bw.newLine();
                // Values other than Long must be HashMap<String, Object>, as collectFileTree
                // builds them; anything else fails this cast.
                writeJsonMap((HashMap<String, Object>) value, depth + 1, bw);
                for (int i = 0; i < depth + 1; i++) {
                    bw.write("\t");
                }
                bw.write("}");
                if (count < total) {
                    bw.write(",");
                }
            }
            bw.newLine();
        }
    }

    /**
     * Check if the current thread is the main/UI thread.
     */
    public static boolean isMainThread() {
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread currentThread = Thread.currentThread();
        return mainThread == currentThread;
    }

    /**
     * Find .alog log files within the given time range.
     * Returns an array of matching files, or empty array on failure.
     */
    public static File[] findLogFiles(long startTimeMs, long endTimeMs) {
        Alog logger = alogLogger;
        if (logger == null) {
            return new File[0];
        }

        // The window is stored and the outcome fields cleared before validation, so even a
        // rejected call updates startTime and endTime and leaves a fresh errorMessage.
        startTime = startTimeMs;
        endTime = endTimeMs;
        errorMessage = null;
        matchedNames = null;

        // Validate time interval
        if (startTimeMs > endTimeMs) {
            errorMessage = "time interval is invalid";
            return new File[0];
        }

        // The directory path is taken from the logger's OooO0O0 field.
        File logDir = new File(logger.OooO0O0);
        if (!logDir.exists() || !logDir.isDirectory()) {
            errorMessage = "log dir not exists";
            return new File[0];
        }

        if (!TextUtils.isEmpty(null)) {
            throw null;
        }

        // Build the file filter with regex pattern
        Pattern pattern = Pattern.compile("^\\d{4}_\\d{2}_\\d{2}_(\\d+)__"
            + (TextUtils.isEmpty(null) ? "\\S+" : Pattern.quote(null))
            + "__"
            + (TextUtils.isEmpty(null) ? "\\S+" : Pattern.quote(null))
            + "\\.alog\\.hot$");

        // Because TextUtils.isEmpty(null) is true, both middle parts of the pattern are the
        // wildcard \S+, so it takes names made of four digits, two digits, two digits and a number
        // separated by underscores, then two "__"-separated parts, then ".alog.hot".
        ArrayList<String> matchedList = new ArrayList<>();
        // The filter receives the result list, the pattern and the window, with the end time
        // before the start time.
        CrashFileFilter filter = new CrashFileFilter(matchedList, pattern, endTimeMs, startTimeMs);
        File[] files = logDir.listFiles(filter);

        // A null listing (an I/O error or a path that is not a directory) and zero matches are
        // treated alike: the error is set and the list is published, while the caller still gets a
        // non-null array.
        if (files == null || files.length == 0) {
            errorMessage = "log file not found";
            matchedNames = matchedList;
        }

        return (files != null) ? files : new File[0];
    }
}
