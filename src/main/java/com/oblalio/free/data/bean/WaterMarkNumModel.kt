/*
 * Counters default to zero and sign to false, so the no-argument constructor works; apiNum cannot
 * be reassigned.
 */
package com.oblalio.free.data.bean

data class WaterMarkNumModel(
    var apiTotalNum : Int = 0,
    val apiNum : Int = 0,
    var sign : Boolean = false,
)
