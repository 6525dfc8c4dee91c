/*
 * Carries a path and its insert time into EventStore's path log.
 */
package logrecord;

public final class LogRecord {
    public long insertTime;
    public String path;
}
