/*
 * Accepts a value only if it is a String or null; DeviceIdentity uses it for both token lookups.
 */
package app.identity;

/**
 *
 * @see DeviceIdentity#getUtdid(Context, PayConfig)
 */
public final class StringOrNullFilter implements CachedValueFetcher.Filter<Object, Boolean> {
    @Override
    public final Boolean test(Object value) {
        return value instanceof String || value == null;
    }
}
