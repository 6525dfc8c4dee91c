/*
 * Static helpers covering several jobs: reading JSON string arrays into lists or compiled
 * patterns, and reading Android system properties through reflection. They also locate per-day
 * track-info files, pull a trade token out of a payment result string and save it, handle
 * ASCII-only case and look up resource ids. getResourceId and getTrackInfoFile cache what they
 * first compute in static fields, so later calls reuse those values. As a JsonInvoker, invoke2
 * evaluates an extraction expression against a JSON string with a fallback value.
 */
package app.ui;

import logging.ErrorLogger;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.crashreport.CrashFileUtils;
import app.crashreport.FileLocator;
import app.pay.PrefStore;
import app.stat.StatUtils;

import com.apm.insight.OooOO0O_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import payment.PayConfig;

import extraction.JsonValueExtractor;

import app.json.JsonInvoker;

import expression.ExtractorFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackUtils implements JsonValueExtractor, JsonInvoker {
    public static String packageName;
    public static Resources resources;
    public static boolean enabled;
    public static long lastTrackTime = -30000;
    public static File trackDir;

    /**
     * Compiles each non-empty string in the array under key. Returns null when the key is absent
     * or the array is empty, and also when any entry is an invalid regex, since one catch covers
     * the whole call.
     */
    public static ArrayList parsePatterns(String key, JSONObject srcObj) {
        try {
            JSONArray array = srcObj.optJSONArray(key);
            if (array != null && array.length() > 0) {
                ArrayList list = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    String regex = array.getString(i);
                    if (!TextUtils.isEmpty(regex)) {
                        list.add(Pattern.compile(regex));
                    }
                }
                return list;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String readTrackInfo(long time, String fileName) {
        try {
            Context context = OooOO0O_2.OooO00o;
            // The folder name is the day count since the epoch: subtracting time % 86400000 floors
            // to midnight UTC, e.g. 172800005 ms gives day 2.
            File trackDir = new File(FileLocator.getDir(context), "apminsight/TrackInfo/" + ((time - (time % 86400000)) / 86400000) + "/" + fileName);
            return CrashFileUtils.readFileToString(trackDir);
        } catch (Throwable e) {
            // On failure the exception message is returned where file contents would be.
            return e.getMessage();
        }
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(key, "") reflectively; any reflection
     * failure leaves the result at the empty string.
     */
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            value = (String) (method.invoke(clazz, key, ""));
        } catch (Exception e) {
        }
        return value;
    }

    public static ArrayList parseStringList(String key, JSONObject srcObj) {
        try {
            JSONArray array = srcObj.optJSONArray(key);
            if (array != null && array.length() > 0) {
                ArrayList list = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    String item = array.getString(i);
                    if (!TextUtils.isEmpty(item)) {
                        list.add(item);
                    }
                }
                return list;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isListEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs only whether a token was found and stores it under "pref_trade_token" only when
     * non-empty. Any failure is reported through StatUtils and ErrorLogger rather than thrown.
     */
    public static void saveTradeToken(Context context, PayConfig apkFileHelper, String result) {
        try {
            String tradeToken = parseTradeToken(result);
            ErrorLogger.debug("mspl", "trade token: " + (TextUtils.isEmpty(tradeToken) ? "none" : "present"));
            if (!TextUtils.isEmpty(tradeToken)) {
                PrefStore.putString(context, apkFileHelper, "pref_trade_token", tradeToken);
            }
        } catch (Throwable e) {
            StatUtils.logError(apkFileHelper, "biz", "SaveTradeTokenError", e);
            ErrorLogger.logException(e);
        }
    }

    // Extracts trade_token from a "result={...&trade_token=...}" segment of a ';'-separated result string
    public static String parseTradeToken(String result) {
        // Example: in "resultStatus={9000};result={a=1&trade_token="xyz"}" the row starting with
        // "result={" loses that 8-character prefix and its closing brace, is split on '&', and the
        // quoted pair yields xyz after its 13-character prefix and closing quote are removed. An
        // unquoted "trade_token=xyz" drops just its 12-character prefix. A later matching row
        // overwrites an earlier one; the result is null when none match.
        String tradeToken = null;
        if (!TextUtils.isEmpty(result)) {
            for (String row : result.split(";")) {
                if (row.startsWith("result={") && row.endsWith("}")) {
                    for (String rowCol : row.substring(8, row.length() - 1).split("&")) {
                        if (rowCol.startsWith("trade_token=\"") && rowCol.endsWith("\"")) {
                            tradeToken = rowCol.substring(13, rowCol.length() - 1);
                            break;
                        } else if (rowCol.startsWith("trade_token=")) {
                            tradeToken = rowCol.substring(12);
                            break;
                        }
                    }
                }
            }
        }
        return tradeToken;
    }

    public static File getTrackInfoFile() {
        if (trackDir == null) {
            long time = System.currentTimeMillis();
            // Built only on the first call, from that day and with OooOO0O_2.OooO0oO() as the file
            // name; later calls return the same File even after the day changes.
            trackDir = new File(FileLocator.getDir(OooOO0O_2.OooO00o), "apminsight/TrackInfo/" + ((time - (time % 86400000)) / 86400000) + "/" + OooOO0O_2.OooO0oO());
        }
        return trackDir;
    }

    /**
     * Closes the reader and discards any IOException; null is ignored.
     */
    public static void closeQuietly(BufferedReader closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
        }
    }

    static public boolean equalsIgnoreCase(String a, String b) {
        int length = a.length();
        if (a == b) {
            return true;
        }
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char ca = a.charAt(i);
            char cb = b.charAt(i);
            if (ca != cb) {
                char offset = lowerCaseCompareAscii(ca);
                // Only ASCII letters may differ by case
                if (offset >= 26 || offset != lowerCaseCompareAscii(cb)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Offset of the lower-cased character from 'a'; below 26 only for ASCII letters
    private static char lowerCaseCompareAscii(char c) {
        return (char) ((c | 0x20) - 97);
    }

    public static int getDrawableId(Context context, String resName) {
        return getResourceId(context, resName, "drawable");
    }

    /**
     * Same reflective lookup, but def is passed through to SystemProperties.get; if reflection
     * fails or a null comes back, the result is "" rather than def.
     */
    public static String getSystemPropertyOrDefault(String key, String def) {
        String value = null;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            value = (String) (method.invoke(clazz, key, def));
        } catch (Exception e) {
            e.toString();
            value = null;
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Resources and package name come from the first Context seen and are kept for all later
     * calls; getIdentifier returns 0 when no resource matches.
     */
    public static int getResourceId(Context context, String name, String type) {
        if (resources == null) {
            resources = context.getResources();
        }
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * Returns s itself when it has no 'A'–'Z'; otherwise copies once and flips bit 0x20 of each
     * ASCII capital, e.g. "aBc1" becomes "abc1", leaving non-ASCII letters unchanged.
     */
    static public String toLowerCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            final char c = s.charAt(i);
            if (c >= 0x41 && c <= 0x5A) {
                // Found an uppercase character. Convert the remainder of the string
                // to lowercase and return the result.
                final char[] newValue = s.toCharArray();
                for (int j = i; j < length; j++) {
                    final char d = newValue[j];
                    if (d >= 0x41 && d <= 0x5A) {
                        newValue[j] ^= 0x20;
                    }
                }
                return String.valueOf(newValue);
            }
        }

        return s;
    }

    /**
     * Mirror of toLowerCaseAscii for 'a'–'z' (97–122), e.g. "aBc" becomes "ABC"; the input is
     * returned as is when nothing needs changing.
     */
    static public String toUpperCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c >= 'a' && c <= 'z') {
                char[] newValue = s.toCharArray();
                for (int j = i; j < length; j++) {
                    char d = newValue[j];
                    if (d >= 97 && d <= 122) {
                        newValue[j] ^= 32;
                    }
                }
                return String.valueOf(newValue);
            }
        }

        return s;
    }

    @Override
    public Object invoke2(JSONObject jsonObject, Object[] objects) {
        String ret = null;
        if (objects != null && objects.length == 3) {
            String srcJsonStr = String.valueOf(objects[0]);
            if (!TextUtils.isEmpty(srcJsonStr)) {
                try {
                    JSONObject jsonObject2 = new JSONObject(srcJsonStr);
                    String expressionStr = String.valueOf(objects[1]);
                    if (!TextUtils.isEmpty(expressionStr)) {
                        Object srcObject = ExtractorFactory.compile(expressionStr).extract(jsonObject2);
                        if (TextUtils.isEmpty(String.valueOf(srcObject))){
                            ret = String.valueOf(objects[2]);
                        }else {
                            ret = String.valueOf(srcObject);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }
}
