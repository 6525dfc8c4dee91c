/*
 * Holds a counter and a last report time, starting at -1, shared by every handler the dispatcher
 * creates.
 */
package crash.dispatch;

/**
 * 各崩溃处理器共享的状态
 */
public final class CrashState {

    public volatile int count;
    public volatile long lastReportTime = -1L;
}
