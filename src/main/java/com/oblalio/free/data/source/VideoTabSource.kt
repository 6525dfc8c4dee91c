/*
 * Same pattern as RingBackTabSource, but for video types. The parameter named videoApi holds the
 * whole bundle, so the call reaches VideoApi through its videoApi field.
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.net.NetworkBoundResource

class VideoTabSource(
    private val videoApi: RingApiBundle,
) : NetworkBoundResource.FileBackedResource<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>("VideoTab") {
    override suspend fun createCall() = videoApi.videoApi.fetchTypeList(0, 20)
    override suspend fun loadFromDb() = source.load()
}
