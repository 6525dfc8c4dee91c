/*
 * Stores a delivered result string on the pay task and wakes a thread waiting on the shared lock.
 */
package app.pay;

import com.alipay.sdk.app.APayEntranceActivity;

import app.stat.StatUtils;

public final class ResultCallback implements APayEntranceActivity.OooO00o_2 {
    public final Object lock;
    public final PayTask payTask;

    public ResultCallback(PayTask task, Object obj) {
        this.payTask = task;
        this.lock = obj;
    }

    @Override
    public final void a(String result) {
        this.payTask.result = result;
        synchronized (this.lock) {
            try {
                // notify wakes at most one waiting thread and has no effect if none is waiting at
                // the time.
                this.lock.notify();
            } catch (Throwable th2) {
                StatUtils.logError(this.payTask.config, "biz", "BSAResultEx", th2);
            }
        }

    }
}
