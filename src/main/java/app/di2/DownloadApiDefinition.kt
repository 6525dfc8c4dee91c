/*
 * Builds the Retrofit download service against the base URL, with its own OkHttp client and the
 * resolved GsonConfigurer applied to the builder before build.
 */
package app.di2

import com.oblalio.free.data.net.DownloadService
import com.oblalio.free.data.net.GsonConfigurer
import config.ApiUrls
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

fun Scope.DownloadApiDefinition(): DownloadService {
    val gsonConfigurer = get<GsonConfigurer>()
    return Retrofit.Builder()
        .baseUrl(ApiUrls.baseUrl)
        .client(OkHttpClient.Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)
            .build())
        .also { gsonConfigurer.configure(it) }
        .build()
        .create(DownloadService::class.java)
}
