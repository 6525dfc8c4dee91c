package com.welsalia.advertising

import android.app.Application

/** The store-advertising plugin: the app and its server are handed to it at start. */
class StoreAdvertisingPluginImpl {
    var application: Application? = null
        private set
    var baseUrl: String? = null
        private set
    var timeout: Int = 0
        private set

    fun init(application: Application, baseUrl: String) {
        this.application = application
        this.baseUrl = baseUrl
    }

    fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }
}
