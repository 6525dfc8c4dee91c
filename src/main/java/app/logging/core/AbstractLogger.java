/*
 * Base logger that turns a call into an ActivityTracker event and routes it through LogDispatcher.
 * log returns at once while both listener registries are empty. Otherwise it stamps time, level,
 * category, thread and throwable, merges tags and fills the message from format. It then hands the
 * event to every listener in the set, and finally to the named listener registered under this
 * logger's tag, if any.
 */
package app.logging.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractLogger implements Logger {

  public static final ConcurrentHashMap loggers = new ConcurrentHashMap<>();

  public String tag;

  // Tags attached to every event of this logger
  public final ArrayList<String> tags = new ArrayList<>();
  public AbstractLogger() {
    // Each instance starts with one tag built from its hashCode, so every event it produces
    // carries that tag.
    this.tags.add("logger@" + hashCode());
  }

  /**
   * Replaces each "{}" in the template with the next argument.
   */
  public static String format(String format, Object... args) {
    // Any exception, such as a null template with arguments, makes the method return the template
    // unchanged.
    try {
      StringBuilder buf = new StringBuilder();

      // With no arguments or no placeholder, the template comes back as is.
      if (args.length == 0 || !format.contains("{}")) {
        buf.append(format);
        return buf.toString();
      }

      int len = format.length();
      int argIndex = 0;

      for (int i = 0; i < len; i++) {
        char c = format.charAt(i);
        // A blank stands in past the end, so a trailing '{' is copied literally.
        char next = (i < len - 1) ? format.charAt(i + 1) : ' ';

        if (c == '{' && next == '}') {
          // Placeholders beyond the arguments vanish: format("a {} b {}", 1) gives "a 1 b ". A
          // null argument also contributes nothing.
          if (argIndex < args.length) {
            Object arg = args[argIndex++];
            buf.append(arg != null ? arg.toString() : "");
          }
          i++; // skip '}'
        } else {
          buf.append(c);
        }
      }

      return buf.toString();

    } catch (Throwable e) {
      // Return original template
      return format;
    }

  }

  public void log(int level, int category, List<String> extraTags, Throwable t, String fmt, Object... args) {

    // Nothing to do while no listener is registered
    boolean routed = !LogDispatcher.listeners.isEmpty()
        || !LogDispatcher.namedListeners.isEmpty();

    if (routed == false) return;

    ActivityTracker event = new ActivityTracker();
    event.timestamp = System.currentTimeMillis();
    event.tag = tag;
    event.level = level;
    event.category = category;
    event.threadName = Thread.currentThread().getName();
    event.throwable = t;

    // Without extra tags, the event shares this logger's own list instead of a copy.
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

    LogListener listener = null;
    if (tag != null && tag.length() > 0x0000_0000)
      listener = LogDispatcher.namedListeners.get(tag);

    if (listener != null)
      listener.onEvent(event);
  }
}
