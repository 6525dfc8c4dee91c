/*
 * Callback that receives each ActivityTracker event a logger routes to it.
 */
package app.logging.core;

public interface LogListener {
  void onEvent(ActivityTracker event);
}
