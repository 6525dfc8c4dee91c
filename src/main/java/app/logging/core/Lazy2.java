package app.logging.core;

/**
 * Lazy-initialization holder.
 *
 *  Thread-safe via double-checked locking on a volatile field.
 *  The value is created by {@link #create()} on the first call to {@link #get(Object...)}.
 */
public abstract class Lazy2<T> {
  public volatile T value;

  public abstract Object create();

  public final T get(Object... args) {
    if (this.value == null) {
      synchronized (this) {
        // A null result from create() is not stored, so the next get() calls create() again; args
        // are ignored.
        if (this.value == null) {
          this.value = (T) create();
        }
      }
    }
    return this.value;
  }
}
