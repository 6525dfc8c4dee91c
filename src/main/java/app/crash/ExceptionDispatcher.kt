/*
 * Uncaught-exception handler that lets an optional filter claim a crash before passing it on to
 * the next handler.
 */
package app.crash

class ExceptionDispatcher : Thread.UncaughtExceptionHandler {
    // 异常处理链中的下一个处理器
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var crashFilter: ((Thread?, Throwable?) -> Boolean)? = null
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // A missing filter counts as false; exceptions thrown by the filter or by the next
            // handler are swallowed by the catch below.
            var isCaughtByFilters = crashFilter?.invoke(t, e) ?: false
            if (isCaughtByFilters) {
                return
            }
            // 过滤器未处理时，交由下一个异常处理器处理
            defaultHandler?.uncaughtException(t, e)
        } catch (e: Exception) {
            // 忽略处理过程中的异常
        }
    }
}
