/*
 * A single callback with no arguments, used to signal an event.
 */
package app.cloudmessage;

public interface TaskCallback {
    void onEvent();
}
