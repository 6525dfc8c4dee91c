/*
 * Runnable that, when run, finishes the activity held by the given page container.
 */
package app.crash2;

public final class ActivityCloser implements Runnable {

    public final PageContainer holder;

    public ActivityCloser(PageContainer container) {
        this.holder = container;
    }

    @Override
    public final void run() {
        holder.activity.finish();
    }
}
