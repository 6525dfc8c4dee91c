/*
 * Gets a token from a provider that is created lazily and kept in ProviderHolder. Creation and
 * reads run under the ProviderHolder class lock, so calls to this task happen one at a time. The
 * task rejects a null context and the main thread, creates the provider at most once even when the
 * factory returns null, and turns any exception from the provider into null.
 */
package app.identity;

import factory.ProviderFactory;
import provider.ProviderHolder;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 *
 * @see DeviceIdentity#getUtdid(Context, PayConfig)
 */
public final class ProviderTokenTask implements Callable {
    public final Context context;

    public ProviderTokenTask(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        String token;
        synchronized (ProviderHolder.class) {
            if (context == null) {
                throw new RuntimeException("Context is null");
            }
            // A worker thread with no looper has a null myLooper(), which differs from the main
            // looper, so it passes this check.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            // the provider is created only once, even if creation returned null
            if (ProviderHolder.instance == null && !ProviderHolder.initialized) {
                // The thread already holds this monitor, and Java monitors are reentrant, so this
                // lock is acquired at once.
                synchronized (ProviderHolder.class) {
                    if (ProviderHolder.instance == null && !ProviderHolder.initialized) {
                        ProviderHolder.instance = ProviderFactory.create();
                        ProviderHolder.initialized = true;
                    }
                }
            }
            if (ProviderHolder.instance != null) {
                try {
                    token = ProviderHolder.instance.getValue(context);
                } catch (Exception ignored) {
                    // Checked and runtime exceptions from getValue become null; Errors still
                    // propagate to the caller.
                    token = null;
                }
            } else {
                token = null;
            }
        }
        return token;
    }
}
