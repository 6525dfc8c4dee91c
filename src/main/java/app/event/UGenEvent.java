/*
 * Links a widget, an event type and its JSON into a chain of events.
 */
package app.event;

import org.json.JSONObject;

public final class UGenEvent {
    public com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget;
    public int eventType;
    public JSONObject event;
    /**
     * The next event in the chain; toString leaves it out.
     */
    public UGenEvent nextEvent;

    @Override
    public final String toString() {
        return "UGenEvent{mWidget=" + this.widget + ", mEventType=" + this.eventType + ", mEvent=" + this.event + '}';
    }
}
