package androidx.core.widget;

/**
 * Declares an empty final class that holds no members or behavior.
 */
public final class OooO {
}
