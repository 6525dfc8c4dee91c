package com.oblalio.free.data.source

import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import reflect.TypeReference

// Keeps the full generic type for Gson.
class RingBackTabListTypeToken : TypeReference<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>()
