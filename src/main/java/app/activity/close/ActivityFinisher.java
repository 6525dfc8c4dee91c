/*
 * Runnable that finishes the held activity when it runs, so the close can be deferred to wherever
 * the runnable is executed.
 */
package app.activity.close;

import android.app.Activity;

public final class ActivityFinisher implements Runnable {

    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
