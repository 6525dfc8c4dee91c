/*
 * Immutable holder pairing a long time value with an int crc32 value.
 */
package app.parcel;

public final class LongIntPair {
    public final long time;
    public final int crc32;

    public LongIntPair(long time, int crc32) {
        this.time = time;
        this.crc32 = crc32;
    }
}
