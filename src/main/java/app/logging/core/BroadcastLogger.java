/*
 * Variant of the base log that leaves the event's tag unset. After the listener set, it hands the
 * event to every named listener regardless of its key, so a listener present in both registries
 * receives it twice.
 */
package app.logging.core;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link LogFacade} implementation that hands each event to every named listener.
 */
public final class BroadcastLogger extends LogFacade {
  @Override
  public final void log(int level, int category, List<String> extraTags, Throwable t, String fmt, Object... args) {

    boolean routed = !LogDispatcher.listeners.isEmpty()
        || !LogDispatcher.namedListeners.isEmpty();

    if (routed == false) return;

    ActivityTracker event = new ActivityTracker();
    event.timestamp = System.currentTimeMillis();
    event.level = level;
    event.category = category;
    event.threadName = Thread.currentThread().getName();
    event.throwable = t;

    ArrayList<String> activeTags = this.tags;
    if (extraTags != null && extraTags.size() > 0) {
      activeTags = new ArrayList<>();
      activeTags.addAll(this.tags);
      activeTags.addAll(extraTags);
    }

    event.tags = activeTags;

    String formatted = format(fmt, args);
    event.message = formatted;

    LogDispatcher.dispatch(event);

    // Iteration over ConcurrentHashMap values is weakly consistent, so listeners registered
    // meanwhile may or may not be reached.
    for (LogListener listener : LogDispatcher.namedListeners.values())
      listener.onEvent(event);
  }
}
