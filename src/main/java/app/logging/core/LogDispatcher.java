/*
 * Holds the two listener registries: a set that receives every dispatched event, and a tag-keyed
 * map read by the loggers.
 */
package app.logging.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LogDispatcher {
  public static final CopyOnWriteArraySet<LogListener> listeners = new CopyOnWriteArraySet<>();
  public static final ConcurrentHashMap<String, LogListener> namedListeners = new ConcurrentHashMap<>();

  public static void dispatch(ActivityTracker event) {
    if (event == null) return;
    if (listeners.isEmpty()) return;

    for (LogListener l : listeners)
      l.onEvent(event);
  }

  public static void register(String tag, LogListener l) {
    // A second registration under the same tag replaces the first; a null tag or listener throws.
    namedListeners.put(tag, l);
  }
}
