package com.oblalio.free.data.bean

/** A wallpaper category. */
data class Type(
    val id: String,
    val name: String
)

/** A wallpaper of a type's contents: the same item as WallPaperResp. */
typealias Content = WallPaperResp
