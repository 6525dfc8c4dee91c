/*
 * Sets the count of video frames played on a playback metrics builder.
 */
package androidx.core.view;

import android.media.metrics.PlaybackMetrics;

public final class OooO {
    public static void OooO0O0(PlaybackMetrics.Builder builder, int newVideoFramesPlayed) {
        builder.setVideoFramesPlayed(newVideoFramesPlayed);
    }
}
