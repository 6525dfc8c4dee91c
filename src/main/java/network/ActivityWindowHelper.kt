/*
 * Mutable process-wide values; host stays empty until something sets it.
 */
package network

/** The app server's address, set by the application at start. */
object ActivityWindowHelper {
    var scheme: String = "https"
    var host: String = ""
    var port: Int = 443
}
