/*
 * Same code, data and msg response shape, carrying a WaterMarkNumModel payload.
 */
package com.oblalio.free.data.bean

data class AnalysisReq1(
    val code: Int,
    val data: WaterMarkNumModel,
    val msg: String
)
