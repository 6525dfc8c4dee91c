/*
 * Contract for deciding whether a throwable from a given thread is ignored.
 */
package crash.monitor;

public interface CrashFilter {

    boolean isEnabled();

    boolean shouldIgnore(Throwable throwable, Thread thread);
}
