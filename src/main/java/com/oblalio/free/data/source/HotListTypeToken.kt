package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import reflect.TypeReference

// Keeps the full generic type for Gson.
class HotListTypeToken : TypeReference<RingListBean<RingDataBean>>()
