/*
 * Handles NATIVE crash reports in numbered event steps, each run after the base class's handling
 * of that event. It returns false from both isForeground and isDeferred and has empty start and
 * stop hooks.
 */
package crash.dispatch;

import app.crash.storage.FileHelper;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import crash.report.CrashReportJsonHelper;

/**
 * ndk崩溃处理器
 */
public final class NativeHandler extends BaseCrashHandler {

    public NativeHandler(Context ctx, AppConfig config, CrashState state) {
        super(CrashType.NATIVE, ctx, config, state);
    }

    @Override
    public boolean isForeground() {
        return false;
    }

    @Override
    public boolean isDeferred() {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public CrashReportJsonHelper handleEvent(int eventType, CrashReportJsonHelper log) {
        // Base handling runs first, and this step works on its result. Event types other than 0, 1
        // and 2 get only that base handling.
        log = super.handleEvent(eventType, log);
        switch (eventType) {
            case 0: {
                // A new header is attached before the unique key is added, and the key step is
                // given the same header.
                Header options = Header.OooO00o();
                options.OooO0oo();
                log.setHeader(options);
                FileHelper.putUniqueKey(log, options, crashType);
                break;
            }
            case 1: {
                // Events 1 and 2 work on the header already on the log, such as the one event 0
                // attached.
                Header headers = log.getHeader();
                headers.OooOO0();
                headers.OooOO0O();
                break;
            }
            case 2: {
                Header header = log.getHeader();
                Header.addRuntimeHeader(header.OooO00o);
                break;
            }
        }
        return log;
    }

}
