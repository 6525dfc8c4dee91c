/*
 * Seeks a media player to the sync frame at or before the given millisecond position.
 */
package androidx.core.app;

import android.media.MediaPlayer;

public final class o0OoOo0 {
    public static void OooO0oo(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
}
