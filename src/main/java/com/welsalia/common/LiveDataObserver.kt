package com.welsalia.common

import android.app.Application
import android.content.Context
import com.welsalia.common.module.mine.shortcut.PriceBindingAdapter
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import com.welsalia.retry.RetryLoopLambda
import com.welsalia.retry.RetryManager
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.statistics.StatisticsConfig
import com.welsalia.statistics.StatisticsReporter
import config.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import network.RetrofitHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Application base. At start it runs the host's hooks in order: initModules (Koin),
 * the remote config, initUmeng (the SDKs), and once the user has accepted the privacy agreement
 * (flag "sp_is_agreement" in the package's preferences), initAdOptions, after which onAdSdkReady.
 * It also starts the retry queue and, with the SDKs, the statistics module (uploads through api).
 */
abstract class LiveDataObserver : Application(), IAhzyParamsProvider {

    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var adOptionsStarted = false

    /** The common module's calls to the app server. */
    val api: Lazy<AhzyApi> = lazy {
        RetrofitHelper.genRetrofitClient(object : netconfig.ApiUrls() {
            override fun configure(builder: Retrofit.Builder) {
                builder.addConverterFactory(GsonConverterFactory.create())
            }
        }, ApiUrls.baseUrl).create(AhzyApi::class.java)
    }

    abstract fun getAdConfig(): PriceBindingAdapter

    abstract fun onAdSdkReady()

    abstract fun version()

    abstract fun getVersionCode(): Int

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AhzyAdHelper)
        version()
        initModules()
        appScope.launch(Dispatchers.IO) { ConfigUtil.load() }
        RetryManager.application = this
        RetryManager.mRetryDao = RetryDatabase.create(this).retryDao()
        appScope.launch(Dispatchers.IO, block = RetryLoopLambda(RETRY_GAP))
        initUmeng(CHANNEL)
        if (isAgreementAccepted(this)) startAdOptions()
    }

    /** Starts Koin with the application; the host loads its own modules after this. */
    open fun initModules() {
        stopKoin()
        startKoin {
            androidContext(this@LiveDataObserver)
            modules(module { single { api.value } })
        }
    }

    /** Starts the SDKs that need no agreement; the host calls it once its ad SDK has started. */
    open fun initUmeng(umengChannel: String) {
        AppLogger.log("init sdk, channel: $umengChannel")
        StatisticsReporter.mContext = this
        StatisticsReporter.mStatisticsConfig = StatisticsConfig(StatisticsUploader(this))
    }

    /** Loads the ad options, then runs the callback on the main thread. */
    open fun initAdOptions(adOptionLoadedCallback: suspend () -> Unit) {
        appScope.launch { adOptionLoadedCallback() }
    }

    /** Called by the splash screen when the user accepts the privacy agreement. */
    fun onAgreementAccepted() {
        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean(AGREEMENT_KEY, true).apply()
        startAdOptions()
    }

    private fun startAdOptions() {
        if (adOptionsStarted) return
        adOptionsStarted = true
        try {
            initAdOptions { onAdSdkReady() }
        } catch (t: Throwable) {
            adOptionsStarted = false
            AppLogger.logError(t)
        }
    }

    companion object {
        const val AGREEMENT_KEY = "sp_is_agreement"
        const val CHANNEL = "official"
        const val RETRY_GAP = 60_000L

        fun isAgreementAccepted(context: Context): Boolean =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean(AGREEMENT_KEY, false)
    }
}
