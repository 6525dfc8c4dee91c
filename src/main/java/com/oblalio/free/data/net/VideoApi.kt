/*
 * Declares the video Retrofit endpoints and mirrors RingBackApi under the vedio path. One returns
 * a paged type list and the other returns the videos for one typeId, with px and ps sent as query
 * values.
 */
package com.oblalio.free.data.net

import com.oblalio.free.data.bean.BaseBean
import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.bean.video.VideoBean
import retrofit2.http.Query
import retrofit2.http.GET

interface VideoApi {
    @GET("/resourceManage/app/resource/free-ring/vedio/type-list")
    suspend fun fetchTypeList(
        @Query("px") px: Int,
        @Query("ps") ps: Int
    ): BaseBean<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>

    @GET("/resourceManage/app/resource/free-ring/vedio/list")
    suspend fun fetchVideoList(
        @Query("typeId") typeId: String,
        @Query("px") px: Int,
        @Query("ps") ps: Int
    ): BaseBean<RingPageBean<List<VideoBean>>>
}
