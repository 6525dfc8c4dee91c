package com.welsalia.common.module

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.callup.CallUpWindow

/** The call show overlay's buttons; action 3 answers the ringing call and removes the overlay. */
class CallActionListener(private val action: Int, private val context: Context, private val windowManager: WindowManager?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 3) {
            // A short press of the headset key answers a ringing call.
            CallUpWindow.endCall(context, true)
            windowManager?.removeView(CallUpWindow.view)
        }
    }
}
