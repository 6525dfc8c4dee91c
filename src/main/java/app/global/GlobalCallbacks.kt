/*
 * Process-wide holders set by other code; the native and splash listeners read callback, and both
 * start null.
 */
package app.global

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * 全局广告回调，由其他类注入
 */
object GlobalCallbacks {
    var placementId: String? = null
    var callback: TopOnGlobalCallBack? = null
}
