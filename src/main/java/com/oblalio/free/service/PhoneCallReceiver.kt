/*
 * Handles phone-state broadcasts. Ringing with a number opens the CallUpWindow showing that
 * number, while idle and off-hook both remove it. Removal uses the same cached window manager and
 * view on CallUpWindow as the notification service does.
 */
package com.oblalio.free.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import app.callup.CallUpWindow

class PhoneCallReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == "android.intent.action.PHONE_STATE") {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The call state is read from TelephonyManager when the broadcast arrives, not from
            // the intent.
            when (telephony.callState) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    val number = intent.getStringExtra("incoming_number")
                    // A ringing broadcast without the number extra shows nothing.
                    if (number != null){
                        CallUpWindow.showCallUp(context, number)
                    }
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    dismissCallFullScreenWindow(context)
                }
                // Answering takes the window down, the same as hanging up.
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    dismissCallFullScreenWindow(context)
                }
            }
        }
    }

    // 移除来电弹窗
    private fun dismissCallFullScreenWindow(context: Context) {
        if (CallUpWindow.windowManager == null) {
            CallUpWindow.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val manager = CallUpWindow.windowManager
        try {
            val view: View? = CallUpWindow.view
            // Removal is skipped when the view was never attached.
            if (view?.windowToken != null && manager != null) {
                manager.removeView(CallUpWindow.view)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

}
