/*
 * Declares the Retrofit endpoints for rings and wallpapers; each suspend function sends one GET
 * and returns the decoded body, throwing on a non-2xx reply. Ring calls take px and ps as query
 * values and return BaseBean wrappers, while fetchType and fetchWallPaperList return their own
 * response types.
 */
package com.oblalio.free.data.net

import com.oblalio.free.data.bean.ApiResponse
import com.oblalio.free.data.bean.BaseBean
import com.oblalio.free.data.bean.WallPaperListRespNew
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import retrofit2.http.Query
import retrofit2.http.GET

interface RingApi {

    /**
     * The body decodes as a list of lists of RingDataBean, not as a RingListBean page.
     */
    @GET("/resourceManage/app/resource/free-ring/ring/rank-list")
    suspend fun fetchRankList(): BaseBean<List<List<RingDataBean>>>

    @GET("/resourceManage/app/resource/free-ring/ring/hot-list")
    suspend fun fetchHotList(
        @Query("px") px: Int,
        @Query("ps") ps: Int
    ): BaseBean<RingListBean<RingDataBean>>

    @GET("/resourceManage/app/resource/free-ring/ring/hot-word")
    suspend fun fetchHotWords(): BaseBean<RingListBean<String>>

    /**
     * ps defaults to 20 when callers leave it out, and RingBackApi maps this same path to a
     * different wrapper type.
     */
    @GET("/resourceManage/app/resource/free-ring/ring/list")
    suspend fun fetchRingList(
        @Query("typeId") typeId: String,
        @Query("px") px: Int,
        @Query("ps") ps: Int = 20
    ): BaseBean<RingListBean<RingDataBean>>

    @GET("/resourceManage/app/resource/free-ring/ring/search")
    suspend fun searchRing(
        @Query("w") w: String,
        @Query("px") px: Int,
        @Query("ps") ps: Int
    ): BaseBean<RingListBean<RingDataBean>>



    /**
     * This path and the wallpaper path below have no leading slash, so Retrofit resolves them
     * against the base URL's path, unlike the root-absolute ring paths above.
     */
    @GET("resourceManage/app/resource/type")
    suspend fun fetchType(
        @Query("type") type: String,
        @Query("packetSha") packetSha: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse



    // ---------------------壁纸-----------------------------------
    @GET("resourceManage/app/resource/list")
    suspend fun fetchWallPaperList(
        @Query("typeId") typeId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): WallPaperListRespNew

}
