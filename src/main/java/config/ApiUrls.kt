package config

import network.ActivityWindowHelper

/** The app server's base URL. */
object ApiUrls {
    /** The "app.server" setting (a system property) when given, else the address the app sets. */
    val baseUrl: String
        get() = (System.getProperty("app.server")
            ?: "${ActivityWindowHelper.scheme}://${ActivityWindowHelper.host}:${ActivityWindowHelper.port}").trimEnd('/') + "/"
}
