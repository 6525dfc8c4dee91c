/*
 * Holds two platform helpers: one sets a media parser parameter for including supplemental data,
 * the other clears the light navigation bar appearance.
 */
package androidx.core.view;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class o0OOO0o {
    public static void OooO0Oo(MediaParser mediaParser, Boolean includeSupplementalData) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", includeSupplementalData);
    }

    public static void OooO0o0(WindowInsetsController windowInsetsController) {
        // An appearance of 0 under this mask clears only that flag and leaves other appearance
        // bits unchanged.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
