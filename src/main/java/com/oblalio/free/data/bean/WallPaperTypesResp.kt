/*
 * Bundles Content items, a total count and Type entries into one value.
 */
package com.oblalio.free.data.bean

data class WallPaperTypesResp(
	val contents: List<Content>,
	val total: Int,
	val typeList: List<Type>,
)
