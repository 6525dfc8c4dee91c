/*
 * Groups unrelated static helpers: four readers that run KeyframeParser over a JsonReader with a
 * chosen value parser and scale and wrap the resulting keyframes, a zip extractor, storage and URI
 * checks, and sRGB-aware color blending. blendColor relies on srgbToLinear and linearToSrgb being
 * inverses, converting channels out of sRGB and back around the interpolation. The instance
 * methods serve two interfaces at once: as a Gson ObjectConstructor it makes a fresh
 * ConcurrentHashMap per call, and as a DeviceInfo it always declares itself unsupported.
 */
package app.common;

import app.helper.PriceBindingAdapter;

import android.net.Uri;
import android.os.Environment;
import android.util.JsonReader;

import androidx.constraintlayout.core.motion.key.OooO00o_2;

import app.util.text.MathStringUtils;

import com.welsalia.common.topon.LiveDataObserver;
import com.github.gzuliyujiang.oaid.OAIDException;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.pay.ColorParser;
import app.pay.KeyframeParser;

import app.anim.AnimComposition;

import app.display.DensityUtil;

import app.keyframe.ScaledValue;
import app.keyframe.DataSourceFactory;
import app.keyframe.ItemCallback;
import app.keyframe.ActivityTracker;

import app.oaid.OaidCallback;
import app.oaid.DeviceInfo;

public final class ColorUtils implements ObjectConstructor, DeviceInfo {
    public static String sOaid = "";
    public static int sStatus = -1;

    public static ActivityTracker readGroupConfig(JsonReader jsonReader, AnimComposition composition) throws IOException {
        // Scale 1.0f leaves parsed values as written; these first two readers differ only in the
        // value parser passed in and the wrapper type.
        return new ActivityTracker(KeyframeParser.parse(jsonReader, composition, 1.0f, ColorParser.instance, false));
    }

    public static DataSourceFactory readConfig(JsonReader jsonReader, AnimComposition composition) throws IOException {
        return new DataSourceFactory(KeyframeParser.parse(jsonReader, composition, 1.0f, KeyframeParser.instance, false));
    }

    // Extracts the archive, rejecting entries that resolve outside the destination.
    public static void unzip(String str, String str2) throws IOException {
        // The destination is created, with any missing parents, before the archive is opened; an
        // existing directory is reused, and FileOutputStream overwrites any file already at an
        // entry's path.
        File file = new File(str2);
        if (!file.exists() && !file.mkdirs()) {
            throw new IOException(OooO00o_2.OooO0O0("Failed to create destination directory: ", str2));
        }
        try (FileInputStream fileInputStream = new FileInputStream(str);
             ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    return;
                }
                File file2 = new File(file, nextEntry.getName());
                // The separator is appended so that for destination /data/out an entry resolving
                // to /data/out2/x is rejected, which the bare prefix /data/out would accept.
                // Canonical paths resolve ".." segments before comparing.
                if (!file2.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + nextEntry.getName());
                }
                if (nextEntry.isDirectory()) {
                    if (!file2.isDirectory() && !file2.mkdirs()) {
                        throw new IOException("Failed to create directory: " + file2.getAbsolutePath());
                    }
                } else {
                    // Parents are created here because an archive may list a file before, or
                    // without, an entry for its directory.
                    File parentFile = file2.getParentFile();
                    if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                        throw new IOException("Failed to create parent directory: " + parentFile.getAbsolutePath());
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                        byte[] bArr = new byte[1024];
                        while (true) {
                            // read returns -1 at the end of the current entry, ending the copy;
                            // closeEntry then moves the stream on to the next entry.
                            int read = zipInputStream.read(bArr);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                    }
                }
                zipInputStream.closeEntry();
            }
        }
    }

    public static boolean hasFlag(int i, int i2) {
        // True when any bit of the mask is set: hasFlag(6, 4) is true, hasFlag(6, 1) is false.
        return (i & i2) != 0;
    }

    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // True only when the state is exactly "mounted" or "mounted_ro" and a storage directory is
        // returned; a null state or one such as "removed" gives false.
        return (externalStorageState == null || externalStorageState.length() <= 0 || !(externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro"))) ? false : (Environment.getExternalStorageDirectory() == null ? 0 : 1) != 0;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null URI gives false instead of throwing; scheme and authority must both match
        // exactly.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static float srgbToLinear(float f) {
        // sRGB decoding: values at or below 0.04045 lie on the linear segment, above it the 2.4
        // power curve applies; for example 0.5 maps to about 0.214.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float f) {
        // Inverse of srgbToLinear, 0.41666 being 1/2.4; 0.214 maps back to about 0.5, so a round
        // trip keeps 8-bit channels close.
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // Interpolates two ARGB colors, blending the RGB channels in linear space.
    public static int blendColor(float f, int i, int i2) {
        // Equal colors return at once, skipping conversions whose rounding could otherwise shift a
        // channel.
        if (i == i2) {
            return i;
        }
        float f2 = ((i >> 24) & 255) / 255.0f;
        float f3 = ((i >> 16) & 255) / 255.0f;
        float f4 = ((i >> 8) & 255) / 255.0f;
        float f5 = (i & 255) / 255.0f;
        float f6 = ((i2 >> 16) & 255) / 255.0f;
        float f7 = ((i2 >> 8) & 255) / 255.0f;
        float f8 = (i2 & 255) / 255.0f;
        float srgbToLinear = srgbToLinear(f3);
        float srgbToLinear2 = srgbToLinear(f4);
        float srgbToLinear3 = srgbToLinear(f5);
        // Alpha is interpolated directly without gamma conversion and shifted into the top byte;
        // only red, green and blue pass through linear space.
        int round = Math.round((MathStringUtils.lerpScaled(((i2 >> 24) & 255) / 255.0f, f2, f, f2) * 255.0f) / 1.0f) << 24;
        float srgbToLinear4 = srgbToLinear(f6);
        float lerpScaled = MathStringUtils.lerpScaled(srgbToLinear(f7), srgbToLinear2, f, srgbToLinear2);
        float lerpScaled2 = MathStringUtils.lerpScaled(srgbToLinear(f8), srgbToLinear3, f, srgbToLinear3);
        float linearToSrgb = linearToSrgb(MathStringUtils.lerpScaled(srgbToLinear4, srgbToLinear, f, srgbToLinear)) * 255.0f;
        // Each channel is rounded to 0–255 and ORed back into place: blue at bit 0, alpha at 24,
        // green at 8, red at 16.
        return Math.round(linearToSrgb(lerpScaled2) * 255.0f) | round | (Math.round((linearToSrgb(lerpScaled) * 255.0f) / 1.0f) << 8) | (Math.round(linearToSrgb) << 16);
    }

    public static ItemCallback readOptionalConfig(JsonReader jsonReader, AnimComposition composition, boolean z) throws IOException {
        // When z is true the display scale from DensityUtil is passed as the scale instead of
        // 1.0f.
        return new ItemCallback(KeyframeParser.parse(jsonReader, composition, z ? DensityUtil.getScale() : 1.0f, LiveDataObserver.instance, false));
    }

    public static ScaledValue readTimedConfig(JsonReader jsonReader, AnimComposition composition) throws IOException {
        // Always uses DensityUtil.getScale() as the scale and, unlike the other readers, passes
        // true as the last parse argument.
        return new ScaledValue(KeyframeParser.parse(jsonReader, composition, DensityUtil.getScale(), PriceBindingAdapter.instance, true));
    }

    @Override
    public Object construct() {
        // A new map per call, so objects Gson builds never share one; the map accepts concurrent
        // access.
        return new ConcurrentHashMap();
    }

    @Override
    public boolean isSupported() {
        // Always false, so this DeviceInfo never reports support.
        return false;
    }

    @Override
    public void reportUnsupported(OaidCallback callback) {
        new OAIDException("Unsupported");
        // Failure is reported on the calling thread every time, before this method returns.
        callback.onFailure();
    }
}
