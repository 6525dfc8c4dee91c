/*
 * Declares a factory that builds a SlideTouchState for a view, plus controller and marker callback
 * types for slide progress.
 */
package gesture;

import android.content.Context;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

@Deprecated
public interface SlideStateFactory {
    SlideTouchState create(Context context, OooO0OO_2 view);

    public interface SlideController {
        void begin();

        void cancel();

        void dispatch(SlideMarker marker);

        void moveTo(float position);
    }

    public interface SlideMarker
    {
    }
}
