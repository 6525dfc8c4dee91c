/*
 * Keeps the server config as strings in one concurrent map: load fills it from the config
 * endpoint, and each switch getter is getBoolean on one fixed key. A failed load, or one with a
 * non-success status, leaves the map as it was. isAdFree alone skips the map and asks the ad
 * helper.
 */
package com.welsalia.common.util

import com.welsalia.common.AhzyAdHelper
import config.ApiUrls
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's remote switches and values, loaded from the app server's config at start. A switch
 * that was never loaded reads false.
 */
object ConfigUtil {
    private val values = ConcurrentHashMap<String, String>()

    /** Fetches the config; blocking, so the app calls it off the main thread. */
    fun load() {
        try {
            val request = Request.Builder().url(ApiUrls.baseUrl + "config").build()
            OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) return
                val json = JSONObject(response.body!!.string())
                // Each JSON value is kept as its toString text, so JSON true becomes "true" and a
                // nested object becomes its JSON text. Keys are only added or overwritten, so a
                // key missing from a later response keeps its old value.
                for (key in json.keys()) values[key] = json.get(key).toString()
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    /**
     * Only "true" or "1" read true; a missing key, "TRUE" or "yes" all read false.
     */
    fun getBoolean(key: String): Boolean = values[key].let { it == "true" || it == "1" }

    fun getString(key: String): String? = values[key]

    /** The VIP check: only a signed-in user whom the app server reports VIP is free of ads. */
    fun isAdFree(): Boolean = AhzyAdHelper.isVip()

    fun isAuditMode(): Boolean = getBoolean("audit_mode")

    fun shouldHideDramaInfo(): Boolean = getBoolean("hide_drama_info")

    /** The ringtone ("vest") build's tab set. */
    fun isVest(): Boolean = getBoolean("is_vest")

    /** Screens may not be captured. */
    fun isSecureScreen(): Boolean = getBoolean("is_secure_screen")

    /** The daily parental-control prompt of the ringtone main screen. */
    fun isParentalControlEnabled(): Boolean = getBoolean("is_show_parental_control")
}
