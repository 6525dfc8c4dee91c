/*
 * Declares an empty final class that holds no members or behavior.
 */
package androidx.core.location;

public final class OooO {
}
