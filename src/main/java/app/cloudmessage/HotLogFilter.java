package app.cloudmessage;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter: accepts files with extension .hoting or .hot
 * (but excludes alog .hot files).
 */
public final class HotLogFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // Any name ending in .hoting is accepted.
        if (name.endsWith(".hoting")) {
            return true;
        }
        // For example, a.hot passes and a.alog.hot is rejected. Names with any other ending are
        // rejected.
        if (name.endsWith(".hot")) {
            // Exclude alog .hot files
            return !name.endsWith(".alog.hot");
        }
        return false;
    }
}
