/*
 * Retrofit interface for the common module's calls to the app server. Every call suspends, so
 * callers run it in a coroutine and catch its exceptions, as the feedback, update and order code
 * do. Paths are relative to the Retrofit base URL, except in downloadFile, which takes a full URL.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.User
import com.welsalia.statistics.db.entity.StatisticsEntity
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The common module's calls to the app server. */
interface AhzyApi {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    /**
     * Returns the raw body, which UpdateChecker parses as JSON.
     */
    @GET("app/update")
    suspend fun checkUpdate(@Query("versionCode") versionCode: Int): ResponseBody

    @POST("statistics/upload")
    suspend fun upload(@Body statistics: List<StatisticsEntity>, @Query("appKey") appKey: String): ResponseBody

    /**
     * Retrofit leaves a null group out of the query.
     */
    @GET("vip/goods")
    suspend fun queryGoods(@Query("type") type: String, @Query("group") group: String?): List<GoodInfo>

    /** The ids among the given ones whose Alipay renewal discount the user can still get. */
    @GET("vip/renewal")
    suspend fun checkAlipayRenewal(@Query("ids") ids: String): List<String>

    /**
     * Sent as a form; the returned User is what the login page stores.
     */
    @FormUrlEncoded
    @POST("vip/user/login")
    suspend fun login(@Field("deviceId") deviceId: String): User

    @GET("vip/user/info")
    suspend fun userInfo(@Query("id") id: String): User

    /**
     * Null goodId or userId fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("vip/order/create")
    suspend fun createOrder(
        @Field("goodId") goodId: String?,
        @Field("name") name: String,
        @Field("price") price: Double,
        @Field("channel") channel: String,
        @Field("userId") userId: String?
    ): OrderStatusWithOutTokenResp

    /**
     * The VIP page's recheck reads isPaid from this response.
     */
    @GET("vip/order/status")
    suspend fun orderStatus(@Query("orderSn") orderSn: String): OrderStatusWithOutTokenResp

    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(@Field("content") content: String, @Field("appKey") appKey: String): ResponseBody
}
