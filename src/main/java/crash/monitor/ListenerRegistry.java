/*
 * Shared registry, held as AppInfo.callbacks, with crash and log listener lists, two maps and an
 * optional CrashFilter. The lists are copy-on-write, while the maps are plain HashMaps with no
 * locking.
 */
package crash.monitor;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

    public final CopyOnWriteArrayList crashListeners;
    public final CopyOnWriteArrayList logListeners;
    public final HashMap attributes;
    public final HashMap extras;
    /**
     * Null means no filter has been assigned.
     */
    public CrashFilter exceptionFilter;

    public ListenerRegistry() {
        new CopyOnWriteArrayList();
        this.crashListeners = new CopyOnWriteArrayList();
        new CopyOnWriteArrayList();
        this.logListeners = new CopyOnWriteArrayList();
        this.attributes = new HashMap();
        this.extras = new HashMap();
        this.exceptionFilter = null;
    }
}
