/*
 * Static helpers that gather device facts from /proc files, external storage statistics and Build
 * constants. Each call returns a fresh array and shares no state between calls. The file readers
 * are closed in finally blocks, and read failures leave the starting placeholder values in place.
 */
package app.cloudmessage;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import com.welsalia.common.IoUtils;

public final class SystemInfoUtils {

    public static String[] readCpuInfo() {
        // Slot 0 gets the words after the second token of the first line, each followed by a
        // space; slot 1 gets the third token of the second line.
        String[] info = {"", ""};
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr, 8192);
            String[] fields = br.readLine().split("\\s+");
            // Starting at 2 skips the label tokens. For the line "a : x y", the result is "x y "
            // with a trailing space.
            for (int i = 2; i < fields.length; i++) {
                info[0] = info[0] + fields[i] + " ";
            }
            fields = br.readLine().split("\\s+");
            info[1] = info[1] + fields[2];
        } catch (IOException ignored) {
        } finally {
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(fr);
        }
        return info;
    }

    public static long[] getStorageSizeMb() {
        // Both values stay 0 when storage is not mounted; slot 0 is the total size and slot 1 the
        // available size, in megabytes.
        long[] sizes = new long[2];
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(externalDir.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();
            // For example, a 4096-byte block size times 262144 blocks is 1073741824 bytes, and
            // dividing by 1024 twice gives 1024.
            sizes[0] = blockSize * totalBlocks / 1024 / 1024;
            sizes[1] = blockSize * availableBlocks / 1024 / 1024;
        }
        return sizes;
    }

    public static String[] getSystemVersionInfo() {
        // The text "null" marks a value that was not read. Slots are: kernel token, release, model
        // and display.
        String[] versionInfo = {"null", "null", "null", "null"};
        FileReader fr = null;
        BufferedReader br = null;

        try {
            fr = new FileReader("/proc/version");
            br = new BufferedReader(fr, 8192);
            String line = br.readLine();
            String[] fields = line.split("\\s+");
            // The third whitespace-separated token of the first line of /proc/version.
            versionInfo[0] = fields[2];
        } catch (IOException ignored) {
        } finally {
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(fr);
            // These Build fields are set in finally, so they are filled even when reading
            // /proc/version fails.
            versionInfo[1] = Build.VERSION.RELEASE;
            versionInfo[2] = Build.MODEL;
            versionInfo[3] = Build.DISPLAY;
        }

        return versionInfo;
    }
}
