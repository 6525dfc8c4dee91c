/*
 * Fetches from a server the list of event and operation pairs that isEnabled checks against. init
 * must run before loadOptions, which reads the base URL and timeout set earlier. ops is replaced
 * only when the whole response parses.
 */
package com.welsalia.advertising

import android.app.Application
import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.util.concurrent.TimeUnit

/**
 * The store-advertising plugin: given the app and its server at start, it loads the operations
 * the server sets for app events. The "app.server" setting, when given, replaces the server.
 */
class StoreAdvertisingPluginImpl {
    var application: Application? = null
        private set
    var baseUrl: String? = null
        private set
    /**
     * Passed to OkHttp as a call timeout in milliseconds; the default of 0 sets no limit.
     */
    var timeout: Int = 0
        private set
    var ops: List<StoreAdvertisingEventOp> = emptyList()
        private set

    fun init(application: Application, baseUrl: String) {
        this.application = application
        this.baseUrl = baseUrl
    }

    fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    /** Whether the server set this operation. */
    fun isEnabled(op: StoreAdvertisingEventOp): Boolean = ops.any(AdvertisingOpMatcher(op))

    /** Loads the operations within the timeout; false when none could be loaded. */
    suspend fun loadOptions(): Boolean = withContext(Dispatchers.IO) {
        // Trimming the slash means a server written with or without a trailing '/' still yields a
        // single '/' before advertising/ops.
        val server = (System.getProperty("app.server") ?: baseUrl ?: return@withContext false).trimEnd('/')
        try {
            val client = OkHttpClient.Builder().callTimeout(timeout.toLong(), TimeUnit.MILLISECONDS).build()
            client.newCall(Request.Builder().url("$server/advertising/ops").build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext false
                // Every entry needs the string fields event and op; if one is missing the parse
                // throws, the catch returns false and the previous ops stay.
                val array = JSONArray(response.body!!.string())
                ops = (0 until array.length()).map { i ->
                    array.getJSONObject(i).let { StoreAdvertisingEventOp(it.getString("event"), it.getString("op")) }
                }
                true
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
            false
        }
    }
}
