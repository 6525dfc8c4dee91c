/*
 * Wraps one listener notification as a ListenerSet.Event that forwards a stored int, a payload and
 * the listener to a static method chosen by kind.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final int num;
    public final Object obj;

    /**
     * The first int becomes num and the second becomes kind, so (3, 0, state) runs case 0 with 3.
     */
    public ListenerEvent(int i, int i2, Object obj) {
        this.kind = i2;
        this.obj = obj;
        this.num = i;
    }

    @Override
    public final void invoke(Object obj) {
        int num = this.kind;
        int i = this.num;
        Object obj2 = this.obj;
        // Any kind other than 0 casts the payload and listener to the analytics types instead.
        switch (num) {
            case 0:
                SimpleBasePlayer.OooOoo0((SimpleBasePlayer.State) obj2, i, (Player.Listener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Oooooo((AnalyticsListener.EventTime) obj2, i, (AnalyticsListener) obj);
                return;
        }
    }
}
