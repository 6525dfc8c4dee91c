/*
 * Plain holder with public mutable fields. LoadingDialog is a non-static inner class, so building
 * one needs a holder instance.
 */
package app.crash2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

/**
 * Holds the payment page's loading dialog, its context and the handler its timeout message goes to.
 */
public class LoadingDialogHolder {
    public Context context;
    public Handler handler;
    public LoadingDialog dialog;

    public class LoadingDialog extends Dialog {
        public LoadingDialog(Context context) {
            super(context);
        }
    }
}
