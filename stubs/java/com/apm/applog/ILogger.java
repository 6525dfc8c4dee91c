// Stand-in for the AppLog SDK's log sink (com.apm.applog, not served): the one method the SDK's logger calls.
package com.apm.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
