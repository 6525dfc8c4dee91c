/*
 * Checks one key against the network policy once a second and turns the proxy off for that key
 * after repeated failures. The task engine drives it through the interval, retry and verify hooks,
 * and failureCount is the only state kept between calls.
 */
package app.events;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.TaskEngine;

import java.util.concurrent.TimeUnit;

public final class EventVerifyTask extends BaseTask {
    public int failureCount = 0;
    @NonNull
    public final String verifyKey;

    public EventVerifyTask(final @NonNull TaskEngine context, final @NonNull String verifyKey) {
        super(context);
        this.verifyKey = verifyKey;
    }

    @Override
    @NonNull
    public String getTaskName() {
        return "RangersEventVerify";
    }

    @Override
    public long getIntervalMs() {
        return TimeUnit.SECONDS.toMillis(1);
    }

    @Override
    public long[] getRetryDelays() {
        return new long[]{TimeUnit.SECONDS.toMillis(1)};
    }

    @Override
    public boolean verify() {
        if (appLog.networkPolicy.check(verifyKey, null)) {
            failureCount = 0;
        } else {
            // A success resets the count, so only an unbroken run matters: four failures in a row
            // reach 4 and switch off, and each further failure switches off again because the
            // count stays above 3.
            failureCount = failureCount + 1;
        }
        // Turn verification off after more than three consecutive failures
        if (failureCount > 3) {
            appLog.setProxy(false, verifyKey);
        }
        return true;
    }

    @Override
    public void onFinish() {

    }
}
