/*
 * Makes an image decoder allocate its decoded bitmaps in software memory.
 */
package androidx.core.app;

import android.graphics.ImageDecoder;

public final class o0OOO0o {
    public static void OooO0o0(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
