package com.oblalio.free.data.net

import com.oblalio.free.data.bean.BaseBean
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import o00oo00O.o00000_2
import o00oo00O.o00O0O_2

/**
 * Both calls page with px and ps. The tab source always asks for px 0 with ps 20.
 */
interface RingBackApi {
    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/type-list")
    suspend fun fetchTypeList(
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int
    ): BaseBean<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>

    /**
     * Same path as RingApi.fetchRingList, but the result is decoded as a RingPageBean of a plain
     * list, and ps has no default.
     */
    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/list")
    suspend fun fetchRingList(
        @o00000_2("typeId") typeId: String,
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int
    ): BaseBean<RingPageBean<List<RingDataBean>>>
}
