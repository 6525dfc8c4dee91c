/*
 * Callback with three argument-free outcomes: cancel, failure and success.
 */
package app.analytics.api;

public interface PhaseCallback {

    void onCancel();

    void onFailure();

    void onSuccess();
}
