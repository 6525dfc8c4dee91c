/*
 * Plain mutable record with no behavior; its fields hold null or zero until assigned.
 */
package app.logging.core;

import java.util.List;

/**
 * One log event as the loggers fill it and the listeners receive it.
 */
public final class ActivityTracker {
  public long timestamp;
  public String tag;
  public int level;
  public int category;
  public String threadName;
  public Throwable throwable;
  public List<String> tags;
  public String message;
}
