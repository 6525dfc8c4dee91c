/*
 * Detects vendor ROMs and reads system properties. Two methods run the getprop shell command and
 * read the first output line. The others test Build fields or check whether a vendor class loads.
 * Errors are caught inside every method, so each one returns null, an empty string or false
 * instead of throwing.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class DeviceInfo {
    public static String getEmuiVersion() {
        String value = null;
        BufferedReader reader = null;

        try {
            // Returns the first output line, or null if the command fails or prints nothing. The
            // reader is closed in the try and again in finally, which covers the failure path.
            Process process = Runtime.getRuntime().exec("getprop ro.build.version.emui");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
            reader.close();
        } catch (Throwable e) {
            Logger.logError(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return value;
    }

    public static String getSystemProperty(String key) {
        String value = "";
        BufferedReader reader = null;

        try {
            // The value starts as an empty string, but readLine gives null on empty output, so
            // callers must handle both. Errors are swallowed without logging, and the process is
            // destroyed only after a successful read.
            Process process = Runtime.getRuntime().exec("getprop ".concat(key));
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
            process.destroy();
        } catch (Throwable e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return value;
    }

    public static boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            // Substring match on the lower-cased manufacturer, unlike the prefix match used in
            // isHonor.
            return manufacturer.toLowerCase().contains("oppo");
        }
        return false;
    }

    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        // Needs "Flyme" in the display string with exact case, or a USER field exactly equal to
        // lower-case "flyme".
        return (!TextUtils.isEmpty(display) && display.contains("Flyme")) || "flyme".equals(Build.USER);
    }

    public static boolean isMiui() {
        try {
            // Whether the vendor class loads is the whole test. Any Exception means false, and
            // once the class loads its name is never empty, so the length check passes.
            final Class<?> buildClass = Class.forName("miui.os.Build");
            if (buildClass.getName().length() > 0) {
                return true;
            }
        } catch (final Exception ignored) {
        }
        return false;
    }

    public static boolean isHonor() {
        String brand = Build.BRAND;
        // Checks brand first, then manufacturer, each as a case-insensitive "honor" prefix. Either
        // one is enough.
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("honor")) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("honor");
    }
}
