package app.cloudmessage;

import app.crash.storage.FileHelper;

import java.io.File;

/**
 * Runnable: clean up the database files directory in the app data directory.
 */
public final class DbFilesCleaner implements Runnable {
    @Override
    public void run() {
        try {
            // Any failure here, including an unset context, is caught below, so run never
            // throws.
            String dataDir = CloudMessageManager.context.getApplicationInfo().dataDir;
            // Targets the dbFiles folder directly under the app data directory.
            String dbDir = dataDir + File.separator + "dbFiles";
            FileHelper.deleteRecursively(dbDir);
        } catch (Throwable t) {
            // Ignore cleanup errors
        }
    }
}
