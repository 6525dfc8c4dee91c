/*
 * Returns true for both the press and the release of that key, since the event's action is never
 * checked; every other key returns false.
 */
package app.crash2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    // consumes the back key (key code 4)
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == 4;
    }
}
