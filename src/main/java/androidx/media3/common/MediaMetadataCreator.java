/*
 * Rebuilds MediaMetadata from a Bundle as a Bundleable.Creator, and carries two static helpers for
 * characters and builder text.
 */
package androidx.media3.common;

import android.os.Bundle;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class MediaMetadataCreator implements Bundleable.Creator {
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaMetadata.fromBundle(bundle);
    }

    /**
     * Boxes the char at index and returns whatever mapper gives back; an index outside the
     * sequence throws IndexOutOfBoundsException.
     */
    public static Object mapCharAt(CharSequence charSequence, int index, Function1 mapper) {
        Object invoke = mapper.invoke(Character.valueOf(charSequence.charAt(index)));
        return invoke;
    }

    /**
     * Appends the result of r() to the caller's builder, which stays changed, and returns the
     * builder's whole text.
     */
    public static String appendViewText(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.r());
        String resultText = stringBuilder.toString();
        return resultText;
    }
}
