/*
 * Starts the payment intent from the task's activity, or from the config's context when there is
 * no activity. If starting throws, it logs the error, reports a failure, sets the task result to
 * "scheme_failed" and calls notify on the shared lock, so a thread waiting there can resume.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.stat.StatUtils;

public final class ActivityLauncher implements Runnable {
    public final Intent intent;
    /**
     * The result is written and notify is called only while holding this monitor.
     */
    public final Object lock;
    public final PayTask task;

    public ActivityLauncher(PayTask task, Intent intent, Object obj) {
        this.task = task;
        this.intent = intent;
        this.lock = obj;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.task.activity;
            if (activity != null) {
                activity.startActivity(this.intent);
            } else {
                StatUtils.logEvent(this.task.config, "biz", "ErrActNull2", "");
                Context context = this.task.config.context;
                if (context != null) {
                    context.startActivity(this.intent);
                }
            }
        } catch (Throwable th) {
            StatUtils.logError(this.task.config, "biz", "ErrActEx2", th);
            ItemCallback.reportFailure(this.task.activity, this.task.config, "startActivityEx");
            Object obj = this.lock;
            // notify requires holding the monitor, and writing the result inside the same block
            // lets a woken waiter read it.
            synchronized (obj) {
                try {
                    this.task.result = "scheme_failed";
                    this.lock.notify();
                } catch (Throwable th2) {
                    StatUtils.logError(this.task.config, "biz", "BSAResultEx", th2);
                }
            }
        }

    }
}
