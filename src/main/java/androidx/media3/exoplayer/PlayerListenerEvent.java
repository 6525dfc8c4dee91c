/*
 * Carries one payload as a ListenerSet.Event and, when invoked with a Player.Listener, forwards
 * both to an ExoPlayerImpl static method chosen by kind.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final Object obj;

    public PlayerListenerEvent(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.obj;
        // Kind 0 casts the payload to PlaybackInfo; any other kind casts it to CueGroup and calls
        // the ComponentListener method.
        switch (i) {
            case 0:
                ExoPlayerImpl.OooOO0o((PlaybackInfo) obj2, (Player.Listener) obj);
                return;
            default:
                ExoPlayerImpl.ComponentListener.OooO00o((CueGroup) obj2, (Player.Listener) obj);
                return;
        }
    }
}
