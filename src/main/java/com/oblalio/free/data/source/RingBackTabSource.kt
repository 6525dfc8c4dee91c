/*
 * Supplies the ring-back type list to a file-backed NetworkBoundResource. The network call
 * requests fetchTypeList with px 0 and ps 20, and stored data is read through source.load().
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.net.NetworkBoundResource

class RingBackTabSource(
    private val ringApi: RingApiBundle,
) : NetworkBoundResource.FileBackedResource<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>("RingBackTab") {
    override suspend fun createCall() = ringApi.ringBackApi.fetchTypeList(0, 20)
    override suspend fun loadFromDb() = source.load()
}
