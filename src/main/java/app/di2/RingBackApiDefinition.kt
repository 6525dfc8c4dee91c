/*
 * Creates the RingBackApi service from a Retrofit client that RetrofitHelper builds with the base
 * URL and the resolved GsonConfigurer.
 */
package app.di2

import com.oblalio.free.data.net.GsonConfigurer
import com.oblalio.free.data.net.RingBackApi
import config.ApiUrls
import network.RetrofitHelper
import org.koin.core.scope.Scope

fun Scope.RingBackApiDefinition(): RingBackApi {
    val gsonConfigurer: GsonConfigurer = get()
    return RetrofitHelper.genRetrofitClient(gsonConfigurer, ApiUrls.baseUrl)
        .create(RingBackApi::class.java)
}
