/*
 * Creates the RingCostApi service from a Retrofit client that RetrofitHelper builds with the base
 * URL and the resolved GsonConfigurer.
 */
package app.di2

import com.oblalio.free.data.net.GsonConfigurer
import com.oblalio.free.data.net.RingCostApi
import config.ApiUrls
import network.RetrofitHelper
import org.koin.core.scope.Scope

fun Scope.RingCostApiDefinition(): RingCostApi {
    val gsonConfigurer: GsonConfigurer = get()
    return RetrofitHelper.genRetrofitClient(gsonConfigurer, ApiUrls.baseUrl)
        .create(RingCostApi::class.java)
}
