/*
 * Callback that receives the current wall-clock time in milliseconds on each tick.
 */
package concurrent.event;

public interface TimeListener {
    public void onTimeEvent(long time);
}
