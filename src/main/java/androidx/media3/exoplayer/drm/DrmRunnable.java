/*
 * Defers one of two three-argument static calls as a Runnable, holding the arguments until run
 * executes them; kind 0 drives an OfflineLicenseHelper call, any other kind a
 * ServerSideAdInsertionMediaSource call.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;

import com.google.common.collect.ImmutableMap;

public final class DrmRunnable implements Runnable {
    public final Object obj;
    public final Object obj2;
    public final Object obj3;
    public final int type;

    public DrmRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Locals swap names with fields: obj holds this.obj3 and obj3 holds this.obj, so in case 0
        // the constructor's obj is the helper and its obj3 the DrmSession.
        Object obj = this.obj3;
        Object obj2 = this.obj2;
        Object obj3 = this.obj;
        switch (i) {
            case 0:
                OfflineLicenseHelper.OooO00o((DrmSession) obj, (OfflineLicenseHelper) obj3, (com.google.common.util.concurrent.o00O0O_2) obj2);
                return;
            default:
                ServerSideAdInsertionMediaSource.OooO00o((ServerSideAdInsertionMediaSource) obj3, (ImmutableMap) obj2, (Timeline) obj);
                return;
        }
    }
}
