package com.oblalio.free.data.bean

/** Answer of the wallpaper type call: the types and the first contents. */
data class ApiResponse(
    val code: Int,
    val msg: String?,
    val data: WallPaperTypesResp?
)
