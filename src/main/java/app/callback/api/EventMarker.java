package app.callback.api;

/**
 * Receives start and stop events, each with a value.
 */
public interface EventMarker {

    void notifyStart(long value);

    void notifyStop(long value);
}
