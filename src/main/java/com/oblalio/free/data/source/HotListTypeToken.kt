package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import com.google.gson.reflect.TypeToken

// Keeps the full generic type for Gson.
class HotListTypeToken : TypeToken<RingListBean<RingDataBean>>()
