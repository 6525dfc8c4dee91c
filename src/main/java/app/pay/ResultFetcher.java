/*
 * Checks the config's activityCreated flag. If it is false, it logs ErrActNotCreated and, when
 * DynamicConfig enables it, marks the config cancelled and passes a cancelled result to the
 * callback, which stores it and notifies the waiter.
 */
package app.pay;

import com.alipay.sdk.app.APayEntranceActivity;

import app.config.DynamicConfig;

import app.json.parser.JsonParseUtils;

import app.stat.StatUtils;

import app.core.PayConfig;

public final class ResultFetcher implements Runnable {
    public final APayEntranceActivity.OooO00o_2 callback;
    public final PayTask task;

    public ResultFetcher(PayTask task, ResultCallback resultCallback) {
        this.task = task;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        PayConfig config = this.task.config;
        // A null config, or one whose activity was created, leaves the task untouched.
        if (config != null && !config.activityCreated) {
            StatUtils.logEvent(config, "biz", "ErrActNotCreated", "");
            if (DynamicConfig.getInstance().cancelWhenNotCreated) {
                // Set before the callback so the flag is already in place when the waiter wakes.
                this.task.config.cancelled = true;
                String result = JsonParseUtils.createCancelledResult();
                this.callback.a(result);
            }
        }

    }
}
