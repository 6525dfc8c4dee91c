package app.identity;

/**
 * Fetches device values with a cache; a Filter tells which fetched values may be kept.
 */
public final class CachedValueFetcher {

    public interface Filter<I, O> {
        O test(I value);
    }
}
