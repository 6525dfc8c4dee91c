/*
 * Lazily creates one process-wide manager that builds a fixed, ordered list of sixteen handlers
 * and hands a query listener to the upload handler. Construction also starts a database file
 * cleanup on AsyncTask's shared thread pool, sets the heap dump path under external storage, and
 * points the file configuration's upload directory at the app's private files. Any listener stored
 * in pendingListener before construction is attached once and then cleared.
 */
package app.cloudmessage;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.pangrowth.adclog.AdCLog$OooO00o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;

public final class CloudMessageManager {

    public static volatile Context context;
    public static AdCLog$OooO00o pendingListener;
    public static volatile CloudMessageManager instance;
    public static volatile boolean initialized;

    public volatile HashMap<String, String> stringCache;
    public final Vector eventQueue;
    public final List<CloudMessageFilter> handlers;
    public final ExecutorService executor;
    public long timestamp;

    public static volatile String dumpPath;
    public static String dumpDirectory;

    /**
     * Uses double-checked locking on the class object, reading the volatile instance twice so only
     * one thread constructs it. If initialized is false at that point, a RuntimeException is
     * thrown and nothing is stored, so a later call can try again.
     */
    public static CloudMessageManager getInstance() {
        if (instance == null) {
            synchronized (CloudMessageManager.class) {
                if (instance == null) {
                    if (!initialized) {
                        throw new RuntimeException("call CloudMessageManager.init() first");
                    }
                    instance = new CloudMessageManager();
                }
            }
        }
        return instance;
    }

    static {
        dumpPath = "";
    }

    public CloudMessageManager() {
        String path;
        this.stringCache = new HashMap();
        this.eventQueue = new Vector(10);
        // The handler order is fixed here, and the list is wrapped as unmodifiable, so
        // attachListener always walks these sixteen entries in this order.
        List<CloudMessageFilter> monitors = new ArrayList<>(20);
        monitors.add(new ConfigTask());
        monitors.add(new TimerTask2(1));
        monitors.add(new TimerTask2(0));
        monitors.add(new NetworkTask(0));
        monitors.add(new CustomInfoProvider());
        monitors.add(new StorageTask());
        monitors.add(new ProcessTask());
        monitors.add(new MonitorLogCommand());
        monitors.add(new UploadTask());
        monitors.add(new NetworkTask(1));
        monitors.add(new BatteryTask());
        monitors.add(new MemoryTask());
        monitors.add(new ThreadTask());
        monitors.add(new CrashTask());
        monitors.add(new NetTask());
        monitors.add(new DeviceTask());
        this.handlers = Collections.unmodifiableList(monitors);
        // This runs after the handler list exists, because attachListener searches it; clearing
        // the static field keeps the same listener from being attached again.
        if (pendingListener != null) {
            attachListener(pendingListener);
            pendingListener = null;
        }
        this.executor = (ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR;
        this.executor.execute(new DbFilesCleaner());
        // If external storage access throws, the stack trace is printed and dumpPath keeps its
        // static initial value. The result of mkdir is ignored, so the path is set even when the
        // folder was not created.
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/monitor");
            File file = new File(builder.toString());
            if (!file.exists()) {
                file.mkdir();
            }
            StringBuilder builder2 = new StringBuilder();
            builder2.append(file.getAbsolutePath()).append("/dump.hprof");
            path = builder2.toString();
            dumpPath = path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileConfig config = FileConfig.sHolder.sInstance;
        // getClass() throws NullPointerException when the shared instance is null, before
        // uploadDir is written.
        config.getClass();
        config.uploadDir = new File(ApmState.application.getFilesDir(), "cloud_uploading");
    }

    /**
     * Sets the provider on the first UploadTask in the handler list and then stops; if there is no
     * UploadTask, the loop ends with no effect.
     */
    public final void attachListener(MessageQueryProvider listener) {
        Iterator<CloudMessageFilter> it = this.handlers.iterator();
        while (true) {
            if (it.hasNext()) {
                CloudMessageFilter next = it.next();
                if (next instanceof UploadTask) {
                    ((UploadTask) next).messageProvider = listener;
                    break;
                }
            } else {
                break;
            }
        }
    }
}
