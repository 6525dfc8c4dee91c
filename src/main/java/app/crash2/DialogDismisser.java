/*
 * Runnable that dismisses the holder's loading dialog only if the dialog exists and is showing.
 */
package app.crash2;

import logging.ErrorLogger;

public final class DialogDismisser implements Runnable {

    public final LoadingDialogHolder holder;

    public DialogDismisser(LoadingDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if ((this.holder.dialog != null) && (this.holder.dialog.isShowing())) {
            try {
                // Removing message 1 first stops the delayed message queued by DialogShower from
                // firing after the dialog is gone.
                this.holder.handler.removeMessages(1);

                this.holder.dialog.dismiss();
            } catch (Exception e) {
                // Failures while dismissing are logged, not thrown.
                ErrorLogger.log(e);
            }
        }
    }
}
