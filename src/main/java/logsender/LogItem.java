/*
 * Immutable pair; data keeps the array it was given, without copying.
 */
package logsender;

/**
 * One queued upload: the key of the sender that takes it and the bytes to post.
 */
public final class LogItem {
    public final String key;
    public final byte[] data;

    public LogItem(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }
}
