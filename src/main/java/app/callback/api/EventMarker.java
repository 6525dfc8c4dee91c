package app.callback.api;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface EventMarker {

}
