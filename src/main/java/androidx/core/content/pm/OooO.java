/*
 * Declares an empty final class that holds no members or behavior.
 */
package androidx.core.content.pm;

public final class OooO {
}
