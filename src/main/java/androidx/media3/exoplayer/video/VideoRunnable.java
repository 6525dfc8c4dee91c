/*
 * Defers a two-argument static call as a Runnable, for kind 0 on a CompositingVideoSinkProvider
 * with its listener, otherwise on a MultiInstanceInvalidationClient with a String array.
 */
package androidx.media3.exoplayer.video;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

public final class VideoRunnable implements Runnable {
    public final Object obj;
    public final Object obj2;
    public final int type;

    public VideoRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.obj = obj;
        this.obj2 = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Locals swap names with fields, so in both cases the constructor's obj is the first
        // argument and its obj2 the second.
        Object obj = this.obj2;
        Object obj2 = this.obj;
        switch (i) {
            case 0:
                CompositingVideoSinkProvider.OooO0OO((CompositingVideoSinkProvider) obj2, (VideoSink.Listener) obj);
                return;
            default:
                MultiInstanceInvalidationClient$callback$1.OooO0OO((MultiInstanceInvalidationClient) obj2, (String[]) obj);
                return;
        }
    }
}
