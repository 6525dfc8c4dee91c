/*
 * Hang-up click handler that ends the call through CallUpWindow, then removes the overlay view
 * CallUpWindow last inflated.
 */
package app.callup

import android.content.Context
import android.view.View
import android.view.WindowManager

class EndCallClickListener(private val context: Context, private val windowManager: WindowManager?) : View.OnClickListener {

    override fun onClick(v: View?) {
        CallUpWindow.endCall(context, false)
        windowManager?.removeView(CallUpWindow.view)
    }
}
