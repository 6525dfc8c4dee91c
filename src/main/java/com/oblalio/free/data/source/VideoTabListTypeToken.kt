package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.google.gson.reflect.TypeToken

// Keeps the full generic type for Gson.
class VideoTabListTypeToken : TypeToken<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>()
