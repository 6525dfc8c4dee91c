/*
 * Groups the four Retrofit service interfaces so that each data source takes one constructor
 * argument instead of four.
 */
package com.oblalio.free.data.source

import com.oblalio.free.data.net.RingApi
import com.oblalio.free.data.net.RingBackApi
import com.oblalio.free.data.net.RingCostApi
import com.oblalio.free.data.net.VideoApi

class RingApiBundle(
    val ringApi: RingApi,
    val videoApi: VideoApi,
    val ringBackApi: RingBackApi,
    val ringCostApi: RingCostApi,
)
