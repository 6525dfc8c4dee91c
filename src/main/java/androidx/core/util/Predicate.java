/*
 * A functional predicate interface with static factories for equality and negation, plus default
 * combinators; each combinator returns a new lambda that calls test on the original predicates at
 * evaluation time, so no result is cached.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
/**
 * isEqual calls this only with a non-null targetRef, so equals runs on the reference rather than
 * on the tested object.
 */
static boolean OooO0o0(Object targetRef, Object object) {
        return targetRef.equals(object);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
        // A null target selects isNull, so isEqual(null) matches only null inputs; with a target
        // "a", testing null calls "a".equals(null) and yields false.
        return (null == targetRef)
                ? Objects::isNull
                : object -> OooO0o0(targetRef, object);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        return (Predicate<T>) target.negate();
    }

    boolean test(T t);

    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return object -> !test(object);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuits, so other is not evaluated when this predicate is false; or likewise
        // skips other when this one is true.
        return object -> test(object) && other.test(object);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return object -> test(object) || other.test(object);
    }
}
