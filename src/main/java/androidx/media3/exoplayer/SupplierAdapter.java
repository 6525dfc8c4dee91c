/*
 * Adapts two value sources to a Guava Supplier, choosing by kind which one get reads.
 */
package androidx.media3.exoplayer;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SupplierAdapter implements com.google.common.base.Supplier {
    public final int kind;
    public final Object obj;

    public SupplierAdapter(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.obj;
        switch (i) {
            case 0:
                // Each call builds a fresh DefaultRenderersFactory from the stored Context.
                return new DefaultRenderersFactory((Context) obj);
            default:
                // Reads the flag at call time, so a later change to the AtomicBoolean shows up on
                // the next get.
                return Boolean.valueOf(((AtomicBoolean) obj).get());
        }
    }
}
