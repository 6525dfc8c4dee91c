/*
 * A Handler that passes each non-null message to a listener held only through a WeakReference, so
 * it doesn't keep the listener alive; once the listener is collected, messages are dropped.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakHandler extends Handler {
    public final WeakReference<MessageListener> listenerRef;

    public WeakHandler(Looper looper, MessageListener messageListener) {
        super(looper);
        this.listenerRef = new WeakReference<>(messageListener);
    }

    @Override
    public final void handleMessage(Message message) {
        MessageListener listener = this.listenerRef.get();
        if (listener != null && message != null) {
            listener.onMessage(message);
        }
    }

    public interface MessageListener {
        void onMessage(Message message);
    }
}
