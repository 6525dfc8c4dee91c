/*
 * Runnable that cleans a LogCleaner's old logs and hands any exception to
 * ReflectCache.logException, so none escapes run.
 */
package app.log;

public final class LogCleanTask implements Runnable {
    public final LogCleaner cleaner;

    public LogCleanTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.cleanOldLogs(cleaner);
        } catch (Exception e) {
            ReflectCache.logException(e);
        }
    }
}
