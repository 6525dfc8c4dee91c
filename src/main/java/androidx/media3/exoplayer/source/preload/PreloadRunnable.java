/*
 * Defers a single call on a stored object as a Runnable: a PreloadMediaSource static step for kind
 * 0, otherwise onDispose.
 */
package androidx.media3.exoplayer.source.preload;

import io.reactivex.rxjava3.android.MainThreadDisposable;

public final class PreloadRunnable implements Runnable {
    public final int kind;
    public final Object obj;

    public PreloadRunnable(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.obj;
        switch (i) {
            case 0:
                PreloadMediaSource.OooO0OO((PreloadMediaSource) obj);
                return;
            // Any nonzero kind requires obj to be a MainThreadDisposable, or the cast throws.
            default:
                ((MainThreadDisposable) obj).onDispose();
                return;
        }
    }
}
