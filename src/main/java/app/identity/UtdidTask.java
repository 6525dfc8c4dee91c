/*
 * Fetches the identity string from IdentityProvider for the given context. On any Throwable it
 * logs a GetUtdidEx event with the exception class name and returns an empty string.
 */
package app.identity;

import payment.PayConfig;
import app.stat.StatUtils;
import app.identity2.IdentityProvider;

import android.content.Context;

import java.util.concurrent.Callable;

public final class UtdidTask implements Callable {

    public final Context context;

    public final PayConfig tracker;

    /**
     * @see DeviceIdentity#getApdid(Context, PayConfig)
     */
    public UtdidTask(Context context, PayConfig tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public Object call() {
        String result;
        try {
            //  获取utdid
            result = IdentityProvider.getIdentity(context);
        } catch (Throwable throwable) {
            String exClassName = throwable.getClass().getName();
            StatUtils.logEvent(tracker, "third", "GetUtdidEx", exClassName);
            // An empty string is used rather than null; both still pass StringOrNullFilter.
            result = "";
        }
        return result;
    }
}
