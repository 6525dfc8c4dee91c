/*
 * Handles the result of TTAdSdk startup. Both outcomes first run the given callback and log a
 * message. Only success then initializes DJXSdk from a settings file and a privacy config, and
 * starts it.
 */
package com.obtanix.watchfreeskits

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.openadsdk.TTAdSdk
import logging.AppLogger

class SdkInitCallback(
    private val callback: () -> Unit,
    private val application: MyApplication
) : TTAdSdk.Callback {
    override fun fail(code: Int, message: String?) {
        callback()
        AppLogger.logger.error("csj ad init fail")
    }

    override fun success() {
        // The callback runs before DJXSdk setup, so it has already run even if that setup throws.
        callback()
        AppLogger.logger.info("csj ad init success")
        val config = DJXSdkConfig.Builder().debug(false)
            .privacyController(PrivacyController()).build()
        DJXSdk.init(
            application ,
            "SDK_Setting_5689153.json",
            config
        )
        DJXSdk.start(DjxStartListener())
    }

    class PrivacyController : IDJXPrivacyController() {
        /**
         * Both answers are false, so DJXSdk is told it may not use Android ID or OAID.
         */
        override fun isCanUseAndroidId() = false

        override fun isCanUseOAID() = false
    }
}
