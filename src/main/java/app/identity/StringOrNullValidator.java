package app.identity;

/**
 * Returns true for a String or null, and false for any other object.
 */
public final class StringOrNullValidator implements CachedValueFetcher.Filter<Object, Boolean> {
    @Override
    public final Boolean test(Object value) {
        return value instanceof String || value == null;
    }
}
