package com.oblalio.free.data.net

import com.oblalio.free.data.bean.BaseBean
import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.bean.video.VideoBean
import o00oo00O.o00000_2
import o00oo00O.o00O0O_2

interface VideoApi {
    /**
     * The segment is spelled vedio in both paths. Correcting the spelling changes the requested
     * URL.
     */
    @o00O0O_2("/resourceManage/app/resource/free-ring/vedio/type-list")
    suspend fun fetchTypeList(
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int
    ): BaseBean<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>

    /**
     * typeId is a String here, while the wallpaper list takes an Int.
     */
    @o00O0O_2("/resourceManage/app/resource/free-ring/vedio/list")
    suspend fun fetchVideoList(
        @o00000_2("typeId") typeId: String,
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int
    ): BaseBean<RingPageBean<List<VideoBean>>>
}
