/*
 * Supplies hot search words through a LocalOnlyResource, and its only override here is the
 * fetchHotWords network call.
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingListBean
import com.oblalio.free.data.net.NetworkBoundResource

class RingHotWordSource(
    private val ringApi: RingApiBundle,
) : NetworkBoundResource.LocalOnlyResource<RingListBean<String>>() {
    override suspend fun createCall() = ringApi.ringApi.fetchHotWords()
}
