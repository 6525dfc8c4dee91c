/*
 * Assigns the content MIME types an editor accepts directly onto the EditorInfo field.
 */
package androidx.core.content.pm;

import android.view.inputmethod.EditorInfo;

public final class o00oO0o {
    public static void OooO00o(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
