/*
 * Application class that fills in the LiveDataObserver hooks for ads, dependency injection and SDK
 * startup. initAdOptions refuses to run until the agreement flag is stored, then installs and
 * configures the store advertising plugin and wraps the caller's callback behind a loading dialog.
 * initModules sets the network endpoint fields, runs the base setup and then loads extra Koin
 * modules. initUmeng starts TTAdSdk and runs the base initUmeng only once SdkInitCallback hears
 * back from the SDK.
 */
package com.obtanix.watchfreeskits

import ads.AdCustomController
import ads.SdkStartWrapper
import android.app.Application
import android.content.Context
import com.welsalia.advertising.StoreAdvertisingPluginImpl
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.LiveDataObserver
import com.welsalia.common.module.mine.shortcut.PriceBindingAdapter
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralveza.ast.di.AstKoinModules
import app.di.AppModules
import dialogs.AdLoadingDialog
import app.di2.CacheConfig
import app.di2.DiModules
import network.ActivityWindowHelper
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

class MyApplication : LiveDataObserver() {

    override fun onAdSdkReady() {
    }

    /**
     * The three placement ids go to the base class in this fixed order.
     */
    override fun getAdConfig(): PriceBindingAdapter {
        return PriceBindingAdapter(
            "YOUR_PLACEMENT_ID_1",
            "YOUR_PLACEMENT_ID_2",
            "YOUR_PLACEMENT_ID_3"
        )
    }

    override fun version() {
    }

    override fun initAdOptions(adOptionLoadedCallback: suspend () -> Unit) {

        val storeAdvertisingPlugin = StoreAdvertisingPluginImpl()
        // Koin must already be started and able to supply the Application here.
        val application = KoinJavaComponent.get<Application>(Application::class.java)
        val sharedPreferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
        // A missing key reads as false, so a first launch before agreement always throws.
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        AhzyAdHelper.storeAdvertisingPlugin = storeAdvertisingPlugin
        (application as IAhzyParamsProvider).isDebug()
        // The plugin was assigned just above, so this block runs, initializing it with the
        // endpoint before the 5000 timeout is set.
        AhzyAdHelper.storeAdvertisingPlugin?.let {
            it.init(
                application,
                "https://api.service.example",
            )

            it.setTimeout(5000)
        }
        // The base class gets a new suspend lambda, so the caller's callback runs only after
        // showDialogAndWait returns.
        super.initAdOptions {
            AhzyAdHelper.showDialogAndWait(AdLoadingDialog(), false)
            adOptionLoadedCallback()
        }
    }


    // 注册其他自定义模块
    override fun initModules() {
        // These fields are set before super.initModules and the Koin modules below run: scheme
        // https, port parsed from "443" to 443.
        ActivityWindowHelper.scheme = "https"
        ActivityWindowHelper.host = "api.service.example"
        ActivityWindowHelper.port =
            Integer.parseInt("443")
        super.initModules()
        // Loaded after super.initModules, so these modules are added on top of whatever the base
        // setup registered.
        loadKoinModules(
            listOf(
                // 自定义 koin 注入模块
                AppModules.viewModelModule,
                AppModules.emptyModule,
                AstKoinModules.astModule,
                DiModules.networkModule,
                DiModules.viewModelModule,
                CacheConfig.cacheModule
            )
        )


    }

    override fun initUmeng(umengChannel: String) {
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .supportMultiProcess(true)
                .useMediation(true)
                .debug(false)
                .customController(AdCustomController())
                .build()
        )
        // super.initUmeng is handed to SdkInitCallback and runs from whichever of success or fail
        // the SDK reports.
        TTAdSdk.start(SdkStartWrapper(SdkInitCallback({
            super.initUmeng(umengChannel)
        }, this)))
    }

    override fun getVersionCode(): Int {
        // Flags 0 asks for this package's basic info only.
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    override fun isDebug() {
    }
}
