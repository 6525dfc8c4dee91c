package androidx.core.view;

import android.view.WindowInsets;

public final class o00oO0o {
    /**
     * Sets whether a type of system bars insets is considered visible or not.
     *
     * @param types   which {@link WindowInsetsCompat.Type Type} of system bars to modify
     * @param visible whether the system bars are visible or hidden
     */
    public static void OooO0o0(WindowInsets.Builder builder, @WindowInsetsCompat.Type.InsetsType int types,
                                  boolean visible) {
        builder.setVisible(types, visible);
    }
}
