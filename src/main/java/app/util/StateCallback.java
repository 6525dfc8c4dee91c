/*
 * Callback contract with an activity check plus completion and error notifications.
 */
package app.util;

public interface StateCallback {

    boolean isActive();

    void onComplete();

    void onError();
}
