/*
 * Reads the screen density from the system Resources, so no Context is needed; at xhdpi it returns
 * 2.0.
 */
package utils;

import android.content.res.Resources;

/**
 * The display density the Lottie parser scales composition bounds with.
 */
public final class DensityUtil {
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
