/*
 * Declares a final class that has no fields or methods.
 */
package androidx.media3.common.util;

public final class MediaUtil {
}
