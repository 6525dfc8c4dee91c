/*
 * Builds Retrofit clients with fixed ten-second connect and read timeouts.
 */
package network

import netconfig.ApiUrls
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitHelper {
    /**
     * configure runs after the base url and client are set, so a config may replace either.
     */
    fun genRetrofitClient(config: ApiUrls, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build())
            .also { config.configure(it) }
            .build()
}
