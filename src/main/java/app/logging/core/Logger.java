/*
 * Sixteen logging entry points that differ in which of level, extra tags, throwable and template
 * arguments they take. LogFacade implements them all by forwarding to a single log method, which
 * also fixes the event category, so the method chosen decides the category as well as the fields
 * filled.
 */
package app.logging.core;

import java.util.List;

public interface Logger {
  void logWithThrowable(List<String> tags, String msg, Throwable throwable, Object... params);

  void logWithTagsAtLevel(int level, List<String> tags, String msg, Object... params);

  void logAtLevelOne(String msg, Object... params);

  void logThrowable(Throwable throwable, String msg, Object... params);

  void logAtLevel(int level, String msg, Object... args);

  void logTaggedAtLevel(int level, List<String> tags, String msg, Object... args);

  void logDefault(String msg, Object... args);

  void logTagged(List<String> tags, String msg, Object... args);

  void logThrowableAtLevel(int level, Throwable throwable, String msg, Object... args);

  void logTaggedDefault(List<String> tags, String msg, Object... args);

  void logTaggedAtLevelOne(int level, List<String> tags, String msg, Object... args);

  /**
   * Takes a raw List, so an untyped list compiles; LogFacade uses it as the extra tags.
   */
  void logEvent(List listener, Object... event);

  void logAtLevelThree(int level, String msg, Object... args);

  void logTaggedThrowableAtLevel(int level, List<String> tags, String msg, Throwable throwable, Object... args);

  void logError(Throwable throwable, String msg, Object... args);

  void logTaggedLevelTwo(List<String> tags, String msg, Object... args);
}
