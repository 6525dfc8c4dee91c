package com.welsalia.common

import android.app.Application
import android.content.Context
import com.welsalia.common.module.mine.shortcut.PriceBindingAdapter
import com.welsalia.common.util.ConfigUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's Application base. At start it runs the host's hooks in order: initModules (Koin),
 * the remote config, initUmeng (the SDKs), and once the user has accepted the privacy agreement
 * (flag "sp_is_agreement" in the package's preferences), initAdOptions, after which onAdSdkReady.
 */
abstract class LiveDataObserver : Application(), IAhzyParamsProvider {

    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var adOptionsStarted = false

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
        initUmeng(CHANNEL)
        if (isAgreementAccepted(this)) startAdOptions()
    }

    /** Starts Koin with the application; the host loads its own modules after this. */
    open fun initModules() {
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@LiveDataObserver)
                modules(module { })
            }
        }
    }

    /** Starts the SDKs that need no agreement; the host calls it once its ad SDK has started. */
    open fun initUmeng(umengChannel: String) {
        AppLogger.log("init sdk, channel: $umengChannel")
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

        fun isAgreementAccepted(context: Context): Boolean =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean(AGREEMENT_KEY, false)
    }
}
