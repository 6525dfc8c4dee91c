/*
 * Every entry point funnels, sometimes through other entry points, into log with a fixed category
 * chosen by the method finally reached: 1 logTaggedAtLevelOne, 2 logTaggedLevelTwo, 3
 * logTaggedAtLevel, 4 logTaggedThrowableAtLevel, 5 logThrowable. Because these methods are final,
 * a subclass changes behaviour only by overriding log, as BroadcastLogger does.
 */
package app.logging.core;

import java.util.List;

/**
 * Logger that maps every entry point onto {@link #log} with a level and category.
 */
public class LogFacade extends AbstractLogger {
  /**
   * Created on the first getInstance call and reused afterwards; the shared instance is a
   * BroadcastLogger.
   */
  public static final Lazy2<Logger> instanceHolder = new Lazy2<Logger>() {
    @Override
    public final Object create() {
      return new BroadcastLogger();
    }
  };

  public static Logger getInstance() {
    return instanceHolder.get();
  }

  @Override
  public final void logWithThrowable(List<String> tags, String msg, Throwable throwable, Object... params) {
    logTaggedThrowableAtLevel(0, tags, msg, throwable, params);
  }

  @Override
  public final void logWithTagsAtLevel(int level, List<String> tags, String msg, Object... params) {
    logTaggedThrowableAtLevel(level, tags, msg, null, params);
  }

  @Override
  public final void logAtLevelOne(String msg, Object... params) {
    // Level 1 passes via logWithTagsAtLevel to logTaggedThrowableAtLevel, so it lands in category
    // 4, not 1.
    logWithTagsAtLevel(1, null, msg, params);
  }

  @Override
  public final void logThrowable(Throwable throwable, String msg, Object... params) {
    log(0, 5, null, throwable, msg, params);
  }

  @Override
  public final void logAtLevel(int level, String msg, Object... args) {
    logTaggedAtLevelOne(level, null, msg, args);
  }

  @Override
  public final void logTaggedAtLevel(int level, List<String> tags, String msg, Object... args) {
    log(level, 3, tags, null, msg, args);
  }

  @Override
  public final void logDefault(String msg, Object... args) {
    logTaggedAtLevelOne(0, null, msg, args);
  }

  @Override
  public final void logTagged(List<String> tags, String msg, Object... args) {
    logTaggedAtLevelOne(0, tags, msg, args);
  }

  @Override
  public final void logThrowableAtLevel(int level, Throwable throwable, String msg, Object... args) {
    logTaggedThrowableAtLevel(level, null, msg, throwable, args);
  }

  @Override
  public final void logTaggedDefault(List<String> tags, String msg, Object... args) {
    logTaggedAtLevel(0, tags, msg, args);
  }

  @Override
  public final void logTaggedAtLevelOne(int level, List<String> tags, String msg, Object... args) {
    log(level, 1, tags, null, msg, args);
  }

  @Override
  public final void logEvent(List listener, Object... event) {
    // The fixed message has no "{}", so format returns it untouched and the event arguments never
    // appear in the text; the list becomes extra tags.
    logWithThrowable(listener, "Event is null", null, event);
  }

  @Override
  public final void logAtLevelThree(int level, String msg, Object... args) {
    // The given level is kept; the category becomes 3, despite the method name.
    logTaggedAtLevel(level, null, msg, args);
  }

  @Override
  public final void logTaggedThrowableAtLevel(int level, List<String> tags, String msg, Throwable throwable, Object... args) {
    log(level, 4, tags, throwable, msg, args);
  }

  @Override
  public final void logError(Throwable throwable, String msg, Object... args) {
    // Reaches log with level 0, no extra tags and category 4.
    logWithThrowable(null, msg, throwable, args);
  }

  @Override
  public final void logTaggedLevelTwo(List<String> tags, String msg, Object... args) {
    log(0, 2, tags, null, msg, args);
  }

  /**
   * Not declared by Logger, so it is reachable only through a LogFacade reference; it logs at
   * level 0, category 3.
   */
  public final void logWithoutTags(String msg, Object... args) {
    logTaggedAtLevel(0, null, msg, args);
  }
}
