/*
 * Defers one of four static calls until run, carrying a kind code and two untyped arguments. run
 * switches on kind: 0, 1 and 2 each select a fixed call, and any other value falls to the
 * QueryInterceptorDatabase call. Each branch casts first and second to the types its call expects,
 * so a mismatched pair throws ClassCastException when run executes, not at construction.
 */
package app.async.dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.QueryInterceptorDatabase;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                FragmentStrictMode.OooO00o((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                break;
            case 1:
                DefaultAudioSink.OooO0OO((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                break;
            case 2:
                VideoRendererEventListener.EventDispatcher.OooO0Oo((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                break;
            // Every kind outside 0 to 2, negatives included, lands here.
            default:
                QueryInterceptorDatabase.OooOO0O((QueryInterceptorDatabase) this.first, (String) this.second);
                break;
        }
    }
}
