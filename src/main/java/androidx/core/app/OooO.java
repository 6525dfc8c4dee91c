/*
 * Declares an empty final class that holds no members or behavior.
 */
package androidx.core.app;

public final class OooO {
}
