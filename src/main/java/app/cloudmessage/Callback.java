/*
 * Listener with seven no-argument callbacks: open, close, error, pause, resume, data and finish.
 */
package app.cloudmessage;

public interface Callback {
    void onOpen();

    void onClose();

    void onError();

    void onPause();

    void onResume();

    void onData();

    void onFinish();
}
