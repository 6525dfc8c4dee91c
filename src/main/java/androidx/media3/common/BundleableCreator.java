/*
 * Serves as a Bundleable.Creator that rebuilds either a DeviceInfo or a TrackGroup from a Bundle,
 * chosen by kind.
 */
package androidx.media3.common;

import android.os.Bundle;

public final class BundleableCreator implements Bundleable.Creator {
    public final int kind;

    public BundleableCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Only 0 selects DeviceInfo; every other kind falls through to TrackGroup.
        switch (this.kind) {
            case 0:
                return DeviceInfo.fromBundle(bundle);
            default:
                return TrackGroup.fromBundle(bundle);
        }
    }
}
