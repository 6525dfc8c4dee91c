package app.identity;

/**
 * Returns true for a String or null, the same test as StringOrNullFilter.
 */
public final class StringOrNullMatcher implements CachedValueFetcher.Filter<Object, Boolean> {

    @Override
    public Boolean test(Object value) {
        return value instanceof String || value == null;
    }
}
