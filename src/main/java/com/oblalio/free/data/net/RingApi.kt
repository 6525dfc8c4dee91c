package com.oblalio.free.data.net

import com.oblalio.free.data.bean.ApiResponse
import com.oblalio.free.data.bean.BaseBean
import com.oblalio.free.data.bean.WallPaperListRespNew
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import o00oo00O.o00000_2
import o00oo00O.o00O0O_2

interface RingApi {

    /**
     * The ranking comes back as a list of lists of rings and takes no paging parameters.
     */
    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/rank-list")
    suspend fun fetchRankList(): BaseBean<List<List<RingDataBean>>>

    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/hot-list")
    suspend fun fetchHotList(
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int
    ): BaseBean<RingListBean<RingDataBean>>

    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/hot-word")
    suspend fun fetchHotWords(): BaseBean<RingListBean<String>>

    /**
     * ps defaults to 20 when callers leave it out.
     */
    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/list")
    suspend fun fetchRingList(
        @o00000_2("typeId") typeId: String,
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int = 20
    ): BaseBean<RingListBean<RingDataBean>>

    @o00O0O_2("/resourceManage/app/resource/free-ring/ring/search")
    suspend fun searchRing(
        @o00000_2("w") w: String,
        @o00000_2("px") px: Int,
        @o00000_2("ps") ps: Int
    ): BaseBean<RingListBean<RingDataBean>>



    /**
     * Unlike the free-ring paths, this path and the wallpaper path have no leading slash. They
     * page with page and size instead of px and ps, and return their own response types rather
     * than BaseBean.
     */
    @o00O0O_2("resourceManage/app/resource/type")
    suspend fun fetchType(
        @o00000_2("type") type: String,
        @o00000_2("packetSha") packetSha: String,
        @o00000_2("page") page: Int,
        @o00000_2("size") size: Int
    ): ApiResponse



    // ---------------------壁纸-----------------------------------
    @o00O0O_2("resourceManage/app/resource/list")
    suspend fun fetchWallPaperList(
        @o00000_2("typeId") typeId: Int,
        @o00000_2("page") page: Int,
        @o00000_2("size") size: Int,
    ): WallPaperListRespNew

}
