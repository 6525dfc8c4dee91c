/*
 * Applies one of three projections as a Guava Function, chosen by kind.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;

import java.util.Map;

public final class SourceFunction implements com.google.common.base.Function {
    public final int kind;

    public SourceFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The int type is autoboxed to an Integer to fit the Object return.
                return ((TrackGroup) obj).type;
            case 1:
                return ((Cue) obj).toSerializableBundle();
            default:
                // Kinds other than 0 and 1, such as 2, return an iterator over the map's keys.
                return ((Map) obj).keySet().iterator();
        }
    }
}
