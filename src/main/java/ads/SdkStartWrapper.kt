/*
 * Forwards both outcomes unchanged, passing code and message through exactly as the SDK gives
 * them.
 */
package ads

import com.bytedance.sdk.openadsdk.TTAdSdk

/** Hands the ad SDK's start result on to the app's callback. */
class SdkStartWrapper(private val callback: TTAdSdk.Callback) : TTAdSdk.Callback {
    override fun success() = callback.success()

    override fun fail(code: Int, message: String?) = callback.fail(code, message)
}
