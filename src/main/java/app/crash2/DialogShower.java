/*
 * Runnable that lazily creates the holder's loading dialog, shows it if it is hidden, and
 * schedules message 1 on the holder's handler.
 */
package app.crash2;

import logging.ErrorLogger;

public final class DialogShower implements Runnable {

    public final LoadingDialogHolder holder;

    public DialogShower(LoadingDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (this.holder.dialog == null) {
            // The dialog is built once, made non-cancelable and stored in the holder, so later
            // runs and DialogDismisser use the same instance.
            this.holder.dialog = this.holder.new LoadingDialog(this.holder.context);

            this.holder.dialog.setCancelable(false);
        }

        try {
            // Checking isShowing keeps repeated runs from queuing another delayed message 1.
            if (!this.holder.dialog.isShowing()) {
                this.holder.dialog.show();

                // message 1 fires after 10 seconds
                this.holder.handler.sendEmptyMessageDelayed(1, 10000L);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
