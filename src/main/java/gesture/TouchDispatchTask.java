/*
 * Replays the MotionEvents buffered in a TouchEventQueue onto a target view as a Runnable. Each
 * replayed pointer is recorded in the queue's pointerKeys set, and the buffer is emptied
 * afterwards.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Set;

public final class TouchDispatchTask implements Runnable {
    public final TouchEventQueue queue;
    public final View target;

    /**
     * Takes a SlideTouchState but keeps only its base queue view.
     */
    public TouchDispatchTask(SlideTouchState queue, View target) {
        this.queue = queue;
        this.target = target;
    }

    @Override
    public final void run() {
        TouchEventQueue queue = this.queue;
        for (MotionEvent event : (ArrayList<MotionEvent>) queue.events) {
            if (event != null) {
                int pointerId = event.getPointerId(event.getActionIndex());
                // Remember replayed pointers by "downTime_pointerId" before re-dispatching them.
                Set<String> pointerKeys = queue.pointerKeys;
                pointerKeys.add(event.getDownTime() + "_" + pointerId);
                this.target.dispatchTouchEvent(event);
                // Recycled events must not be touched again, which is why the list is cleared
                // below rather than reused.
                event.recycle();
            }
        }
        queue.events.clear();
    }
}
