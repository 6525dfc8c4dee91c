/*
 * Handles ENSURE crash reports; it returns false from both isForeground and isDeferred, and its
 * report step only adds a unique key.
 */
package crash.dispatch;

import app.crash.storage.FileHelper;

import android.content.Context;

import com.apm.insight.CrashType;

import crash.report.CrashReportJsonHelper;

/**
 * 自定义异常处理器
 */
public final class EnsureHandler extends BaseCrashHandler {

    public EnsureHandler(Context ctx, AppConfig config, CrashState state) {
        super(CrashType.ENSURE, ctx, config, state);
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
    public CrashReportJsonHelper handleReport(CrashReportJsonHelper log) {
        // No header is passed for the key, and the same log object is returned after being changed
        // in place.
        FileHelper.putUniqueKey(log, null, crashType);
        return log;
    }

}
