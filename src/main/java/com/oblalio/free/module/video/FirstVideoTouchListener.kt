/*
 * Touch handler for the first-video tip: the first drag writes isFirstVideo as false to prefs and
 * dismisses the dialog.
 */
package com.oblalio.free.module.video

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import androidx.core.content.edit

class FirstVideoTouchListener(
    val activity: VestVideoDetailActivity,
    val dialog: Dialog?
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.also { movement ->
            if (movement.actionMasked == MotionEvent.ACTION_MOVE) {
                activity.prefs!!.edit {
                    putBoolean("isFirstVideo", false)
                }
                dialog?.dismiss()
            }
        }
        // Returning true consumes every touch, so nothing beneath the layout reacts.
        return true
    }

}
