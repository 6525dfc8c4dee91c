/*
 * Declares an empty final class that holds no members or behavior.
 */
package androidx.core.graphics;

public final class OooO {
}
