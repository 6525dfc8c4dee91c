/*
 * Eager singleton; @Volatile makes a startUptime written on one thread visible to every other
 * thread.
 */
package app.startup

/**
 * Holds the uptime at which the app started; -1 until it is recorded.
 */
class StartupTimer private constructor() {

    @Volatile
    var startUptime: Long = -1L

    companion object {
        private val instance = StartupTimer()

        @JvmStatic
        fun getInstance(): StartupTimer = instance
    }
}
