/*
 * Callback with one no-argument execute method, marked callable from any thread.
 */
package app.callback.api;

import androidx.annotation.AnyThread;

public interface AnyThreadCallback {
    @AnyThread
    void execute();
}
