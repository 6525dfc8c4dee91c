/*
 * Creates the VideoApi service from a Retrofit client that RetrofitHelper builds with the base URL
 * and resolved GsonConfigurer.
 */
package app.di2

import com.oblalio.free.data.net.GsonConfigurer
import com.oblalio.free.data.net.VideoApi
import config.ApiUrls
import network.RetrofitHelper
import org.koin.core.scope.Scope

fun Scope.VideoApiDefinition(): VideoApi {
    val gsonConfigurer: GsonConfigurer = get()
    return RetrofitHelper.genRetrofitClient(gsonConfigurer, ApiUrls.baseUrl)
        .create(VideoApi::class.java)
}
