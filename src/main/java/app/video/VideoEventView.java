/*
 * Abstract widget on an EventLayout. It passes every attribute to the base r() and also hands the
 * five video playback event names to m(name, value).
 */
package app.video;

import android.content.Context;

import com.bytedance.adsdk.ugeno.m.OooO0O0_2;

import app.ui.event.EventLayout;

public abstract class VideoEventView extends OooO0O0_2<EventLayout> {
    public VideoEventView(Context context) {
        super(context);
    }

    @Override
    public void m() {
        super.m();
    }

    @Override
    public void r(String name, String value) {
        super.r(name, value);
        // Any other name gets only the base handling.
        switch (name) {
            case "onVideoProgress":
            case "onVideoFinish":
            case "onVideoPlay":
            case "onVideoResume":
            case "onVideoPause":
                m(name, value);
                break;
            default:
                break;
        }
    }
}
