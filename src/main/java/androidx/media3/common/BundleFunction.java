/*
 * Wraps two Bundle conversions in one Guava Function, chosen by the kind fixed at construction.
 */
package androidx.media3.common;

import android.os.Bundle;

import androidx.media3.common.text.Cue;

public final class BundleFunction implements com.google.common.base.Function {
    public final int kind;

    public BundleFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 expects a Bundle; any other kind, such as 1, expects a Cue, and a mismatched
        // argument fails the cast.
        switch (this.kind) {
            case 0:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            default:
                return ((Cue) obj).toBinderBasedBundle();
        }
    }
}
