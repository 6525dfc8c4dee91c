/*
 * Declares the ring-back Retrofit endpoints: a paged list of types and a list of rings for one
 * typeId, both returning BaseBean-wrapped RingPageBean bodies.
 */
package com.oblalio.free.data.net

import com.oblalio.free.data.bean.BaseBean
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import retrofit2.http.Query
import retrofit2.http.GET

interface RingBackApi {
    @GET("/resourceManage/app/resource/free-ring/ring/type-list")
    suspend fun fetchTypeList(
        @Query("px") px: Int,
        @Query("ps") ps: Int
    ): BaseBean<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>

    /**
     * Same path as RingApi.fetchRingList, but this interface decodes the reply as a RingPageBean
     * holding a plain list.
     */
    @GET("/resourceManage/app/resource/free-ring/ring/list")
    suspend fun fetchRingList(
        @Query("typeId") typeId: String,
        @Query("px") px: Int,
        @Query("ps") ps: Int
    ): BaseBean<RingPageBean<List<RingDataBean>>>
}
