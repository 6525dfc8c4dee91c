package com.welsalia.base.util

import android.app.Application
import util.PreferenceHelper
import java.util.UUID

object DeviceInfo {
    /** A random id made on first use and kept in the app's settings, so it stays the same. */
    fun getDeviceId(application: Application): String =
        PreferenceHelper.get(application, "device_id", null as String?)
            ?: UUID.randomUUID().toString().also { PreferenceHelper.put(application, "device_id", it) }
}
