package app.expression;

/// Per-thread StringBuilder reused for string concatenation.
final class ThreadLocalBuilder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        // Each thread gets its own builder, so concurrent evaluations never share one instance.
        return new StringBuilder();
    }
}
