/*
 * Holds a cache key fixed at construction plus a mutable label and time.
 */
package app.model;

public final class CacheEntry {
    public final String key;
    public String label;
    public long time;

    public CacheEntry(String s) {
        key = s;
    }
}
