package com.oblalio.free.data.bean

/** Answer of the wallpaper list call: one page of wallpapers in data.contents. */
data class WallPaperListRespNew(
    val code: Int,
    val msg: String?,
    val data: WallPaperTypesResp
)
