/*
 * Records the number of network bytes read on a playback metrics builder.
 */
package androidx.core.view;

import android.media.metrics.PlaybackMetrics;

public final class o0OoOo0 {
    public static void OooO0O0(PlaybackMetrics.Builder builder, long newNetworkBytesRead) {
        builder.setNetworkBytesRead(newNetworkBytesRead);
    }
}
