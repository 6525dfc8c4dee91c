/*
 * Binds an EventTime and a payload into a ListenerSet.Event; invoke casts the listener to
 * AnalyticsListener and forwards all three to a DefaultAnalyticsCollector static method picked by
 * kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

public final class AnalyticsListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime obj;
    public final Object obj2;

    /**
     * The payload must match the kind: an Exception for 0, a CueGroup for any other value, or
     * invoke throws ClassCastException.
     */
    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.kind = i;
        this.obj = eventTime;
        this.obj2 = obj;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.obj;
        Object obj2 = this.obj2;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.o00Oo0(eventTime, (Exception) obj2, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.OoooOoo(eventTime, (CueGroup) obj2, (AnalyticsListener) obj);
                return;
        }
    }
}
