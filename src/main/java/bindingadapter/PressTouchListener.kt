/*
 * Animates a view's scale in 100 ms steps while a finger is down, and never consumes the touch.
 */
package bindingadapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A pressed view shrinks to scale and springs back when released; the touch still reaches the view. */
class PressTouchListener(private val scale: Float) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            // Cancel also restores full size, so a view doesn't stay shrunk when a scrolling
            // parent takes over the gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
