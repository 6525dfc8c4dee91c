/*
 * Response shape: a status code, an AnalysisDataResult payload and a message.
 */
package com.oblalio.free.data.bean

data class AnalysisReq(
    val code: Int,
    val data: AnalysisDataResult,
    val msg: String
)
