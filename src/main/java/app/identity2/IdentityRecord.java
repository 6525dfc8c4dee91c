/*
 * Mutable holder for an identity value, two ids, a timestamp and a suffix.
 */
package app.identity2;

public final class IdentityRecord {
    public String primaryId = "";
    public long timestamp = 0L;
    public String suffix = "";
    public String value = "";
    public String secondaryId = "";
}
